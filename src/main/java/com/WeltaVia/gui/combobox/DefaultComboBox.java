package com.WeltaVia.gui.combobox;

import com.WeltaVia.gui.attributes.EnaDisAttribute;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

public class DefaultComboBox
    extends JComboBox
    implements PropertyChangeListener, Serializable {

  /**
   * Liste des attributs associes à l'objet graphic
   */
  private List oAttributs = null;
  /**
   * Le nom de l'attribut de la ComboBox.
   */
  public static String ATTR_CMB_ALL = "ATTR_CMB_ALL";

  /**
   * Constructeur de la comboBox.
   */
  public DefaultComboBox() {
    super();
    oAttributs = new ArrayList();
    addAttribute(ATTR_CMB_ALL);
    setFont(getFont().deriveFont(8f));
  }

  /**
   * Définit la taille de la comboBox.
   * @param piWidth int
   */
  public void setComboWidth(int piWidth) {
    // The height passed here has no effect, since setPreferredSize below forces 20.
    setPreferredSize(new Dimension(piWidth, 20));
  }

  /**
   * Définit la taille de la comboBox.
   * @param poSize Dimension
   */
  public void setPreferredSize(Dimension poSize) {
    // The caller's Dimension is changed in place. For example, (150, 40) becomes (150, 20) in the
    // caller's object too. A null argument throws NullPointerException.
    poSize.height = 20;
    super.setPreferredSize(poSize);
  }

  /**
   * Ajout d'un attribut d'activation
   * @param psAttribut nom de l'attribut associe a la comobox.
   */
  public void addAttribute(String psAttribut) {
    oAttributs.add(psAttribut);
  }

  /**
   * Traite le changement de propriété.
   * @param propertyChangeEvent PropertyChangeEvent
   */
  public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
    EnaDisAttribute oEnaDis = null;

    if (propertyChangeEvent.getNewValue() instanceof EnaDisAttribute) {
      oEnaDis = (EnaDisAttribute) propertyChangeEvent.getNewValue();
      // The last matching key in list order decides the enabled state. Values must be Boolean.
      for (int i = 0; i < oAttributs.size(); i++) {
        if (oEnaDis.containsKey(oAttributs.get(i)) == true) {
          this.setEnabled( (Boolean) oEnaDis.get(oAttributs.get(i)));
        }
      }
    }
  }
}
