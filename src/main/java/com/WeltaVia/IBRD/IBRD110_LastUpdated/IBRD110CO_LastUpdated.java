package com.WeltaVia.IBRD.IBRD110_LastUpdated;

/**
 * <br>Description:  Unit constants </br>
 */
public class IBRD110CO_LastUpdated 
{ 
	/** Unit reference */
	public static final String UNITNAME = "IBRD110";	
	/** Db Table name */
	public static final String LASTUPDATED_DBTABLE = "BeaconLastUpdated";
	/** DB Fields name  */
	public static final String[] FIELD_NAMES = { "BcnId15", "LastEditDate", "TransferedDate" };
}
