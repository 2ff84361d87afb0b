package com.WeltaVia.xml;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.xml.sax.SAXException;

/**
 * SAX2 default handler which is only interested in table entities
 */
public class XmlFetchHandler extends XmlHandler {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

	private Map oSC;

	private boolean bRecordMatch;
	/**
	 * By default parsing stops at the first matching record. iMaxRecords applies only after
	 * setFirstRecordOnly(false).
	 */
	private boolean bFirstOnly = true;
	private int iMaxRecords = 999999;

	private SimpleDateFormat oDateFormatter;

	public void setCriteria(Map poSC) {
		oSC = poSC;
	}

		// If However only the first of the Records should be fetch
	public void setFirstRecordOnly(boolean pbFirstOnly) {
		bFirstOnly = pbFirstOnly;
	}

		// Maximum number of Records to fetch
	public void setMaxRecordsReturned(int piMaxRecords) {
		iMaxRecords = piMaxRecords;
	}

    /*==========================================================*
     * main test
     *==========================================================*/

    /**
     * The purpose of this is to test the driver.
     */

	public static void main(String[] argv) {

	    // Create sax handler
		XmlFetchHandler oXmlTests = new XmlFetchHandler();
		
		try {

		Map hm = new HashMap();

		hm.put("BeaconRegType","1");

		HashMap oDate = new HashMap();
		oDate.put(XmlFetchCO.CRITERIA_VALUE, "2005-02-02");
		oDate.put(XmlFetchCO.CRITERIA_OPERATOR, XmlFetchCO.CRITERIA_OPERATOR_EQ);

		hm.put("LastEditDate",oDate.clone());

		oXmlTests.setCriteria(hm);
		oXmlTests.setFirstRecordOnly(true);
		oXmlTests.parseXmlFile(oXmlTests,"RegistrationDB406" );
		} catch ( GenericXmlException e ) {
			e.printStackTrace();	
		}
		

		System.exit(0);
	}

	private boolean validateCriteria(String qName) throws SAXException {
		boolean bRecordMatch = true;
		Date dtCriteria;

		// A field with no criterion, or equal to its criterion, matches. A string criterion ending
		// in "*" matches by prefix, so "AB*" accepts "ABC". Only HashMap values are read as date
		// criteria; a criterion of any other type accepts the field.
		if (oSC.containsKey(qName) && !oSC.get(qName).equals(sValue) ) {

			if (oSC.get(qName) instanceof String) {
			    String s = oSC.get(qName).toString();
			    // A criteria ending with "*" matches any value starting with the rest of it
			    if ( !s.endsWith("*") || !sValue.startsWith(s.substring(0,s.length()-1)) )
			    {
				    bRecordMatch = false;
			    }
			}
			else if (oSC.get(qName) instanceof HashMap)
			{
				if (oDateFormatter == null) oDateFormatter = new SimpleDateFormat(DATE_FORMAT);

				try {

				Date dtValue = oDateFormatter.parse(sValue);
				Map oDate = (Map)oSC.get(qName);
				Integer oCriteria = (Integer)oDate.get(XmlFetchCO.CRITERIA_OPERATOR);
				dtCriteria = oDateFormatter.parse(oDate.get(XmlFetchCO.CRITERIA_VALUE).toString());

				// Dates are compared by day. LT and GT also accept equal dates: with 2005-02-02
				// and LT, 2005-02-02 matches and 2005-02-03 does not. An unknown operator accepts
				// the field.
				if ( oCriteria.equals(XmlFetchCO.CRITERIA_OPERATOR_EQ)) {
					if ( !dtValue.equals(dtCriteria) ) {
						bRecordMatch = false;
						}
				} else if ( oCriteria.equals(XmlFetchCO.CRITERIA_OPERATOR_LT)) {
						if ( dtValue.after(dtCriteria) ) {
							bRecordMatch = false;
							}
					} else if ( oCriteria.equals(XmlFetchCO.CRITERIA_OPERATOR_GT)) {
							if ( dtValue.before(dtCriteria) ) {
								bRecordMatch = false;
								}
						}

				    }
				catch (ParseException pe)
				    {
				        // A date that cannot be parsed aborts the whole parse rather than
				        // rejecting one record.
				        throw new XmlParseDateException(this,pe.getMessage());
				    }
			}

		}

		return bRecordMatch;
	}

	private boolean validateCriteriaPresent() {
		boolean bPresent = true;

		Iterator i = oSC.entrySet().iterator();

		 while(i.hasNext()){

		  Map.Entry oEntry = (Map.Entry)i.next();

		  // Every criterion field must occur in the record, unless its criterion is the string
		  // "NULL", which stands for a field left out of the XML.
		  if (!ohmData.containsKey(oEntry.getKey()))
		  	// The default has not been outputted in XML
		  	if (!oEntry.getValue().equals("NULL")) {
		  		bPresent = false;
		  		break;
		  		}

		}

		return bPresent;
	}

    public void startDocument() throws SAXException
    {
    	super.startDocument();
    	// Each parse starts expecting a match, with an empty value buffer.
    	bRecordMatch = true;
	    sValue = new String();
    }
    
	public void endElement(java.lang.String namespaceURI,String sName,String qName) throws SAXException
	{

		// A record ends at the element named sFilename.
		if ( qName.equals(sFilename))
		{
		    if (bRecordMatch && validateCriteriaPresent())
		    {

				// The record is cloned because ohmData is cleared for the next one. The throws
				// stop the SAX parse once the first record, or iMaxRecords records, are kept. A
				// limit of 0 or less never equals the size, so it never stops the parse.
				oalData.add(ohmData.clone());

				if ( bFirstOnly) // should only keep the first one
					throw new XmlRecordFoundException(this, null);
					// Manage MaxRecord found
				else
				{
					if ( iMaxRecords == oalData.size() )
						throw new XmlRecordFoundException(this, "MaxRecords");
				}
		    }
		    else bRecordMatch = true; // Init for the Next one

		    ohmData.clear();

		    iElement = -1;

		}
		else if ( bRecordMatch ) {
			// If this is the End of an element
			if ( iElement > -1){

				// Once a field fails, bRecordMatch stays false and later fields and their text are
				// skipped until the record ends.
				bRecordMatch = validateCriteria(qName);

				if (bRecordMatch) {
					// Convert NULL
					if (sValue.equals("NULL")) sValue = null;

					ohmData.put( qName, sValue );

					// Reset the Value to null
					sValue = null;

					}
			}

		}

	}

	/**
	* Inspects the sax characters for the element data.
	*
	* @param buf the character buffer.
	* @param offset the start position in the buffer.
	* @param len the number of characters to read.
	*/
	public void characters (char[] buf, int offset, int len) throws SAXException
	{
		// Text belonging to a record already rejected is not collected.
		if (bRecordMatch)
			super.characters(buf, offset, len);

	}

	public static class XmlParseDateException
	extends SAXException
	{
	    final XmlFetchHandler handler;

	    public XmlParseDateException(XmlFetchHandler handler, String psMessage) {
	        super(psMessage);
	        this.handler = handler;
	    }
	}

	public static class XmlRecordFoundException
	extends SAXException
	{
	    final XmlFetchHandler handler;

	    public XmlRecordFoundException(XmlFetchHandler handler, String psMessage) {
	        super(psMessage);
	        this.handler = handler;
	    }
	}

}
