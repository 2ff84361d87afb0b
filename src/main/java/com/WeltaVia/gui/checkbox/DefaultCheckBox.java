package com.WeltaVia.gui.checkbox;

import com.WeltaVia.gui.attributes.EnaDisAttribute;
import com.WeltaVia.gui.attributes.ValueAttribute;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;

/**
 * Contient une checkBox standard avec un comportement personnalisé.
 */
public class DefaultCheckBox
    extends JCheckBox
    implements PropertyChangeListener, Serializable {

  /**
   * Liste des attributs associes a l'objet graphic
   */
  private List oAttributs = null;
  /**
   * Objet associe a l'indicateur selectionner
   */
  private Object oSelectedObject = null;
  /**
   * Objet associe a l'indicateur deselectionner
   */
  private Object oUnSelectedObject = null;

  /**
   * Le nom de l'attribut de la CheckBox.
   */
  public static final String ATTR_CHK_ALL = "ATTR_CHK_ALL";

  /**
   * Crée un nouveau DefaultCheckBox.
   */
  public DefaultCheckBox() {
    super();
    oAttributs = new ArrayList();
    // Every check box answers to ATTR_CHK_ALL; subclasses add their own keys after this.
    addAttribute(ATTR_CHK_ALL);
    setFont(getFont().deriveFont(8f));
  }

  /**
   * Ajout d'un attribut d'activation
   * @param psAttribut nom de l'attribut associe a la case a cocher
   */
  public void addAttribute(String psAttribut) {
    oAttributs.add(psAttribut);
  }

  /**
   * @param poValue Object valeur de la checkbox
   */
  public void setSelectedValue(Object poValue) {
    oSelectedObject = poValue;
  }

  /**
   * @param poValue Object valeur de la checkbox
   */
  public void setUnSelectedValue(Object poValue) {
    oUnSelectedObject = poValue;
  }

  /**
   * Definit la check Box selectionnee si elle correspond a la valeur du
   * parametre, autrement non.
   * @param poValue Object valeur selectionner
   */
  public void setValue(Object poValue) {
    // The comparison calls equals on oSelectedObject, so setSelectedValue must be called first
    // whenever poValue is non-null. A null poValue always unselects the box.
    if (poValue != null && oSelectedObject.equals(poValue) == true) {
      setSelected(true);
    } else {
      setSelected(false);
    }
  }

  /**
   * @return Object La valeur de la checkbox ou null
   */
  public Object getValue() {
    // Si la checkBox est selectionner
    if (isSelected() == true) {
      return oSelectedObject;
    }
    return oUnSelectedObject;
  }

  /**
   * Traite le changement de propriété.
   * @param propertyChangeEvent PropertyChangeEvent
   */
  public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
    EnaDisAttribute oEnaDis = null;
    ValueAttribute oValues = null;
    if (propertyChangeEvent.getNewValue() instanceof EnaDisAttribute) {
      oEnaDis = (EnaDisAttribute) propertyChangeEvent.getNewValue();
      // The last matching key in list order decides the enabled state. Values must be Boolean.
      for (int i = 0; i < oAttributs.size(); i++) {
        if (oEnaDis.containsKey(oAttributs.get(i)) == true) {
          this.setEnabled( (Boolean) oEnaDis.get(oAttributs.get(i)));
        }
      }
    } else if (propertyChangeEvent.getNewValue() instanceof ValueAttribute) {
      oValues = (ValueAttribute) propertyChangeEvent.getNewValue();
      // A missing key gives null and unselects the box. An unnamed box gets "", which selects it
      // only if the selected value equals "".
      if (propertyChangeEvent.getPropertyName().equals("PutTextValue")) {
        if (this.getName() != null) {
          this.setValue(oValues.get(this.getName()));
        }
        else {
          this.setValue("");
        }
      }
      else if(propertyChangeEvent.getPropertyName().equals("GetTextValue") & this.getName()!=null){
        oValues.put(this.getName(),this.getValue());
      }
    }
  }
}
