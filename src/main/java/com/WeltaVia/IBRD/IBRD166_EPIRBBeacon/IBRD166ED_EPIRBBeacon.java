/*
 * Provides the EPIRB beacon edit form, built on the generic beacon form. initForm builds a grid
 * panel of vessel fields and inserts it among the inherited panels inside a scroll pane. showData
 * splits the stored VehicleType text into a combo code plus a mast count or free-text complement,
 * and turns the comma-separated RadioEquipment text into checkbox states. getFormValues goes the
 * other way, writing VehicleType back and rebuilding RadioEquipment from the ticked boxes.
 * updateLocalizer sets every label and checkbox text and rebuilds the SVDR yes/no choices. All
 * four use components that initForm creates, so initForm has to run before the others.
 */
package com.WeltaVia.IBRD.IBRD166_EPIRBBeacon;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000MG_DefaultIF;
import com.WeltaVia.IBRD.IBRD160_Beacon.IBRD160ED_Beacon;
import com.WeltaVia.app.SingletonTableValues;
import com.WeltaVia.gui.checkbox.NormalCheckBox;
import com.WeltaVia.gui.combobox.DictComboBox;
import com.WeltaVia.gui.label.DefaultJLabel;
import com.WeltaVia.gui.panel.DefaultJPanel;
import com.WeltaVia.gui.panel.DefaultJScrollPane;
import com.WeltaVia.gui.textfield.NormalTextField;
import com.WeltaVia.gui.textfield.NumberTextField;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Observable;

import javax.swing.SwingConstants;

/**
 *  <p>Titre : IBRD166ED_EPIRBBeacon </p>
 *  <p>Description : Définition d'une balise EPIRB
 *   </p>
 */
public class IBRD166ED_EPIRBBeacon extends IBRD160ED_Beacon
{
    // Largeur des labels
    private static final int LABELWIDTH = 120;
    /**
     * Width of the labels in the right-hand block of the grid (columns 4 and 6), such as radio
     * equipment, call sign, Inmarsat, cellular, MMSI, length and capacity.
     */
    private static final int LABELWIDTH_COL2 = 100;

    // Code du champ type de véhicule
    private final static String VEHICLETYPE_CODE = "EPIRBVehicleType";

    // Composants de la surface de la fenetre
    private DefaultJPanel pnlBeaconSpecific;
    /**
     * Section heading of the vessel block, styled like the form title in initForm.
     */
    private DefaultJLabel lblSection;
    private DefaultJLabel lblType;
    /**
     * Holds the EPIRBVehicleType code. showData derives that code from VehicleType, and
     * getFormValues copies it back to VehicleType.
     */
    private DictComboBox cmbType;
    private DefaultJLabel lblNumberOfMast;
    /**
     * Mast count for a SAIL vehicle type, filled by showData from the number that follows "SAIL "
     * in VehicleType.
     */
    private NumberTextField ntxtNumberOfMast;
    private DefaultJLabel lblPowerOther;
    /**
     * Free-text complement shown when VehicleType starts with "POWER "; showData fills it with
     * everything after the first space.
     */
    private NormalTextField txtPowerOther;
    private DefaultJLabel lblNonPowerOther;
    /**
     * Free-text complement shown when VehicleType starts with "NON-POWER "; it is filled the same
     * way as the POWER complement.
     */
    private NormalTextField txtNonPowerOther;

    private DefaultJLabel lblName;
    private NormalTextField txtName;
    private DefaultJLabel lblColor;
    private NormalTextField txtColor;

    private DefaultJLabel lblSurvivalCraftEquipment;
    private DefaultJLabel lblLifeBoat;
    private DefaultJLabel lblLifeBoatNote;
    /**
     * Number of life boats. The component name set in initForm is SurvivalType1Num, not a name
     * taken from the label.
     */
    private NumberTextField ntxtLifeBoat;
    private DefaultJLabel lblLifeRaft;
    private DefaultJLabel lblLifeRaftNote;
    private NumberTextField ntxtLifeRaft;

    private DefaultJLabel lblRadioEquipment;
    private DefaultJLabel lblRadioEquipmentNote;
    /**
     * The five radio checkboxes are created in initPnlRadioCombo, not directly in initForm.
     * showData ticks them and getFormValues reads them back.
     */
    private NormalCheckBox cbRadioVHF;
    private NormalCheckBox cbRadioMF;
    private NormalCheckBox cbRadioHF;
    private NormalCheckBox cbRadioSSB;
    private NormalCheckBox cbRadioOther;
    private DefaultJLabel lblTelephone;
    private DefaultJLabel lblRadioCallSign;
    private NormalTextField txtRadioCallSign;
    private DefaultJLabel lblInmarsat;
    private NormalTextField txtInmarsat;
    private DefaultJLabel lblCellular;
    private NormalTextField txtCellular;
    private DefaultJLabel lblMMSI;
    private NormalTextField txtMMSI;

    private DefaultJLabel lblLengthOverall;
    private DefaultJLabel lblLengthOverallNote;
    private NumberTextField ntxtLengthOverall;
    private DefaultJLabel lblCapacity;
    private DefaultJLabel lblCapacityNote;
    private NumberTextField ntxtCapacity;
    private DefaultJLabel lblRegistrationNumber;
    private NormalTextField txtRegistrationNumber;
    private DefaultJLabel lblNationality;
    private DefaultJLabel lblNationalityNote;
    private NormalTextField txtNationality;

    private DefaultJLabel lblSVDRPresent;
    /**
     * Offers Y, N and a none entry. The list is rebuilt in updateLocalizer so that the
     * descriptions follow the current language.
     */
    private DictComboBox cmbSVDRPresent;

    private DefaultJLabel lblAdditionalData;
    private NormalTextField txtAdditionalData;

    /**
     *  Creates a new instance of IBRD166ED_EPIRBBeacon
     */
    public IBRD166ED_EPIRBBeacon(IBRD000MG_DefaultIF poMGDefault)
    {
        // Delegates to the base beacon form; the components of this class are only created later,
        // in initForm.
        super(poMGDefault);
    }

    public IBRD166ED_EPIRBBeacon(IBRD000MG_DefaultIF poMGDefault, int piWidth, int piHeight)
    {
        // Same as the other constructor, but passes the requested width and height to the base
        // form.
        super(poMGDefault, piWidth, piHeight);
    }

    /**
     *  Initialisation de la zone de saisie
     */
    public void initForm(DefaultJPanel poFormPanel)
    {
        // The base form is set up first; the lines below then restyle the inherited lblBeaconType
        // and add to the inherited pnlBeacon and gridBagConstraints.
        super.initForm(poFormPanel);

        // Widened to 400 and enlarged to 15 points in blue, bold and italic, so the beacon type
        // reads as the title of the form.
        lblBeaconType.setLabelWidth(400);
        lblBeaconType.setForeground(Color.BLUE);
        lblBeaconType.bold();
        lblBeaconType.italic();
        lblBeaconType.setFontSize(15.0f);

        // Panel du détail de la balise
        pnlBeaconSpecific = new DefaultJPanel();
        // Initialisation des champs
        lblSection = new DefaultJLabel();
        // Every component is created anew on each call, so calling initForm again replaces all the
        // fields with fresh, empty ones.
        lblType = new DefaultJLabel();
        cmbType = new DictComboBox();
        lblNumberOfMast = new DefaultJLabel();
        lblPowerOther = new DefaultJLabel();
        lblNonPowerOther = new DefaultJLabel();
        ntxtNumberOfMast = new NumberTextField();
        txtPowerOther = new NormalTextField();
        txtNonPowerOther = new NormalTextField();

        lblName = new DefaultJLabel();
        txtName = new NormalTextField();
        lblColor = new DefaultJLabel();
        txtColor = new NormalTextField();

        lblSurvivalCraftEquipment = new DefaultJLabel();
        lblLifeBoat = new DefaultJLabel();
        lblLifeBoatNote = new DefaultJLabel();
        ntxtLifeBoat = new NumberTextField();
        lblLifeRaft = new DefaultJLabel();
        lblLifeRaftNote = new DefaultJLabel();
        ntxtLifeRaft = new NumberTextField();

        lblRadioEquipment = new DefaultJLabel();
        lblRadioEquipmentNote = new DefaultJLabel();
        lblTelephone = new DefaultJLabel();
        lblRadioCallSign = new DefaultJLabel();
        txtRadioCallSign = new NormalTextField();
        lblInmarsat = new DefaultJLabel();
        txtInmarsat = new NormalTextField();
        lblCellular = new DefaultJLabel();
        txtCellular = new NormalTextField();
        lblMMSI = new DefaultJLabel();
        txtMMSI = new NormalTextField();

        lblLengthOverall = new DefaultJLabel();
        lblLengthOverallNote = new DefaultJLabel();
        ntxtLengthOverall = new NumberTextField();
        lblCapacity = new DefaultJLabel();
        lblCapacityNote = new DefaultJLabel();
        ntxtCapacity = new NumberTextField();
        lblRegistrationNumber = new DefaultJLabel();
        txtRegistrationNumber = new NormalTextField();
        lblNationality = new DefaultJLabel();
        lblNationalityNote = new DefaultJLabel();
        txtNationality = new NormalTextField();

        lblSVDRPresent = new DefaultJLabel();
        cmbSVDRPresent = new DictComboBox();
        lblAdditionalData = new DefaultJLabel();
        txtAdditionalData = new NormalTextField();

        // Configuration des labels
        lblSection.setLabelWidth(150);
        // Styled with the same blue 15-point bold look as the title, to mark the start of the
        // vessel section.
        lblSection.setForeground(Color.BLUE);
        lblSection.setFontSize(15.0f);
        lblSection.bold();

        // The vehicle type label is the only label in this class given the required style.
        lblType.setLabelWidth(LABELWIDTH);
        lblType.bold();
        lblType.setRequiredStyle();
        lblNumberOfMast.setLabelWidth(LABELWIDTH);
        lblNumberOfMast.bold();
        lblPowerOther.setLabelWidth(LABELWIDTH);
        lblPowerOther.bold();
        lblNonPowerOther.setLabelWidth(LABELWIDTH);
        lblNonPowerOther.bold();

        lblName.setLabelWidth(LABELWIDTH);
        lblName.bold();
        lblColor.setLabelWidth(LABELWIDTH);
        lblColor.bold();

        lblSurvivalCraftEquipment.setLabelWidth(150);
        lblSurvivalCraftEquipment.bold();
        // Kept narrow at 50 because the number field sits right next to it in the following
        // column.
        lblLifeBoat.setLabelWidth(50);
        lblLifeBoat.bold();
        // The note is centred in the column of ntxtLifeBoat and placed on the row below it (column
        // 1, row 11).
        lblLifeBoatNote.setLabelWidth(LABELWIDTH);
        lblLifeBoatNote.setHorizontalAlignment(SwingConstants.CENTER);
        lblLifeBoatNote.italic();
        lblLifeRaft.setLabelWidth(50);
        lblLifeRaft.bold();
        lblLifeRaftNote.setLabelWidth(LABELWIDTH);
        lblLifeRaftNote.setHorizontalAlignment(SwingConstants.CENTER);
        lblLifeRaftNote.italic();

        // Right-block labels share LABELWIDTH_COL2 so that their fields in columns 5 and 7 line
        // up.
        lblRadioEquipment.setLabelWidth(LABELWIDTH_COL2);
        lblRadioEquipment.bold();
        lblRadioEquipmentNote.setLabelWidth(150);
        lblRadioEquipmentNote.italic();
        lblTelephone.setLabelWidth(200);
        lblTelephone.bold();
        lblRadioCallSign.setLabelWidth(LABELWIDTH_COL2);
        lblRadioCallSign.bold();

        lblInmarsat.setLabelWidth(LABELWIDTH_COL2);
        lblInmarsat.bold();
        lblCellular.setLabelWidth(LABELWIDTH_COL2);
        lblCellular.bold();
        lblMMSI.setLabelWidth(LABELWIDTH_COL2);
        lblMMSI.bold();

        lblLengthOverall.setLabelWidth(LABELWIDTH_COL2);
        lblLengthOverall.bold();
        lblLengthOverallNote.setLabelWidth(150);
        lblLengthOverallNote.italic();
        lblCapacity.setLabelWidth(LABELWIDTH_COL2);
        lblCapacity.bold();
        lblCapacityNote.setLabelWidth(150);
        lblCapacityNote.italic();
        lblRegistrationNumber.setLabelWidth(200);
        lblRegistrationNumber.bold();

        lblNationality.setLabelWidth(200);
        lblNationality.bold();
        lblNationalityNote.setLabelWidth(170);
        lblNationalityNote.italic();

        // Made wide at 280 because this label spans three columns (4 to 6), with its combo in
        // column 7.
        lblSVDRPresent.setLabelWidth(280);
        lblSVDRPresent.bold();
        // 700 wide because this label spans all eight columns on row 12, above the full-width
        // field on row 13.
        lblAdditionalData.setLabelWidth(700);
        lblAdditionalData.bold();

        // Les codes et descriptions des types de véhicule sont initialisés à
        // partir de la table
        initVehicleTypeCombo();

        // Configuration des champs
        ntxtNumberOfMast.setName("NumberOfMast");
        // Each field gets a component name that is also used as a data key in this class; for
        // example showData writes the NumberOfMast, PowerOther and NonPowerOther keys for these
        // three fields.
        ntxtNumberOfMast.setColumns(10);
        ntxtNumberOfMast.setMaxLength(10);

        txtPowerOther.setName("PowerOther");
        txtPowerOther.setColumns(10);
        txtPowerOther.setMaxLength(10);
        txtNonPowerOther.setName("NonPowerOther");
        txtNonPowerOther.setColumns(10);
        txtNonPowerOther.setMaxLength(10);

        // The visible width (30 columns) is smaller than the length limit (48), so long vessel
        // names scroll inside the field.
        txtName.setName("VehicleName");
        txtName.setColumns(30);
        txtName.setMaxLength(48);
        txtColor.setName("Color");
        txtColor.setColumns(18);
        txtColor.setMaxLength(24);

        // The two survival craft counts are limited to 3 characters and shown 4 columns wide.
        ntxtLifeBoat.setName("SurvivalType1Num");
        ntxtLifeBoat.setColumns(4);
        ntxtLifeBoat.setMaxLength(3);
        ntxtLifeRaft.setName("SurvivalType2Num");
        ntxtLifeRaft.setColumns(4);
        ntxtLifeRaft.setMaxLength(3);

        txtRadioCallSign.setName("CallSign");
        txtRadioCallSign.setColumns(8);
        txtRadioCallSign.setMaxLength(10);
        txtInmarsat.setName("PhoneInmarsat");
        txtInmarsat.setColumns(10);
        txtInmarsat.setMaxLength(24);
        txtCellular.setName("VehicleCellularNum");
        txtCellular.setColumns(10);
        txtCellular.setMaxLength(24);
        txtMMSI.setName("MMSI");
        txtMMSI.setColumns(10);
        // MMSI is limited to 9 characters.
        txtMMSI.setMaxLength(9);

        ntxtLengthOverall.setName("Length");
        ntxtLengthOverall.setColumns(10);
        ntxtLengthOverall.setMaxLength(3);
        ntxtCapacity.setName("PeopleCapacity");
        ntxtCapacity.setColumns(10);
        ntxtCapacity.setMaxLength(4);
        txtRegistrationNumber.setName("VehicleRegistrationNumber");
        txtRegistrationNumber.setColumns(10);
        txtRegistrationNumber.setMaxLength(24);

        txtNationality.setName("VehicleNationality");
        txtNationality.setColumns(10);
        txtNationality.setMaxLength(3);
        // The code and description field names match the keys of the maps that updateLocalizer
        // builds (SVDRPresent and SVDRPresentDesc).
        cmbSVDRPresent.setName("SVDRPresent");
        cmbSVDRPresent.setCodeFieldName("SVDRPresent");
        cmbSVDRPresent.setDescrFieldName("SVDRPresentDesc");
        cmbSVDRPresent.setComboWidth(50);

        txtAdditionalData.setName("AdditionalData");
        txtAdditionalData.setColumns(80);
        txtAdditionalData.setMaxLength(255);

        // Placement des composants du panel de la Balise
        pnlBeaconSpecific.add(lblSection, DefaultJLabel.getDefaultConstraints(0, 0, 1, 1));
        // Layout of the vessel block: columns 0 to 3 hold type, masts, power complements, name,
        // colour and survival craft, columns 4 to 7 hold radio, phones, size, registration,
        // nationality and SVDR, and rows 12 and 13 hold the full-width additional data.
        pnlBeaconSpecific.add(lblType, DefaultJLabel.getDefaultConstraints(0, 1, 1, 1));
        pnlBeaconSpecific.add(lblNumberOfMast, DefaultJLabel.getDefaultConstraints(0, 3, 1, 1));
        pnlBeaconSpecific.add(lblPowerOther, DefaultJLabel.getDefaultConstraints(0, 4, 1, 1));
        pnlBeaconSpecific.add(lblNonPowerOther, DefaultJLabel.getDefaultConstraints(0, 5, 1, 1));
        pnlBeaconSpecific.add(lblName, DefaultJLabel.getDefaultConstraints(0, 6, 1, 1));
        pnlBeaconSpecific.add(lblColor, DefaultJLabel.getDefaultConstraints(0, 8, 1, 1));
        pnlBeaconSpecific.add(lblSurvivalCraftEquipment, DefaultJLabel.getDefaultConstraints(0, 9, 2, 1));
        // Each component that needs a custom anchor or insets gets a new constraints object first,
        // so the change does not carry over to later components.
        gridBagConstraints = DefaultJLabel.getDefaultConstraints(0, 10, 1, 1);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        pnlBeaconSpecific.add(lblLifeBoat, gridBagConstraints);
        // The note sits in column 1, one row below the life boat field (column 1, row 10).
        pnlBeaconSpecific.add(lblLifeBoatNote, DefaultJLabel.getDefaultConstraints(1, 11, 1, 1));
        // Second survival craft pair: the label is in column 2 and its field in column 3, both on
        // row 10.
        pnlBeaconSpecific.add(lblLifeRaft, DefaultJLabel.getDefaultConstraints(2, 10, 1, 1));
        pnlBeaconSpecific.add(lblLifeRaftNote, DefaultJLabel.getDefaultConstraints(3, 11, 1, 1));

        pnlBeaconSpecific.add(lblRadioEquipment, DefaultJLabel.getDefaultConstraints(4, 1, 1, 1));
        pnlBeaconSpecific.add(lblRadioEquipmentNote, DefaultJLabel.getDefaultConstraints(5, 1, 2, 1));
        pnlBeaconSpecific.add(lblTelephone, DefaultJLabel.getDefaultConstraints(4, 3, 2, 1));
        pnlBeaconSpecific.add(lblRadioCallSign, DefaultJLabel.getDefaultConstraints(4, 4, 1, 1));
        pnlBeaconSpecific.add(lblCellular, DefaultJLabel.getDefaultConstraints(4, 5, 1, 1));
        // A 25-pixel left inset separates the second label-field pair of each right-block row
        // (columns 6 and 7) from the first (columns 4 and 5).
        gridBagConstraints = DefaultJLabel.getDefaultConstraints(6, 4, 1, 1);
        gridBagConstraints.insets = new java.awt.Insets(0, 25, 0, 0);
        pnlBeaconSpecific.add(lblInmarsat, gridBagConstraints);
        gridBagConstraints = DefaultJLabel.getDefaultConstraints(6, 5, 1, 1);
        gridBagConstraints.insets = new java.awt.Insets(0, 25, 0, 0);
        pnlBeaconSpecific.add(lblMMSI, gridBagConstraints);

        pnlBeaconSpecific.add(lblLengthOverall, DefaultJLabel.getDefaultConstraints(4, 6, 1, 1));
        // The length note is placed one row below its field, in column 5; the capacity note does
        // the same in column 7.
        pnlBeaconSpecific.add(lblLengthOverallNote, DefaultJLabel.getDefaultConstraints(5, 7, 1, 1));
        gridBagConstraints = DefaultJLabel.getDefaultConstraints(6, 6, 1, 1);
        gridBagConstraints.insets = new java.awt.Insets(0, 25, 0, 0);
        pnlBeaconSpecific.add(lblCapacity, gridBagConstraints);
        pnlBeaconSpecific.add(lblCapacityNote, DefaultJLabel.getDefaultConstraints(7, 7, 1, 1));
        pnlBeaconSpecific.add(lblRegistrationNumber, DefaultJLabel.getDefaultConstraints(4, 8, 2, 1));

        pnlBeaconSpecific.add(lblNationality, DefaultJLabel.getDefaultConstraints(4, 9, 2, 1));
        // The nationality note spans columns 5 and 6 on row 10 and is right-aligned under the
        // nationality field.
        gridBagConstraints = DefaultJLabel.getDefaultConstraints(5, 10, 2, 1);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        pnlBeaconSpecific.add(lblNationalityNote, gridBagConstraints);
        gridBagConstraints = DefaultJLabel.getDefaultConstraints(4, 11, 3, 1);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        pnlBeaconSpecific.add(lblSVDRPresent, gridBagConstraints);

        // Additional data takes row 12 for the label and row 13 for the field, each spanning all
        // eight columns with a 20-pixel left inset.
        gridBagConstraints = DefaultJLabel.getDefaultConstraints(0, 12, 8, 1);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlBeaconSpecific.add(lblAdditionalData, gridBagConstraints);

        // et des champs
        pnlBeaconSpecific.add(cmbType, DefaultJLabel.getDefaultConstraints(1, 1, 2, 1));
        pnlBeaconSpecific.add(ntxtNumberOfMast, DefaultJLabel.getDefaultConstraints(1, 3, 2, 1));
        pnlBeaconSpecific.add(txtPowerOther, DefaultJLabel.getDefaultConstraints(1, 4, 2, 1));
        pnlBeaconSpecific.add(txtNonPowerOther, DefaultJLabel.getDefaultConstraints(1, 5, 2, 1));

        // The vessel name field starts in column 0 on its own row 7, under its label on row 6, and
        // spans four columns.
        pnlBeaconSpecific.add(txtName, DefaultJLabel.getDefaultConstraints(0, 7, 4, 1));
        pnlBeaconSpecific.add(txtColor, DefaultJLabel.getDefaultConstraints(1, 8, 3, 1));

        pnlBeaconSpecific.add(ntxtLifeBoat, DefaultJLabel.getDefaultConstraints(1, 10, 1, 1));
        pnlBeaconSpecific.add(ntxtLifeRaft, DefaultJLabel.getDefaultConstraints(3, 10, 1, 1));
        // Le panel des cases à cocher nécessite une disposition différente
        gridBagConstraints = new java.awt.GridBagConstraints();
        // The checkbox panel sits on row 2, under the radio equipment label on row 1. It spans
        // five columns from column 4 and is right-aligned with a 25-pixel left inset.
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 25, 0, 0);
        pnlBeaconSpecific.add(initPnlRadioCombo(), gridBagConstraints);

        // Field positions mirror the labels: call sign and cellular go in column 5, Inmarsat and
        // MMSI in column 7.
        pnlBeaconSpecific.add(txtRadioCallSign, DefaultJLabel.getDefaultConstraints(5, 4, 1, 1));
        pnlBeaconSpecific.add(txtInmarsat, DefaultJLabel.getDefaultConstraints(7, 4, 1, 1));
        pnlBeaconSpecific.add(txtCellular, DefaultJLabel.getDefaultConstraints(5, 5, 1, 1));
        pnlBeaconSpecific.add(txtMMSI, DefaultJLabel.getDefaultConstraints(7, 5, 1, 1));

        pnlBeaconSpecific.add(ntxtLengthOverall, DefaultJLabel.getDefaultConstraints(5, 6, 1, 1));
        pnlBeaconSpecific.add(ntxtCapacity, DefaultJLabel.getDefaultConstraints(7, 6, 1, 1));
        pnlBeaconSpecific.add(txtRegistrationNumber, DefaultJLabel.getDefaultConstraints(6, 8, 1, 1));
        pnlBeaconSpecific.add(txtNationality, DefaultJLabel.getDefaultConstraints(6, 9, 1, 1));
        pnlBeaconSpecific.add(cmbSVDRPresent, DefaultJLabel.getDefaultConstraints(7, 11, 1, 1));

        gridBagConstraints = DefaultJLabel.getDefaultConstraints(0, 13, 8, 1);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlBeaconSpecific.add(txtAdditionalData, gridBagConstraints);

        // Ajout du panel
        addPnlBeaconInfo(1);
        addPnlContactInfo(2);

        // Placement du panel BeaconSpecific
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Placed in column 2 and spanning two columns. Weights of 1.0 with horizontal fill let it
        // take the spare width, and the north anchor keeps it at the top of its cell.
        gridBagConstraints.gridx = 2;
        // A RELATIVE gridy puts the panel just below the previously added component rather than on
        // a fixed row.
        gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(20, 0, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // Container.add with an index throws IllegalArgumentException when the index exceeds the
        // current child count, so pnlBeacon must already have at least three children here.
        pnlBeacon.add(pnlBeaconSpecific, gridBagConstraints, 3);

        // Ajout du panel
        addPnlEmergencyContactInfo(4);

        // Création de la fenêtre avec la zone scrollable
        oScrollPane = new DefaultJScrollPane();
        // The whole pnlBeacon is wrapped in the inherited scroll pane, and the form switches to
        // BorderLayout so that the scroll pane fills it.
        oScrollPane.setViewportView(pnlBeacon);
        setLayout(new java.awt.BorderLayout());
        add(oScrollPane, BorderLayout.CENTER);
    }

    /**
     * Builds a separate grid panel holding the five radio checkboxes in one row. Because it also
     * creates the checkbox fields, they exist only after initForm has called it.
     */
    private DefaultJPanel initPnlRadioCombo()
    {
        // Largeur des cases à cocher
        int LABELWIDTH_CB = 100;

        // Panel pour les cases à cocher
        DefaultJPanel pnlRadioCombo = new DefaultJPanel();

        // Initialisation du composant pour les cases à cocher
        cbRadioVHF = new NormalCheckBox();
        // Checkbox order on screen is VHF, MF, HF, SSB, Other; this differs from the order
        // getFormValues uses when writing.
        cbRadioMF = new NormalCheckBox();
        cbRadioHF = new NormalCheckBox();
        cbRadioSSB = new NormalCheckBox();
        cbRadioOther = new NormalCheckBox();
        // Paramètres pour les cases à cocher
        cbRadioVHF.setName("RadioVHF");
        cbRadioMF.setName("RadioMF");
        cbRadioHF.setName("RadioHF");
        cbRadioSSB.setName("RadioSSB");
        cbRadioOther.setName("RadioOther");

        // All five boxes get a fixed width of 100 and the natural height of cbRadioOther, measured
        // before any text is set. The text added later by updateLocalizer therefore does not
        // change the cell size.
        Dimension dimMinWidth = new Dimension(LABELWIDTH_CB, cbRadioOther.getPreferredSize().height);
        cbRadioVHF.setPreferredSize(dimMinWidth);
        cbRadioMF.setPreferredSize(dimMinWidth);
        cbRadioHF.setPreferredSize(dimMinWidth);
        cbRadioSSB.setPreferredSize(dimMinWidth);
        cbRadioOther.setPreferredSize(dimMinWidth);

        // Placement des composants
        pnlRadioCombo.add(cbRadioVHF, DefaultJLabel.getDefaultConstraints(0, 0, 1, 1));
        pnlRadioCombo.add(cbRadioMF, DefaultJLabel.getDefaultConstraints(1, 0, 1, 1));
        pnlRadioCombo.add(cbRadioHF, DefaultJLabel.getDefaultConstraints(2, 0, 1, 1));
        pnlRadioCombo.add(cbRadioSSB, DefaultJLabel.getDefaultConstraints(3, 0, 1, 1));
        pnlRadioCombo.add(cbRadioOther, DefaultJLabel.getDefaultConstraints(4, 0, 1, 1));

        return pnlRadioCombo;
    }

    /**
     *  Initialisation de la comboBox TypeVehicle depuis une table
     */
    private void initVehicleTypeCombo()
    {
        // Code du champ
        String VEHICLETYPE_NAME = VEHICLETYPE_CODE + "Cfg";
        // Derived names: EPIRBVehicleTypeCfg (combo name and table key),
        // EPIRBVehicleTypeDescription (description field) and EPIRBVehicleTypeGroup (group field).
        String VEHICLETYPE_DESC = VEHICLETYPE_CODE + "Description";
        String VEHICLETYPE_GROUP = VEHICLETYPE_CODE + "Group";

        // The combo reads its code from EPIRBVehicleType and its text from
        // EPIRBVehicleTypeDescription.
        cmbType.setName(VEHICLETYPE_NAME);
        cmbType.setCodeFieldName(VEHICLETYPE_CODE);
        cmbType.setDescrFieldName(VEHICLETYPE_DESC);

        // Chargement des valeurs spécifiques à la combo du dossier
        // ATTENTION :
        // Il ne faut pas oublier de charger les valeurs de cette combo dans
        // l'objet SingletonTableValues
        List oVehicleTypeValues = SingletonTableValues.getValues(VEHICLETYPE_NAME);

        // Si la valeur n'est pas déjà en None dans la liste
        if (!(((Map) oVehicleTypeValues.get(0)).get(VEHICLETYPE_CODE).equals("")))
        {
            // Runs only when the first row's code is not the empty string; otherwise the list goes
            // to the combo unchanged, with no group prefix and no added none value. The list must
            // not be empty and every row needs a non-null code, group and description, or get(0),
            // equals or toString throws.
            ListIterator li = oVehicleTypeValues.listIterator();
            while (li.hasNext())
            {
                HashMap oVehicleType = (HashMap) li.next();
                StringBuffer sb = new StringBuffer();
                // The description is prefixed with the upper-cased group and a space; for example,
                // group "sail" with description "Yacht" becomes "SAIL Yacht".
                sb.append(oVehicleType.get(VEHICLETYPE_GROUP).toString().toUpperCase());
                sb.append(" ");
                sb.append(oVehicleType.get(VEHICLETYPE_DESC).toString());
                // Description préfixée par le groupe
                oVehicleType.put(VEHICLETYPE_DESC, sb.toString());
                // On remplace l'élément dans la liste
                li.set(oVehicleType);
            }
            // Ajout de la valeur none si elle n'existe pas déjà dans la liste
            // des types de véhicule
            oVehicleTypeValues = cmbType.addValueNone(oVehicleTypeValues);
        }
        // The combo is given either the rewritten list with the none value added, or the original
        // list when its first code was already empty.
        cmbType.setDictValues(oVehicleTypeValues);
    }

    /**
     *  Affichage des données
     *
     *@param  poDA données à afficher
     */
    public void showData(Map poDA)
    {
        // Affichage des informations communes
        super.showData(poDA);

        // Dans EPIRB, le type de véhicule est composé de la façon suivante :
        // SAIL nbre mat
        // POWER
        // POWER autre
        // NON-POWER
        // NON-POWER autre
        // VehicleType est reporté dans EPIRBVehicleType, les compléments
        // étant placés dans NumberOfMast ou PowerOther ou NonPowerOther
        if (poDA.get("VehicleType") != null)
        {
            // Splits VehicleType into the combo code and its complement. The map must hold
            // EPIRBVehicleType before showDataCmb runs just after this block. Example: "SAIL 2
            // masts" gives iPos 5 and a second space at 6, so NumberOfMast becomes 2 and the code
            // becomes SAIL. Without a second space, or with a non-numeric count, the substring or
            // parse throws.
            if (((String) poDA.get("VehicleType")).startsWith("SAIL "))
            {
                String sVehicleType = poDA.get("VehicleType").toString();
                // Recherche l'espace après le type générique
                int iPos = sVehicleType.indexOf(" ") + 1;
                // Le nombre de mats est entre le premier et le second espace
                poDA.put("NumberOfMast", Integer.valueOf(sVehicleType.substring(iPos, sVehicleType.indexOf(" ", iPos))));
                poDA.put("EPIRBVehicleType", "SAIL");
                ntxtNumberOfMast.setText(poDA.get("NumberOfMast").toString());
            } else if (((String) poDA.get("VehicleType")).startsWith("POWER "))
            {
                String sVehicleType = poDA.get("VehicleType").toString();
                // Recherche l'espace après le type générique
                poDA.put("PowerOther", sVehicleType.substring(sVehicleType.indexOf(" ") + 1));
                poDA.put("EPIRBVehicleType", "POWER Other");
                txtPowerOther.setText(poDA.get("PowerOther").toString());
            } else if (((String) poDA.get("VehicleType")).startsWith("NON-POWER "))
            {
                String sVehicleType = poDA.get("VehicleType").toString();
                // Recherche l'espace après le type générique
                poDA.put("NonPowerOther", sVehicleType.substring(sVehicleType.indexOf(" ") + 1));
                poDA.put("EPIRBVehicleType", "NON-POWER Other");
                txtNonPowerOther.setText(poDA.get("NonPowerOther").toString());
            } else
            {
                // Any other value, such as plain POWER or NON-POWER, is used unchanged as the
                // combo code.
                poDA.put("EPIRBVehicleType", poDA.get("VehicleType"));
            }
        }

        // Propagation du champ EPIRBVehicleType dans la combo
        showDataCmb(poDA, cmbType, "EPIRBVehicleType");

        // Mise en place des cases à cocher pour les choix radio
        // Les choix sont séparés par ',', par exemple : HF,VHF
        if (poDA.get("RadioEquipment") != null)
        {
            // Example: "HF,VHF" splits into HF and VHF, which tick those two boxes. Matching is
            // exact and case-sensitive, so a token such as " VHF" with a leading space, or any
            // unknown token, ticks nothing. Boxes are only ticked here, never cleared.
            String[] asRadioEquipment = poDA.get("RadioEquipment").toString().split(",");
            for (int i = 0; i < asRadioEquipment.length; i++)
            {
                // Prints each token and its index to standard output.
                System.out.println("TRACE showData RadioEquipment [" + i + "] Value [" + asRadioEquipment[i] + "]");
                if (asRadioEquipment[i].equals("HF"))
                {
                    cbRadioHF.setSelected(true);
                } else if (asRadioEquipment[i].equals("MF"))
                {
                    cbRadioMF.setSelected(true);
                } else if (asRadioEquipment[i].equals("SSB"))
                {
                    cbRadioSSB.setSelected(true);
                } else if (asRadioEquipment[i].equals("VHF"))
                {
                    cbRadioVHF.setSelected(true);
                } else if (asRadioEquipment[i].equals("Other"))
                {
                    cbRadioOther.setSelected(true);
                }
            }
        }
    }

    /**
     *  Récupère les valeurs de la vue et propage dans le Map les valeurs retrouvées
     *
     *@param  poDA Map à mettre à jour
     */
    public void getFormValues(Map poDA)
    {
        // Récupération des valeurs communes
        super.getFormValues(poDA);

        // When no box is ticked, the buffer stays empty and RadioEquipment is not written, so any
        // value already in the map for that key stays as it was.
        StringBuffer sbRadioEquipment = new StringBuffer();

        // Le champ VehicleType reprend la valeur de EPIRBVehicleType
        if (poDA.containsKey("EPIRBVehicleType"))
        {

            // The combo value is moved to VehicleType and the EPIRBVehicleType key is removed, so
            // the map leaves with VehicleType only.
            poDA.put("VehicleType", poDA.get("EPIRBVehicleType"));
            poDA.remove("EPIRBVehicleType");
        }

        // Les cases cochées sont données sous forme de string séparées par virgule.
        // Par exemple : HF,VHF

        if (cbRadioHF.isSelected())
        {
            // Tokens are always written in the fixed order HF, MF, SSB, VHF, Other, whatever order
            // they were read in. Other comes last and so gets no trailing comma.
            sbRadioEquipment.append("HF,");
        }
        if (cbRadioMF.isSelected())
        {
            sbRadioEquipment.append("MF,");
        }
        if (cbRadioSSB.isSelected())
        {
            sbRadioEquipment.append("SSB,");
        }
        if (cbRadioVHF.isSelected())
        {
            sbRadioEquipment.append("VHF,");
        }
        if (cbRadioOther.isSelected())
        {
            sbRadioEquipment.append("Other");
        }
        // Retrait de la dernière virgule si nécessaire
        if ( sbRadioEquipment.length() > 0)
        {
            // Example: with HF and VHF ticked the buffer holds "HF,VHF," and the trailing comma is
            // cut to give "HF,VHF". With Other ticked it ends in "Other" and is stored as is.
            if (sbRadioEquipment.substring(sbRadioEquipment.length() - 1).equals(","))
            {
                 poDA.put("RadioEquipment", sbRadioEquipment.substring(0, sbRadioEquipment.length() - 1));
            }
            else
            {
                poDA.put("RadioEquipment", sbRadioEquipment.toString() );
            }
        }
    }

    /**
     *  Methode de l'interface Observer
     *
     *@param  observable
     *@param  obj
     */
    public void updateLocalizer(Observable observable, Object obj)
    {
        // The base labels are localised first; then the labels of this form are set from message
        // keys.
        super.updateLocalizer(observable, obj);

        // The title and section texts use IBRD166 keys, while the field labels below use IBRD166ED
        // keys.
        this.lblBeaconType.setLabel(getLocalizer().getMessage("IBRD166.BeaconType"));
        this.lblSection.setLabel(getLocalizer().getMessage("IBRD166.UnitDescr"));
        this.lblType.setLabel(getLocalizer().getMessage("IBRD166ED.VehiculeType"));
        this.lblNumberOfMast.setLabel(getLocalizer().getMessage("IBRD166ED.NumberOfMast"));
        this.lblPowerOther.setLabel(getLocalizer().getMessage("IBRD166ED.PowerOther"));
        this.lblNonPowerOther.setLabel(getLocalizer().getMessage("IBRD166ED.NonPowerOther"));

        this.lblName.setLabel(getLocalizer().getMessage("IBRD166ED.Name"));
        this.lblColor.setLabel(getLocalizer().getMessage("IBRD166ED.Color"));

        this.lblSurvivalCraftEquipment.setLabel(getLocalizer().getMessage("IBRD166ED.SurvivalCraftEquipment"));
        // Both survival craft notes read the same message key, SurvivalCraftEquipmentNote.
        this.lblLifeBoat.setLabel(getLocalizer().getMessage("IBRD166ED.LifeBoat"));
        this.lblLifeBoatNote.setLabel(getLocalizer().getMessage("IBRD166ED.SurvivalCraftEquipmentNote"));
        this.lblLifeRaft.setLabel(getLocalizer().getMessage("IBRD166ED.LifeRaft"));
        this.lblLifeRaftNote.setLabel(getLocalizer().getMessage("IBRD166ED.SurvivalCraftEquipmentNote"));

        this.lblRadioEquipment.setLabel(getLocalizer().getMessage("IBRD166ED.RadioEquipment"));
        this.lblRadioEquipmentNote.setLabel(getLocalizer().getMessage("IBRD166ED.RadioEquipmentNote"));
        this.lblTelephone.setLabel(getLocalizer().getMessage("IBRD166ED.Telephone"));
        this.lblRadioCallSign.setLabel(getLocalizer().getMessage("IBRD166ED.RadioCallSign"));
        this.lblInmarsat.setLabel(getLocalizer().getMessage("IBRD166ED.Inmarsat"));
        this.lblCellular.setLabel(getLocalizer().getMessage("IBRD166ED.Cellular"));
        this.lblMMSI.setLabel(getLocalizer().getMessage("IBRD166ED.MMSI"));

        this.lblLengthOverall.setLabel(getLocalizer().getMessage("IBRD166ED.LengthOverall"));
        this.lblLengthOverallNote.setLabel(getLocalizer().getMessage("IBRD166ED.LengthOverallNote"));
        this.lblCapacity.setLabel(getLocalizer().getMessage("IBRD166ED.Capacity"));
        this.lblCapacityNote.setLabel(getLocalizer().getMessage("IBRD166ED.CapacityNote"));
        this.lblRegistrationNumber.setLabel(getLocalizer().getMessage("IBRD166ED.RegistrationNumber"));

        this.lblNationality.setLabel(getLocalizer().getMessage("IBRD166ED.Nationality"));
        this.lblNationalityNote.setLabel(getLocalizer().getMessage("IBRD166ED.NationalityNote"));

        this.lblSVDRPresent.setLabel(getLocalizer().getMessage("IBRD166ED.SVDRPresent"));
        // The additional data label reuses the base form's IBRD160ED message key.
        this.lblAdditionalData.setLabel(getLocalizer().getMessage("IBRD160ED.AdditionalData"));

        // The checkbox texts are set here after their sizes were fixed in initPnlRadioCombo, so
        // longer translations do not widen the cells.
        cbRadioVHF.setText(getLocalizer().getMessage("IBRD166ED.VHF"));
        cbRadioMF.setText(getLocalizer().getMessage("IBRD166ED.MF"));
        cbRadioHF.setText(getLocalizer().getMessage("IBRD166ED.HF"));
        cbRadioSSB.setText(getLocalizer().getMessage("IBRD166ED.SSB"));
        cbRadioOther.setText(getLocalizer().getMessage("IBRD166ED.Other"));

        // Mise à jour des valeurs de la combo SVDR (Y / N)
        ArrayList oLst = new ArrayList(2);
        // One map is filled, cloned into the list, cleared and filled again. Without the clone
        // both entries would be the same map and would both end up holding N.
        HashMap oValueSVDR = new HashMap(2);

        oValueSVDR.put("SVDRPresent", "Y");
        oValueSVDR.put("SVDRPresentDesc", getLocalizer().getMessage("IBRD166ED.SVDRPresentYes"));
        oLst.add(0, oValueSVDR.clone());
        oValueSVDR.clear();
        oValueSVDR.put("SVDRPresent", "N");
        oValueSVDR.put("SVDRPresentDesc", getLocalizer().getMessage("IBRD166ED.SVDRPresentNo"));
        oLst.add(1, oValueSVDR.clone());
        // The yes/no list is rebuilt on each language change, and the none value is added before
        // it is given to the combo.
        cmbSVDRPresent.setDictValues(cmbSVDRPresent.addValueNone(oLst));
    }
} // fin de classe
