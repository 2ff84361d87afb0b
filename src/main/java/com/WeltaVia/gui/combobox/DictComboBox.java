package com.WeltaVia.gui.combobox;

import com.WeltaVia.gui.attributes.EnaDisAttribute;
import com.WeltaVia.gui.attributes.ValueAttribute;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;

/**
 * The model holds only the description strings, while oLstData keeps the full rows. Selection
 * indexes are shared one to one between the two.
 */
public class DictComboBox
    extends DefaultComboBox {

  /**
   * Le nom de l'attribut de la DictComboBox.
   */
  public static String ATTR_CMB_DICTIONNARY = "ATTR_CMB_DICTIONNARY";
  /**
   * Le nom du champ code.
   */
  private String sCodeFieldName = "CODE";
  /**
   * Le nom du champ de description à afficher.
   */
  private String sDescrFieldName = "VALUE";
  /**
   * Les données du dictionnaire.
   */
  private List oLstData = null;

  /**
   * Constructeur de DictComboBox.
   */
  public DictComboBox() {
    super();
    addAttribute(ATTR_CMB_DICTIONNARY);
  }

  /**
   * Définit le nom du champ code de la liste select (COMBOBOX).
   * @param psCodeFieldName Le nom du champ.
   */
  public void setCodeFieldName(String psCodeFieldName) {
    this.sCodeFieldName = psCodeFieldName;
  }

  /**
   * Définit le nom du champ de description à afficher dans la liste select
   * (COMBOBOX).
   * @param psDescrFieldName Le nom du champ.
   */
  public void setDescrFieldName(String psDescrFieldName) {
    this.sDescrFieldName = psDescrFieldName;
  }

  /**
   * Permet de définir les données provenantes d'un dictionnaire.
   * @param poDictValues Les données du dictionnaire.
   */
  public void setDictValues(List poDictValues) {
    String[] oCmbDescr = null;

    // The list is stored even when it is null or empty; the model is then emptied too, so no old
    // entry stays displayed without its row.
    oLstData= poDictValues;

    if (oLstData != null && oLstData.size() > 0) {

      oCmbDescr = new String[oLstData.size()];
      for (int i = 0; i < oLstData.size(); i++) {
        if (oLstData.get(i) instanceof Map &&
            ( (Map) oLstData.get(i)).containsKey(sDescrFieldName) == true) {
          oCmbDescr[i] = (String) ( (Map) oLstData.get(i)).get(sDescrFieldName);
        }
        else {
          // A row without the description field shows "ERROR" but keeps its position, so indexes
          // stay aligned with oLstData.
          oCmbDescr[i] = "ERROR";
        }
      }

      this.setModel(new DefaultComboBoxModel(oCmbDescr));
    }
    else {
      this.setModel(new DefaultComboBoxModel());
    }
  }

  /**
   * Ajoute la valeur ALL en début de liste.
   * @param poDictValues List
   * @return List
   */
  public List addValueAll(List poDictValues) {
    // This changes the given list and returns the same list. Call it before setDictValues so that
    // the row is displayed. An empty or null list gets a single row keyed "ERROR" with no code or
    // description, a null one in a new list.
    Map oValueAll = new HashMap(2);
    if (poDictValues == null) {
      poDictValues = new ArrayList();
    }

    if (poDictValues != null && poDictValues.size() > 0) {
      oValueAll.put(sCodeFieldName, "ALL");
      oValueAll.put(sDescrFieldName, "All");
      poDictValues.add(0, oValueAll);
    }
    else {
      oValueAll.put("ERROR", "ERROR");
      poDictValues.add(oValueAll);
    }
    return poDictValues;
  }

  /**
   * Ajoute la valeur NONE en début de liste.
   * @param poDictValues List
   * @return List
   */
  public List addValueNone(List poDictValues) {
    // Same rules as addValueAll. The inserted row uses "" for both code and description.
    Map oValueNone = new HashMap(2);
    if (poDictValues == null) {
      poDictValues = new ArrayList();
    }

    if (poDictValues != null && poDictValues.size() > 0) {
      oValueNone.put(sCodeFieldName, "");
      oValueNone.put(sDescrFieldName, "");
      poDictValues.add(0, oValueNone);
    }
    else {
      oValueNone.put("ERROR", "ERROR");
      poDictValues.add(oValueNone);
    }
    return poDictValues;
  }

  /**
   * Retourne les données provenantes du dictionaries.
   * @return La liste des données.
   */
  public List getDictValues() {
    return oLstData;
  }

  /**
   * Retourne la valeur CODE de la liste.
   * @return String
   */
  public String getSelectedValue() {
    String sResult = null;

    if (this.getSelectedIndex() != -1) {
      // The combo index is used directly as the row index, so each row must be a Map.
      sResult = (String) ( (Map) oLstData.get(this.getSelectedIndex())).get(
          sCodeFieldName);
    }
    return sResult;
  }
    /**
     * Retourne la ligne associee a la liste de dictionnaire
     * @return Map
     */
    public Map getExtracSelectedValue(){
      Map oResult = null;

      if (this.getSelectedIndex() != -1) {
        oResult = (Map) oLstData.get(this.getSelectedIndex());
      }
      return oResult;
    }

  /**
   * Définit la valeur du code de la liste déroulante.
   * @param poValue La valeur du code.
   */
  public void setSelectedValue(Object poValue) {
    if (oLstData != null && oLstData.size() > 0) {
      // The first row whose code equals poValue is selected. With no match, the selection is left
      // unchanged. A row whose code is null throws NullPointerException here.
      for (int i = 0; i < oLstData.size(); i++) {
        if (oLstData.get(i) instanceof Map &&
            ( (Map) oLstData.get(i)).containsKey(sCodeFieldName) == true) {
          if ( ( (Map) oLstData.get(i)).get(sCodeFieldName).equals(poValue)) {
            this.setSelectedIndex(i);
            break;
          }
        }
      }
    }
  }

  /**
   * Définit la chaîne de caractère en sélection
   * @param sValue String
   * @return boolean
   */
  public boolean setSelectedValue(String sValue) {

    // Unlike the Object overload, this one matches any field value in a row, such as a
    // description, not only the code. A String argument chooses this overload.
    if (oLstData != null && oLstData.size() > 0) {
      for (int i = 0; i < oLstData.size(); i++) {
        if (oLstData.get(i) instanceof Map &&
            ( (Map) oLstData.get(i)).containsValue(sValue) == true) {
          this.setSelectedIndex(i);
          return true;
        }
      }
      return false;
    }
    return false;
  }

  /**
   * Traite le changement de propriété.
   * @param propertyChangeEvent PropertyChangeEvent
   */
  public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
    ValueAttribute oValues = null;

    // Enable and disable handling is left to DefaultComboBox.
    if (propertyChangeEvent.getNewValue() instanceof EnaDisAttribute) {
      super.propertyChange(propertyChangeEvent);
    }

    else if (propertyChangeEvent.getNewValue() instanceof ValueAttribute) {
      oValues = (ValueAttribute) propertyChangeEvent.getNewValue();
      if (propertyChangeEvent.getPropertyName().equals("PutTextValue")) {
        if (this.getName() != null) {
          // get returns an Object, which chooses the overload that matches on the code field.
          this.setSelectedValue(oValues.get(this.getName()));
        }
        else {
          // "" selects the first row having any empty field, such as the row added by
          // addValueNone. Otherwise the selection is unchanged.
          this.setSelectedValue("");
        }
      }
      else if(propertyChangeEvent.getPropertyName().equals("GetTextValue") & this.getName()!=null){
        oValues.put(sCodeFieldName,this.getSelectedValue());
      }
    }
  }
}
