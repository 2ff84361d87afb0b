package com.WeltaVia.app;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * <P>
 * <CODE>UserContext</CODE>
 * </P>
 */
public class UserContext
{

   /** Locale. */
   private Locale oCurrentLocale = Locale.US;

   /** User data. */
   private Map oUserDatas = null;

   public UserContext()
   {
      // The map is created here, so getUserData and setUserData never see a null map.
      this.oUserDatas = new HashMap();
   }

   /**
    * Returns the current locale to use. By default, US one a <CODE>Locale</CODE>
    * 
    * @return a <CODE>Locale</CODE> object
    */
   public Locale getLocale()
   {
      return this.oCurrentLocale;
   }

   /**
    * Sets the current locale to use.
    * 
    * @param poLocale a new <CODE>Locale</CODE> to use
    * @uml.property name="currentLocale"
    */
   public void setLocale(Locale poLocale)
   {
      // A null locale is stored as given and is not replaced with a default.
      this.oCurrentLocale = poLocale;
   }

   /**
    * Returns the userData designed by the parameters. If no data available returns <CODE>null</CODE>
    * 
    * @param psParameters a primary key to identify the object
    * @return <CODE>Object</CODE> or <CODE>null</CODE>
    */
   public Object getUserData(String psParameters)
   {
      // Returns null both for an absent key and for a key stored with a null value.
      return this.oUserDatas.get(psParameters);
   }

   /**
    * Stores the userData under the given key.
    * 
    * @param psParameters a primary key to identify the object
    * @param poValue an <CODE>Object</CODE>to store
    * @return if previous object existed, the object is returned and the new object setted
    */
   public Object setUserData(String psParameters, Object poValue)
   {
      // Returns the value previously stored under this key, or null if there was none.
      return this.oUserDatas.put(psParameters, poValue);
   }

}
