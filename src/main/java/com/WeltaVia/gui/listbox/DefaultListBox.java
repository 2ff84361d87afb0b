/*
 * Wraps a JList in a scroll pane and enables or disables both when a property change carries an
 * EnaDisAttribute map holding one of the keys this box registered. Every box registers
 * ATTR_LTB_ALL, and subclasses add further keys through addAttribute. Data and selection calls go
 * straight to the inner list.
 */
package com.WeltaVia.gui.listbox;

import com.WeltaVia.gui.attributes.EnaDisAttribute;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JScrollPane;

/*
 *   Standard ListBox
 */
public class DefaultListBox extends JScrollPane implements PropertyChangeListener, Serializable
{
    // <editor-fold defaultstate="collapsed" desc="ATTRIBUTE DECLARATION">
    /* private attribut which will contain listener attribut*/
    private List oAttributs = null;
    private JList lstBox = null;

    public static String ATTR_LTB_ALL = "ATTR_LTB_ALL";  // ListBox enable/disabled
    // </editor-fold>

    public DefaultListBox()
    {
        lstBox = new JList();
        setViewportView(lstBox);
        oAttributs = new ArrayList();
        addAttribute(ATTR_LTB_ALL);
    }

    public void addAttribute(String psAttribut)
    {
        oAttributs.add(psAttribut);
    }

    public void setListData(Object[] listData)
    {
        lstBox.setListData(listData);
    }

    // <editor-fold defaultstate="collapsed" desc="PROPERTY SUPPORT">
    public void propertyChange(PropertyChangeEvent propertyChangeEvent)
    {
        EnaDisAttribute oEnaDis = null;
        if(propertyChangeEvent.getNewValue() instanceof EnaDisAttribute)
        {
            oEnaDis = (EnaDisAttribute)propertyChangeEvent.getNewValue();
            // Keys are checked in registration order, so when several registered keys are present
            // the last one's value decides the state.
            for(int i=0;i<oAttributs.size();i++)
            {
                // The value under a matching key must be a Boolean, or the cast below throws
                // ClassCastException.
                if(oEnaDis.containsKey(oAttributs.get(i)))
                {
                    // The list inside the pane follows, so a disabled list cannot be selected.
                    setEnabled((Boolean)oEnaDis.get(oAttributs.get(i)));
                    lstBox.setEnabled((Boolean)oEnaDis.get(oAttributs.get(i)));
                }
            }
        }
    }
    // </editor-fold>


    public int[] getSelectedIndices()
    {
        return lstBox.getSelectedIndices();
    }

    public void setSelectedIndices(int[] paiIndices)
    {
        lstBox.setSelectedIndices(paiIndices);
    }



}
