/*
 * Single-line counterpart of DefaultTextArea, with the same length-limited document and the same
 * enable/disable and value events, grouped under ATTR_TEXT_ALL. It pins its preferred height to 20
 * pixels whenever the columns or preferred size change. Static helpers build GridBagConstraints
 * for placing fields.
 */
package com.WeltaVia.gui.textfield;

import com.WeltaVia.gui.attributes.EnaDisAttribute;
import com.WeltaVia.gui.attributes.ValueAttribute;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.text.Document;

public class DefaultTextField
    extends JTextField implements PropertyChangeListener, Serializable{

  /**
   * Read when the default document is created and copied onto any DefaultTextFieldDocument passed
   * to setDocument.
   */
  private int iMaxLength = 1; // Valeur par defaut

  private List oAttributs = null;

  public static String ATTR_TEXT_ALL = "ATTR_TEXT_ALL";

  /**
   * Constructor
   */
  public DefaultTextField() {
    oAttributs = new ArrayList();
    addAttribute(ATTR_TEXT_ALL);
  }

  /**
   * The JTextField constructor calls this before iMaxLength is initialized, so the first document
   * gets a limit of 0, that is, no limit, until setMaxLength runs.
   */
  protected Document createDefaultModel() {
      return new DefaultTextFieldDocument(getMaxLength());
  }

  public Document getDocument() {
    return super.getDocument();
  }

  /**
   * Replacing the document copies this field's limit onto it, overriding the document's own limit.
   */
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
          // The text is re-inserted under the new limit, so with a limit of 5 the text abcdefg
          // becomes abcde.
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
      for (int i = 0; i < oAttributs.size(); i++) {
        // The last matching registered key decides the enabled state.
        if (oEnaDis.containsKey(oAttributs.get(i))) {
          setEnabled( ( (Boolean) oEnaDis.get(oAttributs.get(i))).booleanValue());
        }
      }
      return;
    }

    if (propertyChangeEvent.getNewValue() instanceof ValueAttribute) {
      oValues = (ValueAttribute) propertyChangeEvent.getNewValue();
      if (propertyChangeEvent.getPropertyName().equals("PutTextValue")) {
        // A field without a name is cleared instead of loaded.
        if (getName() != null) {
          setText( (String) oValues.get(getName()));
        }
        else {
          setText("");
        }
      }

      else if (propertyChangeEvent.getPropertyName().equals("GetTextValue")) {
        // Unnamed fields are skipped when values are collected.
        if (getName() != null) {
          oValues.put(getName(), getText());
        }
      }
    }

  }

  public void addAttribute(String psAttribut) {
    oAttributs.add(psAttribut);
  }

  /**
   * Creates constraints without insets
   *
   * @param piGridX a value of type 'int'
   * @param piGridY a value of type 'int'
   * @param piGridWidth a value of type 'int'
   * @param piGridHeight a value of type 'int'
   * @return a value of type 'GridBagConstraints'
   */
  public static GridBagConstraints getNoneConstraints(int piGridX, int piGridY, int piGridWidth, int piGridHeight){
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = piGridX;
    gridBagConstraints.gridy = piGridY;
    gridBagConstraints.gridwidth = piGridWidth;
    gridBagConstraints.gridheight = piGridHeight;
    gridBagConstraints.insets = new java.awt.Insets(0,0,0,0);
    return gridBagConstraints;
  }

  /**
   * Unlike getNoneConstraints, anchors the cell to the west and leaves 5 pixels on the left and 3
   * below.
   */
  public static GridBagConstraints getDefaultConstraints(int piGridX, int piGridY, int piGridWidth, int piGridHeight) {
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = piGridX;
      gridBagConstraints.gridy = piGridY;
      gridBagConstraints.gridwidth = piGridWidth;
      gridBagConstraints.gridheight = piGridHeight;
      gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
      gridBagConstraints.insets = new java.awt.Insets(0,5,3,0);
      return gridBagConstraints;
  }

  public void setColumns(int columns) {
      super.setColumns(columns);
      // The width still follows the column count; only the height is pinned to 20.
      Dimension oDim = getPreferredSize();
      oDim.height = 20;
      super.setPreferredSize(oDim);
  }

  public void setPreferredSize(Dimension poSize) {
      // Changes the caller's Dimension object itself, and every call also resizes the font to 12
      // points.
      poSize.height = 20;
      super.setPreferredSize(poSize);
      setFont(getFont().deriveFont(12f));
  }

}
