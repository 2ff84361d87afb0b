package com.WeltaVia.app;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <P>
 * <CODE>ReturnCodes</CODE>
 * </P>
 * <P>
 * A list of {@link Code}
 * </P>
 */
public class ReturnCodes implements Serializable
{

   // Constants

   /** Error status. */
   public static final Integer ERROR = new Integer(0);

   /** Success status. */
   public static final Integer SUCCESS = new Integer(1);

   /** Warning status. */
   public static final Integer WARNING = new Integer(2);

   /** Status. */
   private Integer iStatus = ERROR;

   /** Code list. */
   private List aoCodes = null;

   /**
    * Leaves the status at ERROR and the list absent; size() reports 0 until a code is added.
    */
   public ReturnCodes()
   {
   }

   public ReturnCodes(Integer piStatus)
   {
      this.iStatus = piStatus;
   }

   /**
    * The list is kept by reference, so addCode and the removal methods change the caller's list.
    */
   public ReturnCodes(Integer piStatus, List paoCodes)
   {
      this.iStatus = piStatus;
      this.aoCodes = paoCodes;
   }

   /**
    * Returns the number of code
    * 
    * @return an int
    */
   public int size()
   {
      // A missing list counts as empty.
      if (this.aoCodes != null)
      {
         return this.aoCodes.size();
      }
      return 0;
   }

   /**
    * Sets the status of the code message Valid values are : ERROR,WARNING,SUCCESS
    * 
    * @param piStatus
    * @uml.property name="status"
    */
   public void setStatus(Integer piStatus)
   {
      // The status constants are distinct boxed instances, so compare statuses with equals rather
      // than ==.
      this.iStatus = piStatus;
   }

   /**
    * Returns the status of the code message Valid values are : ERROR,WARNING,SUCCESS
    * 
    * @return an <CODE>Integer</CODE>
    * @uml.property name="status"
    */
   public Integer getStatus()
   {
      return this.iStatus;
   }

   /**
    * Returns the list of all codes
    * 
    * @return a <CODE>List</CODE>
    */
   public List getCodes()
   {
      return this.aoCodes;
   }

   /**
    * Returns the code designed by the given index
    * 
    * @return a <CODE>Code</CODE> or <CODE>null</CODE> if there are no codes or the index is negative
    */
   public Code getCode(int piIdx)
   {
      // Only negative indexes and a missing list are guarded. An index at or past size() throws
      // IndexOutOfBoundsException.
      if ((this.aoCodes != null) && (piIdx >= 0))
      {
         return (Code)this.aoCodes.get(piIdx);
      }
      return null;
   }

   /**
    * Adds a code
    * 
    * @param poCode a <CODE>Code</CODE>
    */
   public void addCode(Code poCode)
   {
      if (this.aoCodes == null)
      {
         this.aoCodes = new ArrayList();
      }
      this.aoCodes.add(poCode);
   }

   /**
    * Removes the specified code
    * 
    * @param poCode
    */
   public void RemoveCode(Code poCode)
   {
      if (this.aoCodes != null)
      {
         // Code does not override equals, so only the same instance is removed, and only its first
         // occurrence.
         this.aoCodes.remove(poCode);
      }
   }

   /**
    * Removes all codes
    */
   public void RemoveAllCodes()
   {
      if (this.aoCodes != null)
      {
         this.aoCodes.clear();
      }
   }
}
