/*
 * Shows rows taken from a list of maps: each row's text comes from the description key and its
 * identity from the code key, which default to VALUE and CODE. setDictValues keeps the list so
 * that selected positions map back to those maps, and setSelectedValue maps codes back to
 * positions. Property changes named PutTextValue and GetTextValue carry a ValueAttribute keyed by
 * the component's name, and they load and save the selection. Enable and disable events go to the
 * base class.
 */
package com.WeltaVia.gui.listbox;

import com.WeltaVia.gui.attributes.EnaDisAttribute;
import com.WeltaVia.gui.attributes.ValueAttribute;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 *   ListBox specifying to get Dictionnary Values and return dictionnary element selected
 */
public class DictListBox extends DefaultListBox
{
    // <editor-fold defaultstate="collapsed" desc="ATTRIBUTE DECLARATION">
    // CONSTANTES
    public static String ATTR_LTB_DICTIONNARY = "ATTR_LSB_DICTIONNARY"; //List with Map
    
    /**
     * Set both keys before setDictValues, because the shown text is read only when data is set,
     * and changing a key later does not refresh the rows.
     */
    private String sCodeFieldName = "CODE";
    private String sDescrFieldName = "VALUE";
    private List oLstData = null;
    // </editor-fold>
    
    public DictListBox()
    {
        super();
        addAttribute(ATTR_LTB_DICTIONNARY);
    }
    
    public void setCodeFieldName(String psCodeFieldName)
    {
        sCodeFieldName = psCodeFieldName;
    }
    
    public void setDescrFieldName(String psDescrFieldName)
    {
        sDescrFieldName = psDescrFieldName;
    }
    
    public void setDictValues(List poDictValues)
    {
        String[] oLtbDescr = null;
        oLstData = poDictValues;
        // Null or empty input replaces oLstData and empties the shown items.
        if(oLstData != null && oLstData.size()>0)
        {
            oLtbDescr = new String[oLstData.size()];
            for(int i=0; i< oLstData.size();i++)
            {
                // A row that is not a map or lacks the description key shows ERROR, so position i
                // still means row i of oLstData.
                if(oLstData.get(i) instanceof Map && ((Map)oLstData.get(i)).containsKey(sDescrFieldName))
                    oLtbDescr[i] = (String)((Map)oLstData.get(i)).get(sDescrFieldName);
                else
                    oLtbDescr[i] = "ERROR";
            }
            setListData(oLtbDescr);
        }
        else
            setListData(new String[0]);
    }
    
    /**
     * Modifies poDictValues in place and returns that same list; a null list gives a new one.
     */
    public List addValueAll(List poDictValues)
    {
        HashMap oValueAll = new HashMap(2);
        if(poDictValues==null)
            poDictValues = new ArrayList();
        // A non-empty list such as [{CODE=A,VALUE=Alpha}] becomes
        // [{CODE=ALL,VALUE=All},{CODE=A,VALUE=Alpha}], so the All row takes index 0 and every
        // other row shifts by one.
        if(poDictValues!=null && poDictValues.size()>0)
        {
            oValueAll.put(sCodeFieldName,"ALL"); //code field
            oValueAll.put(sDescrFieldName,"All"); //description field
            poDictValues.add(0,oValueAll); //ADD at start of List
        }
        else
        {
            // An empty list instead gets one map keyed ERROR, which has neither field key, so
            // setDictValues shows that row as ERROR.
            oValueAll.put("ERROR","ERROR");
            poDictValues.add(oValueAll);
        }
        
        return poDictValues;
    }
    
    public List getDictValues()
    {
        return oLstData;
    }
    
    public List getSelectedValue()
    {
        List oResult = new ArrayList();
        int[] oIndices;
        
        oIndices = getSelectedIndices();
        // Codes come back in ascending index order; this relies on oLstData matching the shown
        // rows, so setDictValues must come first.
        for(int i=0;i<oIndices.length;i++)
            oResult.add(((Map)oLstData.get(oIndices[i])).get(sCodeFieldName));
        
        return oResult;
    }
    
    /**
     * Same walk as getSelectedValue, but it returns the whole maps rather than their codes.
     */
    public List getExtracSelectedValue()
    {
        List oResult = new ArrayList();
        int[] oIndices;
        
        oIndices = getSelectedIndices();
        for(int i=0;i<oIndices.length;i++)
            oResult.add(oLstData.get(oIndices[i]));
        
        return oResult;
    }
    
    public void setSelectedValue(Object poValue)
    {
        List oIndices = new ArrayList();
        int[] aiIndices;
        
        // With no data the current selection stays as it was; otherwise the matches replace it,
        // and finding no match clears it.
        if(oLstData != null && oLstData.size()>0)
        {
            for(int i=0;i<oLstData.size();i++)
            {
                // Every row whose code equals poValue, or is among its codes when it is a list such
                // as getSelectedValue gives, is selected, so duplicate codes select several rows.
                if(oLstData.get(i) instanceof Map && ((Map)oLstData.get(i)).containsKey(sCodeFieldName)
                   && (poValue instanceof List ? ((List)poValue).contains(((Map)oLstData.get(i)).get(sCodeFieldName))
                                               : ((Map)oLstData.get(i)).get(sCodeFieldName).equals(poValue)))
                    oIndices.add(new Integer(i));
            }
            
            aiIndices = new int[oIndices.size()];
            for(int i=0;i<oIndices.size();i++)
                aiIndices[i] = ((Integer)oIndices.get(i)).intValue();
            
            setSelectedIndices(aiIndices);
        }
    }
    
    // <editor-fold defaultstate="collapsed" desc="PROPERTY SUPPORT">
    public void propertyChange(PropertyChangeEvent propertyChangeEvent)
    {
        ValueAttribute oValues = null;
        if(propertyChangeEvent.getNewValue() instanceof EnaDisAttribute)
            super.propertyChange(propertyChangeEvent);
        else if(propertyChangeEvent.getNewValue() instanceof ValueAttribute)
        {
            oValues =(ValueAttribute)propertyChangeEvent.getNewValue();
            // Without a component name there is no key in the ValueAttribute, so both requests are
            // ignored. For PutTextValue the stored value is cast to List, so a single code must be
            // wrapped in a list.
            if(getName()!=null)
            {
                if(propertyChangeEvent.getPropertyName().equals("PutTextValue"))
                    setSelectedValue((List)oValues.get(getName()));
                else if(propertyChangeEvent.getPropertyName().equals("GetTextValue"))
                    oValues.put(getName(), getSelectedValue());
            }
        }
    }
    // </editor-fold>    
}
