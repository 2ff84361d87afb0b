package com.WeltaVia.IBRD.IBRD162_ELTBeacon;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000UC_Default;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000_UserContext;
import com.WeltaVia.IBRD.IBRD160_Beacon.IBRD160MG_Beacon;
import com.WeltaVia.gui.panel.DefaultJPanel;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.UIManager;

/**
 * Manager for unit "IBRD162". It keeps the base beacon behaviour and only supplies the unit name,
 * the localizer resource path and the ELT edit form.
 */
public class IBRD162MG_ELTBeacon
    extends IBRD160MG_Beacon
    implements IBRD162MG_ELTBeaconIF {

  public String getUnitName() {
    return "IBRD162";
  }

  public String getUnitResourceLocalizer() {
    return "com/WeltaVia/IBRD/IBRD162_ELTBeacon/IBRD162";
  }

  /**
   * Crée le panneau Edit/Detail de l'unité
   * @return une instance de la classe correspondante
   */
  public DefaultJPanel createFormPanel() {
    return new IBRD162ED_ELTBeacon(this);
  }

  /**
   * Main
   * @param args String[]
   */
  public static void main(String[] args) {
    // Standalone launcher: English locale, table "RegistrationDB406" and a single BcnId15
    // selection key, then it loads the first matching record and shows it in the form.
    IBRD162MG_ELTBeacon oMG = new IBRD162MG_ELTBeacon();
    IBRD000UC_Default oUContext = new IBRD000UC_Default(oMG.getUnitName());
    HashMap oC = new HashMap();
    HashMap oSC = new HashMap();

    try {
      // If this look and feel cannot be loaded, the exception is printed and the current one
      // stays.
      UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    oMG.oUserContext = new IBRD000_UserContext(null, new Date(), Locale.ENGLISH);
    oC.put("UserContext", oMG.oUserContext);
    //Init le UnitContext
    //Table name of data access
    oUContext.setTableName("RegistrationDB406");

    oSC.put("BcnId15", "D4EF000E0800E08");
    oUContext.setSC(oSC);

    oC.put("UnitContext", oUContext);

    oMG.initLU(oC);
    try {
      oMG.getBL().getRecords(oUContext);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    oMG.oUnitContext.setDA((HashMap) (oMG.oUnitContext.getDatas().get(0)));
    oMG.doInitDisplay(UPDATE_MODE);
    oMG.show();
  }
}
