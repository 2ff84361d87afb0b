package com.WeltaVia.IBRD.IBRD160_Beacon;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000BL_Default;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000CO_DefaultIF;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000MG_Default;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000_UserContext;
import com.WeltaVia.app.Code;
import com.WeltaVia.app.ReturnCodes;
import com.WeltaVia.gui.attributes.ValueAttribute;
import com.WeltaVia.gui.panel.DefaultJPanel;
import com.WeltaVia.utils.HTMLViewer;
import com.WeltaVia.utils.ShowMessages;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.UIManager;

/**
 * <p>Specific logic for the IBRD160 (beacon) LU.
 *
 * @see IBRD000MG_Default
 */


public class IBRD160MG_Beacon extends IBRD000MG_Default implements IBRD160MG_BeaconIF {

  /** Link to the DL password dialog box. */
  private IBRD160DL_BeaconPswd dlgBeaconPswd = null;

  /**
   * Gets the name of the unit.
   */
  public String getUnitName() {
    return "IBRD160";
  }

  /**
   * Gets the parent resource localizer.
   */
  public String getParentResourceLocalizer() {
    return "com/WeltaVia/IBRD/IBRD160_Beacon/IBRD160";
  }
  /**
   * Gets the unit resource localizer.
   */
  public String getUnitResourceLocalizer() {
    return getParentResourceLocalizer();
  }

  /**
   * Retuns the associated form panel.
   * @return The associated form panel.
   */
  public DefaultJPanel createFormPanel() {
    // The search method gets the browse panel, and every other method gets the edit panel.
    if (iMethod.equals(APP_BEACON_SEARCH))
      return new IBRD160BR_Beacon(this);
    else
      return new IBRD160ED_BeaconNew(this);
  }

  /**
   * Retuns the associated business logic.
   * @return The associated business logic.
   */
  public IBRD000BL_Default createBL() {
    return new IBRD160BL_Beacon();
  }

  /**
   * Extracts the Primary Key from data.
   *
   * @param poDA Data.<br><pre>
   *
   * poDA
   * with keys :
   *    BcnId15                          // Beacon ID (key)
   * </pre>
   * @return The PK.<br><pre>
   *
   * oPK with keys :
   *    BcnId15                          // Beacon ID
   * </pre>
   */
  public Map extractPK(Map poDA) {
    Map oPKey = new HashMap();

    // The key holds only BcnId15, and it is null when the data lacks it.
    oPKey.put("BcnId15",                poDA.get("BcnId15"));

    return oPKey;
  }

  /**
   * Gets the values of the Criteria panel fields.<br>
   * The beacon ID and its confirmation are converted to uppercase.
   */
  private void getCriteriaValues() {
    ValueAttribute oValue = new ValueAttribute();

    pnlForm.fireAttribute("GetTextValue", oValue);
    // Both values must be present after GetTextValue, since a missing key throws
    // NullPointerException here, and this call runs before the try block in doNewBeacon.
    oValue.put("BcnId15",
               oValue.get("BcnId15").toString().toUpperCase());
    oValue.put("BcnId15Test",
               oValue.get("BcnId15Test").toString().toUpperCase());

    oUnitContext.setSC(oValue);
  }

  /**
    * Processes the OK event (confirm).
    * @param evt Event.
    */
  public void doOk(ActionEvent evt) {
    // Mode search
    if (iMethod.equals(APP_BEACON_SEARCH)) {
      // Get row
      if (pnlBrowse.getSelectedRow() == null) {
        // Display warning message : select a beacon
        showWarningMsg(getLocalizer().getMessage("IBRD160.UnitDescr"),
                       getLocalizer().getMessage("IBRD160BR.msgNoRowSelected"), null);
        return;
      }
      // Save Context
      oUnitContext.setDA(pnlBrowse.getSelectedRow());

      // Look password
      if (doPassword()) this.makeReturnContext();
    }
    else if (iRecordMode == INSERT_MODE ||
             iRecordMode == UPDATE_MODE)
    {
      // Extracts the PK from data
      oUnitContext.setPK(extractPK(oUnitContext.getDA()));

      // Update Record
      if (doUpdate())
        showInfoMsg(getLocalizer().getMessage("IBRD160.UnitDescr"),
                    getLocalizer().getMessage("IBRD160ED.msgXMLUpdated"), null);
    }
    else if (iMethod.equals(APP_BEACON_INSERT)) {
      this.doNewBeacon();
    }
  }

  /**
   * Validates the criteria and initializes a new beacon record.
   */
  synchronized private void doNewBeacon() {
      ReturnCodes oRetCodes=null;
      Code        oCode=null;
      this.getCriteriaValues();
      try {
        // 1ST : Call the validation method
        oRetCodes = ((IBRD160BL_Beacon)getBL()).validateInsertCriteria(oUnitContext);
        if (!oRetCodes.getStatus().equals(ReturnCodes.SUCCESS)) {
          System.out.println("Trace doNewBeacon validateInsertCriteria ReturnCodes.ERROR");
          this.processErrorSaveCodes(oRetCodes);
          return;
        }
        // 2nd : Create the default DA
        oUnitContext.setDefaultDA(oUnitContext.getSC());
        // SC-specific fields must not be in default DA
        oUnitContext.getDefaultDA().remove("BcnId15Test");
        oUnitContext.getDefaultDA().remove("PasswordTest");

        // 3rd : Call the getRecord method
        oRetCodes = getBL().getRecord(oUnitContext);
        if (!oRetCodes.getStatus().equals(ReturnCodes.SUCCESS)) {
          System.out.println("Trace doNewBeacon getRecord ReturnCodes.ERROR");
          this.processErrorSaveCodes(oRetCodes);
          return;
        }
        // 4th : Call the initInsertRecord method
        oRetCodes = getBL().initInsertRecord(oUnitContext);
        if (!oRetCodes.getStatus().equals(ReturnCodes.SUCCESS)) {
          System.out.println("Trace doNewBeacon initInsertRecord ReturnCodes.ERROR");
          this.processErrorSaveCodes(oRetCodes);
          return;
        }
        // 5th : Process the response codes
        for (int inx=0;inx<oRetCodes.size();inx++) {
          oCode = oRetCodes.getCode(inx);
          switch(oCode.getCode()) {
            case IBRD000CO_DefaultIF.DA_CODE :
              // Initialized record data
              oUnitContext.setDA((Map)oCode.getParam("IBRD000CO.C.DA"));
              break;
            default :
              processInvalidCode(getUnitName(), "initInsertRecord", oRetCodes.getStatus(), oCode);
              break;
          }
        }
        // 6th : Give the context back to the caller
        makeReturnContext();
    }
    catch(Exception e) {
      System.out.println("Trace doNewBeacon Exception");
      e.printStackTrace();
      this.processCatchException(this.getUnitName(), "doNewBeacon", e);
    }
  }

  /**
    * Display the "Password" dialog box.
    * @return True or False.
    */
  public boolean doPassword() {
    // The DA must hold a non-null "Password", or toString throws before the dialog opens.
    dlgBeaconPswd = new IBRD160DL_BeaconPswd(this.pnlBrowse,
                                             oUnitContext.getDA().get("Password").toString());
    // Modal, so show() blocks until the dialog closes, and isClosedByOk is read only afterwards.
    dlgBeaconPswd.setModal(true);
    dlgBeaconPswd.setLocationRelativeTo(this.pnlForm);
    // Clears the close state before showing, so an earlier OK is not read as this one.
    dlgBeaconPswd.resetCloseState();
    dlgBeaconPswd.show();
    if (dlgBeaconPswd.isClosedByOk()) {
      return true;
    }
    return false;
  }

  /**
   * Return the execution context to console.
   */
  private void makeReturnContext() {
    // Send caller unit context
    this.hide();
    HashMap oContext = new HashMap();
    oContext.put("UnitContext", oUnitContext);
    this.oConsole.giveBackControl(oContext);
  }

  /**
   * Displays the Help.
   */
  public void doHelp() {
    try {
      // The help file name is the resource path plus "_en_help.htm", so the English file is used
      // whatever the locale.
      new HTMLViewer(getParentResourceLocalizer()+"_en_help.htm");
    }
    catch(java.io.IOException e) {
      ShowMessages.showWarningMsg(this, getLocalizer().getMessage("IBRD160.UnitDescr"),
        getLocalizer().getMessage("IBRD000MG.msgHelpFileNotFound"),null);
    }
  }

  /**
   * Process update record processed return codes.
   *
   * @param poReturnCode Parameter for communication between the logic layer and the UI layer.
   */
  public void processErrorSaveCodes(ReturnCodes poReturnCode) {
    Code oCode=null;
    String sRequiredFields=null;
    String sFieldsNotEqual=null;

    // Every code in the list is handled in turn, so one result can raise several dialogs, and
    // unlisted codes are ignored.
    for (int inx=0;inx<poReturnCode.size();inx++) {
      oCode = poReturnCode.getCode(inx);
      switch(oCode.getCode()) {
        case IBRD000CO_DefaultIF.ERROR_CODE :
          // Check XML Validation errors
          if (oCode.getParam("IBRD000CO.EXCEPTION.XML") != null) {
            showErrorMsg(getLocalizer().getMessage("IBRD160.UnitDescr"),
                         getLocalizer().getMessage("IBRD160ED.msgXMLError"), null);
          }
          else if (oCode.getParam("IBRD160CO.TEST.DECODE") != null) {
            showErrorMsg(getLocalizer().getMessage("IBRD160.UnitDescr"),
                         getLocalizer().getMessage("IBRD160ED.msgBeaconIDOther"), null);
          }
          else if (oCode.getParam("IBRD160CO.ERROR.DECODE") != null) {
            showErrorMsg(getLocalizer().getMessage("IBRD160.UnitDescr"),
                         getLocalizer().getMessage("IBRD160ED.msgBeaconIDInvalid"), null);
          }
          else {
            showErrorMsg(getLocalizer().getMessage("IBRD160.UnitDescr"),
                         getLocalizer().getMessage("IBRD000MG.msgErrorUpdate"), null);
          }
          break;
        case IBRD000CO_DefaultIF.REQUIREDFIELDS_CODE :
          sRequiredFields=getLocalizer().getMessage("IBRD000MG.msgRequiredFields")+"\n";
          for (Iterator oReqIte  = oCode.getParams().entrySet().iterator();oReqIte.hasNext(); ) {
            Map.Entry oRequireField = (Map.Entry)oReqIte.next();
            sRequiredFields = sRequiredFields+oRequireField.getKey().toString()+","+"\n";
          }
          // Drops the trailing "," and line break that follow the last field name.
          sRequiredFields = sRequiredFields.substring(0,sRequiredFields.length()-2);
          showErrorMsg(getLocalizer().getMessage("IBRD160.UnitDescr"),
                       sRequiredFields, null);
          break;
        case IBRD000CO_DefaultIF.RECORDNOTFOUND_CODE :
          showErrorMsg(getLocalizer().getMessage("IBRD160.UnitDescr"),
                       getLocalizer().getMessage("IBRD000MG.msgNoRecord"), null);
          break;
        case IBRD000CO_DefaultIF.PKALREADYEXIST_CODE :
          showErrorMsg(getLocalizer().getMessage("IBRD160ED.PageTitleNew"),
                       getLocalizer().getMessage("IBRD160ED.msgBeaconIDAlreadyExist"),
                       null);
          break;
        case IBRD000CO_DefaultIF.BADPASSWORD_CODE :
          showErrorMsg(getLocalizer().getMessage("IBRD160.UnitDescr"),
                       getLocalizer().getMessage("IBRD160ED.msgBadPassword"), null);
          break;
        case IBRD000CO_DefaultIF.FIELDSNOTEQUAL_CODE:
          sFieldsNotEqual = getLocalizer().getMessage("IBRD160ED.msgValidateNotEqual")+
                            " :"+"\n";
          for (Iterator oReqIte  = oCode.getParams().entrySet().iterator();oReqIte.hasNext(); ) {
            Map.Entry oRequiredField = (Map.Entry)oReqIte.next();
            sFieldsNotEqual = sFieldsNotEqual+oRequiredField.getKey().toString()+","+"\n";
          }
          // Drops the trailing "," and line break that follow the last field name.
          sFieldsNotEqual = sFieldsNotEqual.substring(0,sFieldsNotEqual.length()-2);
          showWarningMsg(getLocalizer().getMessage("IBRD000MG.msgWarningTitle")+
                       " "+getLocalizer().getMessage("IBRD160.UnitDescr"),
                       sFieldsNotEqual, null);
          // Resets the password fields
          ((IBRD160ED_BeaconNew)pnlForm).clearPasswords();
          break;
      }
    }
    // Focus goes back to the form once all messages have been shown.
    pnlForm.requestFocus();
  }

  /**
   * Main for testing purpose.
   */
  static public void main(String[] args) {
    IBRD160MG_Beacon oMG       = new IBRD160MG_Beacon();
    HashMap          oMapContext = new HashMap();

    try {
      UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // Search mode makes createFormPanel build the browse panel.
    oMG.iMethod     = APP_BEACON_SEARCH;

    IBRD000_UserContext oUserContext = new IBRD000_UserContext(null, new Date(), Locale.ENGLISH);
    oMapContext.put("UserContext", oUserContext);
    oMG.initLU(oMapContext);
    oMG.show();
  }

}
