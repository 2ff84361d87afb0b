/*
 * Shows a modal JOptionPane of the given kind; the three public methods differ only in the message
 * type they pass to show.
 */
package com.WeltaVia.utils;

import java.awt.Component;
import java.text.MessageFormat;

import javax.swing.JOptionPane;

/**
 * Modal message boxes. Parameters, when given, fill the {0}, {1}... placeholders of the message.
 */
public class ShowMessages {

	public static void showInfoMsg(Component poParent, String psTitle, String psMessage, Object[] paoParams) {
		show(poParent, psTitle, psMessage, paoParams, JOptionPane.INFORMATION_MESSAGE);
	}

	public static void showWarningMsg(Component poParent, String psTitle, String psMessage, Object[] paoParams) {
		show(poParent, psTitle, psMessage, paoParams, JOptionPane.WARNING_MESSAGE);
	}

	public static void showErrorMsg(Component poParent, String psTitle, String psMessage, Object[] paoParams) {
		show(poParent, psTitle, psMessage, paoParams, JOptionPane.ERROR_MESSAGE);
	}

	private static void show(Component poParent, String psTitle, String psMessage, Object[] paoParams, int piType) {
		// Only a non-empty parameter array goes through MessageFormat, so a message shown without
		// parameters keeps its braces and apostrophes as written. With parameters, a single quote
		// starts quoted text.
		if (paoParams != null && paoParams.length > 0) psMessage = MessageFormat.format(psMessage, paoParams);
		JOptionPane.showMessageDialog(poParent, psMessage, psTitle, piType);
	}
}
