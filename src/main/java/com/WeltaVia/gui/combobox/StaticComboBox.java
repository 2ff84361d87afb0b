package com.WeltaVia.gui.combobox;

import com.WeltaVia.gui.attributes.EnaDisAttribute;
import com.WeltaVia.gui.attributes.ValueAttribute;

import java.beans.PropertyChangeEvent;

import javax.swing.DefaultComboBoxModel;

public class StaticComboBox
    extends DefaultComboBox {

  /**
   * Le nom de l'attribut de la StaticComboBox.
   */
  public static String ATTR_CMB_STATIC = "ATTR_CMB_STATIC";
  /**
   * Les valeurs de la liste.
   */
  private String[] asValues = null;

  /**
   * Crée un nouveau StaticComboBox.
   */
  public StaticComboBox() {
    super();
    addAttribute(ATTR_CMB_STATIC);
  }

  /**
   * Définit la valeur de la CombBox.
   * @param poValues String[]
   */
  public void setValues(String[] poValues) {
    // The array is kept as given, and its order must match the model because getSelectedValue
    // indexes it by the combo index.
    asValues = poValues;
    setModel(new DefaultComboBoxModel(poValues));
  }

  /**
   * Retourne la valeur de la comboBox.
   * @return String[]
   */
  public String[] getValues() {
    return asValues;
  }

  /**
   * Retourne la valeur de la CombBox,
   * @return String :
   */
  public String getSelectedValue() {

    if (this.getSelectedIndex() != -1) {
      return asValues[this.getSelectedIndex()];
    }
    return null;
  }

  /**
   * Définit la valeur de la comboBox.
   * @param psValue String
   * @return boolean :
   * <ul>
   * <li><b>True :</b> object correspod à une valeur
   * <li><b>False :</b> object nebcorresopnd pas à une valeur de la CombBox
   * </ul>
   */
  public boolean setSelectedValue(String psValue) {

    if (asValues != null) {

      for (int i = 0; i < asValues.length; i++) {
        // The first equal entry wins. A null entry throws NullPointerException, and no match
        // leaves the selection unchanged.
        if (asValues[i].equals(psValue) == true) {
          // Le code est l'index dans la liste.
          this.setSelectedIndex(i);
          return true;
        }
      }
      // Si on a une erreur.
      return false;
    }
    // Si on n'a pas de List.
    return false;
  }

  /**
   * Traite le changement de propriété.
   * @param propertyChangeEvent PropertyChangeEvent
   */
  public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
    ValueAttribute oValues = null;

    if (propertyChangeEvent.getNewValue() instanceof EnaDisAttribute) {
      super.propertyChange(propertyChangeEvent);
    }

    else if (propertyChangeEvent.getNewValue() instanceof ValueAttribute) {
      oValues = (ValueAttribute) propertyChangeEvent.getNewValue();
      if (propertyChangeEvent.getPropertyName().equals("PutTextValue")) {
        if (this.getName() != null) {
          // A missing key leaves the selection unchanged. Values match by their text, so for
          // example Integer 3 selects "3".
          if (oValues.get(this.getName()) != null)
            this.setSelectedValue(oValues.get(this.getName()).toString());
        }
        else {
          this.setSelectedValue("");
        }
      }
      else if(propertyChangeEvent.getPropertyName().equals("GetTextValue") & this.getName()!=null){
        // With no selection, null is written for this name.
        oValues.put(this.getName(),this.getSelectedValue());
      }
    }
  }
}
