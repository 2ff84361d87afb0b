/*
 * Builds and runs a Swing data-entry form for one beacon record. The form has three sections
 * stacked under a title header inside pnlBeacon: beacon details, owner contact data, and primary
 * and alternate emergency contacts. initForm must run first, because it creates pnlBeacon and the
 * header and loads the phone-type rows that both contact sections share. Each addPnl method then
 * builds its own section's components and inserts the section into pnlBeacon at a caller-chosen
 * position. showData pushes a record map into the components after the superclass has done so, and
 * getFormValues rewrites the outgoing map so the manufacturer, homing device and phone type keys
 * match what showData reads. setEnabledFields and updateLocalizer supply the enable flags, page
 * titles and localized label text.
 */
package com.WeltaVia.IBRD.IBRD160_Beacon;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000MG_DefaultIF;
import com.WeltaVia.app.SingletonTableValues;
import com.WeltaVia.form.PanelForm;
import com.WeltaVia.gui.attributes.EnaDisAttribute;
import com.WeltaVia.gui.checkbox.NormalCheckBox;
import com.WeltaVia.gui.combobox.DictComboBox;
import com.WeltaVia.gui.label.DefaultJLabel;
import com.WeltaVia.gui.panel.DefaultJPanel;
import com.WeltaVia.gui.panel.DefaultJScrollPane;
import com.WeltaVia.gui.textfield.DefaultTextField;
import com.WeltaVia.gui.textfield.DisplayDateField;
import com.WeltaVia.gui.textfield.DisplayTextField;
import com.WeltaVia.gui.textfield.NormalTextField;
import com.WeltaVia.gui.textfield.NumberTextField;
import com.WeltaVia.gui.textfield.PKTextField;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * Relies on PanelForm for its constructors, showData, getMainClass and getLocalizer. Every
 * component field stays null until the method that builds its panel runs, so callers keep the
 * order initForm, then the addPnl methods, before using showData, getFormValues, the focus getters
 * or updateLocalizer.
 */
public class IBRD160ED_Beacon
extends PanelForm {

    /***************************
    / CONSTANTS
    /**************************/

    protected static final int LABELWIDTH = 100;


    // Config table names

    private static final String PHONETYPECFG = "PhoneTypeCfg";

    /**
     * Manufacturer code that marks a free-text manufacturer. showData selects it when the stored
     * name matches no dropdown key, and getFormValues copies the dropdown code back into the map
     * only when some other code is selected.
     */
    private static final String BEACON_MANUFACTURER_OTHER = "999";


    // Special field names

    private static final String DATE_FIRST_REG_DBFIELD = "InitialDate";
    /**
     * Map keys for the special-status date here and the first-registration date above. They double
     * as the component names of the two date fields, so the keys showData reads and the field
     * names stay in step.
     */
    private static final String DATE_SPECIAL_STATUS_DBFIELD = "SpecialStatusDate";


    // The panels and labels are given class level declarations so they
    // can be referenced in the various methods that manipulate them,
    // as opposed to local method-level declarations.


    /***************************
    / MEMBER VARIABLES
    /**************************/

    protected DefaultJScrollPane oScrollPane;
    /**
     * Outer panel holding the whole form. initForm creates it and puts the title header at
     * component index 0, and each addPnl method inserts one section at the index its caller
     * passes.
     */
    protected DefaultJPanel pnlBeacon;
    /**
     * Beacon section, created only by initPnlBeaconInfo; it stays null until addPnlBeaconInfo
     * runs.
     */
    protected DefaultJPanel pnlBeaconInfo;
    /**
     * Owner contact section, created by initPnlContactInfo; it stays null until addPnlContactInfo
     * runs.
     */
    protected DefaultJPanel pnlContactInfo;
    /**
     * Emergency contact section, created by initPnlEmergencyContactInfo; it stays null until
     * addPnlEmergencyContactInfo runs.
     */
    protected DefaultJPanel pnlEmergencyContactInfo;
    /**
     * Shared scratch constraints. initForm, initPnlContactInfo, initPnlEmergencyContactInfo and
     * every addPnl method reassign it, so no value in it outlives the method that set it. Never
     * rely on its contents across calls.
     */
    protected GridBagConstraints gridBagConstraints;

    /**
     * Insert title text. updateLocalizer fills it and setEnabledFields shows it when the record
     * mode is insert; like the other three title strings, it is null until updateLocalizer has
     * run.
     */
    private String sPageTitleInsert;
    private String sPageTitleUpdate;
    private String sPageTitleView;
    /**
     * Note shown under the title only in insert mode; update and view modes put a single space in
     * its place.
     */
    private String sPageTitleNote;

    /**
     * Phone-type rows loaded once in initForm. The same list object is handed to all twelve
     * phone-type dropdowns, four owner, four primary and four alternate.
     */
    private List oPhoneTypeDictValues;
    /**
     * Scratch list reused for each non-phone dropdown load (manufacturer, activation, homing
     * device, country). Once the init methods finish, it holds only the table loaded most
     * recently.
     */
    protected List oDictValuesTmp;

    /**
     * Holds the three header labels; initForm wraps it in a second panel before adding it to
     * pnlBeacon.
     */
    private DefaultJPanel pnlHeader;
    protected DefaultJLabel lblPageTitle;
    protected DefaultJLabel lblPageTitleNote;
    protected DefaultJLabel lblBeaconType;

    // Beacon panel fields

    private DefaultJLabel lblBeaconID;
    /**
     * Primary-key field. setEnabledFields enables it only in insert mode, and getInsertFocus
     * returns it.
     */
    private PKTextField txtBeaconID;
    private DefaultJLabel lblBeaconIDNote;
    private DefaultJLabel lblManufacturer;
    /**
     * Manufacturer dropdown. Together with txtManufacturerIfOther it round-trips one map key,
     * BeaconManufacturer, through showData and getFormValues.
     */
    private DictComboBox cmbManufacturer;
    private DefaultJLabel lblManufacturerIfOther;
    /**
     * Named BeaconManufacturer, the same key getFormValues writes the dropdown's code to when the
     * other-code is not selected.
     */
    private NormalTextField txtManufacturerIfOther;
    private DefaultJLabel lblModel;
    private NormalTextField txtModel;
    private DefaultJLabel lblCSTACNumber;
    private NormalTextField txtCSTACNumber;
    private DefaultJLabel lblSpecialStatus;
    private DisplayTextField txtSpecialStatus;
    private DefaultJLabel lblPreviousSpecialStatus;
    private DisplayTextField txtPreviousSpecialStatus;
    private DefaultJLabel lblHomingDevice;
    /**
     * Its code field is BeaconHomingDeviceType, while the record key is BeaconHomingDevice.
     * showData and getFormValues bridge the two names.
     */
    private DictComboBox cmbHomingDevice;
    private DefaultJLabel lblActivationType;
    private DictComboBox cmbActivationType;
    private DefaultJLabel lblAdditionalBeaconData;
    private NormalTextField txtAdditionalBeaconData;
    private DefaultJLabel lblDateFirstRegistered;
    /**
     * The three date fields get their text set directly by showData from the map after the
     * superclass pass; they are never read back in getFormValues.
     */
    private DisplayDateField dDateFirstRegistered;
    private DefaultJLabel lblDateLastUpdated;
    private DisplayDateField dDateLastUpdated;
    private DefaultJLabel lblSpecialStatusLastUpdated;
    private DisplayDateField dSpecialStatusLastUpdated;

    // Contact Information panel fields


    private DefaultJLabel lblOwnerOperatorSectionTitle;
    private DefaultJLabel lblOwnerName;
    private NormalTextField txtOwnerName;
    private DefaultJLabel lblOwnerAddress;
    private NormalTextField txtOwnerAddress;
    private DefaultJLabel lblOwnerCity;
    private NormalTextField txtOwnerCity;
    private DefaultJLabel lblOwnerProvince;
    private NormalTextField txtOwnerProvince;
    private DefaultJLabel lblOwnerPostalCode;
    private NormalTextField txtOwnerPostalCode;
    private DefaultJLabel lblOwnerCountry;
    private DictComboBox cmbOwnerCountry;
    private DefaultJLabel lblOwnerEmail;
    private NormalTextField txtOwnerEmail;
    private DefaultJLabel lblOwnerPhone;
    /**
     * The four owner number fields are each paired with a phone-type dropdown. getFormValuesCmb
     * writes a pair's type only when its number is filled.
     */
    private NormalTextField txtOwnerPhone1;
    private DictComboBox cmbOwnerPhoneType1;
    private NormalTextField txtOwnerPhone2;
    private DictComboBox cmbOwnerPhoneType2;
    private NormalTextField txtOwnerPhone3;
    private DictComboBox cmbOwnerPhoneType3;
    private NormalTextField txtOwnerPhone4;
    private DictComboBox cmbOwnerPhoneType4;
    private DefaultJLabel lblOwnerNameNote;
    /**
     * Required-style marker beside the owner phone block, 18 pixels wide (LABELWIDTH - 82).
     */
    private DefaultJLabel lblOwnerPhoneStar;
    private DefaultJLabel lblOwnerEmailNote;



    // Emergency contact information panel fields


    private DefaultJLabel lblEmergencyContactSectionTitle;
    private DefaultJLabel lblSectionNote;
    /**
     * The primary contact name label is drawn in the required style, while the alternate name
     * label is not.
     */
    private DefaultJLabel lblPrimaryName;
    private NormalTextField txtPrimaryName;
    private DefaultJLabel lblPrimaryAddress;
    private NormalTextField txtPrimaryAddressLine1;
    private NormalTextField txtPrimaryAddressLine2;
    private DefaultJLabel lblPrimaryPhone;
    private DefaultJLabel lblPrimaryPhoneStar;
    /**
     * Primary and alternate phones follow the same number-plus-type pairing as the owner phones,
     * with their own map keys.
     */
    private NormalTextField txtPrimaryPhone1;
    private DictComboBox cmbPrimaryPhoneType1;
    private NormalTextField txtPrimaryPhone2;
    private DictComboBox cmbPrimaryPhoneType2;
    private NormalTextField txtPrimaryPhone3;
    private DictComboBox cmbPrimaryPhoneType3;
    private NormalTextField txtPrimaryPhone4;
    private DictComboBox cmbPrimaryPhoneType4;
    private DefaultJLabel lblAlternateName;
    private NormalTextField txtAlternateName;
    private DefaultJLabel lblAlternateAddress;
    /**
     * Blank spacer labels whose text is a single space. They reserve width in the alternate
     * contact columns: 100 - 72 = 28 pixels for the address and 100 - 42 = 58 for the phone.
     */
    private DefaultJLabel lblAlternateAddressSpacing;
    private NormalTextField txtAlternateAddressLine1;
    private NormalTextField txtAlternateAddressLine2;
    private DefaultJLabel lblAlternatePhone;
    private DefaultJLabel lblAlternatePhoneSpacing;
    private NormalTextField txtAlternatePhone1;
    private DictComboBox cmbAlternatePhoneType1;
    private NormalTextField txtAlternatePhone2;
    private DictComboBox cmbAlternatePhoneType2;
    private NormalTextField txtAlternatePhone3;
    private DictComboBox cmbAlternatePhoneType3;
    private NormalTextField txtAlternatePhone4;
    private DictComboBox cmbAlternatePhoneType4;

    /***************************
    / CONSTRUCTORS
    /**************************/

    public IBRD160ED_Beacon(IBRD000MG_DefaultIF poMGDefault) {
        // Only passes the manager interface up. No component exists yet after construction, so
        // initForm and the addPnl methods still have to run.
        super(poMGDefault);
    }


    /**
     * Same as the one-argument form, also passing piWidth and piHeight through to PanelForm.
     */
    public IBRD160ED_Beacon(IBRD000MG_DefaultIF poMGDefault, int piWidth, int piHeight) {
        super(poMGDefault, piWidth, piHeight);
    }


    /***************************
    / METHODS
    /**************************/

    public void setTitleLabel(String psTitle) {
        // Needs initForm first, which creates the label. setEnabledFields later calls setLabel on
        // the same label in insert, update and view mode, so text set here can be replaced on the
        // next enable pass.
        lblPageTitle.setText(psTitle);
    }


    /**
     * Same order rule as setTitleLabel. setEnabledFields also writes this label, using the note
     * text in insert mode and a single space otherwise.
     */
    public void setTitleNoteLabel(String psTitleNote) {
        lblPageTitleNote.setText(psTitleNote);
    }


    // Initializes the form, sets up panels and such


    public void initForm(DefaultJPanel poFormPanel) {
        // Must run before any addPnl method. It creates pnlBeacon, which they add to, and loads
        // oPhoneTypeDictValues, which both contact sections assign to their phone-type dropdowns.
        // Calling it again discards the old pnlBeacon.
        pnlBeacon = new DefaultJPanel();
        pnlBeacon.setName("Beacon");
        pnlBeacon.setBackground(Color.GRAY);
        pnlHeader = new DefaultJPanel();


        lblPageTitle = new DefaultJLabel();
        // The title and note labels are 200 pixels wide and the beacon-type label is 400; each
        // width is fixed here rather than derived from LABELWIDTH.
        lblPageTitle.setLabelWidth(200);
        lblPageTitle.setForeground(Color.GRAY);
        lblPageTitle.setFontSize(15);
        lblPageTitle.bold();


        lblPageTitleNote = new DefaultJLabel();
        lblPageTitleNote.setLabelWidth(200);


        lblBeaconType = new DefaultJLabel();
        lblBeaconType.setLabelWidth(400);
        lblBeaconType.setForeground(Color.BLUE);
        lblBeaconType.bold();
        lblBeaconType.italic();
        lblBeaconType.setFontSize(15);


        // Add components
        pnlHeader.add(lblPageTitle,
                      DefaultJLabel.getDefaultConstraints(1, 0, 1, 1));
        pnlHeader.add(lblPageTitleNote,
                      DefaultJLabel.getDefaultConstraints(1, 1, 1, 1));
        pnlHeader.add(lblBeaconType,
                      DefaultJLabel.getDefaultConstraints(0, 2, 1, 1));

        // Wrapping pnlHeader in its own panel lets the 350-pixel right inset set below apply
        // between the header and this wrapper only.
        DefaultJPanel pnlMainHeader = new DefaultJPanel();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        // With gridx fixed at 2 and a RELATIVE gridy, each panel is placed in the row after the
        // component added before it.
        gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0,0,0,350);
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // Index 0 makes the header the first component in the wrapper's component list.
        pnlMainHeader.add(pnlHeader, gridBagConstraints, 0);


        // Reset before the same constraints object places the wrapper in pnlBeacon, so the wrapper
        // itself gets no right inset.
        gridBagConstraints.insets = new Insets(0,0,0,0);

        // Index 0 makes the header the first component of pnlBeacon, since pnlBeacon was just
        // created empty. The sections are inserted later at the indexes their addPnl callers pass.
        pnlBeacon.add(pnlMainHeader, gridBagConstraints, 0);

        // Load phone type values

        DictComboBox cmbPhoneTypes = new DictComboBox();
        // This dropdown is never added to a panel. It only carries the table name, passed to
        // SingletonTableValues.getValues, and the field names, and its addValueNone is used to add
        // the empty choice to the shared list.
        cmbPhoneTypes.setName(PHONETYPECFG);
        cmbPhoneTypes.setCodeFieldName("PhoneType");
        cmbPhoneTypes.setDescrFieldName("PhoneTypeDescription");
        // The rows are Maps keyed by field name. The first row's PhoneType code tells whether the
        // table already starts with an empty entry.
        oPhoneTypeDictValues = SingletonTableValues.getValues(cmbPhoneTypes.
                getName());
        // If no empty option is included, add one here
        if (!((Map)oPhoneTypeDictValues.get(0)).get("PhoneType").equals(
                "")) {
            // The check needs at least one row with a non-null PhoneType, because get(0) and
            // equals are called on it. For example, a first row with code "" keeps the list as
            // loaded, while a first row with any other code gets an empty choice added.
            oPhoneTypeDictValues = cmbPhoneTypes.addValueNone(
                    oPhoneTypeDictValues);
        }


    }


    // Initializes the Beacon panel

    private void initPnlBeaconInfo() {

        // Beacon Info panel

        pnlBeaconInfo = new DefaultJPanel();

        // Creates every beacon-section component anew. It is called only from addPnlBeaconInfo, so
        // each call of that method replaces these fields with fresh objects.
        lblBeaconID = new DefaultJLabel();
        txtBeaconID = new PKTextField();
        lblBeaconIDNote = new DefaultJLabel();
        lblManufacturer = new DefaultJLabel();
        cmbManufacturer = new DictComboBox();
        lblManufacturerIfOther = new DefaultJLabel();
        txtManufacturerIfOther = new NormalTextField();
        lblModel = new DefaultJLabel();
        txtModel = new NormalTextField();
        lblCSTACNumber = new DefaultJLabel();
        txtCSTACNumber = new NormalTextField();
        lblSpecialStatus = new DefaultJLabel();
        txtSpecialStatus = new DisplayTextField();
        lblPreviousSpecialStatus = new DefaultJLabel();
        txtPreviousSpecialStatus = new DisplayTextField();
        lblHomingDevice = new DefaultJLabel();
        cmbHomingDevice = new DictComboBox();
        lblActivationType = new DefaultJLabel();
        cmbActivationType = new DictComboBox();
        lblAdditionalBeaconData = new DefaultJLabel();
        txtAdditionalBeaconData = new NormalTextField();
        lblDateFirstRegistered = new DefaultJLabel();
 


        dDateFirstRegistered = new DisplayDateField();

        lblDateLastUpdated = new DefaultJLabel();
        dDateLastUpdated = new DisplayDateField();
        lblSpecialStatusLastUpdated = new DefaultJLabel();
        dSpecialStatusLastUpdated = new DisplayDateField();

        // Label configurations
        lblBeaconID.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH + 75);
        lblBeaconID.setHorizontalAlignment(SwingConstants.CENTER);
        lblBeaconID.bold();
        // The beacon ID label is drawn in the required style, as are the owner name label, the
        // primary contact name label and the two phone stars.
        lblBeaconID.setRequiredStyle();
        lblBeaconIDNote.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH + 200);
        lblBeaconIDNote.italic();
        lblBeaconIDNote.setHorizontalAlignment(SwingConstants.CENTER);
        // Widths are LABELWIDTH plus an offset, here 100 + 75 = 175 pixels, matching the beacon ID
        // label. Changing LABELWIDTH shifts every derived label at once.
        lblManufacturer.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH + 75);
        lblManufacturer.bold();
        lblManufacturerIfOther.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH);
        lblManufacturerIfOther.bold();
        lblModel.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH);
        lblModel.bold();
        lblCSTACNumber.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH + 70);
        lblCSTACNumber.bold();
        lblSpecialStatus.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH);
        lblSpecialStatus.bold();
        // 100 + 50 = 150 pixels, the same width used for the homing device and the two date
        // labels.
        lblPreviousSpecialStatus.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH +
                50);
        lblPreviousSpecialStatus.bold();
        lblActivationType.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH);
        lblActivationType.bold();
        lblHomingDevice.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH + 50);
        lblHomingDevice.bold();
        lblAdditionalBeaconData.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH + 80);
        lblAdditionalBeaconData.bold();
        lblDateFirstRegistered.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH +
                50);
        lblDateFirstRegistered.bold();
        lblDateLastUpdated.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH + 50);
        lblDateLastUpdated.bold();
        lblSpecialStatusLastUpdated.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH +
                80);
        lblSpecialStatusLastUpdated.bold();


        // Beacon ID

        txtBeaconID.setName("BcnId15");
        // The display width is 14 columns and input is capped at 15 characters. The component name
        // is the key this field is bound to.
        txtBeaconID.setColumns(14);
        txtBeaconID.setMaxLength(15);


        // Set up beacon manufacturer dropdown list
        cmbManufacturer.setName("BeaconManufacturerDim");
        // The dropdown's name doubles as the table name passed to getValues, the same pattern as
        // the phone types in initForm. The code and description field names select the columns
        // read from each row.
        cmbManufacturer.setCodeFieldName("BeaconManufacturerKey");
        cmbManufacturer.setDescrFieldName("BeaconManufacturerName");
        oDictValuesTmp = SingletonTableValues.getValues(cmbManufacturer.
                getName());
        // Same empty-choice rule as the phone types: an empty choice is added unless the first
        // row's code is already "". The loaded list must hold at least one row with a non-null
        // key.
        if (!((Map)oDictValuesTmp.get(0)).get("BeaconManufacturerKey").equals(
                "")) {
            cmbManufacturer.setDictValues(cmbManufacturer.addValueNone(
                    oDictValuesTmp));
        } else {
            cmbManufacturer.setDictValues(oDictValuesTmp);
        }
        // Shares the BeaconManufacturer key with the dropdown's outgoing value and accepts up to
        // 48 characters of free text.
        txtManufacturerIfOther.setName("BeaconManufacturer");
        txtManufacturerIfOther.setColumns(30);
        txtManufacturerIfOther.setMaxLength(48);
        txtModel.setName("BeaconModel");
        txtModel.setColumns(30);
        txtModel.setMaxLength(32);
        txtCSTACNumber.setName("CSTACNumber");
        txtCSTACNumber.setColumns(10);
        txtCSTACNumber.setMaxLength(10);
        // The special status and previous status fields are display fields, each 15 columns wide
        // and capped at 16 characters.
        txtSpecialStatus.setName("SpecialStatus");
        txtSpecialStatus.setColumns(15);
        txtSpecialStatus.setMaxLength(16);
        txtPreviousSpecialStatus.setName("PreviousSpecialStatus");
        txtPreviousSpecialStatus.setColumns(15);
        txtPreviousSpecialStatus.setMaxLength(16);
        // Activation method codes. showData selects an entry by the BeaconActivationMethod key,
        // which equals this dropdown's code field name.
        cmbActivationType.setName("BeaconActivationMethodCfg");
        cmbActivationType.setCodeFieldName("BeaconActivationMethod");
        cmbActivationType.setDescrFieldName("BeaconActivationMethodDescription");
        oDictValuesTmp = SingletonTableValues.getValues(
                cmbActivationType.getName());
        if (!((Map)oDictValuesTmp.get(0)).get("BeaconActivationMethod").
            equals("")) {
            cmbActivationType.setDictValues(cmbActivationType.addValueNone(
                    oDictValuesTmp));
        } else {
            cmbActivationType.setDictValues(oDictValuesTmp);
        }
        // The code field name BeaconHomingDeviceType differs from the BeaconHomingDevice key that
        // showData reads. getFormValues renames a BeaconHomingDeviceType entry to match.
        cmbHomingDevice.setName("BeaconHomingDeviceCfg");
        cmbHomingDevice.setCodeFieldName("BeaconHomingDeviceType");
        cmbHomingDevice.setDescrFieldName("BeaconHomingDeviceDescription");
        oDictValuesTmp = SingletonTableValues.getValues(cmbHomingDevice.
                getName());
        if (!((Map)oDictValuesTmp.get(0)).get("BeaconHomingDeviceType").equals(
                "")) {
            cmbHomingDevice.setDictValues(cmbHomingDevice.addValueNone(
                    oDictValuesTmp));
        } else {
            cmbHomingDevice.setDictValues(oDictValuesTmp);
        }
        txtAdditionalBeaconData.setName("AdditionalBeaconData");
        txtAdditionalBeaconData.setColumns(35);
        txtAdditionalBeaconData.setMaxLength(64);
        // The date field names equal the keys showData reads for them: InitialDate, LastEditDate
        // and SpecialStatusDate. Each caps input at 23 characters.
        dDateFirstRegistered.setName(IBRD160ED_Beacon.DATE_FIRST_REG_DBFIELD);
        dDateFirstRegistered.setColumns(20);
        dDateFirstRegistered.setMaxLength(23);
        dDateLastUpdated.setName("LastEditDate");
        dDateLastUpdated.setColumns(20);
        dDateLastUpdated.setMaxLength(23);
        dSpecialStatusLastUpdated.setName(IBRD160ED_Beacon.
                                          DATE_SPECIAL_STATUS_DBFIELD);
        dSpecialStatusLastUpdated.setColumns(20);
        dSpecialStatusLastUpdated.setMaxLength(23);

        // Labels here and their inputs below mostly share the second constraint argument, e.g. 7
        // for lblManufacturer and cmbManufacturer. The beacon ID label, field and note take 2, 3
        // and 4 instead.
        pnlBeaconInfo.add(lblBeaconID,
                          DefaultJLabel.getDefaultConstraints(0, 2, 6, 1));
        pnlBeaconInfo.add(lblBeaconIDNote,
                          DefaultJLabel.getDefaultConstraints(0, 4, 6, 1));
        pnlBeaconInfo.add(txtBeaconID,
                          DefaultJLabel.getDefaultConstraints(0, 3, 6, 1));
        pnlBeaconInfo.add(lblManufacturer,
                          DefaultJLabel.getDefaultConstraints(0, 7, 1, 1));
        pnlBeaconInfo.add(lblManufacturerIfOther,
                          DefaultJLabel.getDefaultConstraints(0, 8, 1, 1));
        pnlBeaconInfo.add(lblModel,
                          DefaultJLabel.getDefaultConstraints(0, 9, 1, 1));
        pnlBeaconInfo.add(lblCSTACNumber,
                          DefaultJLabel.getDefaultConstraints(0, 10, 1, 1));
        pnlBeaconInfo.add(lblSpecialStatus,
                          DefaultJLabel.getDefaultConstraints(0, 13, 1, 1));
        pnlBeaconInfo.add(lblPreviousSpecialStatus,
                          DefaultJLabel.getDefaultConstraints(0, 14, 1, 1));
        pnlBeaconInfo.add(lblActivationType,
                          DefaultJLabel.getDefaultConstraints(4, 9, 1, 1));
        pnlBeaconInfo.add(lblHomingDevice,
                          DefaultJLabel.getDefaultConstraints(4, 10, 1, 1));
        pnlBeaconInfo.add(lblAdditionalBeaconData,
                          DefaultJLabel.getDefaultConstraints(3, 11, 2, 1));
        pnlBeaconInfo.add(lblDateFirstRegistered,
                          DefaultJLabel.getDefaultConstraints(3, 13, 2, 1));
        pnlBeaconInfo.add(lblDateLastUpdated,
                          DefaultJLabel.getDefaultConstraints(3, 14, 2, 1));
        pnlBeaconInfo.add(lblSpecialStatusLastUpdated,
                          DefaultJLabel.getDefaultConstraints(3, 15, 2, 1));


        pnlBeaconInfo.add(cmbManufacturer,
                          DefaultJLabel.getDefaultConstraints(1, 7, 1, 1));
        pnlBeaconInfo.add(txtManufacturerIfOther,
                          DefaultJLabel.getDefaultConstraints(1, 8, 2, 1));
        pnlBeaconInfo.add(txtModel,
                          DefaultJLabel.getDefaultConstraints(1, 9, 2, 1));
        pnlBeaconInfo.add(txtCSTACNumber,
                          DefaultJLabel.getDefaultConstraints(1, 10, 1, 1));
        pnlBeaconInfo.add(txtSpecialStatus,
                          DefaultJLabel.getDefaultConstraints(1, 13, 1, 1));
        pnlBeaconInfo.add(txtPreviousSpecialStatus,
                          DefaultJLabel.getDefaultConstraints(1, 14, 1, 1));
        pnlBeaconInfo.add(cmbActivationType,
                          DefaultJLabel.getDefaultConstraints(5, 9, 1, 1));
        pnlBeaconInfo.add(cmbHomingDevice,
                          DefaultJLabel.getDefaultConstraints(5, 10, 1, 1));
        // The additional-data field takes the second argument 12, one below its label's 11, unlike
        // the other beacon inputs.
        pnlBeaconInfo.add(txtAdditionalBeaconData,
                          DefaultJLabel.getDefaultConstraints(3, 12, 3, 1));
        pnlBeaconInfo.add(dDateFirstRegistered,
                          DefaultJLabel.getDefaultConstraints(5, 13, 1, 1));
        pnlBeaconInfo.add(dDateLastUpdated,
                          DefaultJLabel.getDefaultConstraints(5, 14, 1, 1));

        pnlBeaconInfo.add(dSpecialStatusLastUpdated,
                          DefaultJLabel.getDefaultConstraints(5, 15, 1, 1));


    } // end initPnlBeaconInfo


    // Initializes the contact information panel

    private void initPnlContactInfo() {
        // One Insets object shared by the constraints of the four owner phone-type dropdowns,
        // giving each a 20-pixel left gap.
        Insets oSpacer = new Insets(0,20,0,0);


        // Builds all owner-section components. It reads oPhoneTypeDictValues, so initForm must
        // have run, or null is passed to the phone dropdowns.
        pnlContactInfo = new DefaultJPanel();
        lblOwnerOperatorSectionTitle = new DefaultJLabel();
        lblOwnerName = new DefaultJLabel();
        txtOwnerName = new NormalTextField();
        lblOwnerAddress = new DefaultJLabel();
        txtOwnerAddress = new NormalTextField();
        lblOwnerCity = new DefaultJLabel();
        txtOwnerCity = new NormalTextField();
        lblOwnerProvince = new DefaultJLabel();
        txtOwnerProvince = new NormalTextField();
        lblOwnerPostalCode = new DefaultJLabel();
        txtOwnerPostalCode = new NormalTextField();
        lblOwnerCountry = new DefaultJLabel();
        cmbOwnerCountry = new DictComboBox();
        lblOwnerEmail = new DefaultJLabel();
        txtOwnerEmail = new NormalTextField();
        lblOwnerPhone = new DefaultJLabel();
        txtOwnerPhone1 = new NormalTextField();
        cmbOwnerPhoneType1 = new DictComboBox();
        txtOwnerPhone2 = new NormalTextField();
        cmbOwnerPhoneType2 = new DictComboBox();
        txtOwnerPhone3 = new NormalTextField();
        cmbOwnerPhoneType3 = new DictComboBox();
        txtOwnerPhone4 = new NormalTextField();
        cmbOwnerPhoneType4 = new DictComboBox();


        lblOwnerNameNote = new DefaultJLabel();
        lblOwnerPhoneStar = new DefaultJLabel();
        lblOwnerEmailNote = new DefaultJLabel();


        // Label configuration
        lblOwnerOperatorSectionTitle.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH +
                150);
        lblOwnerOperatorSectionTitle.setBackground(Color.RED);
        lblOwnerOperatorSectionTitle.bold();
        lblOwnerOperatorSectionTitle.setFontSize(15);
        lblOwnerOperatorSectionTitle.setForeground(Color.BLUE);
        lblOwnerName.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH);
        lblOwnerName.bold();
        lblOwnerName.setRequiredStyle();
        lblOwnerNameNote.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH + 60);
        lblOwnerNameNote.italic();
        lblOwnerNameNote.setHorizontalAlignment(SwingConstants.CENTER);
        lblOwnerAddress.setLabelWidth(LABELWIDTH);
        lblOwnerAddress.bold();
        lblOwnerCity.setLabelWidth(LABELWIDTH);
        lblOwnerCity.bold();
        lblOwnerProvince.setLabelWidth(LABELWIDTH);
        lblOwnerProvince.bold();
        lblOwnerPostalCode.setLabelWidth(LABELWIDTH);
        lblOwnerPostalCode.bold();
        lblOwnerCountry.setLabelWidth(LABELWIDTH);
        lblOwnerCountry.bold();
        lblOwnerCountry.setHorizontalAlignment(SwingConstants.CENTER);
        lblOwnerEmail.setLabelWidth(LABELWIDTH);
        lblOwnerEmail.bold();
        // 100 + 400 = 500 pixels, the widest label width set anywhere on the form.
        lblOwnerEmailNote.setLabelWidth(LABELWIDTH + 400);
        lblOwnerEmailNote.italic();
        lblOwnerEmailNote.setHorizontalAlignment(SwingConstants.CENTER);
        lblOwnerPhone.setLabelWidth(LABELWIDTH);
        lblOwnerPhone.bold();
        // 100 - 82 = 18 pixels; the primary contact phone star uses the same width.
        lblOwnerPhoneStar.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH - 82);
        lblOwnerPhoneStar.bold();
        lblOwnerPhoneStar.setRequiredStyle();

        // Owner field names are map keys. Phone1Num to Phone4Num below are the keys getFormValues
        // checks before it writes the matching phone types.
        txtOwnerName.setName("OwnerName");
        txtOwnerName.setColumns(30);
        txtOwnerName.setMaxLength(48);
        txtOwnerAddress.setName("Address");
        txtOwnerAddress.setColumns(30);
        txtOwnerAddress.setMaxLength(48);
        txtOwnerCity.setName("City");
        txtOwnerCity.setColumns(30);
        txtOwnerCity.setMaxLength(32);
        txtOwnerProvince.setName("Province");
        txtOwnerProvince.setColumns(30);
        txtOwnerProvince.setMaxLength(32);
        txtOwnerPostalCode.setName("MailCode");
        txtOwnerPostalCode.setColumns(10);
        txtOwnerPostalCode.setMaxLength(10);
        // The code field and the description field are both MailCountry, so the stored value and
        // the shown text come from the same field. showData selects the country by the MailCountry
        // key.
        cmbOwnerCountry.setName("MailCountryCfg");
        cmbOwnerCountry.setCodeFieldName("MailCountry");
        cmbOwnerCountry.setDescrFieldName("MailCountry");
        oDictValuesTmp = SingletonTableValues.getValues(cmbOwnerCountry.
                getName());
        // An empty-choice row is added unless the first row's MailCountry is already "". As with
        // the other tables, the list must not be empty.
        if (!((Map)oDictValuesTmp.get(0)).get("MailCountry").equals("")) {
            cmbOwnerCountry.setDictValues(cmbOwnerCountry.addValueNone(
                    oDictValuesTmp));
        } else {
            cmbOwnerCountry.setDictValues(oDictValuesTmp);
        }
        txtOwnerEmail.setName("EmailAddress");
        txtOwnerEmail.setColumns(30);
        txtOwnerEmail.setMaxLength(48);
        txtOwnerPhone1.setName("Phone1Num");
        txtOwnerPhone1.setColumns(10);
        txtOwnerPhone1.setMaxLength(24);
        // All four owner phone-type dropdowns are set up identically and share
        // oPhoneTypeDictValues. Only the number field each one is paired with differs.
        cmbOwnerPhoneType1.setName(PHONETYPECFG);
        cmbOwnerPhoneType1.setCodeFieldName("PhoneType");
        cmbOwnerPhoneType1.setDescrFieldName("PhoneTypeDescription");
        cmbOwnerPhoneType1.setDictValues(oPhoneTypeDictValues);
        txtOwnerPhone2.setName("Phone2Num");
        txtOwnerPhone2.setColumns(10);
        txtOwnerPhone2.setMaxLength(24);
        cmbOwnerPhoneType2.setName(PHONETYPECFG);
        cmbOwnerPhoneType2.setCodeFieldName("PhoneType");
        cmbOwnerPhoneType2.setDescrFieldName("PhoneTypeDescription");
        cmbOwnerPhoneType2.setDictValues(oPhoneTypeDictValues);
        txtOwnerPhone3.setName("Phone3Num");
        txtOwnerPhone3.setColumns(10);
        txtOwnerPhone3.setMaxLength(24);
        cmbOwnerPhoneType3.setName(PHONETYPECFG);
        cmbOwnerPhoneType3.setCodeFieldName("PhoneType");
        cmbOwnerPhoneType3.setDescrFieldName("PhoneTypeDescription");
        cmbOwnerPhoneType3.setDictValues(oPhoneTypeDictValues);
        txtOwnerPhone4.setName("Phone4Num");
        txtOwnerPhone4.setColumns(10);
        txtOwnerPhone4.setMaxLength(24);
        cmbOwnerPhoneType4.setName(PHONETYPECFG);
        cmbOwnerPhoneType4.setCodeFieldName("PhoneType");
        cmbOwnerPhoneType4.setDescrFieldName("PhoneTypeDescription");
        cmbOwnerPhoneType4.setDictValues(oPhoneTypeDictValues);

        pnlContactInfo.add(lblOwnerOperatorSectionTitle,
                           DefaultJLabel.getDefaultConstraints(0, 0, 2, 1));
        pnlContactInfo.add(lblOwnerName,
                           DefaultJLabel.getDefaultConstraints(0, 1, 1, 1));
        pnlContactInfo.add(txtOwnerName,
                           DefaultJLabel.getDefaultConstraints(1, 1, 3, 1));
        pnlContactInfo.add(lblOwnerNameNote,
                           DefaultJLabel.getDefaultConstraints(1, 2, 3, 1));
        pnlContactInfo.add(lblOwnerAddress,
                           DefaultJLabel.getDefaultConstraints(0, 3, 1, 1));
        pnlContactInfo.add(txtOwnerAddress,
                           DefaultJLabel.getDefaultConstraints(1, 3, 3, 1));

        pnlContactInfo.add(lblOwnerCity,
                           DefaultJLabel.getDefaultConstraints(0, 4, 1, 1));
        pnlContactInfo.add(txtOwnerCity,
                           DefaultJLabel.getDefaultConstraints(1, 4, 3, 1));
        pnlContactInfo.add(lblOwnerProvince,
                           DefaultJLabel.getDefaultConstraints(0, 5, 1, 1));
        pnlContactInfo.add(txtOwnerProvince,
                           DefaultJLabel.getDefaultConstraints(1, 5, 3, 1));
        pnlContactInfo.add(lblOwnerPostalCode,
                           DefaultJLabel.getDefaultConstraints(0, 6, 1, 1));
        pnlContactInfo.add(txtOwnerPostalCode,
                           DefaultJLabel.getDefaultConstraints(1, 6, 1, 1));
        pnlContactInfo.add(lblOwnerCountry,
                           DefaultJLabel.getDefaultConstraints(3, 6, 2, 1));
        pnlContactInfo.add(cmbOwnerCountry,
                           DefaultJLabel.getDefaultConstraints(4, 6, 3, 1));
        pnlContactInfo.add(lblOwnerEmail,
                           DefaultJLabel.getDefaultConstraints(0, 7, 1, 1));
        pnlContactInfo.add(txtOwnerEmail,
                           DefaultJLabel.getDefaultConstraints(1, 7, 3, 1));
        pnlContactInfo.add(lblOwnerEmailNote,
                           DefaultJLabel.getDefaultConstraints(0, 8, 4, 1));
        // The phone label, star and the four number and type rows use first constraint arguments 4
        // to 6, beside the name and address rows at 0 to 3.
        pnlContactInfo.add(lblOwnerPhone,
                           DefaultJLabel.getDefaultConstraints(5, 1, 1, 1));
        pnlContactInfo.add(lblOwnerPhoneStar,
                           DefaultJLabel.getDefaultConstraints(4, 2, 1, 1));
        pnlContactInfo.add(txtOwnerPhone1,
                           DefaultJLabel.getDefaultConstraints(5, 2, 1, 1));
        // The phone-type dropdowns need the extra left inset, so their constraints are fetched
        // from getDefaultConstraints and edited before the add instead of being passed inline.
        gridBagConstraints = DefaultJLabel.getDefaultConstraints(6, 2, 1, 1);
        gridBagConstraints.insets = oSpacer;
        pnlContactInfo.add(cmbOwnerPhoneType1, gridBagConstraints);
        pnlContactInfo.add(txtOwnerPhone2,
                           DefaultJLabel.getDefaultConstraints(5, 3, 1, 1));
        gridBagConstraints = DefaultJLabel.getDefaultConstraints(6, 3, 1, 1);
        gridBagConstraints.insets = oSpacer;
        pnlContactInfo.add(cmbOwnerPhoneType2, gridBagConstraints);
        pnlContactInfo.add(txtOwnerPhone3,
                           DefaultJLabel.getDefaultConstraints(5, 4, 1, 1));
        gridBagConstraints = DefaultJLabel.getDefaultConstraints(6, 4, 1, 1);
        gridBagConstraints.insets = oSpacer;
        pnlContactInfo.add(cmbOwnerPhoneType3, gridBagConstraints);
        pnlContactInfo.add(txtOwnerPhone4,
                           DefaultJLabel.getDefaultConstraints(5, 5, 1, 1));
        gridBagConstraints = DefaultJLabel.getDefaultConstraints(6, 5, 1, 1);
        gridBagConstraints.insets = oSpacer;
        pnlContactInfo.add(cmbOwnerPhoneType4, gridBagConstraints);
        pnlContactInfo.setBackground(Color.GRAY);


    }


    // Initializes the emergency contact information panel

    private void initPnlEmergencyContactInfo() {

        // Builds the emergency section. Like the owner section, it needs the phone-type list from
        // initForm, and a repeat call replaces every field with new components.
        pnlEmergencyContactInfo = new DefaultJPanel();
        lblEmergencyContactSectionTitle = new DefaultJLabel();
        lblSectionNote = new DefaultJLabel();
        lblPrimaryName = new DefaultJLabel();
        lblPrimaryAddress = new DefaultJLabel();
        lblPrimaryPhoneStar = new DefaultJLabel();
        lblPrimaryPhone = new DefaultJLabel();
        lblAlternateName = new DefaultJLabel();
        lblAlternateAddress = new DefaultJLabel();
        lblAlternateAddressSpacing = new DefaultJLabel();
        lblAlternatePhoneSpacing = new DefaultJLabel();
        lblAlternatePhone = new DefaultJLabel();
        txtPrimaryName = new NormalTextField();
        txtPrimaryAddressLine1 = new NormalTextField();
        txtPrimaryAddressLine2 = new NormalTextField();
        txtPrimaryPhone1 = new NormalTextField();
        cmbPrimaryPhoneType1 = new DictComboBox();
        txtPrimaryPhone2 = new NormalTextField();
        cmbPrimaryPhoneType2 = new DictComboBox();
        txtPrimaryPhone3 = new NormalTextField();
        cmbPrimaryPhoneType3 = new DictComboBox();
        txtPrimaryPhone4 = new NormalTextField();
        cmbPrimaryPhoneType4 = new DictComboBox();
        txtAlternateName = new NormalTextField();
        txtAlternateAddressLine1 = new NormalTextField();
        txtAlternateAddressLine2 = new NormalTextField();
        txtAlternatePhone1 = new NormalTextField();
        cmbAlternatePhoneType1 = new DictComboBox();
        txtAlternatePhone2 = new NormalTextField();
        cmbAlternatePhoneType2 = new DictComboBox();
        txtAlternatePhone3 = new NormalTextField();
        cmbAlternatePhoneType3 = new DictComboBox();
        txtAlternatePhone4 = new NormalTextField();
        cmbAlternatePhoneType4 = new DictComboBox();

        lblEmergencyContactSectionTitle.setLabelWidth(IBRD160ED_Beacon.
                LABELWIDTH +
                150);
        lblEmergencyContactSectionTitle.setFontSize(15);
        lblEmergencyContactSectionTitle.bold();
        lblEmergencyContactSectionTitle.setForeground(Color.BLUE);
        // The section note and both contact name labels are LABELWIDTH + 200 = 300 pixels wide.
        lblSectionNote.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH + 200);
        lblSectionNote.italic();
        lblPrimaryName.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH + 200);
        lblPrimaryName.bold();
        lblPrimaryName.setRequiredStyle();
        lblPrimaryAddress.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH);
        lblPrimaryAddress.bold();
        lblPrimaryPhone.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH);
        lblPrimaryPhone.bold();
        lblAlternateName.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH + 200);
        lblAlternateName.bold();
        lblAlternateAddress.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH);
        lblAlternateAddress.bold();
        lblAlternatePhone.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH);
        lblAlternatePhone.bold();
        txtPrimaryName.setName("PrimaryContactName");
        txtPrimaryName.setColumns(30);
        txtPrimaryName.setMaxLength(48);
        txtPrimaryAddressLine1.setName("PrimaryContactAddressLine1");
        txtPrimaryAddressLine1.setColumns(40);
        txtPrimaryAddressLine1.setMaxLength(80);
        txtPrimaryAddressLine2.setName("PrimaryContactAddressLine2");
        txtPrimaryAddressLine2.setColumns(40);
        txtPrimaryAddressLine2.setMaxLength(80);
        lblPrimaryPhoneStar.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH - 82);
        lblPrimaryPhoneStar.bold();
        lblPrimaryPhoneStar.setRequiredStyle();
        // The primary phone star is right-aligned with its text to the right, which the owner
        // phone star does not set.
        lblPrimaryPhoneStar.setHorizontalAlignment(SwingConstants.RIGHT);
        lblPrimaryPhoneStar.setHorizontalTextPosition(SwingConstants.RIGHT);
        // PrimaryPhone1Num to PrimaryPhone4Num, and the AlternatePhone names further down, are the
        // number keys that getFormValues pairs with the matching type keys.
        txtPrimaryPhone1.setName("PrimaryPhone1Num");
        txtPrimaryPhone1.setColumns(10);
        txtPrimaryPhone1.setMaxLength(24);
        cmbPrimaryPhoneType1.setName(PHONETYPECFG);
        cmbPrimaryPhoneType1.setCodeFieldName("PhoneType");
        cmbPrimaryPhoneType1.setDescrFieldName("PhoneTypeDescription");
        cmbPrimaryPhoneType1.setDictValues(oPhoneTypeDictValues);
        txtPrimaryPhone2.setName("PrimaryPhone2Num");
        txtPrimaryPhone2.setColumns(10);
        txtPrimaryPhone2.setMaxLength(24);
        cmbPrimaryPhoneType2.setName(PHONETYPECFG);
        cmbPrimaryPhoneType2.setCodeFieldName("PhoneType");
        cmbPrimaryPhoneType2.setDescrFieldName("PhoneTypeDescription");
        cmbPrimaryPhoneType2.setDictValues(oPhoneTypeDictValues);
        txtPrimaryPhone3.setName("PrimaryPhone3Num");
        txtPrimaryPhone3.setColumns(10);
        txtPrimaryPhone3.setMaxLength(24);
        cmbPrimaryPhoneType3.setName(PHONETYPECFG);
        cmbPrimaryPhoneType3.setCodeFieldName("PhoneType");
        cmbPrimaryPhoneType3.setDescrFieldName("PhoneTypeDescription");
        cmbPrimaryPhoneType3.setDictValues(oPhoneTypeDictValues);
        txtPrimaryPhone4.setName("PrimaryPhone4Num");
        txtPrimaryPhone4.setColumns(10);
        txtPrimaryPhone4.setMaxLength(24);
        cmbPrimaryPhoneType4.setName(PHONETYPECFG);
        cmbPrimaryPhoneType4.setCodeFieldName("PhoneType");
        cmbPrimaryPhoneType4.setDescrFieldName("PhoneTypeDescription");
        cmbPrimaryPhoneType4.setDictValues(oPhoneTypeDictValues);
        txtAlternateName.setName("AlternateContactName");
        txtAlternateName.setColumns(30);
        txtAlternateName.setMaxLength(48);
        lblAlternateAddressSpacing.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH -
                72);
        lblAlternateAddressSpacing.setLabel(" ");
        txtAlternateAddressLine1.setName("AlternateContactAddressLine1");
        txtAlternateAddressLine1.setColumns(40);
        txtAlternateAddressLine1.setMaxLength(80);
        txtAlternateAddressLine2.setName("AlternateContactAddressLine2");
        txtAlternateAddressLine2.setColumns(40);
        txtAlternateAddressLine2.setMaxLength(80);
        lblAlternatePhoneSpacing.setLabelWidth(IBRD160ED_Beacon.LABELWIDTH -
                42);
        lblAlternatePhoneSpacing.setLabel(" ");
        txtAlternatePhone1.setName("AlternatePhone1Num");
        txtAlternatePhone1.setColumns(10);
        txtAlternatePhone1.setMaxLength(24);
        cmbAlternatePhoneType1.setName(PHONETYPECFG);
        cmbAlternatePhoneType1.setCodeFieldName("PhoneType");
        cmbAlternatePhoneType1.setDescrFieldName("PhoneTypeDescription");
        cmbAlternatePhoneType1.setDictValues(oPhoneTypeDictValues);
        txtAlternatePhone2.setName("AlternatePhone2Num");
        txtAlternatePhone2.setColumns(10);
        txtAlternatePhone2.setMaxLength(24);
        cmbAlternatePhoneType2.setName(PHONETYPECFG);
        cmbAlternatePhoneType2.setCodeFieldName("PhoneType");
        cmbAlternatePhoneType2.setDescrFieldName("PhoneTypeDescription");
        cmbAlternatePhoneType2.setDictValues(oPhoneTypeDictValues);
        txtAlternatePhone3.setName("AlternatePhone3Num");
        txtAlternatePhone3.setColumns(10);
        txtAlternatePhone3.setMaxLength(24);
        cmbAlternatePhoneType3.setName(PHONETYPECFG);
        cmbAlternatePhoneType3.setCodeFieldName("PhoneType");
        cmbAlternatePhoneType3.setDescrFieldName("PhoneTypeDescription");
        cmbAlternatePhoneType3.setDictValues(oPhoneTypeDictValues);
        txtAlternatePhone4.setName("AlternatePhone4Num");
        txtAlternatePhone4.setColumns(10);
        txtAlternatePhone4.setMaxLength(24);
        cmbAlternatePhoneType4.setName(PHONETYPECFG);
        cmbAlternatePhoneType4.setCodeFieldName("PhoneType");
        cmbAlternatePhoneType4.setDescrFieldName("PhoneTypeDescription");
        cmbAlternatePhoneType4.setDictValues(oPhoneTypeDictValues);

        // Built ahead of the adds and used only for lblPrimaryPhoneStar. Its EAST anchor
        // right-aligns the star in its cell.
        gridBagConstraints = DefaultJLabel.getDefaultConstraints(0, 8, 1, 1);
        gridBagConstraints.anchor = GridBagConstraints.EAST;


        pnlEmergencyContactInfo.add(lblEmergencyContactSectionTitle,
                                    DefaultJLabel.getDefaultConstraints(0, 0, 2, 1));
        pnlEmergencyContactInfo.add(lblSectionNote,
                                    DefaultJLabel.getDefaultConstraints(2, 0, 6, 1));

        // Primary contact components use first constraint arguments 0 to 2 and alternate ones 3 to
        // 6, with the same second arguments for matching rows, e.g. both name labels use 2.
        pnlEmergencyContactInfo.add(lblPrimaryName,
                                    DefaultJLabel.getDefaultConstraints(0, 2, 3, 1));
        pnlEmergencyContactInfo.add(lblPrimaryAddress,
                                    DefaultJLabel.getDefaultConstraints(1, 4, 1, 1));
        pnlEmergencyContactInfo.add(lblPrimaryPhone,
                                    DefaultJLabel.getDefaultConstraints(1, 7, 1, 1));
        pnlEmergencyContactInfo.add(lblAlternateName,
                                    DefaultJLabel.getDefaultConstraints(4, 2, 3, 1));
        pnlEmergencyContactInfo.add(lblAlternateAddress,
                                    DefaultJLabel.getDefaultConstraints(5, 4, 1, 1));
        pnlEmergencyContactInfo.add(lblAlternatePhone,
                                    DefaultJLabel.getDefaultConstraints(5, 7, 1, 1));
        pnlEmergencyContactInfo.add(txtPrimaryName,
                                    DefaultJLabel.getDefaultConstraints(0, 3, 3, 1));
        pnlEmergencyContactInfo.add(txtPrimaryAddressLine1,
                                    DefaultJLabel.getDefaultConstraints(0, 5, 3, 1));
        pnlEmergencyContactInfo.add(txtPrimaryAddressLine2,
                                    DefaultJLabel.getDefaultConstraints(0, 6, 3, 1));

        pnlEmergencyContactInfo.add(lblPrimaryPhoneStar,
                                    gridBagConstraints);
        pnlEmergencyContactInfo.add(txtPrimaryPhone1,
                                    DefaultJLabel.getDefaultConstraints(1, 8, 1, 1));
        pnlEmergencyContactInfo.add(cmbPrimaryPhoneType1,
                                    DefaultJLabel.getDefaultConstraints(2, 8, 1, 1));
        pnlEmergencyContactInfo.add(txtPrimaryPhone2,
                                    DefaultJLabel.getDefaultConstraints(1, 9, 1, 1));
        pnlEmergencyContactInfo.add(cmbPrimaryPhoneType2,
                                    DefaultJLabel.getDefaultConstraints(2, 9, 1, 1));
        pnlEmergencyContactInfo.add(txtPrimaryPhone3,
                                    DefaultJLabel.getDefaultConstraints(1, 10, 1, 1));
        pnlEmergencyContactInfo.add(cmbPrimaryPhoneType3,
                                    DefaultJLabel.getDefaultConstraints(2, 10, 1, 1));
        pnlEmergencyContactInfo.add(txtPrimaryPhone4,
                                    DefaultJLabel.getDefaultConstraints(1, 11, 1, 1));
        pnlEmergencyContactInfo.add(cmbPrimaryPhoneType4,
                                    DefaultJLabel.getDefaultConstraints(2, 11, 1, 1));
        pnlEmergencyContactInfo.add(txtAlternateName,
                                    DefaultJLabel.getDefaultConstraints(4, 3, 3, 1));
        pnlEmergencyContactInfo.add(lblAlternateAddressSpacing,
                                    DefaultJLabel.getDefaultConstraints(3, 5, 1, 1));
        pnlEmergencyContactInfo.add(txtAlternateAddressLine1,
                                    DefaultJLabel.getDefaultConstraints(4, 5, 3, 1));
        pnlEmergencyContactInfo.add(txtAlternateAddressLine2,
                                    DefaultJLabel.getDefaultConstraints(4, 6, 3, 1));
        pnlEmergencyContactInfo.add(lblAlternatePhoneSpacing,
                                    DefaultJLabel.getDefaultConstraints(4, 8, 1, 1));
        pnlEmergencyContactInfo.add(txtAlternatePhone1,
                                    DefaultJLabel.getDefaultConstraints(5, 8, 1, 1));
        pnlEmergencyContactInfo.add(cmbAlternatePhoneType1,
                                    DefaultJLabel.getDefaultConstraints(6, 8, 1, 1));
        pnlEmergencyContactInfo.add(txtAlternatePhone2,
                                    DefaultJLabel.getDefaultConstraints(5, 9, 1, 1));
        pnlEmergencyContactInfo.add(cmbAlternatePhoneType2,
                                    DefaultJLabel.getDefaultConstraints(6, 9, 1, 1));
        pnlEmergencyContactInfo.add(txtAlternatePhone3,
                                    DefaultJLabel.getDefaultConstraints(5, 10, 1, 1));
        pnlEmergencyContactInfo.add(cmbAlternatePhoneType3,
                                    DefaultJLabel.getDefaultConstraints(6, 10, 1, 1));
        pnlEmergencyContactInfo.add(txtAlternatePhone4,
                                    DefaultJLabel.getDefaultConstraints(5, 11, 1, 1));
        pnlEmergencyContactInfo.add(cmbAlternatePhoneType4,
                                    DefaultJLabel.getDefaultConstraints(6, 11, 1, 1));

        pnlEmergencyContactInfo.setBackground(Color.GRAY);


    }


    // Adds the beacon information panel

    public void addPnlBeaconInfo(int piPnlPos) {
        // Builds the section, then inserts it into pnlBeacon at component index piPnlPos. The
        // index must lie between 0 and pnlBeacon's current component count, or Container.add
        // throws IllegalArgumentException.
        initPnlBeaconInfo();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // Unlike the other two sections, this one sets gridwidth and gridheight explicitly and
        // uses zero insets.
        gridBagConstraints.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        pnlBeacon.add(pnlBeaconInfo, gridBagConstraints, piPnlPos);
    }


    // Adds the contact information panel

    public void addPnlContactInfo(int piPnlPos) {
        // Needs initForm first, for both pnlBeacon and the phone-type list. A second call builds a
        // new section, rebinds every owner field to it and adds it to pnlBeacon as well.
        initPnlContactInfo();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // A 20-pixel top gap separates this section from the one above, and a 150-pixel right
        // inset narrows it. gridwidth stays at its default of 1 here.
        gridBagConstraints.insets = new Insets(20, 0, 0, 150);
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        pnlBeacon.add(pnlContactInfo, gridBagConstraints, piPnlPos);
    }


    // Adds the emergency contact information panel


    public void addPnlEmergencyContactInfo(int piPnlPos) {
        // Same index rule and order requirement as addPnlContactInfo.
        this.initPnlEmergencyContactInfo();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
        // Anchored SOUTH where the other two sections use NORTH, with a 20-pixel top gap and no
        // right inset.
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(20, 0, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        pnlBeacon.add(pnlEmergencyContactInfo, gridBagConstraints, piPnlPos);
    }


    // If the manufacturer is not one of the dropdown codes, select the
    // '999' (other) code and show the manufacturer in the "if other" field.

    public void showData(Map poDA) {

        // The superclass fills the components first. The steps below then set again the fields
        // that need code-to-choice mapping, or text taken from the toString of non-string values.
        super.showData(poDA);
        // Example: a stored manufacturer equal to a dropdown key selects it and clears the
        // free-text field. A stored "Custom unit" matches no key, so the 999 choice is selected
        // and "Custom unit" goes into the free-text field. A null entry leaves both untouched.
        if (poDA.get("BeaconManufacturer") != null) {
            String sManufacturer = poDA.get("BeaconManufacturer").toString();
            if (!cmbManufacturer.setSelectedValue(sManufacturer)) {
                cmbManufacturer.setSelectedValue(BEACON_MANUFACTURER_OTHER);
                txtManufacturerIfOther.setText(sManufacturer);
            } else {
                txtManufacturerIfOther.setText("");
            }
        }
        // Each date is shown as the toString of whatever object the map holds. A null or missing
        // entry is skipped, so the field keeps its current text.
        if (poDA.get(DATE_FIRST_REG_DBFIELD) != null) {
            dDateFirstRegistered.setText(poDA.get(DATE_FIRST_REG_DBFIELD).
                    toString());
        }
        if (poDA.get("LastEditDate") != null) {
            dDateLastUpdated.setText(poDA.get("LastEditDate").toString());
        }
        if (poDA.get(DATE_SPECIAL_STATUS_DBFIELD) != null) {
            dSpecialStatusLastUpdated.setText(poDA.get(
                    DATE_SPECIAL_STATUS_DBFIELD).toString());
        }
        // The homing device is selected under BeaconHomingDevice, the key getFormValues stores it
        // under. The activation and country dropdowns use their code field names as keys, and the
        // phone types use per-slot keys.
        showDataCmb(poDA, cmbHomingDevice, "BeaconHomingDevice");
        showDataCmb(poDA, cmbActivationType, "BeaconActivationMethod");
        showDataCmb(poDA, cmbOwnerCountry, "MailCountry");
        // Each phone-type dropdown reads its own slot key, so the twelve dropdowns sharing one
        // list can still show different types.
        showDataCmb(poDA, cmbOwnerPhoneType1, "Phone1Type");
        showDataCmb(poDA, cmbOwnerPhoneType2, "Phone2Type");
        showDataCmb(poDA, cmbOwnerPhoneType3, "Phone3Type");
        showDataCmb(poDA, cmbOwnerPhoneType4, "Phone4Type");
        showDataCmb(poDA, cmbPrimaryPhoneType1, "PrimaryPhone1Type");
        showDataCmb(poDA, cmbPrimaryPhoneType2, "PrimaryPhone2Type");
        showDataCmb(poDA, cmbPrimaryPhoneType3, "PrimaryPhone3Type");
        showDataCmb(poDA, cmbPrimaryPhoneType4, "PrimaryPhone4Type");
        showDataCmb(poDA, cmbAlternatePhoneType1, "AlternatePhone1Type");
        showDataCmb(poDA, cmbAlternatePhoneType2, "AlternatePhone2Type");
        showDataCmb(poDA, cmbAlternatePhoneType3, "AlternatePhone3Type");
        showDataCmb(poDA, cmbAlternatePhoneType4, "AlternatePhone4Type");

    }


    // Shows the value of a drop down based upon a field that also contains the
    // code for the value from the drop down.  If it is not found in the
    // dictionary (ie, the code is not part of the config) then select the
    // "Other" value.


    protected void showDataCmb(Map poDA, DictComboBox poCmb, String psCmbName) {
        // A null or missing key leaves the dropdown as it was. The fallback uses the literal code
        // "Other", not the 999 code used for manufacturers, and the result of that second
        // setSelectedValue call is not checked.
        if (poDA.get(psCmbName) != null) {
            if (!poCmb.setSelectedValue( (poDA.get(psCmbName).toString()))) {
                poCmb.setSelectedValue("Other");
            }
        }
    }


    // Set the cursor to the beacon ID field on insert

    public JComponent getInsertFocus() {
        // Null until addPnlBeaconInfo has run. In insert mode setEnabledFields enables the key
        // field, so it can take the cursor.
        return txtBeaconID;
    }

    // Retrieves the component to set focus to on an update: the
    // manufacturer dropdown.

    public JComponent getUpdateFocus() {
        // setEnabledFields disables the key field in update mode, so focus goes to the
        // manufacturer dropdown instead. It is null until addPnlBeaconInfo has run.
        JComponent oFocus = null;

        oFocus = cmbManufacturer;
        return oFocus;
    }


    // This method configures the enabled attributes for all the fields
    // on the form based upon whether the window is active, and/or based
    // upon the form mode (add or update).

    public EnaDisAttribute setEnabledFields(boolean pbEnabled, int piMode) {
        // Builds a fresh map from component attribute keys to Boolean flags and returns it to the
        // caller. The only components this method changes itself are the two header labels.
        EnaDisAttribute oEnaDis = new EnaDisAttribute();

        // Enabled in insert mode: the key field and the other editable kinds are turned on.
        // Enabled in update mode: the same, except the key field is off. Enabled with any other
        // mode, e.g. view: the map is returned with no entries.
        if (pbEnabled) {

            // Enable the fields based upon form mode (1 = insert, 2 = update)

            if ( (piMode == IBRD000MG_DefaultIF.INSERT_MODE) ||
                (piMode == IBRD000MG_DefaultIF.UPDATE_MODE)) {
                if (piMode == IBRD000MG_DefaultIF.INSERT_MODE) {
                    oEnaDis.put(PKTextField.ATTR_TEXT_PK, Boolean.TRUE);
                }
                else {
                    // The key field stays locked in update mode, which is why getUpdateFocus
                    // points elsewhere.
                    oEnaDis.put(PKTextField.ATTR_TEXT_PK, Boolean.FALSE);
                }
                oEnaDis.put(NormalTextField.ATTR_TEXT_NORMAL, Boolean.TRUE);
                oEnaDis.put(NormalCheckBox.ATTR_CHK_NORMAL, Boolean.TRUE);
                oEnaDis.put(DictComboBox.ATTR_CMB_ALL, Boolean.TRUE);
                oEnaDis.put(NumberTextField.ATTR_TEXT_NUMBER, Boolean.TRUE);
            }
        }
        else {

            // Disable all the fields (when window is not active)

            oEnaDis.put(PKTextField.ATTR_TEXT_PK, Boolean.FALSE);
            // Disabling uses DefaultTextField.ATTR_TEXT_ALL rather than the per-type text keys
            // that enabling uses, and a string key for check boxes.
            oEnaDis.put(DefaultTextField.ATTR_TEXT_ALL, Boolean.FALSE);
            oEnaDis.put("ATTR_CHK_ALL", Boolean.FALSE);
            oEnaDis.put(DictComboBox.ATTR_CMB_ALL, Boolean.FALSE);
            oEnaDis.put(NumberTextField.ATTR_TEXT_NUMBER, Boolean.FALSE);
        }

        // Deal with the header labels (1 = insert, 2 = update, 0 = view)

        if (this.getMainClass().getRecordMode() == IBRD000MG_DefaultIF.INSERT_MODE) {
            // The titles follow the main class's record mode rather than piMode, and they come
            // from updateLocalizer. Before that method runs, the strings passed here are null.
            lblPageTitle.setLabel(sPageTitleInsert);
            lblPageTitleNote.setLabel(sPageTitleNote);
        }
        else if (this.getMainClass().getRecordMode() ==
                 IBRD000MG_DefaultIF.UPDATE_MODE) {
            lblPageTitle.setLabel(sPageTitleUpdate);
            // Update and view modes show a single space as the note. A record mode that is none of
            // insert, update or view leaves both labels as they were.
            lblPageTitleNote.setLabel(" ");
        }
        else if (this.getMainClass().getRecordMode() ==
                 IBRD000MG_DefaultIF.VIEW_MODE) {
            lblPageTitle.setLabel(sPageTitleView);
            lblPageTitleNote.setLabel(" ");
        }


        return oEnaDis;
    }


    // Adjusts the manufacturer, homing device and phone type values in the
    // data map


    public void getFormValues(Map poDA) {

        // Any choice other than 999 overwrites BeaconManufacturer with the dropdown code. With 999
        // selected, the entry already in the map under that key, which is also the free-text
        // field's name, stays as the manufacturer.
        if (!cmbManufacturer.getSelectedValue().equals(BEACON_MANUFACTURER_OTHER)) {
            poDA.put("BeaconManufacturer",
                         cmbManufacturer.getSelectedValue());
        }
        // Renames the homing device code to BeaconHomingDevice, the key showData reads. When
        // BeaconHomingDeviceType is absent, nothing changes.
        if (poDA.containsKey("BeaconHomingDeviceType")){
            poDA.put("BeaconHomingDevice",
                    poDA.get("BeaconHomingDeviceType"));
            poDA.remove("BeaconHomingDeviceType");
        }


        // Get selected values from phone dropdowns


        getFormValuesCmb(poDA, cmbOwnerPhoneType1,
                "Phone1Type", "Phone1Num");
        // Each call pairs one type dropdown with its number key. For example, a Phone2Num of
        // "12345" writes the selected code as Phone2Type, while an empty or absent Phone2Num
        // writes nothing.
        getFormValuesCmb(poDA, cmbOwnerPhoneType2,
                "Phone2Type", "Phone2Num");
        getFormValuesCmb(poDA, cmbOwnerPhoneType3,
                "Phone3Type", "Phone3Num");
        getFormValuesCmb(poDA, cmbOwnerPhoneType4,
                "Phone4Type", "Phone4Num");
        getFormValuesCmb(poDA, cmbPrimaryPhoneType1,
                "PrimaryPhone1Type",
                "PrimaryPhone1Num");
        getFormValuesCmb(poDA, cmbPrimaryPhoneType2,
                "PrimaryPhone2Type",
                "PrimaryPhone2Num");
        getFormValuesCmb(poDA, cmbPrimaryPhoneType3,
                "PrimaryPhone3Type",
                "PrimaryPhone3Num");
        getFormValuesCmb(poDA, cmbPrimaryPhoneType4,
                "PrimaryPhone4Type",
                "PrimaryPhone4Num");
        getFormValuesCmb(poDA, cmbAlternatePhoneType1,
                "AlternatePhone1Type",
                "AlternatePhone1Num");
        getFormValuesCmb(poDA, cmbAlternatePhoneType2,
                "AlternatePhone2Type",
                "AlternatePhone2Num");
        getFormValuesCmb(poDA, cmbAlternatePhoneType3,
                "AlternatePhone3Type",
                "AlternatePhone3Num");
        getFormValuesCmb(poDA, cmbAlternatePhoneType4,
                "AlternatePhone4Type",
                "AlternatePhone4Num");

        // Remove unnecessary phone type field from dictionary

        poDA.remove("PhoneType");
    }


    // Method that gets the value of a phone type dropdown if the
    // corresponding phone field is holding a value.  If the field is
    // empty, a value is not populated in the data access map.

    private void getFormValuesCmb(Map poDA,
                                  DictComboBox poCmb,
                                  String psCmbName,
                                  String psPhoneValue) {
        // Both null and "" count as empty. A type entry already in the map for an empty number is
        // left in place, not removed, and the code written may be the empty choice that initForm
        // added.
        if ( (poDA.get(psPhoneValue) != null) &&
            (!poDA.get(psPhoneValue).equals(""))) {
            poDA.put(psCmbName, poCmb.getSelectedValue());
        }
    }


    // Loads the localized page titles and field labels


    public void updateLocalizer(Observable observable, Object obj) {

        // Sets texts on labels from all three sections, so every addPnl method must have run
        // first. The four page titles are only stored here and reach the header on the next
        // setEnabledFields call.
        sPageTitleInsert = getLocalizer().getMessage("IBRD160ED.PageTitleNew");
        sPageTitleNote = getLocalizer().getMessage("IBRD160ED.PageTitleNewNote");
        sPageTitleUpdate = getLocalizer().getMessage("IBRD160ED.PageTitleUpdate");
        sPageTitleView = getLocalizer().getMessage("IBRD160ED.PageTitleView");

        // Beacon info panel labels
        lblBeaconID.setLabel(getLocalizer().getMessage("IBRD160ED.BeaconID"));
        lblBeaconIDNote.setLabel(getLocalizer().getMessage(
                "IBRD160ED.BeaconIDNote"));
        lblManufacturer.setLabel(getLocalizer().getMessage(
                "IBRD160ED.Manufacturer"));
        lblManufacturerIfOther.setLabel(getLocalizer().getMessage(
                "IBRD160ED.ManufacturerIfOther"));
        lblModel.setLabel(getLocalizer().getMessage("IBRD160ED.Model"));
        lblCSTACNumber.setLabel(getLocalizer().getMessage(
                "IBRD160ED.CSTACNumber"));
        lblSpecialStatus.setLabel(getLocalizer().getMessage(
                "IBRD160ED.SpecialStatus"));
        lblPreviousSpecialStatus.setLabel(getLocalizer().getMessage(
                "IBRD160ED.PreviousSpecialStatus"));
        lblHomingDevice.setLabel(getLocalizer().getMessage(
                "IBRD160ED.HomingDevice"));
        lblActivationType.setLabel(getLocalizer().getMessage(
                "IBRD160ED.ActivationType"));

        lblAdditionalBeaconData.setLabel(getLocalizer().getMessage(
                "IBRD160ED.AdditionalBeaconData"));
        lblDateFirstRegistered.setLabel(getLocalizer().getMessage(
                "IBRD160ED.DateFirstRegistered"));
        lblDateLastUpdated.setLabel(getLocalizer().getMessage(
                "IBRD160ED.DateLastUpdated"));
        lblSpecialStatusLastUpdated.setLabel(getLocalizer().getMessage(
                "IBRD160ED.SpecialStatusLastUpdated"));

        // Contact Information panel field labels
        lblOwnerOperatorSectionTitle.setLabel(getLocalizer().getMessage(
                "IBRD160ED.OwnerOperatorSectionTitle"));
        lblOwnerName.setLabel(getLocalizer().getMessage("IBRD160ED.Name"));
        // The Address and Telephone message keys serve the owner, primary and alternate labels
        // alike, so changing one message changes all three labels.
        lblOwnerAddress.setLabel(getLocalizer().getMessage("IBRD160ED.Address"));
        lblOwnerCity.setLabel(getLocalizer().getMessage("IBRD160ED.City"));
        lblOwnerProvince.setLabel(getLocalizer().getMessage("IBRD160ED.State"));
        lblOwnerPostalCode.setLabel(getLocalizer().getMessage(
                "IBRD160ED.PostalCode"));
        lblOwnerCountry.setLabel(getLocalizer().getMessage("IBRD160ED.Country"));
        lblOwnerEmail.setLabel(getLocalizer().getMessage("IBRD160ED.EMail"));
        lblOwnerPhone.setLabel(getLocalizer().getMessage("IBRD160ED.Telephone"));
        lblOwnerNameNote.setLabel(getLocalizer().getMessage(
                "IBRD160ED.NameNote"));
        // Both phone stars take the same RequiredStar message, and both are drawn in the required
        // style.
        lblOwnerPhoneStar.setLabel(getLocalizer().getMessage(
                "IBRD160ED.RequiredStar"));
        lblOwnerEmailNote.setLabel(getLocalizer().getMessage(
                "IBRD160ED.EmailNote"));

        // Emergency Contact panel field labels

        lblEmergencyContactSectionTitle.setLabel(getLocalizer().getMessage(
                "IBRD160ED.EmergencyContactSectionTitle"));
        // The section note label was made italic and 300 pixels wide in
        // initPnlEmergencyContactInfo, and it gets its text only here.
        lblSectionNote.setLabel(getLocalizer().getMessage(
                "IBRD160ED.EmergencyContactInfoNote"));
        lblPrimaryName.setLabel(getLocalizer().getMessage(
                "IBRD160ED.PrimaryEmergencyContactName"));
        lblPrimaryAddress.setLabel(getLocalizer().getMessage(
                "IBRD160ED.Address"));
        lblPrimaryPhone.setLabel(getLocalizer().getMessage(
                "IBRD160ED.Telephone"));
        lblAlternateName.setLabel(getLocalizer().getMessage(
                "IBRD160ED.AlternateEmergencyContactName"));
        lblAlternateAddress.setLabel(getLocalizer().getMessage(
                "IBRD160ED.Address"));
        lblPrimaryPhoneStar.setLabel(getLocalizer().getMessage(
                "IBRD160ED.RequiredStar"));

        lblAlternatePhone.setLabel(getLocalizer().getMessage(
                "IBRD160ED.Telephone"));


    }


}
