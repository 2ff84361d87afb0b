/*
 * A text area whose etched border shows whether input is required: lowered with dark gray on both
 * edges when required, raised otherwise.
 */
package com.WeltaVia.gui.textfield;

import java.awt.Color;

import javax.swing.border.EtchedBorder;

/**
* Zone de text normale avec bordure contour si obligatoire.
*/
public class NormalTextArea extends com.WeltaVia.gui.textfield.DefaultTextArea
{
	public static String ATTR_TEXTAREA_NORMAL = "ATTR_TEXTAREA_NORMAL";

	public NormalTextArea(boolean pbRequired)
	{
		super();
		this.addAttribute(this.ATTR_TEXTAREA_NORMAL);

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
			// With a null highlight color, the raised border takes its light edge from the
			// component's background.
			this.setBorder(new EtchedBorder(EtchedBorder.RAISED,null,Color.darkGray));
		}
	}
}
