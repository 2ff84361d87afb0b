package com.WeltaVia.gui.radiobutton;

import javax.swing.JRadioButton;

/**
 * Radio button that carries a code value. DefaultRadioGrp compares it with equals() to select a
 * button and to read the group's value.
 */
public class DefaultRadioButton extends JRadioButton{
    private Object oCodeValue = null;
    private Object oExtraValues = null;
    
    public DefaultRadioButton() {
        super();
    }
   /**
    * Utiliser la methode pour definir la "value" d'un radio button.
    * @param poCodeValue Object
    */
    public void setCodeValue(Object poCodeValue){
        this.oCodeValue = poCodeValue;
    }
    /**
     * Obtenir la "value" d'un radio button.
     * @return Object
     */
    public Object getCodeValue(){
        return oCodeValue;
    }
    
   /**
    * Utiliser la methode pour definir les valeurs supplementaires d'un radio button.
    * @param poExtraValues Object
    */
    public void setExtraValues(Object poExtraValues){
        this.oExtraValues = poExtraValues;
    }
    /**
     * Obtenir les valeurs supplementaires d'un radio button.
     * @return Object
     */
    public Object getExtraValues(){
        return oExtraValues;
    }
}
