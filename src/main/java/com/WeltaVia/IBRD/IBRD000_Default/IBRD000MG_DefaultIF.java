/*
 * Shared constants and the frame methods used across the unit: context-map keys read by initLU,
 * method codes that select browse or form layout, record modes 0 to 2, and the footer status key
 * for footer attributes.
 */
package com.WeltaVia.IBRD.IBRD000_Default;

import com.WeltaVia.app.Localizer;

import java.util.Map;

public interface IBRD000MG_DefaultIF
{

    String APP_CONSOLE						= "Console";
	String APP_USERCONTEXT					= "UserContext";
	String APP_UNITCONTEXT					= "UnitContext";
	
	String APP_UNITNAME						= "UnitName";

    Integer APP_BEACON_INSERT					= new Integer(0);
    Integer APP_BEACON_UPDATE					= new Integer(1);
    Integer APP_BEACON_SEARCH					= new Integer(2);
    Integer APP_BEACON_EXPORT					= new Integer(3);
	
	/**
	 * INSERT_MODE is 1 and UPDATE_MODE is 2; every mode other than VIEW_MODE shows and enables
	 * footer buttons and form fields.
	 */
	int VIEW_MODE = 0;
	int INSERT_MODE = VIEW_MODE + 1;
	int UPDATE_MODE = INSERT_MODE + 1;

   
	String FOOTER_STATUS 					= "FOOTER_STATUS";

    //Localizer
	Localizer getLocalizer();
	String getUnitResourceLocalizer();
	String getParentResourceLocalizer();
	
	void doGetRecords();
	
	Map getDA();
	
	IBRD000_UserContext getUserContext();
	
	int getRecordMode();

    void showInfoMsg(String psTitle, String psMessage, Object[] paoParams);
    void showWarningMsg(String psTitle, String psMessage, Object[] paoParams);
    void showErrorMsg(String psTitle, String psMessage, Object[] paoParams);

}
