package com.WeltaVia.utils;

import java.io.UnsupportedEncodingException;

/**
 * Static string helpers. Every method given a null string returns null, except countChars, which
 * returns 0.
 */
public class StringUtils {

	/**
	 *  This Method allow to duplicate a Double Quote to two 
	 *  double quotes.  
	 *
	 *  @param	psStrToParse String to parse
	 *  @return	String ith duplicated quotes.
	 *  @see	#findAndReplace(String, String, String, boolean)
	 */
	public static String dblDblQuote( String psStrToParse ) {
		// Example: say "hi" becomes say ""hi"".
		return findAndReplace(psStrToParse, "\"", "\"\"", true);
	}

	/**
	 *  This Method allow to duplicate a Single Quote to two Single Quotes.  
	 *
	 *  @param	psStrToParse String to parse
	 *  @return	String ith duplicated quotes.
	 *  @see	#findAndReplace(String, String, String, boolean)
	 */
	public static String dblSngQuote( String psStrToParse ) {
		// Example: it's becomes it''s.
		return findAndReplace(psStrToParse, "'", "''", true);
	}

	/**
	 *  This Method search for the string psStrToFind and replaces  
	 *  all the instance or only the first instance found by the
	 *  string psReplaceBy  
	 *
	 *  @param	psStrToParse String to parse
	 *  @param	psStrToFind	The string to search for
	 *  @param	psReplaceBy	The replacement string
	 *  @param	pbMultiple	if true all instances of psStrToFind will be replaced by psReplaceBy
	 *						if false then only the first instance will be replaced.
	 *  @return String with the replacements done.
	 */
    public static String findAndReplace( String psStrToParse, String psStrToFind, String psReplaceBy, boolean pbMultiple ) {
		int iPos;
		int iLastPos = 0;

		if ( psStrToParse == null ) {
			return null;
		}

		StringBuffer oTemp = new StringBuffer();

		iPos = psStrToParse.indexOf( psStrToFind, iLastPos );
		while ( iPos != -1 ) {
			oTemp.append( psStrToParse.substring( iLastPos, iPos ) );
			oTemp.append( psReplaceBy );
			// The scan resumes after the match, so inserted text is never searched again:
			// replacing "a" by "aa" in "aba" gives "aabaa".
			iLastPos = iPos + psStrToFind.length();

			// With pbMultiple false only the first match is replaced: ("a-b-c", "-", "+", false)
			// gives "a+b-c".
			if ( pbMultiple == false ) {
				break;
			}

			iPos = psStrToParse.indexOf( psStrToFind, iLastPos );
		}

		// Appends what follows the last match, or the whole string when nothing matched.
		oTemp.append( psStrToParse.substring( iLastPos ) );

		return (oTemp.toString());
    }

	/**
	 *  This method count the number of characters in a specified string.
	 *
	 *  @param	 psString	A string in which the characters has to be count.
	 *  @param	 pcChar		The caracter to count.
	 *  @return	 Integer	The number of characters pcChar found in psString.
	 */
	public static int countChars( String psString, char pcChar ) {
		// Local variable definition.
		int iCount = 0;

		// Setting the default return value.
		if ( psString == null ) {
			return ( iCount );
		}

		for ( int i = 0; i < psString.length(); i++ ) {
			if ( psString.charAt( i ) == pcChar ) {
				iCount++;
			}
		}

		return ( iCount );
	}

	/**
	 *  This method substitute the Format item found in the psStrToParse. 
	 *  for the values found in the object array.  The format item to replace 
	 *  should be specified with a number inclose in {}.<br>
	 *  ie.: {0}, This specify the element 0 of the object array.
	 *
	 *  @param	 psStrToParse	The string that contain the format item to replace.
	 *  @param	 paoParams		Object array containing the value used to replace.
	 *  @return	 String			The string repsesenting a substitution.
	 */
	public static String substitute( String psStrToParse, Object [] paoParams ) {
		StringBuffer oTemp = new StringBuffer();
		String sString;
        
		// Setting the default return value.
		if ( psStrToParse == null ) {
			sString = null;
		} else {
            // Do the substitution.
            sString = psStrToParse;
            // A null array returns the string unchanged.
            if (paoParams != null) {
    			// Placeholders are replaced in index order on the growing result, so a value put
    			// in for {0} that itself contains {1} is replaced in turn. Example: "a {0} b {1}"
    			// with {"x", 5} gives "a x b 5".
    			for (int i = 0; i < paoParams.length; i++) {
    				oTemp.append("{");
    				oTemp.append(i);
    				oTemp.append("}");
    				String sTemp;
    				// A null element is passed on as null, which StringBuffer.append writes as the
    				// text "null" wherever the placeholder occurs.
    				if ( paoParams[ i ] == null ) {
                        // Set the replacement string to Null
    				    sTemp = null;
    				} else {
    				    // Converting the object to a string.
    				    sTemp = paoParams[ i ].toString();
     				}
    				sString = findAndReplace(sString, oTemp.toString(), sTemp, true);
    				oTemp.setLength(0);
    			}
            }
		}

		return (sString);
	}
    
    /**
	 * This method returns the same string as the one passed as parameter
	 * padded to the specified length with the specified string. 
	 *  
	 * @param	psStringToPad	The string to pad
	 * @param	psPadWith    	The string to use as padding
	 * @param	piLength        The length of pad in characters
	 * @return	String          The padded string
	 * @see		#padRight(String, String, int)
	 */
    public static String padLeft( String psStringToPad, String psPadWith, int piLength) {
		if ( psStringToPad == null ) {
			return null;
		}

		// Keeps the start of the string: one already long enough is cut to its first piLength
		// characters, e.g. ("abcdef", "x", 3) gives "abc".
		if (psStringToPad.length() >= piLength) {
			return psStringToPad.substring(0, piLength);
		}

		StringBuffer oTmp = new StringBuffer( psStringToPad );

		// Padding is appended after the text and the surplus cut: ("ab", "xy", 5) builds "abxyxy"
		// and returns "abxyx".
		while ( oTmp.length() < piLength ) {
			oTmp.append( psPadWith );
		}

		oTmp.setLength( piLength );

		return oTmp.toString();
    }

	/**
	 * This method returns the same string as the one passed as parameter
	 * padded to the specified length with the specified string. 
	 *  
	 * @param	psStringToPad	The string to pad
	 * @param	psPadWith    	The string to use as padding
	 * @param	piLength        The length of pad in characters
	 * @return	String          The padded string
	 * @see		#padLeft(String, String, int)
	 */
    public static String padRight( String psStringToPad, String psPadWith, int piLength) {
		if ( psStringToPad == null ) {
			return null;
		}

		// Keeps the end of the string: a long one is cut to its last piLength characters, e.g.
		// ("abcdef", "x", 3) gives "def".
		if (psStringToPad.length() >= piLength) {
			return psStringToPad.substring(psStringToPad.length() - piLength);
		}

		StringBuffer oTmp = new StringBuffer( psStringToPad );

		// Padding is put in front and the surplus cut from the start: ("ab", "xy", 5) builds
		// "xyxyab" and returns "yxyab".
		while ( oTmp.length() < piLength ) {
			String sTemp = oTmp.toString();
			oTmp = new StringBuffer(psPadWith);
			oTmp.append(sTemp);
		}

		String sResult = oTmp.toString();
		return sResult.substring(sResult.length() - piLength);
    }
	/**
	 * This method convert a byte array to a String.
	 *  
	 * @param paBytes2Convert		an array of bytes.
	 * @return						a String obtained from the transformation of the byte array.
	 */
    public static String byteArrayToString ( byte[] paBytes2Convert ) {
		String sResult = null;
		// An empty array returns null, not an empty string. ISO-8859-1 maps each byte to the
		// character of the same code, 0 to 255.
		if ( paBytes2Convert.length > 0 ) {
			try {
				sResult = new String ( paBytes2Convert, "ISO-8859-1" );
			} catch ( UnsupportedEncodingException ignored ) {
				// can't find this charcter set :-|. Raise an exception? 
			}
		}
		return sResult;
	}

	/**
	 * This method convert a string to a byte array.
	 *  
	 * @param psString2Convert		the string to convert.
	 * @return						a byte array obtained from the conversion of the string.
	 */
    public static byte[] stringToByteArray ( String psString2Convert ) {
		byte[] abyResult = null;
		if ( psString2Convert != null ) {
			try {
				// Reverses byteArrayToString for characters up to U+00FF. Any other character has
				// no single-byte form in ISO-8859-1 and is replaced.
				abyResult = psString2Convert.getBytes ( "ISO-8859-1" );
			} catch ( UnsupportedEncodingException ignored ) {
				// can't find this charcter set :-|. Raise an exception? 
			}
		}
		return abyResult;
	}
}
