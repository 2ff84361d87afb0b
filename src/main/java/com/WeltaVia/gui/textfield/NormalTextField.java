/*
 * A text field that tags itself with ATTR_TEXT_NORMAL and chooses its etched border from the
 * required flag; NumberTextField and NormalDateField build on it.
 */
package com.WeltaVia.gui.textfield;

import java.awt.Color;
import java.io.Serializable;

import javax.swing.border.EtchedBorder;

/**
 * Zone de text normale avec bordure contour si obligatoire.
 */
public class NormalTextField extends com.WeltaVia.gui.textfield.DefaultTextField implements Serializable
{
	public static String ATTR_TEXT_NORMAL = "ATTR_TEXT_NORMAL";

	public NormalTextField()
	{
		this(false);
	}

	public NormalTextField(boolean pbRequired)
	{
		super();
		this.addAttribute(this.ATTR_TEXT_NORMAL);

		// requiredField can be overridden, so a subclass's version is the one that runs here
		// during construction.
		this.requiredField(pbRequired);
	}

	public void requiredField(boolean pbRequired)
	{
		if (pbRequired)
		{
			this.setBorder(new EtchedBorder(Color.darkGray,Color.darkGray));
		}
		else
		{
			this.setBorder(new EtchedBorder(EtchedBorder.RAISED,null,Color.darkGray));
		}
	}
}
