/*
 * Serialises a table's record map into an XML data file through the element writer it extends.
 * writeData stores the table name in the static sFilename, which names each record element. It
 * opens the document only when not appending, writes the records, then closes the document and the
 * file. Beacon registration records follow a fixed field list, while any other table is walked
 * recursively: nested maps become record elements and other values become text fields.
 */
package com.WeltaVia.xml;

import com.WeltaVia.IBRD.IBRD160_Beacon.IBRD160CO_Beacon;
import com.WeltaVia.utils.DateFormatter;
import com.WeltaVia.utils.PasswordHash;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class XMLRecordWriter extends XMLWriter {
    
    private static final String PASSWD_FIELD = "Password";
    
	protected static String sFilename;

    /**
	 * Constructor for XMLRecordWriter.
	 * 
	 */
	public XMLRecordWriter(File poFile)
	    throws java.io.IOException
	{
		super(poFile);
	}
    
    public  void writeData(Map poDA, boolean pbAppend) 
        throws XmlWriteException, IOException
    {
        // Must be set before any generateRecords call, which reads it for the record element name;
        // as a static it is shared by every instance.
        sFilename = poDA.get("IBRD000CO.C.TABLE").toString();
        // In append mode no declaration or dataroot is opened here, which makes endDocument write
        // the closing dataroot tag as plain text.
        if ( !pbAppend ) startDocument();
        
    	/*******************************************************************************
    	 * INTERCEPT THE RegistrationDB406
    	 */
        if ( sFilename.equals("RegistrationDB406") ) {
        	// The record data is either a list of field maps, each written as one record, or a
        	// single map holding one record.
        	if ( !(poDA.get("IBRD000CO.C.DA") instanceof Map) ) {
        		ArrayList oRecords = (ArrayList)poDA.get("IBRD000CO.C.DA");
        		
        		for ( int i = 0; i < oRecords.size(); i++ ) {
                    generateRecords(IBRD160CO_Beacon.FIELD_NAMES,(Map)oRecords.get(i));
        		}
        	} else //ONLY A ONE IN FILE
        		generateRecords(IBRD160CO_Beacon.FIELD_NAMES,(Map)poDA.get("IBRD000CO.C.DA"));
        } else
        /******************************************************************************
         * TREAT AS ALL THE OTHERS
         */
        {
	        Map oRecords = new HashMap(1);
	        
	        // Wrapping the data under the table name makes the outer level a record element too;
	        // for the test data below, this gives one table element around one table element per
	        // record key.
	        oRecords.put(sFilename,(Map)poDA.get("IBRD000CO.C.DA"));
	        generateRecords(oRecords);
        }
        
        endDocument();
        
		flush();
		close();
    }
    
    public  void startDocument()
        throws XmlWriteException, IOException
    {
        write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        write(LINE_END);
        
    	// The dataroot opening tag stays unfinished until the next element or text closes it,
    	// which lets the attribute below join it.
    	writeEntity("dataroot");
        writeAttribute("generated", new Date().toString());
    }
    
    public  void generateRecords(String [] psFieldNames, Map poRecords) 
        throws XmlWriteException, IOException
    {
		DateFormatter oDateFormatter = new DateFormatter();

	    writeEntity(sFilename);
	    
		for (int i=0;i<psFieldNames.length;i++) {

		    // Null and empty values write no element. String, Date and Integer are written as
		    // text, and a char[] under the Password field as its salted hash, so the store never
		    // holds a typed password. Any other value gives an empty element.
		    if( poRecords.get(psFieldNames[i]) != null && !poRecords.get(psFieldNames[i]).equals("") ) {
		        writeEntity(psFieldNames[i]);
		        if(poRecords.get(psFieldNames[i]) instanceof String ) {
		            writeText((String)poRecords.get(psFieldNames[i]));
		        } else if( poRecords.get(psFieldNames[i]) instanceof Date ) {
					writeText( oDateFormatter.formatDate( poRecords.get(psFieldNames[i]) ) );
		        } else if ( psFieldNames[i].equals(PASSWD_FIELD) && poRecords.get(psFieldNames[i]) instanceof char[] ) {
		            writeText( PasswordHash.hash( (char[])poRecords.get(psFieldNames[i]) ) );
		        } else if( poRecords.get(psFieldNames[i]) instanceof Integer ) {
		            writeText(((Integer)poRecords.get(psFieldNames[i])).toString());
		        }
		
		        endEntity();
		    }
		}
	    write(LINE_END);
        endEntity();
    }
    
    public void generateRecords(Map poRecords)
        throws XmlWriteException, IOException
    {
		// Elements follow the map's iteration order, which for a HashMap is not defined.
		Iterator i = poRecords.entrySet().iterator();   
        while(i.hasNext()){
            Map.Entry oEntry = (Map.Entry)i.next();
            System.out.println("generateRecords : "+ oEntry.getKey() +" / " +oEntry.getValue() );
            if ( oEntry.getValue() instanceof Map )
            {
                writeEntity(sFilename);
                generateRecords((Map)oEntry.getValue());
                write(LINE_END);
                endEntity();
            } else {
                writeEntity((String)oEntry.getKey());
        	    // A null field is written as the text NULL, which XmlFetchHandler turns back into
        	    // null when reading.
        	    if ( oEntry.getValue() != null)
        	        writeText((String)oEntry.getValue());
        	    else
        	        writeText("NULL");
        	
                endEntity();
            }
        }
    }
    
    public  void endDocument()
        throws XmlWriteException, IOException
    {
    	write(LINE_END);
        // After startDocument, dataroot is still on the stack and endEntity closes it, as a
        // self-closing tag if nothing was written inside; in append mode the stack is empty, so
        // the closing tag is written as plain text.
        if ( !oStack.empty() )
        	endEntity();
        else
        	write(XMLFileWriter.END_DATA_TAG);
        write(LINE_END);
    }
	
    public static void main(String [] args) 
	{
		// Name of the file to which data is written.
		String FILE_NAME = "BeaconRegTypeCfgTest";
        String FILE_EXT = ".xml";

		try
		{
			// The writer opens the file for appending, and writeData is called with append set to
			// true below. The records and a closing dataroot tag are therefore added after
			// whatever the file already holds.
			XMLRecordWriter  xmlWriter = new XMLRecordWriter (new File ("Data/" +FILE_NAME +FILE_EXT) );

			HashMap oData = new HashMap();
	        HashMap oRecords = new HashMap();
	        HashMap oRecord = new HashMap();
			
	        oRecord.put("BeaconRegType","0");
			oRecord.put("BeaconRegName","EPIRB");
			oRecords.put("0",oRecord.clone()) ;
			oRecord.clear();
			oRecord.put("BeaconRegType","1");
			oRecord.put("BeaconRegName","ELT");
			oRecords.put("1",oRecord.clone());
			oRecord.clear();
			oRecord.put("BeaconRegType","2");
			oRecord.put("BeaconRegName","PLB");
			oRecords.put("2",oRecord.clone());
			
			oData.put( "IBRD000CO.C.TABLE", FILE_NAME );
			oData.put( "IBRD000CO.C.DA", oRecords );
            
            xmlWriter.writeData( oData, true );
		} catch (XmlWriteException xwe) {
			xwe.printStackTrace ();
		} catch (IOException e) {
			e.printStackTrace ();
		}

	}
}
