package com.WeltaVia.gui.panel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.JPanel;

/*
 *   Default JPanel which will Propagate propertychange event which as itself properyChange listener
 *   and propagate when fireAttribute is called
 */
public class DefaultJPanel extends JPanel implements PropertyChangeListener
{
    /**
     * Own support object, distinct from the one Swing uses for its bound properties.
     */
    private PropertyChangeSupport oPropertyChangeSupport = null; /* Property Change support */
     private boolean  bRecursivePropertyChange = true;

    public DefaultJPanel()
    {
        oPropertyChangeSupport = new PropertyChangeSupport(this);
        initComponents();
    }

    private void initComponents()//GEN-BEGIN:initComponents
    {
        setLayout(new java.awt.GridBagLayout());
    }//GEN-END:initComponents

    // When add component, if he's a property change listener, we add to panel
    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        // Overrides the Swing method, so listeners added here receive only fireAttribute events,
        // not Swing's own property changes.
        oPropertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        oPropertyChangeSupport.removePropertyChangeListener(listener);
    }

    public java.awt.Component add(java.awt.Component comp)
    {
        // Every listening child added through any add overload is subscribed to attributes fired
        // by this panel.
        if(comp instanceof PropertyChangeListener)
            addPropertyChangeListener((PropertyChangeListener)comp);
        return super.add(comp);
    }

    public java.awt.Component add(String name, java.awt.Component comp)
    {
        if((comp instanceof PropertyChangeListener))
            addPropertyChangeListener((PropertyChangeListener)comp);
        return super.add(name,comp);
    }

    public java.awt.Component add(java.awt.Component comp, int index)
    {
        if((comp instanceof PropertyChangeListener))
            addPropertyChangeListener((PropertyChangeListener)comp);
        return super.add(comp,index);
    }

    public void add(java.awt.Component comp, Object constraints)
    {
        if((comp instanceof PropertyChangeListener))
            addPropertyChangeListener((PropertyChangeListener)comp);
        super.add(comp,constraints);
    }

    public void add(java.awt.Component comp, Object constraints, int index)
    {
        if((comp instanceof PropertyChangeListener))
            addPropertyChangeListener((PropertyChangeListener)comp);
        super.add(comp,constraints,index);
    }


    public void fireAttribute(String psAttributeName,Object poAttributeValue)
    {
        // Old value is null, so PropertyChangeSupport always delivers the event, even when the
        // same value is fired twice.
        oPropertyChangeSupport.firePropertyChange(psAttributeName,null,poAttributeValue);
    }
    
    public void setRecursivePropertyChange(boolean psRecursive)
    {
         bRecursivePropertyChange = psRecursive;
    }
    
    public boolean getRecursivePropertyChange()
    {
         return bRecursivePropertyChange;
    }
    
    public void propertyChange(PropertyChangeEvent propertyChangeEvent)
    {
        // Relays an event from a parent down to this panel's children. Turning the flag off stops
        // the cascade here.
        if (bRecursivePropertyChange)
            fireAttribute(propertyChangeEvent.getPropertyName(), propertyChangeEvent.getNewValue());
    }

}
