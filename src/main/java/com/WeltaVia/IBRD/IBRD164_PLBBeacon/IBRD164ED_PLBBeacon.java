package com.WeltaVia.IBRD.IBRD164_PLBBeacon;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000MG_DefaultIF;
import com.WeltaVia.IBRD.IBRD160_Beacon.IBRD160ED_Beacon;
import com.WeltaVia.app.SingletonTableValues;
import com.WeltaVia.gui.combobox.DictComboBox;
import com.WeltaVia.gui.label.DefaultJLabel;
import com.WeltaVia.gui.panel.DefaultJPanel;
import com.WeltaVia.gui.panel.DefaultJScrollPane;
import com.WeltaVia.gui.textfield.DefaultTextField;
import com.WeltaVia.gui.textfield.NormalTextField;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Map;
import java.util.Observable;

/**
 * Environment Definition (Form) Class for the PLB Beacon, based on {@link IBRD160ED_Beacon} 
 * 
 */

public class IBRD164ED_PLBBeacon extends IBRD160ED_Beacon {
	
	/** width for all labels of controls in the form. */
	private final static int LABELWIDTH = 120;

    /** Panel to group controls related to specific values for the PLB Beacon. */
    private DefaultJPanel pnlBeaconSpecific;

	/**
	 * Label to specify that the panel below is to specify specific data fields
     * related to Beacon Type.
	 */
	private DefaultJLabel lblSection;

    /** label for vehicle's usage list. */
    private DefaultJLabel lblSpecificUsage;

	/** list of vehicle usages. */
	private DictComboBox cmbSpecificUsage;
    
    /** label for vehicle's type list. */
    private DefaultJLabel lblType;

    /** list of vehicle types. */
    private DictComboBox cmbType;
    
    /** Label for the following field */
    private DefaultJLabel lblAdditionalData;
    
    /** Field for any additional data comments */
    private NormalTextField txtAdditionalData;
    
	
	/**
	 * Default constructor
	 * @param poMG Instance of MG for the current Environment
	 */	
	public IBRD164ED_PLBBeacon(IBRD000MG_DefaultIF poMG) {
        super(poMG);
	}
	
	/**
     * Other Constructor
     * <P>Receives Max Size of Form to generate Form's size.
     * @param poMG Instance of MG for the current Environment
     * @param piMaxFormWidth max width in chars for the form
     * @param piMaxFormHeight max height in chars for the form
     */ 
    public IBRD164ED_PLBBeacon(IBRD000MG_DefaultIF poMG, int piMaxFormWidth, int piMaxFormHeight) {
        super(poMG, piMaxFormWidth, piMaxFormHeight);
    }
    
    /**
	 * Initialize 
	 * @param poFormPanel Panel from which all controls will be positioned
	 */
	public void initForm(DefaultJPanel poFormPanel){
	    // The parent builds the shared form first; this method then adds the PLB-specific panel
	    // and the other sections into pnlBeacon by index.
	    super.initForm(poFormPanel);
	    
	    pnlBeaconSpecific = new DefaultJPanel();
		pnlBeaconSpecific.setName("BeaconSpecific");
		
		lblSection = new DefaultJLabel();
		lblSpecificUsage = new DefaultJLabel();
		lblType = new DefaultJLabel();
		lblAdditionalData = new DefaultJLabel();
		
		cmbSpecificUsage = new DictComboBox();
		cmbType = new DictComboBox();
		
		txtAdditionalData = new NormalTextField();
		
		// setting properties of controls defined for the beacon specific panel...
		lblSection.setLabelWidth(225);
		lblSection.bold();
        lblSection.setFontSize(15.0F);
        lblSection.setForeground(Color.BLUE);
		lblSpecificUsage.setLabelWidth(LABELWIDTH);
		lblSpecificUsage.bold();
		lblType.setLabelWidth(LABELWIDTH);
		lblType.bold();
				
		lblAdditionalData.setLabelWidth(700);
		lblAdditionalData.bold();
		
		// Usage combo
		cmbSpecificUsage.setName("UsageMoreInfoCfg");
		// Code and description use the same column, so the stored value is the text the user sees.
		cmbSpecificUsage.setCodeFieldName("UsageMoreInfo");
		cmbSpecificUsage.setDescrFieldName("UsageMoreInfo");
		// Only the first row is checked, so the table must return at least one row and that row
		// must hold "UsageMoreInfo". Otherwise get(0) or equals() throws. If that value is not
		// empty, a "none" entry is added; if it is empty, the first row already serves as the
		// blank choice.
		oDictValuesTmp = SingletonTableValues.getValues(cmbSpecificUsage.getName());
		if( !((Map)oDictValuesTmp.get(0)).get("UsageMoreInfo").equals("") )
			cmbSpecificUsage.setDictValues( cmbSpecificUsage.addValueNone(oDictValuesTmp) );
		else
			cmbSpecificUsage.setDictValues(oDictValuesTmp);
			
		// Vehicle type combo
		cmbType.setName("PLBVehicleTypeCfg");
		cmbType.setCodeFieldName("PLBVehicleType");
		cmbType.setDescrFieldName("PLBVehicleType");
		// Same rule as the usage combo: at least one row is required, and the first row must hold
		// "PLBVehicleType".
		oDictValuesTmp = SingletonTableValues.getValues(cmbType.getName());
		if( !((Map)oDictValuesTmp.get(0)).get("PLBVehicleType").equals("") )
			cmbType.setDictValues( cmbType.addValueNone(oDictValuesTmp) );
		else
			cmbType.setDictValues(oDictValuesTmp);
		
		txtAdditionalData.setName("AdditionalData");
		txtAdditionalData.setColumns(80);
		// Input is capped at 255 characters; the field shows 80 columns.
		txtAdditionalData.setMaxLength(255);
		
		// specific fields for this beacon...
		pnlBeaconSpecific.add(lblSection,          	DefaultJLabel.getDefaultConstraints(0, 0, 2, 1));
		pnlBeaconSpecific.add(lblSpecificUsage,     DefaultJLabel.getDefaultConstraints(0, 1, 1, 1));
		pnlBeaconSpecific.add(lblType,        		DefaultJLabel.getDefaultConstraints(0, 2, 1, 1));
		// This label spans three columns on row 3, left-aligned and indented 10 pixels, so the
		// text field below it can span the full width.
		gridBagConstraints = DefaultJLabel.getDefaultConstraints(0, 3, 3, 1);
		gridBagConstraints.anchor=GridBagConstraints.WEST; 
		gridBagConstraints.insets = new Insets(0, 10, 0, 0);
		pnlBeaconSpecific.add(lblAdditionalData,	gridBagConstraints);
		pnlBeaconSpecific.add(cmbSpecificUsage,        	DefaultTextField.getDefaultConstraints(1, 1, 1, 1));
		pnlBeaconSpecific.add(cmbType,            	DefaultTextField.getDefaultConstraints(1, 2, 1, 1));
		pnlBeaconSpecific.add(txtAdditionalData,	DefaultTextField.getDefaultConstraints(0, 4, 3, 1));
		   		
	    // add beacon information
    	addPnlBeaconInfo( 1 );
    	// contact information
    	addPnlContactInfo( 2 );
    	
    	// add beacon specific panel
    	DefaultJPanel pnlBeaconSpecCntr = new DefaultJPanel();
    	gridBagConstraints = new GridBagConstraints(); 
    	gridBagConstraints.gridx=2; 
    	// gridy -1 is GridBagConstraints.RELATIVE, so the row comes from the component's position
    	// in the container, not from a fixed number.
    	gridBagConstraints.gridy=-1; 
    	gridBagConstraints.gridwidth=2; 
    	gridBagConstraints.gridheight=1; 
    	gridBagConstraints.anchor=GridBagConstraints.NORTH; 
    	gridBagConstraints.weightx=1d; 
    	gridBagConstraints.weighty=1d; 
    	gridBagConstraints.insets = new Insets(0, 0, 0, 55);
    	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// The specific panel is the first and only component of this wrapper, which keeps the
		// 55-pixel right margin around it.
		pnlBeaconSpecCntr.add(pnlBeaconSpecific, gridBagConstraints, 0);
   	
	   	gridBagConstraints = new GridBagConstraints(); 
	   	gridBagConstraints.gridx=2; 
	   	gridBagConstraints.gridy=-1; 
	   	gridBagConstraints.gridwidth=2; 
	   	gridBagConstraints.gridheight=1; 
	   	gridBagConstraints.anchor=GridBagConstraints.WEST; 
	   	gridBagConstraints.weightx=1d; 
	   	gridBagConstraints.weighty=1d; 
	   	gridBagConstraints.insets = new Insets(20, 0, 0, 0);
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// Index 3 places this section after beacon info (1) and contact info (2) and before
		// emergency contact (4). With RELATIVE rows, changing these indexes reorders the sections
		// on screen.
		pnlBeacon.add(pnlBeaconSpecCntr, gridBagConstraints, 3);   
	   				
	 	// add emergency contact information
	 	addPnlEmergencyContactInfo( 4 );
	   				
		// The whole pnlBeacon goes into one scroll pane that fills the form's centre, so the form
		// scrolls as a whole.
		oScrollPane = new DefaultJScrollPane();
		oScrollPane.setViewportView(pnlBeacon);

		setLayout(new BorderLayout());
		add(oScrollPane, BorderLayout.CENTER);
	}
	
	/**
	 * Shows current Record's data to Form's controls
	 * @param poDA Object with Data to be shown
	 */
	public void showData( Map poDA ){
		super.showData(poDA);
		
		// The record keys are "VehicleType" and "VehicleUsage", not the combos' code field names.
		showDataCmb(poDA, cmbType, "VehicleType");
		showDataCmb(poDA, cmbSpecificUsage, "VehicleUsage");
	}
	
	/**
     * Shows data from the form into the form's associated data object (HashMap)
	 * @param poDA Object where Data will be showed
	 */
	public void getFormValues( Map poDA ){
		super.getFormValues(poDA);
		
		// If the record holds the type under "PLBVehicleType", it is moved to "VehicleType", the
		// key showData reads. If that key is absent, "VehicleType" is left unchanged.
		if ( poDA.containsKey("PLBVehicleType")){
			poDA.put("VehicleType", poDA.get("PLBVehicleType"));
			poDA.remove("PLBVehicleType");
		}
		
		// Usage is always written straight from the combo's current selection.
		poDA.put("VehicleUsage", cmbSpecificUsage.getSelectedValue());
						
	}
	
	/**
	 * Refreshes the labels' texts from the current localizer
	 * @param observable observed localizer source
	 * @param arg update argument
	 */
    public void updateLocalizer(Observable observable, Object arg) {
        super.updateLocalizer(observable, arg);
        
        // Runs after the parent update so this unit's beacon type text replaces the parent's.
        lblBeaconType.setLabel(getLocalizer().getMessage("IBRD164.BeaconType"));
        lblSection.setLabel( getLocalizer().getMessage("IBRD164.UnitDescr") );
        lblSpecificUsage.setLabel( getLocalizer().getMessage("IBRD164ED.VehiculeUsage") );
        lblType.setLabel( getLocalizer().getMessage("IBRD164ED.VehiculeType") );
        lblAdditionalData.setLabel( getLocalizer().getMessage("IBRD160ED.AdditionalData") );
    }
}
