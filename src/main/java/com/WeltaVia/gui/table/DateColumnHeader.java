package com.WeltaVia.gui.table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Description : permet la synchro entre objet en entrée format et le format date à rendre pour l'affichage de données
 *
 *
 */
public class DateColumnHeader
    extends DefaultColumnHeader {

  //~ Static variables  ---------------------------------------------------------------------------

  private static final String DEFAULT_FORMAT = "yyyy-MM-dd";

  //~ Instance variables --------------------------------------------------------------------------

  private SimpleDateFormat oFormatter = null; // memory 1 shot
  /**
   * Null means the default yyyy-MM-dd. The formatter is built once from the format in force at the
   * first formatDate call, so a later setFormat has no effect.
   */
  private String sDateFormat = null;


  //~CONSTRUCTOR
  public DateColumnHeader(String psColumnId,
                          String psColumnDescr,
                          int piWidth) {
    super(psColumnId, psColumnDescr, piWidth);
  }

  //~Methods  ----------------------------------------------------------------------------

  /**
   * Définir le format de date
   * @param psFormat
   */
  public void setFormat(String psFormat) {
    sDateFormat = psFormat;
  }

  /**
   * Format de date, par défaut yyyy-MM-dd
   */

  public String getFormat() {
    if (sDateFormat == null) {
      sDateFormat = DEFAULT_FORMAT;
    }

    return sDateFormat;
  }

  /**
   * Formatage de la date en fonction du format
   * @param poValue
   * @return
   */
  public String formatDate(Object poValue) {

    String sValue = null;
    if (poValue != null) {
      if (oFormatter == null) {
        oFormatter = new SimpleDateFormat(getFormat());
      }

      // A String is parsed with the same pattern and then reformatted; text that does not parse is
      // returned unchanged.
      if (poValue instanceof String) {
        try {
          poValue = oFormatter.parse(poValue.toString());
        }
        catch (ParseException e) {
          sValue = poValue.toString();
        }
      }

      if (poValue instanceof Date) {
        sValue = oFormatter.format(poValue);
      }
    }

    // Null input, or an object that is neither Date nor String, gives null.
    return sValue;
  }
}
