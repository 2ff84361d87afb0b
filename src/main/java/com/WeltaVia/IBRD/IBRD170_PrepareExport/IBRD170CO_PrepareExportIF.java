package com.WeltaVia.IBRD.IBRD170_PrepareExport;

public final class IBRD170CO_PrepareExportIF {
	
	/**
	 * Key of the date in getLastExport's DA_CODE parameters.
	 */
	public static final String LASTEXPORTDATE           = "LastExportDate";
	
	//Criteria Identifiers
	public static final String CRITERIA_FILE_LOCATION = "FileLocation";

}
