/*
 * A numeric text field. Its document admits only digits, and getNumber turns the text into an
 * Integer. propertyChange moves values between the field and a ValueAttribute keyed by the
 * component's name, and passes enable/disable events to the parent class.
 */
package com.WeltaVia.gui.textfield;

import com.WeltaVia.gui.attributes.EnaDisAttribute;
import com.WeltaVia.gui.attributes.ValueAttribute;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.io.Serializable;

import javax.swing.border.EtchedBorder;
import javax.swing.text.Document;

/**
 * Gestion de champ numeric.
 */
public class NumberTextField extends com.WeltaVia.gui.textfield.NormalTextField implements Serializable
{
	public static String ATTR_TEXT_NUMBER = "ATTR_TEXT_NUMBER";

	public NumberTextField()
	{
		this(false);
	}

	public NumberTextField(boolean pbRequired)
	{
		// NormalTextField's constructor already calls this class's requiredField with false, so
		// the call below replaces that border with the requested one.
		super();
		this.addAttribute(this.ATTR_TEXT_NUMBER);

		this.requiredField(pbRequired);
	}

	protected Document createDefaultModel()
	{
		return new NumberTextFieldDocument(getMaxLength());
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

	public java.lang.Integer getNumber()
	{
		Integer iRetVal;
		try
		{
			// Empty text or a value outside the int range, such as 2147483648, throws here and
			// yields null.
			iRetVal = new Integer(this.getText());
		}
		catch (Exception ex)
		{
			iRetVal = null;
		}
		return iRetVal;
	}

    /**
     * This method gets called when a bound property is changed.
     * @param evt A PropertyChangeEvent object describing the event source
     * 	and the property that has changed.
     */
	public void propertyChange(PropertyChangeEvent evt)
	{
		ValueAttribute oValues = null;

		if(evt.getNewValue() instanceof EnaDisAttribute)
		{
			super.propertyChange(evt);
		}
		else
		{
			if(evt.getNewValue() instanceof com.WeltaVia.gui.attributes.ValueAttribute)
			{
				oValues = (ValueAttribute) evt.getNewValue();
				if (evt.getPropertyName().equals("PutTextValue"))
				{
					// A missing name or a null value clears the field. A value that is present
					// must be a String to pass the cast.
					if(this.getName() != null && oValues.get(this.getName()) != null)
					{
						this.setText((String)oValues.get(this.getName()));
					}
					else
					{
						this.setText("");
					}
				}
				else if (evt.getPropertyName().equals("GetTextValue"))
				{
					if(this.getName() != null)
					{
						// Stores an Integer, or null when the text is not a valid int.
						oValues.put(this.getName(),this.getNumber());
					}
				}
			}
		}
	}
}
