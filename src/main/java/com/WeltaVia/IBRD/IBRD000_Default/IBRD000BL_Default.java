/*
 * Base business-logic layer for one unit. Subclasses supply reading, validation, insert and
 * update, and the concrete methods here wrap those calls into ReturnCodes results. getRecords and
 * getRecord fetch from a table's XML through XmlFetchHandler and store what they find in the unit
 * context. updateRecord and insertRecord call validate first and write only after it succeeds. A
 * Code counts as success only when it equals SUCCESS_CODE, and an exception inside the record
 * methods becomes an ERROR result through processCatchException instead of propagating.
 */
package com.WeltaVia.IBRD.IBRD000_Default;

import com.WeltaVia.app.Code;
import com.WeltaVia.app.ReturnCodes;
import com.WeltaVia.xml.GenericXmlException;
import com.WeltaVia.xml.XmlFetchHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class IBRD000BL_Default
{

    /**
     * Passed to processCatchException, so an error result names the unit that raised it.
     */
    abstract public String 			getUnitName();

    abstract public Map 			read        (Map poParams)                      throws Exception;
    /**
     * initInsertRecord reads the DA_CONTEXT parameter of the returned Code when it carries
     * SUCCESS_CODE, so implementations put the initial data there.
     */
    abstract public Code			initInsert  (IBRD000UC_Default poUnitContext )  throws Exception;
    abstract public Code            insert      (Map poData)                        throws Exception;
    abstract public Code            update      (Map poKey, Map poData)             throws Exception;
    /**
     * Called before both insert and update; any code other than SUCCESS_CODE stops the write and
     * goes back to the caller unchanged.
     */
    abstract public Code            validate    (Map poData)                        throws Exception;

    /**
     * Returns the current time on every call, not a stored date.
     */
    public  Date                    getDate     ()                                  { return new Date(); }

    // Recherche les enregistrements selon le critere de recherche du contexte
    // et les passe a la methode "showGridData".
    public void getRecords(IBRD000UC_Default poUnitContext) throws GenericXmlException, Exception
    {
        // Nothing is caught here: exceptions from the fetch or from showGridData reach the caller.
        XmlFetchHandler oXmlFetch = new XmlFetchHandler();
        oXmlFetch.setCriteria           (poUnitContext.getSC());
        // false asks for every matching record, where getRecord asks for the first only.
        oXmlFetch.setFirstRecordOnly    (false);

        // The whole matching list goes through showGridData, and its result replaces the context
        // data.
        poUnitContext.setDatas(showGridData(oXmlFetch.parseXmlFile(oXmlFetch, poUnitContext.getTableName())));
    }

    // Assume un select de la table.
    public ReturnCodes getRecord(IBRD000UC_Default poUnitContext) throws GenericXmlException, Exception
    {
        ReturnCodes oRetCodes = new ReturnCodes(ReturnCodes.SUCCESS);

        XmlFetchHandler oXmlFetch = new XmlFetchHandler();
        // The search uses the context's primary key rather than the search criteria that
        // getRecords uses.
        oXmlFetch.setCriteria       (poUnitContext.getPK());
        oXmlFetch.setFirstRecordOnly(true);

        // Normalement un recherche avec une clé primaire ne doit retourner qu'un enregistrement.
        // S'il y en a plus ou s'il n'y en a pas, alors il y a une erreur grave.
        ArrayList oData = oXmlFetch.parseXmlFile(oXmlFetch, poUnitContext.getTableName());

        // Zero rows and two or more rows both take the else branch and give status ERROR with one
        // RECORDNOTFOUND_CODE (106) entry and no parameters; only a single row is copied into the
        // context DA.
        if (oData.size() == 1)
            poUnitContext.setDA((Map)oData.get(0));
        else
        {
            oRetCodes.setStatus(ReturnCodes.ERROR);
            oRetCodes.addCode( new Code( IBRD000CO_DefaultIF.RECORDNOTFOUND_CODE, null ) );
        }

        return oRetCodes;
    }

    /**
     * Default hook that succeeds without reading the key; cancelUpdate below does the same, and a
     * unit overrides either to do real work.
     */
    public ReturnCodes initUpdate(Map poKey) { return new ReturnCodes(ReturnCodes.SUCCESS); }

    public ReturnCodes updateRecord(Map poKey, Map poData)
    {
        ReturnCodes oRetCodes = new ReturnCodes(ReturnCodes.SUCCESS);

        Code oCode = null;

        try
        {
            // A null Code from validate or update throws NullPointerException at getCode, and the
            // catch below turns it into an ERROR result.
            oCode = validate( poData );

            if ( oCode.getCode() == IBRD000CO_DefaultIF.SUCCESS_CODE)
            {
                oCode = update(poKey, poData);

                // Status was already SUCCESS, so this only confirms it; a successful update
                // returns no codes.
                if (oCode.getCode() == IBRD000CO_DefaultIF.SUCCESS_CODE)
                    oRetCodes.setStatus(ReturnCodes.SUCCESS);
                else
                {
                    oRetCodes.setStatus(ReturnCodes.ERROR);
                    oRetCodes.addCode(oCode);
                } // end ELSE
            } // end IF
            else
            {
                oRetCodes.setStatus( ReturnCodes.ERROR );
                oRetCodes.addCode( oCode );
           } // end ELSE
        } // end TRY
        catch(Exception ex)
        {
            System.out.println("TRACE IBRD000BL_Default updateRecord");
            ex.printStackTrace();
            // Replaces oRetCodes entirely. A NullPointerException here gives status ERROR with one
            // ERROR_CODE entry whose params hold this unit's name, "updateRecord" and the
            // exception.
            oRetCodes = processCatchException(getUnitName(), "updateRecord", ex);
        } // end CATCH

        return oRetCodes;
    } // end updateRecord

    public ReturnCodes cancelUpdate(Map poKey) { return new ReturnCodes(ReturnCodes.SUCCESS); }


    ///////////////////////////////////////////////////////////////////////////////////
    public ReturnCodes initInsertRecord(IBRD000UC_Default poUnitContext)
    {
        Map         oRetParams  = null;
        Map         oData       = null;
        Code        oCode       = null;
        ReturnCodes oRetCodes   = new ReturnCodes(ReturnCodes.SUCCESS);

        try
        {
            // initInsert receives the whole unit context, while insert receives only the data map.
            oCode = initInsert(poUnitContext);

            if (oCode.getCode() == IBRD000CO_DefaultIF.SUCCESS_CODE)
            {
                // The data map is moved from initInsert's code into a new Code tagged DA_CODE
                // under the same DA_CONTEXT key, so the caller finds it by DA_CODE; the original
                // success code is not passed on.
                oData     = (Map)oCode.getParam( IBRD000CO_DefaultIF.DA_CONTEXT);
                oRetCodes.setStatus(ReturnCodes.SUCCESS);
                oRetParams = new HashMap();
                oRetParams.put(IBRD000CO_DefaultIF.DA_CONTEXT, oData);
                oRetCodes.addCode( new Code( IBRD000CO_DefaultIF.DA_CODE, oRetParams ));
            }
            else
            {
                oRetCodes.setStatus(ReturnCodes.ERROR);
                // On failure, initInsert's own code is returned as it is.
                oRetCodes.addCode(oCode );
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            oRetCodes = processCatchException(getUnitName(), "initInsertRecord", ex);
        }

        return oRetCodes;
    } // end initInsertRecord

    //////////////////////////////////////////////////////////////////////////

    public ReturnCodes insertRecord(Map poData)
    {
        ReturnCodes oRetCodes = new ReturnCodes(ReturnCodes.SUCCESS);
        Code        oCode     = null;
        try
        {
            // Same validate-then-write order as updateRecord; insert never runs when validation
            // fails.
            oCode = validate( poData );

            if ( oCode.getCode() == IBRD000CO_DefaultIF.SUCCESS_CODE )
            {
                oCode = insert(poData);

                if (oCode.getCode() == IBRD000CO_DefaultIF.SUCCESS_CODE)
                    oRetCodes.setStatus( ReturnCodes.SUCCESS );
                else
                {
                    oRetCodes.setStatus( ReturnCodes.ERROR );
                    oRetCodes.addCode( oCode );
                } // end ELSE
           } // end IF
           else
           {
                oRetCodes.setStatus( ReturnCodes.ERROR );
                oRetCodes.addCode( oCode );
           } // end ELSE
        } // end TRY
        catch(Exception ex)
        {
            // Unlike updateRecord and initInsertRecord, nothing is printed before the exception
            // becomes an ERROR result.
            oRetCodes = processCatchException(getUnitName(), "insertRecord", ex);
        }

        return oRetCodes;
    } // end insertRecord


    /////////////////////////////////////////////////////////////////////////////////////////////
    // This function takes care of the exception that can occur in a BL and returns a return code.
    // If the exception is a GenericXmlException, no code is added to the return codes.
    protected ReturnCodes processCatchException(String psUnitName, String psFunctionName, Exception poEx)
    {
        // Status is ERROR in both cases; the instanceof test only decides whether a detail code is
        // attached.
        ReturnCodes oRetCodes = new ReturnCodes(ReturnCodes.ERROR);
        Map         oRetParams = null;

        // Any other exception adds one ERROR_CODE (99) entry with three params. For example, an
        // IllegalStateException thrown by insert gives ERROR plus Code(99, {UNITNAME:
        // getUnitName(), FUNCTIONNAME: "insertRecord", EXCEPTION: that exception}).
        if (!(poEx instanceof GenericXmlException))
        {
            oRetParams = new HashMap();
            oRetParams.put(IBRD000CO_DefaultIF.UNITNAME_EXCEPTION, psUnitName);
            oRetParams.put(IBRD000CO_DefaultIF.FUNCTIONNAME_EXCEPTION, psFunctionName);
            oRetParams.put(IBRD000CO_DefaultIF.EXCEPTION_EXCEPTION, poEx);
            oRetCodes.addCode(new Code(IBRD000CO_DefaultIF.ERROR_CODE, oRetParams));
        }

        return oRetCodes;
    }

    /////////////////////////////////////////////////////////////////////////////////////////////

    abstract public ArrayList showGridData(ArrayList poRecords) throws Exception;

}
