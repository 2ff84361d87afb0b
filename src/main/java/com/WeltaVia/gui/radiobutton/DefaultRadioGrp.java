/*
 * Groups DefaultRadioButton items so the whole group reads and writes a single code value, the
 * value of the selected button, and a hidden extra button lets the group show no visible
 * selection. As a PropertyChangeListener it reacts to two kinds of event. An EnaDisAttribute map
 * enables or disables all buttons when it holds one of the group's attribute keys. A
 * ValueAttribute map, keyed by the group's name, either sets the selection ("PutTextValue") or
 * receives the current value ("GetTextValue").
 */
package com.WeltaVia.gui.radiobutton;

import com.WeltaVia.gui.attributes.EnaDisAttribute;
import com.WeltaVia.gui.attributes.ValueAttribute;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.ButtonGroup;

public class DefaultRadioGrp extends ButtonGroup implements PropertyChangeListener{
    private String sName = null;
    /**
     * Attribute keys this group answers to in enable/disable events; ATTR_RDB_ALL is registered in
     * the constructor.
     */
    private List oAttributs = null;
    private DefaultRadioButton oInvisibleChoice = null;
    
    public static String ATTR_RDB_ALL = "ATTR_RDB_ALL";
    
    public DefaultRadioGrp() {
        super();
        oAttributs = new ArrayList();
       
        addAttribute(ATTR_RDB_ALL);
        
         //Ce radio button est ajouter au groupe afin de déselectionner les autres 
        //radio button. Celui-ci n'apparait pas sur l'ecran (technique : Swing) 
        oInvisibleChoice = new DefaultRadioButton();
        oInvisibleChoice.setName("oInvisibleChoice");
        add(oInvisibleChoice);
    }
    
    public void setName(String psName){
        sName = psName;
    }
    
    public String getName(){
        return sName;
    }
    
    
    public void clearSelection(){
        // Selecting the hidden button deselects every visible one, since a ButtonGroup keeps at
        // most one button selected.
        oInvisibleChoice.setSelected(true);
    }
    public void setValue(Object poValue){
        setValue(poValue, null);
    }
    
    /**
     * Utiliser cette methode pour selectionner un radio button selon une "value".
     * @param poValue Object
     * @param poExtraValues Object
     */
    public void setValue(Object poValue, Object poExtraValues){
        DefaultRadioButton oRdb = null;
        Enumeration rdb = null;
         // Clearing first means that a value matching no button, or null, leaves no visible button
         // selected.
         clearSelection();
        rdb = getElements();
        
        while (rdb.hasMoreElements()){
            // Every member must be a DefaultRadioButton or this cast fails; the first button whose
            // code value matches wins.
            oRdb = (DefaultRadioButton)rdb.nextElement();
            
            if (oRdb.getCodeValue() != null && oRdb.getCodeValue().equals(poValue)){
                oRdb.setSelected(true); 
                break; 
            }   
        }
    }
    /**
     * Obtenir la "value" du radio button.
     * @return Object
     */
    public Object getValue(){
        Object oResult = null;
        DefaultRadioButton oRdb = null;
        Enumeration rdb = null;
        
       
        rdb = getElements();
        
        while (rdb.hasMoreElements()){
            oRdb = (DefaultRadioButton)rdb.nextElement();
            
            // After clearSelection the hidden button is the selected one and has no code value, so
            // this returns null.
            if (oRdb.isSelected()){
                oResult = oRdb.getCodeValue();
                break;
            }   
        }
        
        return oResult;
    }
    
    public void setEnabled(boolean pbEnabled){
        DefaultRadioButton oRdb = null;
        Enumeration rdb = null;
              
        rdb = getElements();
        
        while (rdb.hasMoreElements()){
            oRdb = (DefaultRadioButton)rdb.nextElement();
            // The hidden button is enabled or disabled along with the visible ones.
            oRdb.setEnabled(pbEnabled);
        }
       
    }
    
    
     public void addAttribute(String psAttribut){
        oAttributs.add(psAttribut);
    }
    
    public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
      EnaDisAttribute oEnaDis = null;
      ValueAttribute oValues = null;
      if (propertyChangeEvent.getNewValue() instanceof EnaDisAttribute){
             
            oEnaDis = (EnaDisAttribute)propertyChangeEvent.getNewValue();
          
            // Keys are checked in the order they were added, and the last matching one wins. If
            // ATTR_RDB_ALL maps to true and a later key maps to false, the buttons end up
            // disabled. Mapped values must be Boolean.
            for(int i=0; i<oAttributs.size(); i++){
                if (oEnaDis.containsKey(oAttributs.get(i))){
                    setEnabled(((Boolean)oEnaDis.get(oAttributs.get(i))).booleanValue());
                } 
            }
      }
      else if(propertyChangeEvent.getNewValue() instanceof ValueAttribute){
            oValues = (ValueAttribute)propertyChangeEvent.getNewValue();
            
            if (propertyChangeEvent.getPropertyName().equals("PutTextValue")){
                if (this.getName() != null){
                    // The group's name is the key into the value map; without a name, the
                    // selection is simply cleared.
                    this.setValue(oValues.get(this.getName()));
                }else{
                    this.setValue(null);
                }
            }
            else if (propertyChangeEvent.getPropertyName().equals("GetTextValue")){
                if (this.getName() != null){
                    // Without a name nothing is written, and property names other than these two
                    // are ignored.
                    oValues.put(this.getName(), this.getValue());
                }
            } 
      }
    }
    
    
    
}
