package com.WeltaVia.gui.textfield;

import com.WeltaVia.app.ValidChar;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * Gestion de documents JavaBean.
 */
public class PKTextFieldDocument extends com.WeltaVia.gui.textfield.DefaultTextFieldDocument
{

	public PKTextFieldDocument() 
	{
	}
	
	public PKTextFieldDocument(int piMaxLength)
	{
		super(piMaxLength);
	}
	
	/**
	 * Upper-cases the inserted text and keeps only the characters valid in a PK,
	 * beeping for each rejected one.
	 */
	public void insertString(int piOffset, String psString, AttributeSet poAttributes) throws BadLocationException
	{
		// Characters are upper-cased before being checked. acResult is sized from the upper-cased
		// text, whose length can differ: "ß" becomes "SS".
		char [] acSource = psString.toUpperCase().toCharArray();
		char [] acResult = new char[acSource.length];
		int i,iValidCount = 0;
		for (i=0; i < acSource.length ; i++)
		{
      		if (ValidChar.isValidCharPK(acSource[i]))
			{
				acResult[iValidCount] = acSource[i];
				iValidCount++;
			}
			else
			{
				Toolkit.getDefaultToolkit().beep();
			}
		}
		super.insertString(piOffset, new String(acResult,0,iValidCount),poAttributes);
	}
}
