package com.WeltaVia.IBRD.IBRD170_PrepareExport;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000BL_Default;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000CO_DefaultIF;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000MG_Default;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000_UserContext;
import com.WeltaVia.app.Code;
import com.WeltaVia.app.ReturnCodes;
import com.WeltaVia.gui.toolbar.DefaultToolBar;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.UIManager;

/**
 * Manager that links the export form to IBRD170BL_PrepareExport.
 */
public class IBRD170MG_PrepareExport extends IBRD000MG_Default implements IBRD170MG_PrepareExportIF
{

	public String getUnitName()
	{
		return "IBRD170";
	}
	
    public String getParentResourceLocalizer()
    {
        return "com/WeltaVia/IBRD/IBRD170_PrepareExport/IBRD170";
    }

    public String getUnitResourceLocalizer()
    {
        // The unit uses the same resource bundle as its parent.
        return getParentResourceLocalizer();
    }

    /**
	 * @return the export form panel
	 */
    public com.WeltaVia.gui.panel.DefaultJPanel createFormPanel()
    {
        return new IBRD170ED_PrepareExport(this);
    }

	public void addUnitToolBarButtons(DefaultToolBar poToolBar)
	{
		createOkBtn(poToolBar);
		createCancelBtn(poToolBar);
	}
	/**
	 * @return
	 */
	public IBRD000BL_Default createBL()
	{
		return new IBRD170BL_PrepareExport();	
	}

	public Map extractPK(Map poDA)
	{
		// The unit has no primary key, so the map is always empty.
		return new HashMap();
	}

	/**
	 * Get Last Export Date from App properties
	 * @return the last export date, or null if it could not be read
	 */
	public String doGetLastExport()
	 {
	 	ReturnCodes oRetCodes = null;
	 	String      sLastExportDate = null;
		try
		{
			//go to IBRD170BL_PrepareExport
			oRetCodes = ((IBRD170BL_PrepareExport) getBL()).getLastExport();
			// Only the first code is read, and it is used only when it is DA_CODE.
			if (oRetCodes.getStatus().equals(ReturnCodes.SUCCESS))
			{
				Code oCode = oRetCodes.getCode(0);
				if (oCode.getCode() == IBRD000CO_DefaultIF.DA_CODE)
				{   
					sLastExportDate = oCode.getParam(IBRD170CO_PrepareExportIF.LASTEXPORTDATE).toString();
				}
			}
			else
			{
				System.out.println("Trace doGetLastExport ReturnCodes.ERROR" );
				processErrorSaveCodes(oRetCodes);
				
			}
		}
		catch (Exception e)
		{
			System.out.println("Trace doGetLastExport Exception");
			e.printStackTrace();
		}
	    // Null when the call throws, the status is not SUCCESS, or the code is not DA_CODE.
	    return sLastExportDate;
	 }

	/**
	 * Accept export update
	 * @param evt ActionEvent
	 */
	 public void doOk(java.awt.event.ActionEvent evt)
	 {
	 	ReturnCodes  oRetCodes  = null;
	 	Map          oCriteria  = new HashMap(); 
		
	 	// Getting Form Values
	 	pnlForm.getFormValues(oCriteria);
	 	try
		{
			
	 		oRetCodes = ((IBRD170BL_PrepareExport) getBL()).exportFile(oCriteria);
	 		// Only ERROR counts as failure; any other status has its codes shown one by one.
	 		if (!oRetCodes.getStatus().equals(ReturnCodes.ERROR))
	 		{
	 			StringBuffer sbMsg = new StringBuffer();
				for (int i=0 ; i<oRetCodes.size(); i++)
				{
					
					Code oCode = oRetCodes.getCode(i);
					
					switch (oCode.getCode())
		        	{
		        		// DA_CODE carries the record count. The message is shown even when the
		        		// count is 0.
		        		case IBRD000CO_DefaultIF.DA_CODE:
		        			sbMsg.append(oCode.getParam("IBRD000CO.C.DA").toString())
		        			     .append(" ")
		        			     .append(getLocalizer().getMessage("IBRD170ED.msgRecordsExported"));
		        			showInfoMsg(getLocalizer().getMessage("IBRD170.UnitDescr")
                                       ,sbMsg.toString()
                                       ,new Object[]{});	
		        			break;
		        			
		        		default:
		        			// Any other code is passed to processInvalidCode with the status.
		        			processInvalidCode(getUnitName(), "exportFile", oRetCodes.getStatus(), oCode);
		        			break;
		        	}
		
	 			}
	 		} 
	 		else
			{
				System.out.println("Trace IBRD170MG_PrepareExport exportFile ERROR" );
				processErrorSaveCodes(oRetCodes);
				
			}
		}
		catch(Exception e)
		{
			System.out.println("Trace IBRD170MG_PrepareExport exportFile Exception");
			e.printStackTrace();
			showErrorMsg(getLocalizer().getMessage("IBRD170.UnitDescr"),
			             getLocalizer().getMessage("IBRD170ED.msgExportError"), null);
		}
		
	 }
	 
	
	/**
	 * The one error status comes from exportFile: ERROR_CODE, an export file that could not be
	 * written.
	 */
	public void processErrorSaveCodes(ReturnCodes poReturnCode)
	{
		showErrorMsg(getLocalizer().getMessage("IBRD170.UnitDescr"),
		             getLocalizer().getMessage("IBRD170ED.msgExportError"), null);
	}

    public static void main(String[] args)
    {
		IBRD170MG_PrepareExport      oMG         = new IBRD170MG_PrepareExport();
		HashMap                 oMapContext = new HashMap();
		try
		{
			// If this look and feel cannot be loaded, the error is printed and the default stays.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		oMG.iMethod = APP_BEACON_SEARCH;
		// Standalone launch with a user context built here.
		IBRD000_UserContext oUserContext = new IBRD000_UserContext(null,new Date(), Locale.ENGLISH);
		oMapContext.put("UserContext",oUserContext);
		oMG.initLU(oMapContext);
		oMG.show();
    }

}
