package com.WeltaVia.IBRD.IBRD000_Default;

import java.util.Date;

/**
 * <p>Title: User Context Interface</p>
 */

public interface IBRD000_UserContextIF {
    /**
     * Keys into the inherited user-data map. The implementation stores each value under its key
     * and casts it back on read, so a key must always hold the same type: String, or Date for
     * WORKING_DATE.
     */
    static final String USER = "IBRD000.USER";
    static final String WORKING_DATE = "IBRD000.WORKING_DATE";
    static final String LANGUAGE = "IBRD000.LANGUAGE";
    static final String DATE_FORMAT = "IBRD000.DATE_FORMAT";
    static final String DATE_SYMBOL = "IBRD000.DATE_SYMBOL";
    static final String TABLE_NAME = "IBRD000.TABLE_NAME";

    /**
     * Set the username
     * @param psUserName
     */

    public void setUserName(String psUserName);

    /**
     * Get the username
     * @return String
     */
    public String getUserName();

    /**
     * Get the working date.
     * @return dtWorkingDate
     */
    public Date getWorkingDate();

    /**
     * Set the date format
     * @param psDateFormat
     */
    public void setDateFormat(String psDateFormat);

    /**
     * Get the date format.
     * @return psDateFormat
     */
    public String getDateFormat();

    /**
     * Set the date symbol
     * @param psDateSymbol
     */
    public void setDateSymbol(String psDateSymbol);

    /**
     * Get the date symbol.
     * @return psDateSymbol
     */
    public String getDateSymbol();
	/**
 	* Set the table name
 	* @param psTableName
 	*/
	public void setTableName(String psTableName);

    /**
     * Get the table name.
     * @return psTableName
     */
    public String getTableName();

	/**
	 * formats a date object into a user formated string representation of the date
	 * @param poDate
	 * @return formatted date string
	 */
	public String formatDate(Date poDate);
}
