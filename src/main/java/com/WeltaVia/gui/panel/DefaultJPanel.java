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
     * Own support object for fireAttribute, beside the one Swing uses for its bound properties.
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
        // Listeners added here receive fireAttribute events and Swing's own property changes. A
        // UI delegate subscribes while JPanel is being built, before this panel has its support
        // object, and gets Swing's changes only.
        super.addPropertyChangeListener(listener);
        if (oPropertyChangeSupport != null)
            oPropertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        super.removePropertyChangeListener(listener);
        if (oPropertyChangeSupport != null)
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

    public void remove(int index)
    {
        // Container.remove(Component) comes here too; a removed listening child is unsubscribed.
        if(getComponent(index) instanceof PropertyChangeListener)
            removePropertyChangeListener((PropertyChangeListener)getComponent(index));
        super.remove(index);
    }


    public void fireAttribute(String psAttributeName,Object poAttributeValue)
    {
        // Old value is null, so PropertyChangeSupport always delivers the event, even when the
        // same value is fired twice.
        oPropertyChangeSupport.firePropertyChange(psAttributeName,null,poAttributeValue);
    }
    
    public void setRecursivePropertyChange(boolean pbRecursive)
    {
         bRecursivePropertyChange = pbRecursive;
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
