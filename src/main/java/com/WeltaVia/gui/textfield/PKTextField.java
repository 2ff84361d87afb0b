/*
 * A gray, etched field for PK entry. Its PKTextFieldDocument upper-cases typed text and drops
 * characters that are not valid in a PK.
 */
package com.WeltaVia.gui.textfield;

import java.awt.Color;
import java.io.Serializable;

import javax.swing.border.EtchedBorder;
import javax.swing.text.Document;

/**
 * ZoneSaisie de PK.
 */
public class PKTextField extends DefaultTextField implements Serializable
{
	public static String ATTR_TEXT_PK = "ATTR_TEXT_PK";

	public PKTextField()
	{
		super();
		this.addAttribute(this.ATTR_TEXT_PK);

		this.setBackground(new Color(0x99,0x99,0x99));
		this.setBorder(new EtchedBorder(Color.darkGray,Color.lightGray));
		// Keeps the text readable while the field is disabled.
		this.setDisabledTextColor(Color.darkGray);

	}

	protected Document createDefaultModel()
	{
		return new PKTextFieldDocument(getMaxLength());
	}
}
