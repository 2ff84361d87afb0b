package com.WeltaVia.gui.textfield;

import com.WeltaVia.gui.attributes.ValueAttribute;
import com.WeltaVia.gui.button.DefaultJButton;
import com.WeltaVia.utils.DateFormatter;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.Beans;
import java.beans.PropertyChangeEvent;
import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

import javax.swing.text.Document;

/**
* Gestion de date pour saisie.
*/
public class NormalDateField extends NormalTextField implements Serializable,FocusListener
{
	/**
	 * Used when no format has been set; getFormat stores it on first read.
	 */
	static final private String DEFAULT_FORMAT = "yyyy-MM-dd";
	static final private char DEFAULT_SEPARATOR = '-';
	private static String ATTR_TEXT_NORMALDATE = "ATTR_TEXT_NORMALDATE";
	private String sDateFormat;
	/**
	 * 0 means no separator chosen yet; getSeparator then stores and returns '-', so the char 0 can
	 * never be kept as a separator.
	 */
	private char cSeparator = 0;

	public NormalDateField()
	{
		this(false);
	}

	public NormalDateField(boolean bRequired)
	{
		super(bRequired);

		this.addAttribute(this.ATTR_TEXT_NORMALDATE);
		this.addFocusListener(this);
	}

	/**
	 * Swing calls this from the superclass constructor, before this class's field initializers
	 * run, so the document is built from the getters' defaults ("yyyy-MM-dd" and '-').
	 */
	protected Document createDefaultModel()
	{
		return new DateTextFieldDocument(this.getFormat(),this.getSeparator());
	}

	/**
	 * Clears the text, then installs a new document built from the new format and the current
	 * separator.
	 */
	public void setFormat(String psFormat)
	{
		this.sDateFormat = psFormat;
		this.setText("");
		super.setDocument(new DateTextFieldDocument(this.getFormat(),this.getSeparator()));
	}

	public String getFormat()
	{
		if (null == this.sDateFormat)
		{
			this.sDateFormat = DEFAULT_FORMAT;
		}
		return this.sDateFormat;
	}

	public void setSeparator(char pcSeparator)
	{
		this.cSeparator = pcSeparator;
		this.setText("");
		super.setDocument(new DateTextFieldDocument(this.getFormat(),this.getSeparator()));
	}

	public char getSeparator()
	{
		if (0 == this.cSeparator)
		{
			this.cSeparator = DEFAULT_SEPARATOR;
		}
		return this.cSeparator;
	}

	/**
	 * Outside design time, the text is reformatted by the document before it is set.
	 */
	public void setText(String psText)
	{
		if (!Beans.isDesignTime())
		{
			psText = ((DateTextFieldDocument)getDocument()).formatText(psText);
		}
		super.setText(psText);
	}

	/**
	 * Bypasses formatText: the date is written in the document's own format, and null clears the
	 * field.
	 */
	public void setText(Date pdtText)
	{
		if (null == pdtText)
		{
			super.setText("");
		}
		else
		{
			super.setText(((DateTextFieldDocument)getDocument()).getFormatter().format(pdtText));
		}
	}

	/**
	 * Replaces the text with the document's validated form; does nothing at design time.
	 */
	private void validateText()
	{
		if (!Beans.isDesignTime())
		{
			setText(((DateTextFieldDocument)this.getDocument()).validateFormat());
		}
	}

	/**
	 * Returns null when the text does not parse with the document's formatter.
	 */
	public Date getDate()
	{
		Date dtRetVal;
		try
		{
			dtRetVal = ((DateTextFieldDocument)this.getDocument()).getFormatter().parse(this.getText());
		}
		catch (ParseException ex)
		{
			dtRetVal = null;
		}
		return dtRetVal;
	}

	public boolean isValid()
	{
		// The JTextField constructor asks this before the date document is set.
		if (!(getDocument() instanceof DateTextFieldDocument)) return super.isValid();
		return ((DateTextFieldDocument)getDocument()).isValid();
	}

	/**
	 * Selects the whole date so typing replaces it.
	 */
	public void focusGained(FocusEvent poEvent)
	{
		this.setSelectionStart(0);
		this.setSelectionEnd(getText().length());
	}

	/**
	 * Validation is skipped when focus goes to a cancel button, or when the loss is temporary and
	 * focus will come back.
	 */
	public void focusLost(FocusEvent poEvent)
	{
		ActionEvent oEvt = null;
		Component oGainedFocus = poEvent.getOppositeComponent();
		boolean bValid = true;
		if (oGainedFocus instanceof DefaultJButton)
		{
			if (((DefaultJButton)oGainedFocus).isCancelBtn())
			{
				bValid = false;
			}
		}
		if (bValid && !poEvent.isTemporary())
		{
			this.validateText();
			// The event reuses the focus event's source and ID, with an empty command string.
			oEvt = new ActionEvent(poEvent.getComponent(),poEvent.getID(),"");
			if (!((DateTextFieldDocument)this.getDocument()).isValid())
			{
				this.fireTextFieldInvalidDate(oEvt);
			}
		}
	}

///////////////////////////////////////////////////////
//
// Gestion des evenements de type TextField
//
//////////////////////////////////////////////////////
    /**
     * Adds a listener notified when the field loses focus
     * holding an invalid date.
     *
     * @param poAdapter the listener to be added
     */
    public void addDateTextFieldListener(DateTextFieldAdapter poAdapter)
	{
		// listenerList stores the adapter class as the key beside each listener.
		listenerList.add(DateTextFieldAdapter.class, poAdapter);
    }

    /**
     * Removes a listener from receiving invalid date events from this
     * field.
     *
     * @param poAdapter The listener to be removed
     *
     * @see #addDateTextFieldListener
     */
    public void removeDefaultJTableListener(DateTextFieldAdapter poAdapter)
	{
		listenerList.remove(DateTextFieldAdapter.class, poAdapter);
    }

    /**
     * Notify all Listeners that the entered date is invalid
     */
    protected void fireTextFieldInvalidDate(ActionEvent poEvt)
	{
		Object[] listeners = listenerList.getListenerList();
	      // Process the listeners last to first, notifying
      // those that are interested in this event

      for (int i = listeners.length-2; i>=0 ; i-=2)
		{
			// Even slots hold the class key and odd slots the listener; keys are compared by Class
			// identity.
			if (listeners[i]==DateTextFieldAdapter.class)
			{
				((DateTextFieldAdapter)listeners[i+1]).invalidDate(poEvt);
			}
		}
    }

	/**
	 * This method gets called when a bound property is changed.
	 * @param evt A PropertyChangeEvent object describing the event source
	 * 	and the property that has changed.
	 */
	public void propertyChange(PropertyChangeEvent evt)
	{
		ValueAttribute oValues = null;

		// Enable and disable attributes are left to the parent class.
		if(evt.getNewValue() instanceof com.WeltaVia.gui.attributes.EnaDisAttribute)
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
					if(this.getName() != null)
					{
						// Values of type Date are set directly; any other value is set as its text.
						if(oValues.get(this.getName()) instanceof Date)
						{
							this.setText((Date)oValues.get(this.getName()));
						}
						else
						{
							DateFormatter oDateFormatter = new DateFormatter();
							this.setText(oDateFormatter.formatDateTime(oValues.get(this.getName())));
						}
					}
					else
					{
						// A field with no name is cleared.
						this.setText((Date)null);
					}
				}
				else if (evt.getPropertyName().equals("GetTextValue"))
				{
					if(this.getName() != null)
					{
						// Stores null when the text is not a valid date.
						oValues.put(this.getName(),this.getDate());
					}
				}
			}
		}
	}
}
