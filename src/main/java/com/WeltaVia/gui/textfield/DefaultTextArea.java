/*
 * Multi-line text component that keeps its maximum length in step with a length-limited document
 * and reacts to property-change events. An enable/disable attribute switches it when one of its
 * registered keys is present. A value attribute either loads its text from, or stores it into, a
 * map keyed by the component name. Its group key, ATTR_TEXTAREA_ALL, differs from the single-line
 * field's key.
 */
package com.WeltaVia.gui.textfield;

import com.WeltaVia.gui.attributes.EnaDisAttribute;
import com.WeltaVia.gui.attributes.ValueAttribute;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextArea;
import javax.swing.text.Document;

public class DefaultTextArea extends JTextArea implements PropertyChangeListener {

  /**
   * Keys this area answers to in enable/disable events.
   */
  private List oAttributs = null;

  private int iMaxLength = 1;

  public static final String ATTR_TEXT_ALL = "ATTR_TEXTAREA_ALL";
  /**
   * Constructor
   */
  public DefaultTextArea() {
    oAttributs = new ArrayList();
    addAttribute(ATTR_TEXT_ALL);
  }

  /**
   * When the JTextArea constructor calls this, iMaxLength has not yet been initialized to 1, so
   * the first document gets 0, which means no limit.
   */
  protected Document createDefaultModel() {
    return new DefaultTextFieldDocument(getMaxLength());
  }

  public Document getDocument() {
    return super.getDocument();
  }

  public void setDocument(Document poDocument) {
      super.setDocument(poDocument);
      if (poDocument instanceof DefaultTextFieldDocument) {
          ((DefaultTextFieldDocument) poDocument).setMaxLength(getMaxLength());
      }
  }

  public int getMaxLength() {
    return iMaxLength;
  }

  /**
   * SetMaxLength
   * @param piMaxLength int
   */
  public void setMaxLength(int piMaxLength) {
    iMaxLength = piMaxLength;
    Document oDoc = getDocument();
    if (oDoc instanceof DefaultTextFieldDocument) {
      ((DefaultTextFieldDocument) oDoc).setMaxLength(piMaxLength);
      // Writing the text back sends it through the document's insertString, so existing text
      // longer than the new limit is cut to it.
      setText(getText()); // Update model
    }
  }

  public void requiredField(boolean pbRequired) {
  }

  public void propertyChange(PropertyChangeEvent propertyChangeEvent) {

    EnaDisAttribute oEnaDis = null;
    ValueAttribute oValues = null;

    if (propertyChangeEvent.getNewValue() instanceof EnaDisAttribute) {
      oEnaDis = (EnaDisAttribute) propertyChangeEvent.getNewValue();
      // Every registered key found in the attribute sets the enabled state, so the last matching
      // key in the list decides it.
      for (int i = 0; i < oAttributs.size(); i++) {
        if (oEnaDis.containsKey(oAttributs.get(i))) {
          setEnabled( ( (Boolean) oEnaDis.get(oAttributs.get(i))).booleanValue());
        }
      }
      return;
    }

    if (propertyChangeEvent.getNewValue() instanceof ValueAttribute) {
      oValues = (ValueAttribute) propertyChangeEvent.getNewValue();
      if (propertyChangeEvent.getPropertyName().equals("PutTextValue")) {
        // An unnamed area is cleared instead of loaded.
        if (getName() != null) {
          setText( (String) oValues.get(getName()));
        }
        else {
          setText("");
        }
      }

      else if (propertyChangeEvent.getPropertyName().equals("GetTextValue")) {
        // An unnamed area adds nothing to the collected values.
        if (getName() != null) {
          oValues.put(getName(), getText());
        }
      }
    }

  }

  public void addAttribute(String psAttribut) {
    oAttributs.add(psAttribut);
  }
}
