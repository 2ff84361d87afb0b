package com.WeltaVia.gui.panel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.Icon;
import javax.swing.JTabbedPane;

/*
 *   Allow get attributes/values from your object by addtab, it will create a link between and but
 *   when you will fire attribute and value it will pass by ALL panel of this TabbedPane.
 */
public class DefaultJTabbedPane extends JTabbedPane implements  PropertyChangeListener
{
    // <editor-fold defaultstate="collapsed" desc="ATTRIBUT DECLARATION">
    private PropertyChangeSupport oPropetyChangeSupport = null; /* Property Change Support */
    // </editor-fold>

    public DefaultJTabbedPane()
    {
        // Own support object, separate from Swing's bound property listeners.
        oPropetyChangeSupport = new PropertyChangeSupport(this);
    }

    // <editor-fold defaultstate="collapsed" desc="PROPERTY FUNCTION">
    public void addCustomPropertyChangeListener(PropertyChangeListener listener)
    {
        // Distinct from addPropertyChangeListener, so only fireAttribute events reach these
        // listeners. The add overloads go on to addTab, so a tab already subscribed is not
        // subscribed twice.
        oPropetyChangeSupport.removePropertyChangeListener(listener);
        oPropetyChangeSupport.addPropertyChangeListener(listener);
    }

    public void removeCustomPropertyChangeListener(PropertyChangeListener listener)
    {
        oPropetyChangeSupport.removePropertyChangeListener(listener);
    }

    public java.awt.Component add(java.awt.Component comp)
    {
        // Every listening tab is subscribed, so attributes reach all tabs, not only the selected
        // one.
        if(comp instanceof PropertyChangeListener)
            addCustomPropertyChangeListener((PropertyChangeListener)comp);
        return super.add(comp);
    }

    public java.awt.Component add(String name, java.awt.Component comp)
    {
        if((comp instanceof PropertyChangeListener))
            addCustomPropertyChangeListener((PropertyChangeListener)comp);
        return super.add(name,comp);
    }

    public java.awt.Component add(java.awt.Component comp, int index)
    {
        if((comp instanceof PropertyChangeListener))
            addCustomPropertyChangeListener((PropertyChangeListener)comp);
        return super.add(comp,index);
    }

    public void add(java.awt.Component comp, Object constraints)
    {
        if((comp instanceof PropertyChangeListener))
            addCustomPropertyChangeListener((PropertyChangeListener)comp);
        super.add(comp,constraints);
    }

    public void add(java.awt.Component comp, Object constraints, int index)
    {
        if((comp instanceof PropertyChangeListener))
            addCustomPropertyChangeListener((PropertyChangeListener)comp);
        super.add(comp,constraints,index);
    }

    public void addTab(String title, Icon icon, java.awt.Component component, String tip)
    {
        if((component instanceof PropertyChangeListener))
            addCustomPropertyChangeListener((PropertyChangeListener)component);
        // Same subscription as the add overloads, for tabs added with a title.
        super.addTab(title,icon,component,tip);
    }

    public void addTab(String title, Icon icon, java.awt.Component component)
    {
        if((component instanceof PropertyChangeListener))
            addCustomPropertyChangeListener((PropertyChangeListener)component);
        super.addTab(title,icon,component);
    }

    public void addTab(String title, java.awt.Component component)
    {
        if((component instanceof PropertyChangeListener))
            addCustomPropertyChangeListener((PropertyChangeListener)component);
        super.addTab(title, component);
    }

    public void fireAttribute(String psAttributeName,Object poAttributeValue)
    {
        // Null old value means the event is never suppressed as unchanged.
        oPropetyChangeSupport.firePropertyChange(psAttributeName,null,poAttributeValue);
    }
    // </editor-fold>

    public void propertyChange(PropertyChangeEvent propertyChangeEvent)
    {
        // Always relays. Unlike the panels, this class has no switch to stop the cascade.
        fireAttribute(propertyChangeEvent.getPropertyName(), propertyChangeEvent.getNewValue());
    }
}
