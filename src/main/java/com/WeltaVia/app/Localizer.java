package com.WeltaVia.app;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Observable;
import java.util.Observer;
import java.util.ResourceBundle;

/**
 * <P>
 * <CODE>com.WeltaVia.app.Localizer</CODE>
 * <P>
 * This class wrappes your locale. It is basically a proxy to the localizer chosen by the final
 * user or through default value.
 * </P>
 * <br>
 * <i>Implements</i>
 * <ul>
 * <li>java.util.observable</li>
 * </ul>
 * <br>
 * <i>Patterns</i>
 * <ul>
 * <li>observer</li>
 * </ul>
 */
public class Localizer extends Observable
{
   // Public constants
   /** French locale. */
   public static final Locale FRENCH = Locale.FRENCH;
   /** English locale. */
   public static final Locale ENGLISH = Locale.ENGLISH;

   /** Private data */
   /** Locale of the localizer. */
   private Locale oCurrentLocale = null;

   /** List of locale localizer. */
   private List oMultipleLocalizer = null;

   /**
    * <p>
    * Default constructor
    * </p>
    * 
    * @param poLocal a <CODE>Locale</CODE>
    */
   public Localizer(Locale poLocal)
   {
      // No bundle list exists yet. Calling getMessage before the first loadResourceLocalizer
      // throws NullPointerException.
      this.oCurrentLocale = poLocal;
   }

   /**
    * <p>
    * This method is a wrapper for searching the message in the localizer.
    * </p>
    * 
    * @param psKey a String representing token expected in localizer
    * @return The String message or null if not found
    */
   public String getMessage(String psKey)
   {
      String sResult = null;
      SingleLocalizer oSglLocalizer = null;

      // Bundles are searched in load order. The first bundle holding the key wins, so an earlier
      // bundle shadows the same key in later ones. Returns null when no bundle has it.
      for (int i = 0; i < oMultipleLocalizer.size(); i++)
      {
         oSglLocalizer = (SingleLocalizer)oMultipleLocalizer.get(i);
         try
         {
            sResult = oSglLocalizer.getString(psKey);
            break;
         }
         catch (MissingResourceException ePass)
         {
            // key not in this bundle, try the next one
         }
      }

      return sResult;
   }

   /**
    * <p>
    * This method loads oLocalizer with the given bundle path.
    * </p>
    * 
    * @param psBundleName a String representing path of localizer
    */
   public void loadResourceLocalizer(String psBundleName)
   {
      SingleLocalizer oSglLocalizer = null;
      boolean bFoundBundle = false;

      if (oMultipleLocalizer == null)
      {
         oMultipleLocalizer = new ArrayList();
      }

      // Names are compared exactly. Loading a name a second time adds no duplicate and keeps its
      // position in the list; that bundle is only reloaded with the current locale.
      for (int i = 0; i < oMultipleLocalizer.size(); i++)
      {
         oSglLocalizer = (SingleLocalizer)oMultipleLocalizer.get(i);
         if (psBundleName.equals(oSglLocalizer.getLocalizerName()))
         {
            bFoundBundle = true;
            break;
         }
      }
      if (!bFoundBundle)
      {
         // The constructor loads the bundle at once. If ResourceBundle.getBundle throws
         // MissingResourceException, the exception propagates and nothing is added to the list.
         oSglLocalizer = new SingleLocalizer(psBundleName);
         oMultipleLocalizer.add(oSglLocalizer);
      }
      else
      {
         oSglLocalizer.loadLocalizer();
      }
   }

   /**
    * <p>
    * This method reload locale between all bundles
    * </p>
    */
   private void reloadResourceLocalizer()
   {
      SingleLocalizer oSglLocalizer = null;

      // Before the first loadResourceLocalizer there is no bundle to reload.
      for (int i = 0; oMultipleLocalizer != null && i < oMultipleLocalizer.size(); i++)
      {
         oSglLocalizer = (SingleLocalizer)oMultipleLocalizer.get(i);
         oSglLocalizer.loadLocalizer();
      }
   }

   /**
    * <p>
    * Returns the current locale.
    * </p>
    * 
    * @return a <CODE>Locale</CODE>
    * @uml.property name="currentLocale"
    */
   public Locale getCurrentLocale()
   {
      return this.oCurrentLocale;
   }

   /**
    * <p>
    * Sets the locale defined by parameter, or the default locale if <CODE>null</CODE>, reloads
    * all bundles and notifies the observers.
    * </p>
    * 
    * @param poNewLocale a new locale to set
    * @uml.property name="currentLocale"
    */
   public void setCurrentLocale(Locale poNewLocale)
   {
      if (poNewLocale == null)
      {
         this.oCurrentLocale = Locale.getDefault();
      }
      else
      {
         this.oCurrentLocale = poNewLocale;
      }
      // Bundles are reloaded before observers are notified, so listeners that read messages in
      // update() already get the new locale's texts.
      reloadResourceLocalizer();
      this.setChanged();
      // Observers receive the argument as passed, which is null when the default locale was
      // substituted. Read getCurrentLocale for the locale in effect.
      this.notifyObservers(poNewLocale);
      this.clearChanged();
   }

   /**
    * <p>
    * This method compares the language of two locales.
    * </p>
    * 
    * @param poLocale your locale to compare
    * @return <CODE>true</CODE> or <CODE>false</CODE> the locale are the same language
    */
   public boolean compareLocales(Locale poLocale)
   {
      Locale oCurrent = getCurrentLocale();
      // Only the language is compared, so fr_FR and fr_CA count as the same. A null argument
      // throws NullPointerException.
      boolean bSameLocales = oCurrent.getLanguage().equals(poLocale.getLanguage());
      return bSameLocales;
   }

   /** Observable's functionalities */
   public void addLocaleChangeListener(Observer poListener)
   {
      addObserver(poListener);
   }

   public void removeLocaleListener(Observer poListener)
   {
      deleteObserver(poListener);
   }

   /**
    * Class that handles a single localization file.
    * 
    */
   private class SingleLocalizer
   {
      /**
       * This is an inner, non-static class, so loadLocalizer reads the owning Localizer's current
       * locale. Every bundle follows that one locale.
       */
      private String sLocalizerName = null;
      private ResourceBundle oBundle = null;

      public SingleLocalizer(String psLocalizerName)
      {
         setLocalizerName(psLocalizerName);
         loadLocalizer();
      }

      /**
       * <p>
       * This method is a wrapper for searching the message in the localizer.
       * </p>
       * 
       * @param psKey a String representing token expected in localizer
       * @return The String message
       * @throws MissingResourceException if the key is not found
       */
      public String getString(String psKey)
      {
         ResourceBundle oBundle = getLocalizer();
         return oBundle.getString(psKey);
      }

      /**
       * <p>
       * This method loads oLocalizer with the current locale.
       * </p>
       */
      public void loadLocalizer()
      {
         // getBundle falls back through less specific locales and then the default locale. It
         // throws MissingResourceException when no candidate exists.
         ResourceBundle oBundle = ResourceBundle.getBundle(getLocalizerName(),
                 getCurrentLocale());
         setLocalizer(oBundle);
      }

      /**
       * <p>
       * Returns the ResourceBundle utilized by the Localizer class.
       * </p>
       * 
       * @return a <CODE>ResourceBundle</CODE>
       * @uml.property name="localizer"
       */
      public ResourceBundle getLocalizer()
      {
         return this.oBundle;
      }

      /**
       * <p>
       * Sets the ResourceBundle objetc with desired ResourceBundle parameter.
       * </p>
       * 
       * @param poBundle a <CODE>ResourceBundle</CODE>
       * @uml.property name="localizer"
       */
      private void setLocalizer(ResourceBundle poBundle)
      {
         this.oBundle = poBundle;
      }

      /**
       * <p>
       * Returns the name of the localizer.
       * </p>
       * 
       * @return a <CODE>String</CODE>
       * @uml.property name="localizerName"
       */
      public String getLocalizerName()
      {
         return this.sLocalizerName;
      }

      /**
       * <p>
       * Sets the localizer name.
       * </p>
       * 
       * @param psLocalizerName The sLocalizerName to set
       * @uml.property name="localizerName"
       */
      private void setLocalizerName(String psLocalizerName)
      {
         this.sLocalizerName = psLocalizerName;
      }

   }

   /**
    * The named bundle must be on the classpath, or loading throws MissingResourceException before
    * anything is printed.
    */
   public static void main(String[] args)
   {
      Localizer oLoc = new Localizer(Locale.FRENCH);
      oLoc.loadResourceLocalizer("com/GestionCarrier/IBRD/IBRD000");
      System.out.println(oLoc.getMessage("Name"));
   }
}
