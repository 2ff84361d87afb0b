package com.WeltaVia.gui.panel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.JScrollPane;

/*
 *  Allow get attributes/values from your object by setViewPortView, it will create a link between and but
 *  when you will fire attribute and value it will pass by setted ViewPortView of this panel.
 */
public class DefaultJScrollPane extends JScrollPane implements PropertyChangeListener
{
    /**
     * Separate from Swing's own listeners. Only fireAttribute reaches these.
     */
    private PropertyChangeSupport oPropertyChangeSupport = null; /* Property Change support */
    private boolean  bRecursivePropertyChange = true;
    
    public DefaultJScrollPane()
    {
        oPropertyChangeSupport = new PropertyChangeSupport(this);
    }
    
    // When add component, if he's a property change listener, we add to panel
    public void addCustomPropertyChangeListener(PropertyChangeListener listener)
    {
        // Distinct name from addPropertyChangeListener, so Swing's bound property listeners stay
        // apart from these.
        oPropertyChangeSupport.addPropertyChangeListener(listener);
    }
    
    public void removeCustomPropertyChangeListener(PropertyChangeListener listener)
    {
        oPropertyChangeSupport.removePropertyChangeListener(listener);
    }
    
    public void setViewportView(java.awt.Component view)
    {
        // A listening view set here receives every attribute this pane fires, until another view
        // replaces it.
        if(getViewport() != null && getViewport().getView() instanceof PropertyChangeListener)
            removeCustomPropertyChangeListener((PropertyChangeListener)getViewport().getView());
        if(view instanceof PropertyChangeListener)
            addCustomPropertyChangeListener((PropertyChangeListener)view);
        super.setViewportView(view);
    }
    
    
    public void fireAttribute(String psAttributeName,Object poAttributeValue)
    {
        // Null old value means the event is never suppressed as unchanged.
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
        // Relays parent events to the view. Turning the flag off stops the cascade here.
        if (bRecursivePropertyChange)
            fireAttribute(propertyChangeEvent.getPropertyName(), propertyChangeEvent.getNewValue());
    }

}
