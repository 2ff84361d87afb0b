package com.WeltaVia.app;

import java.io.Serializable;
import java.util.Map;

/**
 * <P>
 * <CODE>Code</CODE>
 * </P>
 * <P>
 * Stores a return code to the program. That code can be seen by the user, so it
 * should be meaningful. In addition, to the code, a map of user parameters can
 * be added in order to build more precise messages.
 * </P>
 * <P>
 * Code are stored by the class {@link ReturnCodes}
 * </P>
 */
public class Code implements Serializable
{

   /** Unique code. */
   private int iCode = -1;

   /** List of parameters */
   private Map oParameters = null;

   /**
    * No parameter map is set here, so getParam throws NullPointerException until setParameters
    * supplies one.
    */
   public Code(int piCode)
   {
      this(piCode, null);
   }

   public Code(int piCode, Map poParameters)
   {
      this.iCode = piCode;
      // The map is kept by reference, not copied, so later changes by the caller show through this
      // code.
      this.oParameters = poParameters;
   }

   /**
    * Returns an int representing the message associate to that code.
    * 
    * @return an int
    */
   public int getCode()
   {
      return this.iCode;
   }

   /**
    * Returns the list of parameters
    * 
    * @return a map containing the list of parameters
    */
   public Map getParams()
   {
      return this.oParameters;
   }

   /**
    * Returns the parameter designed by the key psParam
    * 
    * @param psParam a <CODE>String</CODE>
    * @return an <CODE>Object</CODE> or null if psParam is invalid
    */
   public Object getParam(String psParam)
   {
      // Requires a non-null map; a missing key returns null.
      return this.oParameters.get(psParam);
   }

   /**
    * Sets the parameters map
    * 
    * @param poParameters a <CODE>Map</CODE>
    * @uml.property name="oParameters"
    */
   public void setParameters(Map poParameters)
   {
      this.oParameters = poParameters;
   }

}
