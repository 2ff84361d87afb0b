package com.WeltaVia.xml;

/**
 * <code>XmlFetchCO<code> stand for XML Fetch Criteria Object this class contains all the information 
 * that can be used as criteria when fetching XML files.
 * 
 * <code>XmlFetchHandler<code> will make use of the criteria to discard records that does not 
 * corresponds to the required records.
 * <code>XmlFetchHandler<code> will also make the conversion of the string values corresponding to 
 * date values to <code>Date<code> when descrepancies between the fetching data and the criteria.
 */
public class XmlFetchCO {


	/**
	 * Keys and operators of a date criterion map: CRITERIA_VALUE holds a yyyy-MM-dd date, and
	 * CRITERIA_OPERATOR holds one of the EQ, LT or GT constants.
	 */
	public static final Integer CRITERIA_VALUE = new Integer(0);
	public static final Integer CRITERIA_OPERATOR = new Integer(1);
	public static final Integer CRITERIA_OPERATOR_EQ = new Integer(2);
	public static final Integer CRITERIA_OPERATOR_LT = new Integer(3);
	public static final Integer CRITERIA_OPERATOR_GT = new Integer(4);

}
