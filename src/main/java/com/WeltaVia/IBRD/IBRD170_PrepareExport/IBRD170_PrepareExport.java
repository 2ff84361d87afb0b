package com.WeltaVia.IBRD.IBRD170_PrepareExport;

/**
 * Holds the export since date and file location.
 */
public class IBRD170_PrepareExport
{
	/**
	 * Same value that getUnitName returns in the BL and manager.
	 */
	public static final String UNITNAME = "IBRD170";
	
	/**
	 * Both values are kept as plain strings and are not checked when set.
	 */
	private String sSinceDate     = null;
	private String sFileLocation  = null;
	
	/**
	 * 
	 * @param psSinceDate
	 * @param psFileLocation
	 */
	public void setExportInfo(String psSinceDate, String psFileLocation)
	{
			sSinceDate     = psSinceDate;
			sFileLocation  = psFileLocation;
	}
	
	/**
	 * 
	 * @param psSinceDate From Date the records must be exported
	 */
	public void setExportSinceDate(String psSinceDate)
	{
		sSinceDate = psSinceDate;
	}
	
	/**
	 * 
	 * @param psFileLocation Export
	 */
	public void setExportFileLocation(String psFileLocation)
	{
		sFileLocation = psFileLocation;
	}
	
	
	public String getExportSinceDate()
	{
		return sSinceDate;
	}
	
	
	public String getExportFileLocation()
	{
		return sFileLocation;
	}
}
