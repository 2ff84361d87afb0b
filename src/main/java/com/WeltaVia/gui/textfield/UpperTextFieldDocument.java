/*
 * A document that upper-cases all inserted text before the parent document stores it.
 */
package com.WeltaVia.gui.textfield;

import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * Gestion de documents JavaBean.
 */

public class UpperTextFieldDocument extends
		DefaultTextFieldDocument
		implements
			DocumentListener {

	public UpperTextFieldDocument() {
	}

	public UpperTextFieldDocument(int piMaxLength) {
		super(piMaxLength);
	}



	public void insertString(int piOffset, String psString, AttributeSet poAttributes)
			throws BadLocationException {

		// toUpperCase uses the default locale and can lengthen the text, as ß becomes SS.
		super.insertString(piOffset, psString.toUpperCase(), poAttributes);
	}

}
