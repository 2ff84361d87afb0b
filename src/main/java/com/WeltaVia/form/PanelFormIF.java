package com.WeltaVia.form;

import com.WeltaVia.gui.panel.DefaultJPanel;

import java.util.Map;
import java.util.Observable;

/**
 * <P>
 * <CODE>PanelFormIF</CODE>
 * </P>
 * <P>
 * This interface should be implemented by each views for that project. It heights vital methods for
 * all views.
 * </P>
 */
public interface PanelFormIF
{

   /**
    * Initialisze the form with that container.
    * 
    * @param poPanel a {@link DefaultJPanel}
    */
   public abstract void initForm(DefaultJPanel poPanel);

   /**
    * Modifies the current locale. Each panel should do it with its own custom components.
    * 
    * @param observable an observable object
    * @param obj a parameters to pass.
    */
   public abstract void updateLocalizer(Observable observable, Object obj);
   
   /**
    * PanelForm wraps the map in a ValueAttribute and fires it as a "PutTextValue" attribute.
    */
   public void showData(Map poDA);

}
