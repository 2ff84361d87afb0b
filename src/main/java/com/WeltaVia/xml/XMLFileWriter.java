/*
 * Adds a table's records to its XML data file by writing to a sibling ".new" file and swapping it
 * in. If the file exists, FileUtils copies it to the ".new" file, set to break at the closing
 * dataroot tag and given the whole request map. XMLRecordWriter then appends the records and
 * closes the document, and the old file is deleted and the new one renamed over it. With no
 * existing file, a fresh document is written straight to the target path, and I/O failures surface
 * as XmlWriteException.
 */
package com.WeltaVia.xml;

import com.WeltaVia.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class XMLFileWriter {

    public static final String END_DATA_TAG = "</dataroot>";

    /**
     * Set on each call to whether the target already existed and passed on as the record writer's
     * append flag; being static, it is shared by all calls.
     */
    private static boolean bFileExist;
	
	public static void writeData(Map poDA) throws XmlWriteException
	{
	    File oFileNew = null;
	    String sFullFilename;
	    FileUtils oFileUtil = null;
	    
	    // Test of there is a specific filename in the Field IBRD000CO.C.FILE  if not
        // we'll generate a filename with "Data/"+"TABLENAME"."xml"
        if ( poDA.get("IBRD000CO.C.FILE") == null )
        { 
            // Example: a table of "BeaconRegTypeCfgTest" gives "Data/BeaconRegTypeCfgTest.xml",
            // and the working copy below becomes "Data/BeaconRegTypeCfgTest.xml.new".
            String sDataFolder = "Data/";
	        StringBuffer sbFilename = new StringBuffer();
         
            sbFilename.append( sDataFolder );
            sbFilename.append( poDA.get("IBRD000CO.C.TABLE") );
            sbFilename.append( ".xml" );
            sFullFilename = sbFilename.toString();
        }
        else // use the specific data file name.
        {
            sFullFilename = new StringBuffer( poDA.get("IBRD000CO.C.FILE").toString() ).append(".xml").toString();
        }
        String sFullFilenameNew = new StringBuffer( sFullFilename ).append(".new").toString();
        
        File oFileCurrent = new File( sFullFilename );
        if ( oFileCurrent.exists() )
        { 
            oFileUtil = new FileUtils();
            oFileUtil.setBreakCopy( END_DATA_TAG );
            oFileUtil.setExcludeRecordCopy( poDA );
            oFileUtil.copyFileStream(sFullFilename, sFullFilenameNew, true);
            oFileNew = new File(sFullFilenameNew);
            bFileExist = true;
        } else {
            oFileNew = new File(sFullFilename);
            bFileExist = false;
        }
        XMLRecordWriter xmlRecordWriter = null;
        try
        {
            xmlRecordWriter = new XMLRecordWriter( oFileNew );
            
            xmlRecordWriter.writeData(poDA, bFileExist); 
    
            // Only an existing file needs swapping; a new file was written in place, so there is
            // nothing to rename.
            if (bFileExist)
            {
                oFileCurrent.delete();
                oFileNew.renameTo(oFileCurrent);
            }
        }
        catch (IOException ioe) 
        {
            ioe.printStackTrace();
            throw new XmlWriteException("ERROR from XMLRecordWriter");
        }
        finally
        {
            // writeData closes the file when it succeeds; a write that failed partway is released here.
            try { if (xmlRecordWriter != null) xmlRecordWriter.close(); } catch (IOException eClose) {}
        }
	}
	
    public static void main(String [] args) 
	{
        HashMap oData = new HashMap();
        HashMap oRecords = new HashMap();
        HashMap oRecord = new HashMap();
        
		oData.put("IBRD000CO.C.TABLE","BeaconRegTypeCfgTest");

		oRecord.put("BeaconRegType","0");
		oRecord.put("BeaconRegName","EPIRB");
		// Each record is cloned before the shared map is cleared and refilled, so the three
		// entries hold distinct values.
		oRecords.put("0",oRecord.clone()) ;
		oRecord.clear();
		oRecord.put("BeaconRegType","1");
		oRecord.put("BeaconRegName","ELT");
		oRecords.put("1",oRecord.clone());
		oRecord.clear();
		oRecord.put("BeaconRegType","2");
		oRecord.put("BeaconRegName","PLB");
		oRecords.put("2",oRecord.clone());
		
		oData.put("IBRD000CO.C.DA",oRecords);
        try
		{
			XMLFileWriter.writeData(oData);
		} catch (XmlWriteException xwe) {
			xwe.printStackTrace ();
		}
	}
}
