package com.WeltaVia.IBRD.IBRD000_Default;

import com.WeltaVia.app.UserContext;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stores each setting in the inherited user-data map under the keys declared in
 * IBRD000_UserContextIF.
 */
public class IBRD000_UserContext  extends UserContext implements IBRD000_UserContextIF{
    private static final Locale DEFAULT_LOCALE = Locale.US;
	private SimpleDateFormat oFormatter=null;

    /**
     * default constructor
     * @param psUserName
     * @param dtWorkingDate (datetime)
     * @param poLocal
     */
    public IBRD000_UserContext(String psUserName, Date dtWorkingDate, Locale poLocal) {
        setUserData(USER, psUserName);
        setUserData(WORKING_DATE, dtWorkingDate);

        // set to default
        setUserData(DATE_FORMAT, "yyyy-MM-dd");
        setUserData(DATE_SYMBOL, "-");

        // set the locale
        setLocale(poLocal);
    }

    /**
     * Set the name of the logged user
     * @param psUserName
     */
    public void setUserName(String psUserName){
        setUserData(USER, psUserName);
    }

    /**
     * Get the name of the logged user.
     * @return psUserName
     */
    public String getUserName(){
        return (String)getUserData(USER);
    }

    /**
     * Get the working date.
     * @return dtWorkingDate
     */
    public Date getWorkingDate(){
        return (Date)getUserData(WORKING_DATE);
    }
	
    public void setDateFormat(String psDateFormat){
		setUserData(DATE_FORMAT, psDateFormat);
	}
	
    public String getDateFormat(){
		return (String)getUserData(DATE_FORMAT);
	}
	
    public void setDateSymbol(String psDateSymbol){
		setUserData(DATE_SYMBOL, psDateSymbol);
	}
	
    public String getDateSymbol(){
		return (String)getUserData(DATE_SYMBOL);
	}
	
    public void setTableName(String psTableName){
		setUserData(TABLE_NAME, psTableName);
	}
	
    public String getTableName(){
		return (String)getUserData(TABLE_NAME);
	}

	public String formatDate(Date poDate){
		String oResult = "";
		
		if (poDate != null){
			// The formatter is built on the first call and then reused. A later setDateFormat does
			// not change it. Formatting always uses US symbols, whatever the user's locale, and a
			// null date gives "".
			if (oFormatter == null) oFormatter = new SimpleDateFormat(getDateFormat(), DEFAULT_LOCALE);
			oResult = oFormatter.format(poDate);
		}
		
		return oResult;
	}

}
