package com.WeltaVia.IBRD.IBRD162_ELTBeacon;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000MG_DefaultIF;
import com.WeltaVia.IBRD.IBRD160_Beacon.IBRD160ED_Beacon;
import com.WeltaVia.app.SingletonTableValues;
import com.WeltaVia.gui.checkbox.NormalCheckBox;
import com.WeltaVia.gui.combobox.DictComboBox;
import com.WeltaVia.gui.label.DefaultJLabel;
import com.WeltaVia.gui.panel.DefaultJPanel;
import com.WeltaVia.gui.panel.DefaultJScrollPane;
import com.WeltaVia.gui.textfield.DefaultTextField;
import com.WeltaVia.gui.textfield.NormalTextField;
import com.WeltaVia.gui.textfield.NumberTextField;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Map;
import java.util.Observable;

/**
 * Edit/detail form for ELT beacons. It adds vehicle, radio equipment and survival craft fields to
 * the base beacon form and inserts them as the fourth panel, between the contact panels and the
 * emergency contact panel. The five radio check boxes are stored together as one comma-separated
 * "RadioEquipment" value.
 */
public class IBRD162ED_ELTBeacon extends IBRD160ED_Beacon {
  //Dimensions
  private static final int LABELWIDTH_2 = 150; //Pixel
  private static final int LABELWIDTH_3 = 170; //Pixel

  //Composants
  private DefaultJPanel pnlBeaconSpecific;
  //  & Vehicle Info section
  private DefaultJLabel lblSection;
  private DefaultJLabel lblType;
  private DictComboBox cmbType;
  private DefaultJLabel lblManufacturer;
  private NormalTextField txtManufacturer;
  private DefaultJLabel lblModel;
  private NormalTextField txtModel;
  private DefaultJLabel lblColor;
  private NormalTextField txtColor;
  private DefaultJLabel lblOperatingAgency;
  private NormalTextField txtOperatingAgency;
  private DefaultJLabel lblSeatingCapacity;
  private NumberTextField ntxtSeatingCapacity;
  //  & Radio Equipment section
  private DefaultJLabel lblRadioEquipment;
  private DefaultJLabel lblRadioEquipmentNote;
  protected NormalCheckBox cbRadioVHF;
  protected NormalCheckBox cbRadioMF;
  protected NormalCheckBox cbRadioHF;
  protected NormalCheckBox cbRadioSSB;
  protected NormalCheckBox cbRadioOther;
  //  & SurvivalCrafts Equipment section
  private DefaultJLabel lblSurvivalCraftsEquipment;
  //   & Deployable Solar Powered section
  private DefaultJLabel lblDeployable;
  private DefaultJLabel lblDeployableNote;
  private NormalTextField txtDeployable;
  //   & Fixed Solar Powered section
  private DefaultJLabel lblFixed;
  private DefaultJLabel lblFixedNote;
  private NormalTextField txtFixed;
  //  & Registration Number section
  private DefaultJLabel lblRegistrationNumber;
  private NormalTextField txtRegistrationNumber;
  //  & Aircraft 24-Bit Address section
  private DefaultJLabel lblAircraft24BitAddress;
  private NormalTextField txtAircraft24BitAddress;
  //  & Nationality section
  private DefaultJLabel lblNationality;
  private DefaultJLabel lblNationalityNote;
  private NormalTextField txtNationality;
  //  & Additional Data section
  private DefaultJLabel lblAdditionalData;
  private NormalTextField txtAdditionalData;

  public IBRD162ED_ELTBeacon(IBRD000MG_DefaultIF poMGDefault) {
    super(poMGDefault);
  }

  public IBRD162ED_ELTBeacon(IBRD000MG_DefaultIF poMGDefault, int piWidth,
                             int piHeight) {
    super(poMGDefault, piWidth, piHeight);
  }

  /**
   * super.initForm runs first; lblBeaconType, pnlBeacon, gridBagConstraints and oDictValuesTmp are
   * inherited and used after it. Every component of this class stays null until this method runs,
   * so showData, getFormValues and updateLocalizer depend on it having been called.
   */
  public void initForm(DefaultJPanel poFormPanel) {
    super.initForm(poFormPanel);

    //Label locator and ELT Beacon specific label
    lblBeaconType.setLabelWidth(400);
    lblBeaconType.setForeground(Color.BLUE);
    lblBeaconType.bold();
    lblBeaconType.italic();
    lblBeaconType.setFontSize(15);

    //Initialisation des composants
    pnlBeaconSpecific = new DefaultJPanel();
    //  & Vehicle Info section
    lblSection = new DefaultJLabel();
    lblType = new DefaultJLabel();
    cmbType = new DictComboBox();
    lblManufacturer = new DefaultJLabel();
    txtManufacturer = new NormalTextField();
    lblModel = new DefaultJLabel();
    txtModel = new NormalTextField();
    lblColor = new DefaultJLabel();
    txtColor = new NormalTextField();
    lblOperatingAgency = new DefaultJLabel();
    txtOperatingAgency = new NormalTextField();
    lblSeatingCapacity = new DefaultJLabel();
    ntxtSeatingCapacity = new NumberTextField();
    //  & Radio Equipment section
    lblRadioEquipment = new DefaultJLabel();
    lblRadioEquipmentNote = new DefaultJLabel();
    //  & SurvivalCrafts Equipment section
    lblSurvivalCraftsEquipment = new DefaultJLabel();
    //   & Deployable Solar Powered (SurvivalType1Num) section
    lblDeployable = new DefaultJLabel();
    lblDeployableNote = new DefaultJLabel();
    txtDeployable = new NormalTextField();
    //   & Fixed Solar Powered (SurvivalType2Num) section
    lblFixed = new DefaultJLabel();
    lblFixedNote = new DefaultJLabel();
    txtFixed = new NormalTextField();
    //  & Registration Number section
    lblRegistrationNumber = new DefaultJLabel();
    txtRegistrationNumber = new NormalTextField();
    //  & Aircraft 24-Bit Address section
    lblAircraft24BitAddress = new DefaultJLabel();
    txtAircraft24BitAddress = new NormalTextField();
    //  & Nationality section
    lblNationality = new DefaultJLabel();
    lblNationalityNote = new DefaultJLabel();
    txtNationality = new NormalTextField();
    //  & Additional Data section
    lblAdditionalData = new DefaultJLabel();
    txtAdditionalData = new NormalTextField();

    //Label label width and bold
    //  & Vehicle Info section
    lblSection.setLabelWidth(220);
    lblSection.setForeground(Color.BLUE);
    lblSection.setFontSize(15);
    lblSection.bold();
    lblType.setLabelWidth(LABELWIDTH_2);
    lblType.bold();
    lblManufacturer.setLabelWidth(LABELWIDTH_2);
    lblManufacturer.bold();
    lblModel.setLabelWidth(LABELWIDTH_2);
    lblModel.bold();
    lblColor.setLabelWidth(LABELWIDTH_2);
    lblColor.bold();
    lblOperatingAgency.setLabelWidth(LABELWIDTH_2);
    lblOperatingAgency.bold();
    lblSeatingCapacity.setLabelWidth(LABELWIDTH_2);
    lblSeatingCapacity.bold();
    //  & Radio Equipment section
    lblRadioEquipment.setLabelWidth(LABELWIDTH_2);
    lblRadioEquipment.bold();
    lblRadioEquipmentNote.setLabelWidth(250);
    lblRadioEquipmentNote.italic();
    //  & SurvivalCrafts Equipment section
    lblSurvivalCraftsEquipment.setLabelWidth(LABELWIDTH_3);
    lblSurvivalCraftsEquipment.bold();
    //   & Deployable Solar Powered (SurvivalType1Num) section
    lblDeployable.setLabelWidth(75);
    lblDeployable.bold();
    lblDeployableNote.setLabelWidth(190);
    lblDeployableNote.italic();
    //   & Fixed Solar Powered (SurvivalType2Num) section
    lblFixed.setLabelWidth(75);
    lblFixed.bold();
    lblFixedNote.setLabelWidth(190);
    lblFixedNote.italic();
    //  & Registration Number section
    lblRegistrationNumber.setLabelWidth(LABELWIDTH_3);
    lblRegistrationNumber.bold();
    //  & Aircraft 24-Bit Address section
    lblAircraft24BitAddress.setLabelWidth(LABELWIDTH_3);
    lblAircraft24BitAddress.bold();
    //  & Nationality section
    lblNationality.setLabelWidth(LABELWIDTH_3);
    lblNationality.bold();
    lblNationalityNote.setLabelWidth(LABELWIDTH_3);
    lblNationalityNote.italic();
    //  & Additional Data section
    lblAdditionalData.setLabelWidth(700);
    lblAdditionalData.bold();

    //  & Charger la liste des Type de véhicule
    cmbType.setName("ELTVehicleTypeCfg");
    cmbType.setCodeFieldName("ELTVehicleType");
    cmbType.setDescrFieldName("ELTVehicleType");

    // The list is looked up by the combo's name, so renaming "ELTVehicleTypeCfg" changes which
    // list loads. The first entry is read without a size check: an empty list, or a first entry
    // without "ELTVehicleType", throws. A first entry with an empty code counts as the existing
    // "None" choice; otherwise addValueNone adds one.
    oDictValuesTmp = SingletonTableValues.getValues(cmbType.getName());

    //Add a "None" value if none exists
    if (((Map) (oDictValuesTmp.get(0))).get("ELTVehicleType").equals("")) {
      //None exists
      cmbType.setDictValues(oDictValuesTmp);
    }
    else {
      //None does not exist
      cmbType.setDictValues(cmbType.addValueNone(oDictValuesTmp));
    }

    //Nom des composants
    //  & Vehicle Info section
    txtManufacturer.setName("VehicleManufacturer");
    txtManufacturer.setColumns(30);
    txtManufacturer.setMaxLength(48);
    txtModel.setName("VehicleModel");
    txtModel.setColumns(30);
    txtModel.setMaxLength(48);
    txtColor.setName("Color");
    txtColor.setColumns(18);
    txtColor.setMaxLength(24);
    txtOperatingAgency.setName("AircraftOperatingAgency");
    txtOperatingAgency.setColumns(10);
    txtOperatingAgency.setMaxLength(10);
    ntxtSeatingCapacity.setName("PeopleCapacity");
    ntxtSeatingCapacity.setColumns(5);
    ntxtSeatingCapacity.setMaxLength(5);
    //  & Radio Equipment section
    //Dans initPnlRadioCombo()
    //  & SurvivalCrafts Equipment section
    //   & Deployable Solar Powered (SurvivalType1Num) section
    txtDeployable.setName("SurvivalType1Num");
    // Both survival craft counts are limited to 3 characters, e.g. at most 999 when entered as
    // digits. Unlike the seating capacity, they use NormalTextField.
    txtDeployable.setColumns(4);
    txtDeployable.setMaxLength(3);
    //   & Fixed Solar Powered (SurvivalType2Num) section
    txtFixed.setName("SurvivalType2Num");
    txtFixed.setColumns(4);
    txtFixed.setMaxLength(3);
    //  & Registration Number section
    txtRegistrationNumber.setName("VehicleRegistrationNumber");
    txtRegistrationNumber.setColumns(10);
    txtRegistrationNumber.setMaxLength(24);
    //  & Aircraft 24-Bit Address section
    txtAircraft24BitAddress.setName("Aircraft24BitAddress");
    txtAircraft24BitAddress.setColumns(6);
    txtAircraft24BitAddress.setMaxLength(6);
    //  & Nationality section
    txtNationality.setName("VehicleNationality");
    txtNationality.setColumns(10);
    txtNationality.setMaxLength(3);
    //  & Additional Data section
    txtAdditionalData.setName("AdditionalData");
    txtAdditionalData.setColumns(80);
    txtAdditionalData.setMaxLength(255);

    //Ajout au panneau
    //Contraintes de position pour les objets
    //  & Vehicle Info section
    pnlBeaconSpecific.add(lblSection,
                          DefaultJLabel.getDefaultConstraints(0, 0, 2, 1));
    // Left block: labels span x 0-1 and their fields start at x 2, on rows 1 to 6, with radio
    // equipment on row 7. Right block: labels at x 5, sub-labels and notes at x 6, and fields at x
    // 7, on rows 1 to 9. Rows 10 and 11 hold the additional data label and field across all 8
    // columns. A moved component must keep clear of these cells.
    pnlBeaconSpecific.add(lblType,
                          DefaultJLabel.getDefaultConstraints(0, 1, 2, 1));
    pnlBeaconSpecific.add(lblManufacturer,
                          DefaultJLabel.getDefaultConstraints(0, 2, 2, 1));
    pnlBeaconSpecific.add(lblModel,
                          DefaultJLabel.getDefaultConstraints(0, 3, 2, 1));
    pnlBeaconSpecific.add(lblColor,
                          DefaultJLabel.getDefaultConstraints(0, 4, 2, 1));
    pnlBeaconSpecific.add(lblOperatingAgency,
                          DefaultJLabel.getDefaultConstraints(0, 5, 2, 1));
    pnlBeaconSpecific.add(lblSeatingCapacity,
                          DefaultJLabel.getDefaultConstraints(0, 6, 2, 1));
    //  & Radio Equipment section
    pnlBeaconSpecific.add(lblRadioEquipment,
                          DefaultJLabel.getDefaultConstraints(0, 7, 2, 1));
    pnlBeaconSpecific.add(lblRadioEquipmentNote,
                          DefaultJLabel.getDefaultConstraints(2, 7, 2, 1));
    //  & SurvivalCrafts Equipment section
    pnlBeaconSpecific.add(lblSurvivalCraftsEquipment,
                          DefaultJLabel.getDefaultConstraints(5, 1, 2, 1));
    //   & Deployable Solar Powered (SurvivalType1Num) section
    pnlBeaconSpecific.add(lblDeployable,
                          DefaultJLabel.getDefaultConstraints(6, 2, 1, 1));
    pnlBeaconSpecific.add(lblDeployableNote,
                          DefaultJLabel.getDefaultConstraints(6, 3, 2, 1));

    //   & Fixed Solar Powered (SurvivalType2Num) section
    pnlBeaconSpecific.add(lblFixed,
                          DefaultJLabel.getDefaultConstraints(6, 4, 1, 1));
    pnlBeaconSpecific.add(lblFixedNote,
                          DefaultJLabel.getDefaultConstraints(6, 5, 2, 1));

    //  & Registration Number section
    pnlBeaconSpecific.add(lblRegistrationNumber,
                          DefaultJLabel.getDefaultConstraints(5, 6, 2, 1));
    //  & Aircraft 24-Bit Address section
    pnlBeaconSpecific.add(lblAircraft24BitAddress,
                          DefaultJLabel.getDefaultConstraints(5, 7, 2, 1));
    //  & Nationality section
    pnlBeaconSpecific.add(lblNationality,
                          DefaultJLabel.getDefaultConstraints(5, 8, 2, 1));
    pnlBeaconSpecific.add(lblNationalityNote,
                          DefaultJLabel.getDefaultConstraints(6, 9, 2, 1));
    //  & Additional Data section
    gridBagConstraints = DefaultJLabel.getDefaultConstraints(0, 10, 8, 1);
    // Unlike the other labels, this one is anchored west with a 10-pixel left inset and spans all
    // 8 columns, over the full-width field on row 11.
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(0, 10, 0, 0); //top, left, bottom, right
    pnlBeaconSpecific.add(lblAdditionalData, gridBagConstraints);

    //Contraintes de position pour les objets
    pnlBeaconSpecific.add(cmbType,
                          DefaultTextField.getDefaultConstraints(2, 1, 2, 1));
    pnlBeaconSpecific.add(txtManufacturer,
                          DefaultTextField.getDefaultConstraints(2, 2, 3, 1));
    pnlBeaconSpecific.add(txtModel,
                          DefaultTextField.getDefaultConstraints(2, 3, 3, 1));
    pnlBeaconSpecific.add(txtColor,
                          DefaultTextField.getDefaultConstraints(2, 4, 2, 1));
    pnlBeaconSpecific.add(txtOperatingAgency,
                          DefaultTextField.getDefaultConstraints(2, 5, 1, 1));
    pnlBeaconSpecific.add(ntxtSeatingCapacity,
                          DefaultTextField.getDefaultConstraints(2, 6, 1, 1));
    //  & Radio Equipment section
    //Dans initPnlRadioCombo()
    //  & SurvivalCrafts Equipment section
    //   & Deployable Solar Powered (SurvivalType1Num) section
    pnlBeaconSpecific.add(txtDeployable,
                          DefaultTextField.getDefaultConstraints(7, 2, 2, 1));
    //   & Fixed Solar Powered (SurvivalType2Num) section
    pnlBeaconSpecific.add(txtFixed,
                          DefaultTextField.getDefaultConstraints(7, 4, 2, 1));
    //  & Registration Number section
    pnlBeaconSpecific.add(txtRegistrationNumber,
                          DefaultTextField.getDefaultConstraints(7, 6, 1, 1));
    //  & Aircraft 24-Bit Address section
    pnlBeaconSpecific.add(txtAircraft24BitAddress,
                          DefaultTextField.getDefaultConstraints(7, 7, 1, 1));
    //  & Nationality section
    pnlBeaconSpecific.add(txtNationality,
                          DefaultTextField.getDefaultConstraints(7, 8, 2, 1));
    //  & Additional Data section
    pnlBeaconSpecific.add(txtAdditionalData,
                          DefaultTextField.getDefaultConstraints(0, 11, 8, 1));

    //Panneaux
    //Panneau Beacon Contact Information
    addPnlBeaconInfo(1);
    // Panneau Responsible Person (holder) Contact Info
    addPnlContactInfo(2);

    //Panneau specfic ELT Beacon
    gridBagConstraints = new GridBagConstraints();
    // The check box panel sits under the radio equipment label on row 7, in columns 1-2 and rows
    // 8-9. On those rows the right block only uses columns 5 to 8, so the two do not overlap.
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridheight = 2;
    gridBagConstraints.anchor = GridBagConstraints.EAST;
    pnlBeaconSpecific.add(initPnlRadioCombo(), gridBagConstraints);

    // Conteneur du panneau pnlBeaconSpecific
    DefaultJPanel pnlBeaconSpecCntr = new DefaultJPanel();
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 2;
    // A RELATIVE gridy puts the component just below the one added before it.
    gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.anchor = GridBagConstraints.NORTH;
    gridBagConstraints.weightx = 1;
    gridBagConstraints.weighty = 1;
    gridBagConstraints.insets = new Insets(0, 0, 0, 75);
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    pnlBeaconSpecCntr.add(pnlBeaconSpecific, gridBagConstraints, 0);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.anchor = GridBagConstraints.NORTH;
    gridBagConstraints.weightx = 1;
    gridBagConstraints.weighty = 1;
    gridBagConstraints.insets = new Insets(20, 0, 0, 0); //top, left, bottom, right
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    // Index 3 puts this panel after the ones added at 1 and 2 and before the emergency contact
    // panel added at 4, so these add calls must keep this order. Container.add throws if the index
    // exceeds the current number of children.
    pnlBeacon.add(pnlBeaconSpecCntr, gridBagConstraints, 3);

    // Panneau Emergency Contact Information
    addPnlEmergencyContactInfo(4);

    //Scrollpane
    oScrollPane = new DefaultJScrollPane();
    oScrollPane.setViewportView(pnlBeacon);

    this.setLayout(new BorderLayout());
    this.add(oScrollPane, BorderLayout.CENTER);
  }

  /**
   * Builds the radio check boxes in a 3 + 2 grid: VHF, MF and HF on the first row, SSB and Other
   * on the second. Each call replaces the five protected check box fields.
   */
  private DefaultJPanel initPnlRadioCombo() {
    int LABELWIDTH_CB = 100;
    //Radio Equipment specific check boxes
    DefaultJPanel pnlRadioCombo = new DefaultJPanel();
    cbRadioVHF = new NormalCheckBox();
    cbRadioMF = new NormalCheckBox();
    cbRadioHF = new NormalCheckBox();
    cbRadioSSB = new NormalCheckBox();
    cbRadioOther = new NormalCheckBox();
    //Name
    cbRadioVHF.setName("RadioVHF");
    cbRadioMF.setName("RadioMF");
    cbRadioHF.setName("RadioHF");
    cbRadioSSB.setName("RadioSSB");
    cbRadioOther.setName("RadioOther");

    //Size
    Dimension dimMinWidth = new Dimension(LABELWIDTH_CB,
                                          cbRadioOther.getPreferredSize().height);
    // The shared size is taken before any box is resized, so its height is cbRadioOther's natural
    // height. Every box is forced to 100 pixels wide so the two rows line up.
    cbRadioVHF.setPreferredSize(dimMinWidth);
    cbRadioMF.setPreferredSize(dimMinWidth);
    cbRadioHF.setPreferredSize(dimMinWidth);
    cbRadioSSB.setPreferredSize(dimMinWidth);
    cbRadioOther.setPreferredSize(dimMinWidth);

    //Ajout au pnlRadioCombo
    pnlRadioCombo.add(cbRadioVHF, DefaultJLabel.getDefaultConstraints(0, 0, 1, 1));
    pnlRadioCombo.add(cbRadioMF, DefaultJLabel.getDefaultConstraints(1, 0, 1, 1));
    pnlRadioCombo.add(cbRadioHF, DefaultJLabel.getDefaultConstraints(2, 0, 1, 1));
    pnlRadioCombo.add(cbRadioSSB, DefaultJLabel.getDefaultConstraints(0, 1, 1, 1));
    pnlRadioCombo.add(cbRadioOther, DefaultJLabel.getDefaultConstraints(1, 1, 1, 1));
    return pnlRadioCombo;
  }

  //Show data - Affichage des données dans le formulaire
  public void showData(Map poDA) {
    // "RadioEquipment" is read as comma-separated tokens; e.g. "HF,VHF" ticks HF and VHF. Matching
    // is exact and case-sensitive with no trimming: " VHF" or "hf" match nothing, and unknown
    // tokens are ignored.
    super.showData(poDA);
    showDataCmb(poDA, cmbType, "VehicleType"); //db field name
    //poDA should contain the RadioEquiment field in the beacon namespace
    if (poDA.get("RadioEquipment") == null) {
      return;
    }

    String[] asRadioEquipment = poDA.get("RadioEquipment").toString().split(",");
    for (int i = 0; i < asRadioEquipment.length; i++) {
      if (asRadioEquipment[i].equals("HF")) {
        cbRadioHF.setSelected(true);
      }
      else if (asRadioEquipment[i].equals("MF")) {
        cbRadioMF.setSelected(true);
      }
      else if (asRadioEquipment[i].equals("SSB")) {
        cbRadioSSB.setSelected(true);
      }
      else if (asRadioEquipment[i].equals("VHF")) {
        cbRadioVHF.setSelected(true);
      }
      else if (asRadioEquipment[i].equals("Other")) {
        cbRadioOther.setSelected(true);
      }
    }
  }

  //Prendre les valeur du formulaire et les poster dans une collection
  public void getFormValues(Map poDA) {
    // The vehicle type is moved from key "ELTVehicleType" to "VehicleType", the same field
    // showData reads. The ticked radio boxes are joined into "RadioEquipment".
    super.getFormValues(poDA);

    //Parse les valeurs du panneau specifique à ELTBeacon (Radio Equipment combo box boolean values)
    //Recollectionner ces valeurs dans poDA sous forme de valeur du champ "RadioEquipment" de la table de la base de données
    //Order of values: HF, MF, SSB, VHF, Other
    StringBuffer sbRadioEquipment = new StringBuffer();
    if (poDA.containsKey("ELTVehicleType")) {
      poDA.put("VehicleType", poDA.get("ELTVehicleType"));
      poDA.remove("ELTVehicleType");
    }

    // Tokens are appended in the fixed order HF, MF, SSB, VHF, Other, each one except Other
    // followed by a comma. showData accepts them in any order.
    if (cbRadioHF.isSelected()) {
      sbRadioEquipment.append("HF,");
    }
    if (cbRadioMF.isSelected()) {
      sbRadioEquipment.append("MF,");
    }
    if (cbRadioSSB.isSelected()) {
      sbRadioEquipment.append("SSB,");
    }
    if (cbRadioVHF.isSelected()) {
      sbRadioEquipment.append("VHF,");
    }
    if (cbRadioOther.isSelected()) {
      sbRadioEquipment.append("Other");
    }

    // Drops the trailing comma that is left when Other is not ticked; e.g. HF and VHF build
    // "HF,VHF," and store "HF,VHF". With nothing ticked, "" clears the stored value.
    poDA.put("RadioEquipment", "");
    if (sbRadioEquipment.length() > 0) {
      if (sbRadioEquipment.substring(sbRadioEquipment.length() - 1).equals(",")) {
        //There is a trailing ","
        poDA.put("RadioEquipment",
                 sbRadioEquipment.substring(0, sbRadioEquipment.length() - 1));
      }
      else {
        poDA.put("RadioEquipment", sbRadioEquipment.toString());
      }

    }

  }

  //updateLocalizer - Methode permettant la gestion le libelle de tous les objet du formulaire
  public void updateLocalizer(Observable observable, Object obj) {
    // Sets every label and check box text from the localizer. The additional data label reuses an
    // "IBRD160ED" key, and both survival craft notes share one message.
    super.updateLocalizer(observable, obj);
    lblBeaconType.setLabel(getLocalizer().getMessage("IBRD162.BeaconType"));
    lblSection.setLabel(getLocalizer().getMessage("IBRD162.UnitDescr"));
    lblType.setLabel(getLocalizer().getMessage("IBRD162ED.VehiculeType"));
    lblManufacturer.setLabel(getLocalizer().getMessage(
        "IBRD162ED.Manufacturer"));
    lblModel.setLabel(getLocalizer().getMessage("IBRD162ED.Model"));
    lblColor.setLabel(getLocalizer().getMessage("IBRD162ED.Color"));
    lblOperatingAgency.setLabel(getLocalizer().getMessage(
        "IBRD162ED.OperatingAgency"));
    lblSeatingCapacity.setLabel(getLocalizer().getMessage(
        "IBRD162ED.SeatingCapacity"));
    lblRadioEquipment.setLabel(getLocalizer().getMessage(
        "IBRD162ED.RadioEquipment"));
    lblRadioEquipmentNote.setLabel(getLocalizer().getMessage(
        "IBRD162ED.RadioEquipmentNote"));
    lblSurvivalCraftsEquipment.setLabel(getLocalizer().getMessage(
        "IBRD162ED.SurvivalCraftsEquipment"));
    lblDeployable.setLabel(getLocalizer().getMessage(
        "IBRD162ED.SurvivalCraftsDeployableNum"));
    lblDeployableNote.setLabel(getLocalizer().getMessage(
        "IBRD162ED.SurvivalCraftsEquipmentNote"));
    lblFixed.setLabel(getLocalizer().getMessage("IBRD162ED.SurvivalCraftsFixedNum"));
    lblFixedNote.setLabel(getLocalizer().getMessage(
        "IBRD162ED.SurvivalCraftsEquipmentNote"));
    lblRegistrationNumber.setLabel(getLocalizer().getMessage(
        "IBRD162ED.RegistrationNumber"));
    lblAircraft24BitAddress.setLabel(getLocalizer().getMessage(
        "IBRD162ED.Aircraft24BitAddress"));
    lblNationality.setLabel(getLocalizer().getMessage("IBRD162ED.Nationality"));
    lblNationalityNote.setLabel(getLocalizer().getMessage(
        "IBRD162ED.NationalityNote"));
    lblAdditionalData.setLabel(getLocalizer().getMessage(
        "IBRD160ED.AdditionalData"));

    cbRadioVHF.setText(getLocalizer().getMessage("IBRD162ED.VHF"));
    cbRadioMF.setText(getLocalizer().getMessage("IBRD162ED.MF"));
    cbRadioHF.setText(getLocalizer().getMessage("IBRD162ED.HF"));
    cbRadioSSB.setText(getLocalizer().getMessage("IBRD162ED.SSB"));
    cbRadioOther.setText(getLocalizer().getMessage("IBRD162ED.Other"));
  }
}
