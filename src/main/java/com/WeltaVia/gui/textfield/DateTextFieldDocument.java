/*
 * Restricts a Swing document to date input and checks the text against a pattern such as
 * yyyy-MM-dd. insertString lets through only digits and the separator, then applies the parent's
 * length limit. formatText splits the text into year, month and day in the pattern's order,
 * expands two-digit years, checks the parts with a lenient Calendar, and rewrites a valid date
 * through a cached SimpleDateFormat. The outcome of the latest check is kept for isValid.
 */
package com.WeltaVia.gui.textfield;

import com.WeltaVia.utils.StringSplit;
import com.WeltaVia.utils.StringUtils;

import java.awt.Toolkit;
import java.beans.Beans;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class DateTextFieldDocument extends DefaultTextFieldDocument {
    // Attributes
    private boolean bAllowEmptyDate = true;
    /**
     * Reset to false at the start of each formatText call; set true only for an accepted date or
     * an allowed empty text.
     */
    private boolean bValid = false;
    /**
     * Pivot for two-digit years: with 1950, years 50 to 99 become 1950 to 1999 and 00 to 49 become
     * 2000 to 2049.
     */
    private int iDefaultCentury = 1950;
    private String sFormat = "yyyy-MM-dd";
    private char cSeparator = '-';
    private SimpleDateFormat oFormatter = null;

    // Constructor
    public DateTextFieldDocument(String psFormat, char pcSeparator) {
        // The format must contain the separator at least twice, because DateFormatInfo cuts it at
        // the first and last separator into three parts.
        setFormat(psFormat);
        setSeparator(pcSeparator);
    }

    public String formatText(String psText) {
        return formatText(psText, true);
    }

    /**
     * Returns the input unchanged when it is not a valid date, with bValid left false, and the
     * formatter's rewriting of it when it is valid.
     */
    public String formatText(String psText, boolean pbShowMessage) {
        String sText = null;
        setValid(false);
        try {
            // A null text has nothing to parse; the empty-date check below decides it.
            if (psText != null) getFormatter().parse(psText);
        } catch (ParseException ex) {
            sText = null;
        }
        // An empty or null text with empty dates allowed is accepted as is, without being split or
        // reformatted.
        if ((psText == null || psText.equals("")) && isAllowEmptyDate()) {
            sText = psText;
            setValid(true);
        } else {
            sText = psText;
            // Parts are read in pattern order; for example, with dd-MM-yyyy the text 5-3-2023
            // gives day 5, month 2 (zero-based) and year 2023.
            DateInfo oInfo = new DateInfo(sText, getFormat(), getSeparator());
            if (oInfo.isYearValid() && oInfo.isMonthValid() &&
                    oInfo.isDayValid()) {
                // Normalizes padding, so 2023-3-5 becomes 2023-03-05 under yyyy-MM-dd.
                sText = oInfo.toString();
                setValid(true);
            }
        }
        return sText;
    }

    public void insertString(int piOffset, String psString,
                             AttributeSet poAttributes) throws
            BadLocationException {
        int iValidChars = 0;
        boolean bError = false;
        if (!Beans.isDesignTime()) {
            char[] acSource = psString.toCharArray();
            char[] acResult = new char[acSource.length];
            char cSeparator = getSeparator();
            String sFormat = getFormat();
            String sText = getText(0, getLength());
            for (int i = 0; i < acSource.length; i++) {
                if (!Character.isDigit(acSource[i])) {
                    if (acSource[i] == cSeparator) {
                        // Separators are counted in the document text from before this insertion,
                        // so a separator passes only while fewer are present than the pattern has.
                        if (StringUtils.countChars(sText, cSeparator) >=
                                StringUtils.countChars(sFormat, cSeparator)) {
                            bError = true;
                        }
                    } else {
                        bError = true;
                    }
                }

                // bError is never cleared within the loop, so the first rejected character and
                // every character after it are dropped: inserting 12a3 keeps only 12.
                if (!bError) {
                    acResult[iValidChars] = acSource[i];
                    iValidChars++;
                }
            }

            if (bError) {
                Toolkit.getDefaultToolkit().beep();
            }

            // The filtered text still goes through the parent's length check; this document's
            // limit stays at 0, meaning no limit, unless set.
            super.insertString(piOffset, new String(acResult, 0, iValidChars),
                               poAttributes);

            return;
        } else {
            super.insertString(piOffset, psString, poAttributes);
            return;
        }
    }

    /**
     * Checks the whole current text with surrounding blanks removed; null comes back only when
     * reading the text fails.
     */
    public String validateFormat() {
        String sText = null;
        try {
            sText = formatText(getText(0, getLength()).trim(), false);
        } catch (BadLocationException e) {
        }
        return sText;
    }

    // Accessors
    public String getFormat() {
        return sFormat;
    }

    public void setFormat(String psFormat) {
        sFormat = psFormat;
    }

    public char getSeparator() {
        return cSeparator;
    }

    public void setSeparator(char pcSeparator) {
        cSeparator = pcSeparator;
    }

    /**
     * Built on first call from the format current at that moment and reused afterwards, so a later
     * setFormat does not change it.
     */
    public SimpleDateFormat getFormatter() {
        if (oFormatter == null) {
            oFormatter = new SimpleDateFormat(getFormat());
        }
        return oFormatter;
    }

    private void setFormatter(SimpleDateFormat poFormatter) {
        oFormatter = poFormatter;
    }

    /**
     * isAllowEmptyDate
     * @return boolean
     */
    public boolean isAllowEmptyDate() {
        return bAllowEmptyDate;
    }

    /**
     * setAllowEmptyDate
     * @param pbAllowEmptyDate boolean
     */
    public void setAllowEmptyDate(boolean pbAllowEmptyDate) {
        bAllowEmptyDate = pbAllowEmptyDate;
    }

    public int getDefaultCentury() {
        return iDefaultCentury;
    }

    public void setDefaultCentury(int piDefaultCentury) {
        iDefaultCentury = piDefaultCentury;
    }

    public boolean isValid() {
        return bValid;
    }

    private void setValid(boolean pbValid) {
        bValid = pbValid;
    }

    // Nested classes
    // DateFormatInfo class
    private class DateFormatInfo {
        // Constants
        public static final int YEAR_PART = 0;
        public static final int MONTH_PART = 1;
        public static final int DAY_PART = 2;
        // Attributes
        public int[] aiPartsOrder = new int[3];
        public int iMaxYearLength;
        public int iMaxMonthLength;
        public int iMaxDayLength;
        public String sFormat;
        // Constructor
        public DateFormatInfo(String psFormat) {
            // Records, from each part's first letter y, M or d, which field that position holds
            // and the part's length; for example, dd.MM.yyyy with '.' gives order day, month, year
            // and lengths 2, 2, 4. It reads the enclosing document's separator.
            sFormat = psFormat;
            String sTemp = null;
            for (int i = 0; i < 3; i++) {
                switch (i) {
                case 0: // First part
                    sTemp = sFormat.substring(0, sFormat.indexOf(cSeparator));
                    break;
                case 1: // Middle part
                    sTemp = sFormat.substring(sFormat.indexOf(cSeparator) + 1,
                                              sFormat.lastIndexOf(cSeparator));
                    break;
                case 2: // Last part
                    sTemp = sFormat.substring(sFormat.lastIndexOf(cSeparator) +
                                              1);
                    break;
                }
                int iLength = sTemp.length();
                switch (sTemp.charAt(0)) {
                case 'y':
                    aiPartsOrder[i] = YEAR_PART;
                    iMaxYearLength = iLength;
                    break;
                case 'M':
                    aiPartsOrder[i] = MONTH_PART;
                    iMaxMonthLength = iLength;
                    break;
                case 'd':
                    aiPartsOrder[i] = DAY_PART;
                    iMaxDayLength = iLength;
                    break;
                }
            }
        }
    }

    // DateInfo internal class
    private class DateInfo {
        public int iYear;
        public int iMonth;
        public int iDay;
        public DateFormatInfo oDateFormat;

        // Constructor
        public DateInfo(String psDate, String psFormat, char pcSeparator) {
            // Splits the text on the separator and converts the first three tokens in the
            // pattern's order.
            oDateFormat = new DateFormatInfo(psFormat);
            StringSplit oSplitter = new StringSplit(psDate,
                                                    new Character(pcSeparator).
                    toString());
            try {
                String sTemp = null;
                for (int i = 0; i < 3; i++) {
                    sTemp = oSplitter.nextToken();
                    switch (oDateFormat.aiPartsOrder[i]) {
                    case DateFormatInfo.YEAR_PART:
                        iYear = (new Integer(sTemp)).intValue();
                        // Only patterns with more than two year digits expand short years. With
                        // 1950, the year 75 gives 1900 + 75 = 1975, while 49 is below 50 and gives
                        // 1900 + 100 + 49 = 2049.
                        if (iYear < 100 && oDateFormat.iMaxYearLength > 2) {
                            int iDefaultYear = getDefaultCentury();
                            int iDefYearNoCent = 0;
                            int iYearNoCent = 0;
                            iDefYearNoCent = iDefaultYear % 100;
                            iYearNoCent = iYear % 100;
                            if (iYearNoCent >= iDefYearNoCent) {
                                iYear = (iDefaultYear / 100) * 100 +
                                        iYearNoCent; // Use defaultCentury
                            } else {
                                iYear = (iDefaultYear / 100) * 100 + 100 +
                                        iYearNoCent; // use next Century
                            }
                        }
                        break;
                    case DateFormatInfo.MONTH_PART:
                        iMonth = ( (new Integer(sTemp)).intValue()) - 1;
                        break;
                    case DateFormatInfo.DAY_PART:
                        iDay = (new Integer(sTemp)).intValue();
                        break;
                    }
                }
            } catch (Exception ex) {
                // A missing or non-numeric token resets all three fields to 0 together.
                iYear = iMonth = iDay = 0;
            }
        }

        // Methods
        public boolean isYearValid() {
            boolean bRC = false;
            String sTemp = (new Integer(iYear)).toString();
            // Rejects a year with more digits than the pattern allows, for example 12345 against
            // yyyy.
            if (sTemp.length() <= oDateFormat.iMaxYearLength) {
                bRC = true;
            }
            return bRC;
        }

        public boolean isMonthValid() {
            boolean bRC = false;
            if (iMonth >= 0 && iMonth <= 11) { // Months are 0-based: January=0, February=1...
                bRC = true;
            }
            return bRC;
        }

         public boolean isDayValid() {
            boolean bRC = false;
            // The Calendar is lenient, so an out-of-range day rolls into another month and the
            // month check fails: 2023-02-30 becomes 2 March, and day 0 rolls back into the
            // previous month.
            Calendar oCalendar = Calendar.getInstance();
            oCalendar.set(iYear, iMonth, iDay); // Months are 0-based: January=0, February=1...
            if (iYear == oCalendar.get(Calendar.YEAR) && iMonth == oCalendar.get(Calendar.MONTH)) {
                bRC = true;
            }
            return bRC;
        }

        public String toString() {
            Calendar oCalendar = Calendar.getInstance();
            oCalendar.set(iYear, iMonth, iDay);
            return getFormatter().format(oCalendar.getTime());
        }
    }
}
