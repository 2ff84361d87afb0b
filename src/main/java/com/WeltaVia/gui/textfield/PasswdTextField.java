/*
 * A password field with its own list of attribute names that reacts to property-change events.
 * Enable/disable events are matched against those names. Value events either put text into the
 * field or read the password out, keyed by the component's name. The length limit is held in
 * iMaxLength and pushed into any DefaultTextFieldDocument the field is given, and the preferred
 * height is pinned at 20.
 */
package com.WeltaVia.gui.textfield;

import com.WeltaVia.gui.attributes.EnaDisAttribute;
import com.WeltaVia.gui.attributes.ValueAttribute;

import java.awt.Color;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPasswordField;
import javax.swing.border.EtchedBorder;
import javax.swing.text.Document;

public class PasswdTextField extends JPasswordField implements PropertyChangeListener
{
	/**
	 * The JPasswordField constructor calls createDefaultModel and setDocument before this
	 * initializer runs, so the first document is built and configured with 0.
	 */
	private int iMaxLength = 1;
	private List oAttributs = null;

	public static String ATTR_TEXT_ALL = "ATTR_TEXT_ALL";
	public static String ATTR_TEXT_NORMAL = "ATTR_TEXT_NORMAL";
	public static String ATTR_TEXT_PASSWD = "ATTR_TEXT_PASSWD";

	public PasswdTextField()
    {
		this(false);
    }

	public PasswdTextField(boolean pbRequired)
    {
      super();
	  // Must come before addAttribute, which appends to this list.
	  this.oAttributs = new ArrayList();
	  this.addAttribute(this.ATTR_TEXT_ALL);
	  this.addAttribute(this.ATTR_TEXT_NORMAL);
	  this.addAttribute(this.ATTR_TEXT_PASSWD);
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
	
	protected Document createDefaultModel()
    {
		return new DefaultTextFieldDocument(getMaxLength());
    }
	
	public Document getDocument()
	{
		return super.getDocument();
	}
	
	public void setDocument(Document poDocument)
	{
		super.setDocument(poDocument);
		if (poDocument instanceof DefaultTextFieldDocument)
		{
			((DefaultTextFieldDocument)poDocument).setMaxLength(this.getMaxLength());
		}
	}
  
	
	public int getMaxLength() 
	{
		return iMaxLength;
	}

	public void setMaxLength(int piMaxLength) 
	{
		iMaxLength = piMaxLength; 
		Document oDoc = this.getDocument();
		if (oDoc instanceof DefaultTextFieldDocument)
		{
			((DefaultTextFieldDocument)oDoc).setMaxLength(piMaxLength);
			// Setting the current text again sends it back through the document under the new
			// limit.
			this.setText(new String(this.getPassword()));	
		}
	}
	/**
	 * This method gets called when a bound property is changed.
	 * @param evt A PropertyChangeEvent object describing the event source
	 * 	and the property that has changed.
	 */
	public void propertyChange(PropertyChangeEvent evt)
	{
		EnaDisAttribute oEnaDis = null;
		ValueAttribute oValues = null;
		
		if(evt.getNewValue() instanceof com.WeltaVia.gui.attributes.EnaDisAttribute)
		{
			oEnaDis = (EnaDisAttribute) evt.getNewValue();
			// Each matching name sets the state in turn. When both ATTR_TEXT_ALL and
			// ATTR_TEXT_PASSWD are keys, the latter, added last, decides.
			for (int i=0; i<this.oAttributs.size(); i++)
			{
				if (oEnaDis.containsKey(oAttributs.get(i)))
				{
					this.setEnabled(((Boolean)oEnaDis.get(oAttributs.get(i))).booleanValue());
				}
			}
		}
		else
		{
			if(evt.getNewValue() instanceof com.WeltaVia.gui.attributes.ValueAttribute)
			{
				oValues = (ValueAttribute) evt.getNewValue();
				if (evt.getPropertyName().equals("PutTextValue"))
				{
					if(this.getName() != null)
					{
						if(oValues.containsKey(this.getName()))
						{
							this.setText((String)oValues.get(this.getName()));
						}
						else
						{
							this.setText("");
						}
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
						// Stores the char array returned by getPassword, not a String.
						oValues.put(this.getName(),this.getPassword());
					}
				}
			}
		}
	}

	public void addAttribute(String psAttribut)
	{
		this.oAttributs.add(psAttribut);
	}
	
	public void setColumns(int columns)
	{
		super.setColumns(columns);
		// Keeps the width computed from the column count but fixes the height at 20.
		Dimension oDim = this.getPreferredSize();
		oDim.height=20;
		super.setPreferredSize(oDim);
	}

	public void setPreferredSize(Dimension poSize)
	{
		// This also changes the caller's Dimension object, setting its height to 20.
		poSize.height=20;
		super.setPreferredSize(poSize);
	}
}
