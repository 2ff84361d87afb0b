package com.WeltaVia.IBRD.IBRD170_PrepareExport;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000BL_Default;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000CO_DefaultIF;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000UC_Default;
import com.WeltaVia.app.Code;
import com.WeltaVia.app.ReturnCodes;
import com.WeltaVia.utils.DateFormatter;
import com.WeltaVia.xml.GenericXmlException;
import com.WeltaVia.xml.XMLFileWriter;
import com.WeltaVia.xml.XmlFetchCO;
import com.WeltaVia.xml.XmlFetchHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class IBRD170BL_PrepareExport extends IBRD000BL_Default
{
    private static final String PROP_FILENAME                  = "App.properties";
    private static final String PROP_NAME_LASTEXPORTDATE       = "PrepareExport.LastDate";
    private static final String EXPORT_FILENAME                = "IBRD_Local_Export";
    /**
     * Shared by every instance. getLastExport loads the file into it, and createPropLastExport
     * writes all of it back, so any other keys in the file are rewritten too.
     */
    private static Properties   props = new Properties();


    /**
     * Reads the last export date from the properties file, creating it if missing.
     * @return
     * @throws Exception
     */
    public ReturnCodes getLastExport() throws Exception
    {
        ReturnCodes oRetCodes          = new ReturnCodes();
        FileInputStream fis            = null;
        HashMap         oDA            = new HashMap(1);
        boolean         bOk            = true;
        
        try
        {
            fis = new FileInputStream(PROP_FILENAME);
            if(fis == null)
                bOk = false;
        }
        catch (FileNotFoundException e) { bOk = false; }
        // When the file is missing, write it first with today's date, then reopen it. A second
        // open failure is thrown to the caller.
        if(!bOk)
        {
            createPropLastExport();
            fis = new FileInputStream(PROP_FILENAME);
        }

        // load merges into the static props, so keys from earlier loads stay.
        props.load(fis);
        fis.close();
        fis = null;
        
        String sLastExportDate  = props.getProperty(PROP_NAME_LASTEXPORTDATE);
        // An absent or empty date is replaced by today and saved, so this method never returns a
        // null date.
        if(sLastExportDate == null || sLastExportDate.equals(""))
            sLastExportDate = createPropLastExport();

        // The date travels under DA_CODE, the code doGetLastExport checks for.
        oDA.put(IBRD170CO_PrepareExportIF.LASTEXPORTDATE, sLastExportDate);
        oRetCodes.setStatus(ReturnCodes.SUCCESS);
        oRetCodes.addCode(new Code(IBRD000CO_DefaultIF.DA_CODE,oDA));
        return oRetCodes;
    }

    
    /**
     * Writes the records edited after the given date to the export file.
     */
    public ReturnCodes exportFile(Map poContext)
    {
        ReturnCodes      oRetCodes  = new ReturnCodes(ReturnCodes.SUCCESS);
        XmlFetchHandler   oXmlFetch = new XmlFetchHandler();
        DateFormatter    oDateFormatter = new DateFormatter();
        
        HashMap     oCriteria  = new HashMap(2);
        HashMap     oDate      = new HashMap(1);
        HashMap     oParam     = new HashMap(1);       
                
        // Records whose LastEditDate falls on or after the chosen day are fetched: GT keeps the
        // same day.
        oCriteria.put(XmlFetchCO.CRITERIA_VALUE, oDateFormatter.formatDate(poContext.get("LastEditDate")));
        oCriteria.put(XmlFetchCO.CRITERIA_OPERATOR, XmlFetchCO.CRITERIA_OPERATOR_GT);
        oDate.put("LastEditDate", oCriteria);
        oXmlFetch.setCriteria(oDate);
        oXmlFetch.setFirstRecordOnly(false);
        
        try
        {
            ArrayList oData = oXmlFetch.parseXmlFile(oXmlFetch, "RegistrationDB406");
            // When nothing matched, no file is written, but a count of 0 is still reported.
            if (oData.size() > 0)
            {
                // The fetch is finished, so the map is cleared and reused for the writer
                // parameters.
                oCriteria.clear();
                // The folder comes from the form and the file name is fixed. A missing
                // FileLocation key throws NullPointerException, which this method does not catch.
                oCriteria.put("IBRD000CO.C.FILE",(new File((poContext.get("FileLocation").toString()),EXPORT_FILENAME)).getPath());
                oCriteria.put("IBRD000CO.C.TABLE","RegistrationDB406");
                oCriteria.put("IBRD000CO.C.DA", oData);
                XMLFileWriter.writeData(oCriteria);
                // The next export starts from today.
                createPropLastExport();
            }
            // The count is sent as text; doOk puts it in front of the exported message.
            oParam.put("IBRD000CO.C.DA", Integer.toString(oData.size()));
            oRetCodes.addCode(new Code(IBRD000CO_DefaultIF.DA_CODE, oParam));
        }
        catch(GenericXmlException gxe)
        {
            // Only GenericXmlException is caught here. It is returned under ERROR_CODE with status
            // ERROR.
            oParam.put("IBRD000CO.EXCEPTION.XML",gxe);
            oRetCodes.addCode(new Code(IBRD000CO_DefaultIF.ERROR_CODE, oParam));
            oRetCodes.setStatus(ReturnCodes.ERROR);
        }

        return oRetCodes;
    }
 
    
    /**
     * Stores the current date as last export date in the properties file.
     * @return
     */
    private String createPropLastExport()
    {
        FileOutputStream fos           = null;
        DateFormatter    oDateFormatter = new DateFormatter();
        // Today in the DateFormatter format, the same format initExportDate parses back.
        String           sLastExportDate = oDateFormatter.formatDate(new Date());

        props.setProperty(PROP_NAME_LASTEXPORTDATE,sLastExportDate);

        try
        {
            // *Insert* property in the properties file
            fos = new FileOutputStream(PROP_FILENAME);
            // Stores all of props, replacing the whole file.
            props.store(fos, null);
            fos.close();
            fos = null;
        } 
        catch (IOException e) 
        {
            // A write failure is only printed. The date is still returned, so the caller gets a
            // date that was not saved.
            e.printStackTrace();
        }
       return sLastExportDate; 
    }
    
    
    /**
     * This method returns the unit name of the BL Class.
	 *
     * @return String
     */
    public String getUnitName()
    {
        return "IBRD170";
    }

    /**
     * @param poKey
     * @return
     * @throws Exception
     */
    public Map read(Map poKey) throws java.lang.Exception
    {
        return poKey;
    }

    /**
     * @param paoData
     * @return
     * @throws Exception
     */
    public ArrayList showGridData(ArrayList paoData) throws java.lang.Exception
    {
        return paoData;
    }

    /**
     * @param poKey
     * @param poData
     * @return Code
     * @throws Exception
     */
    public Code update(Map poKey, Map poData) throws java.lang.Exception
    {
        return null;
    }

    /**
     * @param poUnitContext IBRD000UC_Default
     * @return
     * @throws Exception
     */
    public Code initInsert(IBRD000UC_Default poUnitContext) throws java.lang.Exception
    {
        return null;
    }

    /**
     * @param poData
     * @return Code
     * @throws Exception
     */
    public Code insert(Map poData) throws java.lang.Exception
    {
        return null;
    }

    /**
     * @param poData
     * @return Code
     */
    public Code validate(Map poData)
    {
		return null;
    }

}
