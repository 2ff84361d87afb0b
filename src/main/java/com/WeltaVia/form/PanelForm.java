package com.WeltaVia.form;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000MG_DefaultIF;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000_UserContextIF;
import com.WeltaVia.app.Localizer;
import com.WeltaVia.gui.attributes.EnaDisAttribute;
import com.WeltaVia.gui.attributes.ValueAttribute;
import com.WeltaVia.gui.panel.DefaultJPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JComponent;

/**
 * <P>
 * <CODE>PanelForm</CODE>
 * </P>
 * <P>
 * This class represent a standard view of a modal form in the project. You should inherit that
 * class in order to display a panel.
 * </P>
 */
public abstract class PanelForm extends DefaultJPanel implements PanelFormIF, Observer
{

   /** Default width. */
   public static final int DEFAULT_WIDTH = 1024;

   /** Default height. */
   public static final int DEFAULT_HEIGHT = 768;

   /** Width of that panel. */
   private int iPanelWidth;

   /** Height of panel. */
   private int iPanelHeight;

   /** Internal panel. */
   private DefaultJPanel pnlFiller = null;

   /** Internal panel. */
   private DefaultJPanel pnlFiller1 = null;

   /** Default class. */
   public IBRD000MG_DefaultIF oMGDefault = null;

   /**
    * Builds nothing: no size, no bundle and no components. getLocalizer on such a panel throws
    * NullPointerException because it has no main class.
    */
   public PanelForm()
   {
   }

   /**
    * @param poMGDefault
    * @param piWidth
    * @param piHeight
    * @uml.property name="oMGDefault"
    */
   public PanelForm(IBRD000MG_DefaultIF poMGDefault, int piWidth, int piHeight)
   {
      this.oMGDefault = poMGDefault;
      this.iPanelWidth = piWidth;
      this.iPanelHeight = piHeight;
      // oMGDefault must be set first, because getLocalizer goes through it. The form bundle is
      // loaded before initComponents, so initForm and the first update can read its messages.
      getLocalizer().loadResourceLocalizer(getLocalResourceLocalizer());

      // The shared Localizer keeps a reference to this panel until removeLocaleListener is called.
      getLocalizer().addLocaleChangeListener(this);

      // Runs from the constructor, so a subclass's initForm executes before that subclass's own
      // field initializers.
      initComponents();
   }

   /**
    * @return the user context of the main class
    * @uml.property name="userContext"
    */
   public IBRD000_UserContextIF getUserContext()
   {
      return this.oMGDefault.getUserContext();
   }

   /**
    * Default width to set.
    * 
    * @param poMGDefault a {@link IBRD000MG_DefaultIF}
    * @uml.property name="oMGDefault"
    */
   public PanelForm(IBRD000MG_DefaultIF poMGDefault)
   {
      this(poMGDefault, DEFAULT_WIDTH, DEFAULT_HEIGHT);
   }

   /**
    * Sets the main and externals characteristics of that view.
    */
   public void initComponents()
   {
      this.pnlFiller = new DefaultJPanel();
      this.pnlFiller1 = new DefaultJPanel();

      // Two fillers, each 10 px wide and as tall as the panel, sit west and east. With the default
      // 1024 width they leave 1004 px for the form.
      this.pnlFiller.setPreferredSize(new Dimension(10, this.iPanelHeight));
      this.pnlFiller1.setPreferredSize(new Dimension(10, this.iPanelHeight));

      this.setPreferredSize(new Dimension(this.iPanelWidth, this.iPanelHeight));
      this.setLayout(new BorderLayout(0, 0));
      this.add(this.pnlFiller, java.awt.BorderLayout.WEST);
      this.add(this.pnlFiller1, java.awt.BorderLayout.EAST);

      initForm(this);
      // Applies the localized texts once through the same path as a locale change, so
      // updateLocalizer must accept null arguments.
      update(null,null);
   }

   /**
    * Returns the main class.
    * 
    * @return a {@link IBRD000MG_DefaultIF}
    * @uml.property name="mainClass"
    */
   protected IBRD000MG_DefaultIF getMainClass()
   {
      return this.oMGDefault;
   }

   /**
    * Returns the main locale to render messages for that view.
    * 
    * @return a <CODE>Localizer</CODE>
    */
   public Localizer getLocalizer()
   {
      return getMainClass().getLocalizer();
   }

   /**
    * Returns the name of the bundle to load.
    * 
    * @return a String.
    */
   public String getLocalResourceLocalizer()
   {
      // Subclasses override this to load their own bundle. Forms returning the same name share one
      // entry that is reloaded, not duplicated.
      return "com/WeltaVia/form/Form";
   }

   /**
    * Initialisze the form with that container.
    * 
    * @param poPanel a {@link DefaultJPanel}
    */
   public abstract void initForm(DefaultJPanel poPanel);

   /**
    * Enables or disables fields of that form. Enables fields for the specified button.
    * 
    * @param pbEnabled <CODE>true</CODE> for enabling fields, <CODE>false</CODE> otherwise.
    * @param piMode a <CODE>int</CODE>
    */
   public abstract EnaDisAttribute setEnabledFields(boolean pbEnabled, int piMode);

   /**
    * Returns the value of fields in order and different events could transmit or receive them.
    * 
    * @param poValues a <CODE>Map</CODE> of different keys
    */
   public abstract void getFormValues(Map poValues);

   /**
    * Returns the widget that should get focus by default in an insert page.
    * 
    * @return a <CODE>JComponent</CODE>
    */
   public abstract JComponent getInsertFocus();

   /**
    * Returns the widget that should get focus by default in an update page.
    * 
    * @return a <CODE>JComponent</CODE>
    */
   public abstract JComponent getUpdateFocus();

   /**
    * @param poDA
    * @uml.property name="dA"
    */
   public void showData(Map poDA)
   {
      ValueAttribute oValue = new ValueAttribute(poDA);

      this.fireAttribute("PutTextValue", oValue);
   }

   /** Observator's functionalities */
   public void update(Observable observable, Object obj)
   {
 	  // Called with the new locale, or null, on every locale change, and once with nulls during
 	  // initComponents.
 	  updateLocalizer (observable, obj);
      updateUI();
   }

}
