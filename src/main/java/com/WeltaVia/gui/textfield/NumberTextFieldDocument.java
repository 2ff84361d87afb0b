/*
 * A document that filters inserted text down to digits before the parent document handles it.
 */
package com.WeltaVia.gui.textfield;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * Gestion de documents JavaBean.
 */
public class NumberTextFieldDocument extends DefaultTextFieldDocument
{
	public NumberTextFieldDocument() 
	{
	}
	
	public NumberTextFieldDocument(int piMaxLength)
	{
		super(piMaxLength);
	}
	
	/**
	 * Keeps only the digits of the inserted text, beeping for each other character.
	 */
	public void insertString(int piOffset, String psString, AttributeSet poAttributes) throws BadLocationException
	{
		char [] acSource = psString.toCharArray();
		// Sized for the worst case, with only the first iValidCount slots used. Inserting 12a3
		// passes 123 on and beeps once.
		char [] acResult = new char[acSource.length];
		int i,iValidCount = 0;
		for (i=0; i < acSource.length ; i++)
		{
      		// Character.isDigit also accepts non-ASCII Unicode digits.
      		if (Character.isDigit(acSource[i]))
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
