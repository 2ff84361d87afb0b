package com.WeltaVia.app;

/**
 * <P>
 * <CODE>ValidChar</CODE>
 * </P>
 */
public class ValidChar
{

   /** List of primary key valid char. */
   private static char[] acPKValues = {'-', '+', '.', '_'};

   /** List of foreign key valid char. */
   private static char[] acFKValues = {'?', '*'};

   /**
    * Checks the validity of a char for a PK
    * 
    * @param pcChar a <CODE>char</CODE>
    * @return a <CODE>boolean</CODE>
    */
   public static boolean isValidCharPK(char pcChar)
   {
      boolean bOk = false;
      // Character.isLetterOrDigit also accepts non-ASCII letters and digits, such as 'é'.
      if (!Character.isLetterOrDigit(pcChar))
      {
         for (int i = 0; i < acPKValues.length; i++)
         {
            if (pcChar == acPKValues[i])
            {
               bOk = true;
               break;
            }
         }
      }
      else
      {
         bOk = true;
      }
      return bOk;
   }

   /**
    * Checks the validity of a char for a FK
    * 
    * @param pcChar a <CODE>char</CODE>
    * @return a <CODE>boolean</CODE>
    */
   public static boolean isValidCharFK(char pcChar)
   {
      boolean bOk = false;
      // A foreign key accepts every primary-key character plus '?' and '*'.
      if (!isValidCharPK(pcChar))
      {
         for (int i = 0; i < acFKValues.length; i++)
         {
            if (pcChar == acFKValues[i])
            {
               bOk = true;
               break;
            }
         }
      }
      else
      {
         bOk = true;
      }
      return bOk;
   }
}
