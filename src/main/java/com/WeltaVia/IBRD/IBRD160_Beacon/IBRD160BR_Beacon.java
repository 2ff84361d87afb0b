/*
 * Builds and reads the search-criteria form for a browse panel of beacon records, and defines the
 * eight result-grid columns. initFieldsCriteria places a title row and three column panels on a
 * GridBag fields panel, then wraps that panel in a scroll pane; each addPnl method builds its own
 * panel before adding it. getCriteria takes the base criteria map, renames some keys and turns the
 * date picker, radio group and sort combo into the criteria the search expects. updateLocalizer
 * fills every label, sort entry and header text, and it needs initFieldsCriteria to have run
 * first, because it sets the sort values with no null check.
 */
package com.WeltaVia.IBRD.IBRD160_Beacon;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000CO_DefaultIF;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000MG_DefaultIF;
import com.WeltaVia.app.SingletonTableValues;
import com.WeltaVia.gui.border.SubPanelBorder;
import com.WeltaVia.gui.combobox.DictComboBox;
import com.WeltaVia.gui.combobox.StaticComboBox;
import com.WeltaVia.gui.label.DefaultJLabel;
import com.WeltaVia.gui.panel.DefaultJPanel;
import com.WeltaVia.gui.panel.DefaultJScrollPane;
import com.WeltaVia.gui.panel.PanelBrowse;
import com.WeltaVia.gui.radiobutton.DefaultRadioButton;
import com.WeltaVia.gui.radiobutton.DefaultRadioGrp;
import com.WeltaVia.gui.table.DateColumnHeader;
import com.WeltaVia.gui.table.DefaultColumnHeader;
import com.WeltaVia.gui.table.TextColumnHeader;
import com.WeltaVia.gui.textfield.NormalTextField;
import com.WeltaVia.utils.DateFormatter;
import com.WeltaVia.xml.XmlFetchCO;
import com.michaelbaranov.microba.calendar.DatePicker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class IBRD160BR_Beacon extends PanelBrowse
{
	protected static final int LABELWIDTH = 100; // Default Label width	
	protected static final int LABELWIDTH3 = 65; // Column3 (right) Label width
	/**
	 * Column count for most criteria text fields; COLUMNWIDTH2 is used only for the
	 * registration-number and vehicle-type fields.
	 */
	protected static final int	COLUMNWIDTH	=	10;
	protected static final int	COLUMNWIDTH2=	15;
	
	/**
	 * Number of criteria column panels. getCriteriaColumns returns it, and addPnlTitle uses it as
	 * the title's gridwidth so the title spans all three columns.
	 */
	private static final int CRITERIAGRIDWIDTH = 3;		
	
	// Scroll Pane
	protected DefaultJScrollPane oScrollPane;
	
	// Panels
	protected DefaultJPanel pnlColumn1;
	protected DefaultJPanel pnlColumn2;
	protected DefaultJPanel pnlColumn3;
	protected DefaultJPanel pnlLastUpdated;
	protected DefaultJPanel pnlBeaconStatus;
	
	/**
	 * Scratch constraints shared by the addPnl methods and initPnlColumn3; each of them assigns a
	 * fresh instance before setting fields, so no setting carries over from one method to the
	 * next.
	 */
	protected GridBagConstraints gridBagConstraints;
	
	// Title Panel Section
	private DefaultJPanel pnlTitle;
	private DefaultJLabel lblTitle;
	
	// Default Column 1
	private DefaultJLabel lblRegType;
	private DictComboBox cmbRegType;
	private DefaultJLabel lblBeaconID;
	private NormalTextField txtBeaconID;
	private DefaultJLabel lblName;
	private NormalTextField txtName;
	private DefaultJLabel lblManufacturer;
	private NormalTextField txtManufacturer;
	private DefaultJLabel lblModel;
	private NormalTextField txtModel;
	private DefaultJLabel lblOwnerName;
	private NormalTextField txtOwnerName;
	
	// Default Column 2
	private DefaultJLabel lblRegistrationNumber;
	private NormalTextField txtRegistrationNumber;
	private DefaultJLabel lblRadioCallsign;
	private NormalTextField txtRadioCallSign;
	private DefaultJLabel lblVehicleType;
	private NormalTextField txtVehicleType;
	private DefaultJLabel lblCountryCode;
	private DictComboBox cmbCountryCode;
	private DefaultJLabel lblMMSI;
	private NormalTextField txtMMSI;
	
	// Default Column 3
	private DefaultJLabel lblLastUpdated;
	/**
	 * A null date means "no date criterion": getCriteria adds LastEditDate only when this holds a
	 * date.
	 */
	private DatePicker oDatePicker;
	/**
	 * The selected button's code value decides the comparison operator getCriteria attaches to the
	 * date.
	 */
	private DefaultRadioGrp rgLastUpdated;
	private DefaultRadioButton rbLastUpdatedOn;
	private DefaultRadioButton rbLastUpdatedBefore;
	private DefaultRadioButton rbLastUpdatedAfter;
	private DefaultJLabel lblBeaconStatus;
	/**
	 * First status line; it gets an extra NORMAL row, and getCriteria sends that code as "NULL".
	 */
	private DictComboBox cmbBeaconStatus1;
	private DictComboBox cmbBeaconStatus2;
	private DefaultJLabel lblSort;
	/**
	 * getCriteria sends its selected index, not its text, under SortBy.
	 */
	private StaticComboBox cmbSort;	
			
	public IBRD160BR_Beacon( IBRD000MG_DefaultIF	poMGDefault )
	{
		super( poMGDefault );
	}
	
	public IBRD160BR_Beacon( IBRD000MG_DefaultIF  poMGDefault, int piWidth, int piHeight )
	{
		super( poMGDefault, piWidth, piHeight );
	}
	
	/** 
	 *  override of method 'doClearCriteriaFields' from PanelBrowse
	 */
	public void doClearCriteriaFields()
	{
 		// Restores every criterion to its start state: country and registration type go to ALL,
 		// text fields are emptied, the date is cleared with "on" selected, and status goes to
 		// NORMAL / A.
 		cmbRegType.setSelectedValue("ALL");
 		txtBeaconID.setText("");
 		txtName.setText("");
 		txtManufacturer.setText("");
 		txtModel.setText("");
 		txtOwnerName.setText("");
 		txtRegistrationNumber.setText("");
 		txtRadioCallSign.setText("");
 		txtVehicleType.setText("");
 		cmbCountryCode.setSelectedValue("ALL");
 		txtMMSI.setText("");
 		try {
			// Clearing the date makes getCriteria skip LastEditDate. A veto is only printed, and
			// the remaining resets below still run.
			oDatePicker.setDate(null);
 		} catch( PropertyVetoException e ) {
 			e.printStackTrace();
 		}
 		rgLastUpdated.setSelected( rbLastUpdatedOn.getModel(), true );
 		// NORMAL is the row initPnlColumn3 inserts at the head of the special-status list.
 		cmbBeaconStatus1.setSelectedValue("NORMAL");
 		cmbBeaconStatus2.setSelectedValue("A");
	}

	/**
	 *  override of method 'createColumnsHeader' from PanelBrowse
	 */
	public DefaultColumnHeader[] createColumnsHeader()
	{
		// Eight columns whose indexes 0 to 7 must stay in step with localizerColumnsHeaderChange
		// and with the order of the sort labels in updateLocalizer. The first argument is a record
		// field name; BcnId15, OwnerName, CallSign and MMSI are also the names given to criteria
		// text fields.
		DefaultColumnHeader[] oColsHeader = new DefaultColumnHeader[8];
		
		oColsHeader[0] = new TextColumnHeader( "BcnId15", "", 110 ); 
		oColsHeader[1] = new TextColumnHeader( "CountryName", "", 80 ); 
		oColsHeader[2] = new DateColumnHeader( "LastEditDate", "", 90); 
		oColsHeader[3] = new TextColumnHeader( "BeaconRegName", "", 60 ); 
		oColsHeader[4] = new TextColumnHeader( "OwnerName", "", 135 ); 
		oColsHeader[5] = new TextColumnHeader( "VehicleName", "", 135 ); 
		oColsHeader[6] = new TextColumnHeader( "CallSign", "", 110 ); 
		oColsHeader[7] = new TextColumnHeader( "MMSI", "", 60 ); 

		return oColsHeader;
	}
	
	public Map getCriteria()
	{
		// The base map is changed in place and then returned.
		Map oValue = super.getCriteria();
		
		// Only the index is sent, so the order of asValues in updateLocalizer decides what each
		// number means; for example, index 2 is the last-edit-date entry.
		oValue.put( "SortBy", new Integer( cmbSort.getSelectedIndex() ) );
		
		if( oValue.containsKey( "BeaconRegTypeKey" ) )
		{
			// Moves the registration-type value to the key BeaconRegType; the old key is removed
			// so it is not sent twice.
			oValue.put ( "BeaconRegType" , oValue.get( "BeaconRegTypeKey" ) );
			oValue.remove( "BeaconRegTypeKey" );
		}
		if( oValue.containsKey( "Mid" ) )
		{
			// Mid is the code field of the country combo, and it is sent as BeaconCountryCode.
			oValue.put( "BeaconCountryCode", oValue.get( "Mid" ) );
			oValue.remove( "Mid" );
		}
		// The date becomes a nested map holding the formatted value and an operator. For example,
		// a picked date with "after" checked gives LastEditDate = {value: formatted date,
		// operator: GT}.
		if( oDatePicker.getDate() != null )
		{
			DateFormatter oDateFormatter = new DateFormatter();
			HashMap oDate = new HashMap();
		
			oDate.put( XmlFetchCO.CRITERIA_VALUE, oDateFormatter.formatDate(oDatePicker.getDate() ) );
			
			// Takes out the value of the checked radio button & sets the criteria which would determine
			// whether or not value of the same criteria field will be >, <, or = to oDatePicker's date
			String sValue = oValue.get( "rgLastUpdated" ).toString();
			// This needs the base map to hold an rgLastUpdated entry whenever a date is picked,
			// since toString is called on it directly. A code matching none of the three buttons
			// leaves the operator out.
			if( sValue.equals( "rbLastUpdatedOn" ) )
				oDate.put( XmlFetchCO.CRITERIA_OPERATOR, XmlFetchCO.CRITERIA_OPERATOR_EQ );
			else if( sValue.equals( "rbLastUpdatedAfter" ) )
				oDate.put( XmlFetchCO.CRITERIA_OPERATOR, XmlFetchCO.CRITERIA_OPERATOR_GT );
			else if( sValue.equals( "rbLastUpdatedBefore" ) )
				oDate.put( XmlFetchCO.CRITERIA_OPERATOR, XmlFetchCO.CRITERIA_OPERATOR_LT );

			oValue.put ( "LastEditDate", oDate.clone() );
		}
		
		// Remove the 'rgLastUpdated' from criteria since necessary info will already have been extracted
		oValue.remove( "rgLastUpdated" );
		
		// If SpecialStatus is Normal, set it to NULL instead
		if( oValue.containsKey( "SpecialStatus" ) && oValue.get( "SpecialStatus" ).equals( "NORMAL" ) )
			oValue.put( "SpecialStatus", "NULL" );			
		
		return oValue;
	}		

	public void doGetRecords()
	{		
		// The search itself is run by the main class; this panel only supplies criteria.
		getMainClass().doGetRecords();
	}
	
	/**
	 * Row 0 holds the title and row 1 holds the three columns at gridx 0, 1 and 2. The fields
	 * panel then becomes the scroll pane's view, and this panel is switched to BorderLayout with
	 * the scroll pane filling the centre.
	 */
	public void initFieldsCriteria(JPanel poFieldsPanel)
	{	
		
		addPnlTitle(poFieldsPanel);
		addPnlColumn1(poFieldsPanel, 1);
		addPnlColumn2(poFieldsPanel, 2);
		addPnlColumn3(poFieldsPanel, 3);
		
		oScrollPane = new DefaultJScrollPane();
		oScrollPane.setViewportView(poFieldsPanel);
		
		setLayout(new BorderLayout());
		add(oScrollPane, BorderLayout.CENTER);
	}

	
	public int	getCriteriaColumns()
	{
		return CRITERIAGRIDWIDTH;
	}
	
	/**
	 * Creates & initializes pnlTitle
	 */
	private void	initPnlTitle()
	{
		// The title text stays empty until updateLocalizer sets it.
		pnlTitle	= new DefaultJPanel();
		pnlTitle.setBackground(IBRD000CO_DefaultIF.COLOR_DARKBLUE);
		
		lblTitle	= new DefaultJLabel();
		lblTitle.setLabelWidth(400);
		lblTitle.setHorizontalAlignment(SwingConstants.CENTER);
		lblTitle.setFontSize(15.0f);
		lblTitle.setForeground(Color.WHITE);
		lblTitle.bold();
		pnlTitle.add(lblTitle, DefaultJLabel.getDefaultConstraints( 0, 0, 1, 1) );		
	}
	
	/**
	 * Creates & initializes pnlColumn1
	 */
	private void	initPnlColumn1()
	{
		// Each label sits in grid column 0 and its field in column 1 on the same row with the same
		// span arguments, so the pairs stay lined up.
		pnlColumn1	= new DefaultJPanel();
		// Initialize components
		lblRegType = new DefaultJLabel();
		cmbRegType = new DictComboBox();
		lblBeaconID = new DefaultJLabel();
		txtBeaconID = new NormalTextField();
		lblName = new DefaultJLabel();
		txtName = new NormalTextField();
		lblManufacturer = new DefaultJLabel();
		txtManufacturer = new NormalTextField();
		lblModel = new DefaultJLabel();
		txtModel = new NormalTextField();
		lblOwnerName = new DefaultJLabel();
		txtOwnerName = new NormalTextField();
		
			// Labels		
		lblRegType.setLabelWidth(LABELWIDTH);
		lblRegType.bold();
		lblBeaconID.setLabelWidth(LABELWIDTH);
		lblBeaconID.bold();		
		lblName.setLabelWidth(LABELWIDTH);
		lblName.bold();
		lblManufacturer.setLabelWidth(LABELWIDTH);
		lblManufacturer.bold();
		lblModel.setLabelWidth(LABELWIDTH);
		lblModel.bold();
		lblOwnerName.setLabelWidth(LABELWIDTH);
		lblOwnerName.bold();
		
			// Combo box
		initBeaconRegCombo();
		
			// Text fields
		txtBeaconID.setName("BcnId15");
		// The names set here double as the field names the criteria are keyed by; BcnId15 and
		// OwnerName also appear as grid column names. Max lengths cap typed input, at 15
		// characters for the beacon id and 48 for the vehicle and owner texts.
		txtBeaconID.setColumns(COLUMNWIDTH);
		txtBeaconID.setMaxLength(15);
		txtName.setName("VehicleName");
		txtName.setColumns(COLUMNWIDTH);
		txtName.setMaxLength(48);
		txtManufacturer.setName("VehicleManufacturer");
		txtManufacturer.setColumns(COLUMNWIDTH);
		txtManufacturer.setMaxLength(48);
		txtModel.setName("VehicleModel");
		txtModel.setColumns(COLUMNWIDTH);
		txtModel.setMaxLength(48);
		txtOwnerName.setName("OwnerName");
		txtOwnerName.setColumns(COLUMNWIDTH);
		txtOwnerName.setMaxLength(48);
		
		// Add to panel
		pnlColumn1.add( lblRegType, 
				DefaultJLabel.getDefaultConstraints( 0, 0, 1, 3 ) );
		pnlColumn1.add( lblBeaconID, 
				DefaultJLabel.getDefaultConstraints( 0, 4, 1, 1 ) );
		pnlColumn1.add( lblName, 
				DefaultJLabel.getDefaultConstraints( 0, 5, 1, 1 ) );				
		pnlColumn1.add( lblManufacturer, 
				DefaultJLabel.getDefaultConstraints( 0, 6, 1, 2 ) );	
		pnlColumn1.add( lblModel, 
				DefaultJLabel.getDefaultConstraints( 0, 8, 1, 2 ) );
		pnlColumn1.add( lblOwnerName, 
				DefaultJLabel.getDefaultConstraints( 0, 10, 1, 2 ) );				
		
		pnlColumn1.add( cmbRegType, 
				DefaultJLabel.getDefaultConstraints( 1, 0, 1, 3 ) );
		pnlColumn1.add( txtBeaconID, 
				DefaultJLabel.getDefaultConstraints( 1, 4, 1, 1 ) );
		pnlColumn1.add( txtName, 
				DefaultJLabel.getDefaultConstraints( 1, 5, 1, 1 ) );		
		pnlColumn1.add( txtManufacturer, 
				DefaultJLabel.getDefaultConstraints( 1, 6, 1, 2 ) );
		pnlColumn1.add( txtModel, 
				DefaultJLabel.getDefaultConstraints( 1, 8, 1, 2 ) );
		pnlColumn1.add( txtOwnerName, 
				DefaultJLabel.getDefaultConstraints( 1, 10, 1, 2 ) );	
	}
	
	private void initBeaconRegCombo()
	{
		// Rows come from SingletonTableValues under the combo's name BeaconRegTypeCfg. Each row is
		// keyed by code field BeaconRegType and description field BeaconRegName; BeaconRegName is
		// also the grid's fourth column.
		final String BEACONREGTYPE_CODE = "BeaconRegType";
		
		cmbRegType.setName( "BeaconRegTypeCfg" );
		cmbRegType.setCodeFieldName( BEACONREGTYPE_CODE );
		cmbRegType.setDescrFieldName( "BeaconRegName" );
		List oManualClean = SingletonTableValues.getValues(cmbRegType.getName() );
		// Trim this down: only the first 3 values are kept
		if( oManualClean.size() > 4 )
		{
			// The iterator starts just before index 3, and each next/remove pair deletes one row,
			// so the first three rows survive.
			ListIterator li = oManualClean.listIterator( 3 ); // start from 3
			while ( li.hasNext() )
			{
				li.next();
				li.remove(); // All beyond the first 3 will be removed
			}
			// The trimmed list goes through addValueAll, which returns the list the combo is
			// given.
			oManualClean = cmbRegType.addValueAll(oManualClean); 
		}
		cmbRegType.setDictValues(oManualClean); 
	}
	
	/**
	 * Creates & initializes pnlColumn2
	 */
	private void	initPnlColumn2()	
	{
		pnlColumn2	= new DefaultJPanel();
		// Initialize components
		lblRegistrationNumber = new DefaultJLabel();
		txtRegistrationNumber = new NormalTextField();
		lblRadioCallsign = new DefaultJLabel();
		txtRadioCallSign = new NormalTextField();
		lblVehicleType = new DefaultJLabel();
		txtVehicleType = new NormalTextField();		
		lblCountryCode = new DefaultJLabel();
		cmbCountryCode = new DictComboBox();
		lblMMSI = new DefaultJLabel();
		txtMMSI = new NormalTextField();

		
			// Labels		
		lblRegistrationNumber.setLabelWidth(LABELWIDTH);
		lblRegistrationNumber.bold();
		lblRadioCallsign.setLabelWidth(LABELWIDTH);
		lblRadioCallsign.bold();
		lblVehicleType.setLabelWidth(LABELWIDTH);
		lblVehicleType.bold();
		lblCountryCode.setLabelWidth(LABELWIDTH);
		lblCountryCode.bold();
		lblMMSI.setLabelWidth(LABELWIDTH);
		lblMMSI.bold();

			// Text fields
		txtRegistrationNumber.setName("VehicleRegistrationNumber");
		txtRegistrationNumber.setColumns(COLUMNWIDTH2);
		txtRegistrationNumber.setMaxLength(16);
		txtRadioCallSign.setName("CallSign");
		txtRadioCallSign.setColumns(COLUMNWIDTH);
		txtRadioCallSign.setMaxLength(10);
		txtVehicleType.setName("VehicleType");
		txtVehicleType.setColumns(COLUMNWIDTH2);
		txtVehicleType.setMaxLength(48);
		
			// Combo Box
		initBeaconCountryCombo();
		
		txtMMSI.setName("MMSI");
		txtMMSI.setColumns(9);
		txtMMSI.setMaxLength(9);
		
		// Add to panel
		pnlColumn2.add( lblRegistrationNumber, 
				DefaultJLabel.getDefaultConstraints( 0, 0, 1, 2 ) );
		pnlColumn2.add( lblRadioCallsign, 
				DefaultJLabel.getDefaultConstraints( 0, 2, 1, 2 ) );
		pnlColumn2.add( lblVehicleType, 
				DefaultJLabel.getDefaultConstraints( 0, 4, 1, 2 ) );				
		pnlColumn2.add( lblCountryCode, 
				DefaultJLabel.getDefaultConstraints( 0, 6, 1, 2 ) );	
		pnlColumn2.add( lblMMSI, 
				DefaultJLabel.getDefaultConstraints( 0, 8, 1, 1 ) );
		
		
		pnlColumn2.add( txtRegistrationNumber, 
				DefaultJLabel.getDefaultConstraints( 1, 0, 1, 2 ) );
		pnlColumn2.add( txtRadioCallSign, 
				DefaultJLabel.getDefaultConstraints( 1, 2, 1, 2 ) );		
		pnlColumn2.add( txtVehicleType, 
				DefaultJLabel.getDefaultConstraints( 1, 4, 1, 2 ) );
		pnlColumn2.add( cmbCountryCode, 
				DefaultJLabel.getDefaultConstraints( 1, 6, 1, 2 ) );
		pnlColumn2.add( txtMMSI, 
				DefaultJLabel.getDefaultConstraints( 1, 8, 1, 1 ) );						
	}	
	
	private void initBeaconCountryCombo()
	{
		final String CMB_NAME = "MidInfoCfg";
		final String CMB_CODE_NAME = "Mid";
		final String CMB_DESCR_NAME = "CountryName";
		
		cmbCountryCode.setName( CMB_NAME );
		cmbCountryCode.setCodeFieldName( CMB_CODE_NAME );
		cmbCountryCode.setDescrFieldName( CMB_DESCR_NAME );
		// The rows must be non-empty maps, since the first row is read at once and each row is
		// cast to HashMap in the loop.
		List oManualPopul = SingletonTableValues.getValues( CMB_NAME ); 

		// A list whose first row already has the code ALL is used unchanged. Otherwise rows are
		// filtered and relabelled, then passed through addValueAll.
		if ( !((Map)oManualPopul.get( 0 )).get( CMB_CODE_NAME ).equals("ALL")) {
			ListIterator li = oManualPopul.listIterator();
			while( li.hasNext() )
			{
				HashMap oCountryMID = (HashMap)li.next();
				// Rows described as NOT ALLOCATED are dropped from the country choices.
				if ( oCountryMID.get(CMB_DESCR_NAME).equals ("NOT ALLOCATED")) {
					li.remove();	
				}
				else {
					// The description gets the code appended after a space; for example,
					// description Alpha with code 201 becomes "Alpha 201".
					StringBuffer sb = new StringBuffer();
					sb.append(oCountryMID.get(CMB_DESCR_NAME).toString());
					sb.append(" ");
					sb.append(oCountryMID.get( CMB_CODE_NAME ).toString());
					oCountryMID.put(CMB_DESCR_NAME,sb.toString());
					// The list entry is swapped for a copy before the clear below. Without the
					// copy, clearing the map would also empty the entry the combo shows.
					li.set(oCountryMID.clone());
				}
				// Runs for every row, removed ones included; only the copies stored in the list
				// keep their data.
				oCountryMID.clear();	
			}			
			oManualPopul = cmbCountryCode.addValueAll(oManualPopul);
		}		
		cmbCountryCode.setDictValues( oManualPopul );
	}
	
	/**
	 * Creates & initializes pnlColumn3
	 */
	private void	initPnlColumn3()
	{
		pnlColumn3	= new DefaultJPanel();
		// Initialize components
		lblLastUpdated = new DefaultJLabel();
		oDatePicker = new DatePicker();
		// Fixes the picker's locale to English whatever the default locale is.
		oDatePicker.setLocale( Locale.ENGLISH );
		rgLastUpdated = new DefaultRadioGrp();
		rbLastUpdatedOn = new DefaultRadioButton();
		rbLastUpdatedBefore = new DefaultRadioButton();
		rbLastUpdatedAfter = new DefaultRadioButton();
		pnlLastUpdated = new DefaultJPanel();
		lblBeaconStatus = new DefaultJLabel();
		pnlBeaconStatus = new DefaultJPanel();
		cmbBeaconStatus1 = new DictComboBox();
		cmbBeaconStatus2 = new DictComboBox();	
		lblSort = new DefaultJLabel();
		cmbSort = new StaticComboBox();	
		
			// Labels		
		lblLastUpdated.setLabelWidth( LABELWIDTH3 );
		lblLastUpdated.bold();
		lblBeaconStatus.setLabelWidth( LABELWIDTH3 );
		lblBeaconStatus.bold();
		lblSort.setLabelWidth(LABELWIDTH3);
		lblSort.bold();
		
			// Radio buttons & radio group
		rgLastUpdated.setName( "rgLastUpdated" );
		// These code values are the exact strings getCriteria compares to choose EQ, LT or GT, so
		// renaming one breaks that mapping.
		rbLastUpdatedOn.setCodeValue( "rbLastUpdatedOn" );
		rgLastUpdated.add( rbLastUpdatedOn );
		rbLastUpdatedBefore.setCodeValue( "rbLastUpdatedBefore" );
		rgLastUpdated.add( rbLastUpdatedBefore );
		rbLastUpdatedAfter.setCodeValue( "rbLastUpdatedAfter" );
		rgLastUpdated.add( rbLastUpdatedAfter );
		pnlLastUpdated.addPropertyChangeListener( rgLastUpdated );

		pnlLastUpdated.setLayout( new GridBagLayout() );
		gridBagConstraints = new GridBagConstraints();		
		// The date picker spans three grid cells on row 0, so it sits over the three radio buttons
		// on row 1.
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		pnlLastUpdated.add( oDatePicker, gridBagConstraints );
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridy = 1;
		// Row 1 gets one-pixel side gaps between the buttons.
		gridBagConstraints.insets = new Insets( 0, 1, 0, 1 );
		pnlLastUpdated.add( rbLastUpdatedOn, gridBagConstraints );
		// A RELATIVE gridx puts "before" and "after" each right after the previous button on
		// row 1.
		gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
		pnlLastUpdated.add( rbLastUpdatedBefore, gridBagConstraints );
		pnlLastUpdated.add( rbLastUpdatedAfter, gridBagConstraints );
		pnlLastUpdated.setBorder( new SubPanelBorder() );
		
		// Combo boxes
		cmbBeaconStatus1.setName( "SpecialStatusCfg" );
		cmbBeaconStatus1.setCodeFieldName( "SpecialStatus" );
		cmbBeaconStatus1.setDescrFieldName( "SpecialStatusDescription" );
		// Copies of the cached tables, so a second search window does not add its rows again.
		List alStatus = new ArrayList( SingletonTableValues.getValues( cmbBeaconStatus1.getName() ) );
		// The NORMAL/Normal row goes at index 0 and addValueAll is applied only while the combo
		// has no items yet.
		if (  cmbBeaconStatus1.getItemCount() == 0 )
		{
			HashMap hmStatus = new HashMap(2);
			hmStatus.put( "SpecialStatus", "NORMAL" );
			hmStatus.put( "SpecialStatusDescription", "Normal" );
			alStatus.add(0, hmStatus);
			alStatus = cmbBeaconStatus1.addValueAll( alStatus );
		}
		cmbBeaconStatus1.setDictValues( alStatus );
		// 2nd line
		cmbBeaconStatus2.setName( "RecordStatusCfg" );
		cmbBeaconStatus2.setCodeFieldName( "RecordStatus" );
		cmbBeaconStatus2.setDescrFieldName( "RecordStatusDescription" );
		// A fresh copy again; record status gets no extra row, and doClearCriteriaFields selects
		// its code A.
		alStatus = new ArrayList( SingletonTableValues.getValues( cmbBeaconStatus2.getName() ) );
		if( cmbBeaconStatus2.getItemCount() == 0 ) 
		{
			alStatus = cmbBeaconStatus2.addValueAll( alStatus );
		}		
		cmbBeaconStatus2.setDictValues( alStatus );
		
		// Two rows in one column stack the status combos, with a 2-pixel horizontal and 5-pixel
		// vertical gap.
		pnlBeaconStatus.setLayout( new GridLayout( 2, 1, 2, 5 ) );
		pnlBeaconStatus.add( cmbBeaconStatus1 );
		pnlBeaconStatus.add( cmbBeaconStatus2 );
		pnlBeaconStatus.setBorder( new SubPanelBorder() );
		
		// Labels go in column 0 on rows 0, 3 and 6, and each sits level with its control in column
		// 1.
		pnlColumn3.add( lblLastUpdated, 
				DefaultJLabel.getDefaultConstraints( 0, 0, 1, 1 ) );		
		pnlColumn3.add( lblBeaconStatus, 
				DefaultJLabel.getDefaultConstraints( 0, 3, 1, 1 ) );
		pnlColumn3.add( lblSort,
				DefaultJLabel.getDefaultConstraints( 0, 6, 1, 1 ));
		
		pnlColumn3.add( pnlLastUpdated, 
				DefaultJLabel.getDefaultConstraints( 1, 0, 2, 1 ) );
		// The status sub-panel uses its own constraints so it can have 10 pixels above and below.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.insets = new Insets( 10, 0, 10, 0 );
		pnlColumn3.add( pnlBeaconStatus, gridBagConstraints );
		
		// Sort combo box
		cmbSort.setName("SortBy");
		cmbSort.setComboWidth(125);
		pnlColumn3.add( cmbSort,
				DefaultJLabel.getDefaultConstraints( 1, 6, 1, 1 ));
	}
	
	public void addPnlTitle(JPanel poFieldsPanel)
	{
		// The title goes on row 0 across all criteria columns, with 5 pixels above it and no
		// horizontal weight.
		initPnlTitle();
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 0.0d;
		gridBagConstraints.gridwidth = CRITERIAGRIDWIDTH;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets( 5, 0, 0, 0);
		poFieldsPanel.add(pnlTitle, gridBagConstraints);		
	}
	
	public void addPnlColumn1(JPanel poFieldsPanel, int piPnlPos)
	{
		// Always placed at gridx 0 on row 1; the position argument does not affect placement.
		initPnlColumn1();
		gridBagConstraints 	= new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		poFieldsPanel.add(pnlColumn1, gridBagConstraints);		
	}
	
	public void addPnlColumn2(JPanel poFieldsPanel, int piPnlPos)
	{
		initPnlColumn2();
		gridBagConstraints 	= new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		// The 50-pixel internal padding widens the middle column beyond its preferred width.
		gridBagConstraints.ipadx = 50;
		poFieldsPanel.add(pnlColumn2, gridBagConstraints);		
	}	
	
	public void addPnlColumn3(JPanel poFieldsPanel, int piPnlPos)
	{
		// Goes in the third grid column on row 1, the last of the CRITERIAGRIDWIDTH columns.
		initPnlColumn3();
		gridBagConstraints	= new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		poFieldsPanel.add(pnlColumn3, gridBagConstraints);
	}
	
	/**
	 * Label updates are guarded by panel null checks, so they apply only to panels already built.
	 * The sort entries below have no guard and need cmbSort to exist.
	 */
	public void updateLocalizer(Observable observable, Object obj) {
		// Title
		if ( pnlTitle != null )
			lblTitle.setLabel(getLocalizer().getMessage( "IBRD160BR.Criteria.Title" ) );
		// Column 1
		if( pnlColumn1 != null )
		{
			lblRegType.setLabelHTML(getLocalizer().getMessage( "IBRD160BR.Criteria.RegType" ), 3 );
			lblBeaconID.setLabel(getLocalizer().getMessage( "IBRD160BR.Criteria.BeaconID" ) );
			lblName.setLabel(getLocalizer().getMessage( "IBRD160BR.Criteria.Name" ) );
			lblManufacturer.setLabelHTML(getLocalizer().getMessage( "IBRD160BR.Criteria.Manufacturer" ), 2 );
			lblModel.setLabel(getLocalizer().getMessage( "IBRD160BR.Criteria.Model" ) );
			lblOwnerName.setLabel(getLocalizer().getMessage( "IBRD160BR.Criteria.OwnerName" ) );
		}
		// Column 2
		if( pnlColumn2 != null )
		{
			lblRegistrationNumber.setLabelHTML(getLocalizer().getMessage( "IBRD160BR.Criteria.RegNumber" ),2 );
			lblRadioCallsign.setLabelHTML(getLocalizer().getMessage( "IBRD160BR.Criteria.RadioCallSign" ), 2 );
			lblVehicleType.setLabel(getLocalizer().getMessage( "IBRD160BR.Criteria.VehicleType" ) );
			lblCountryCode.setLabel(getLocalizer().getMessage( "IBRD160BR.Criteria.Country" ) );
			lblMMSI.setLabel(getLocalizer().getMessage( "IBRD160BR.Criteria.MMSI" ));
		}
		
		// Column 3
		if( pnlColumn3 != null )
		{
			lblLastUpdated.setLabelHTML(getLocalizer().getMessage( "IBRD160BR.Criteria.LastEditDate" ), 2 );
			rbLastUpdatedOn.setText(getLocalizer().getMessage( "IBRD160BR.Criteria.On" ) );
			rbLastUpdatedBefore.setText(getLocalizer().getMessage( "IBRD160BR.Criteria.Before" ) );
			rbLastUpdatedAfter.setText(getLocalizer().getMessage( "IBRD160BR.Criteria.After" ) );
			lblBeaconStatus.setLabelHTML(getLocalizer().getMessage( "IBRD160BR.Criteria.BeaconStatus" ), 2 );
			lblSort.setLabel(getLocalizer().getMessage("IBRD160BR.Criteria.Sort"));
		}
		
		// Entries follow the same order as the grid columns in createColumnsHeader; getCriteria
		// sends the chosen position as SortBy.
		String[] asValues = new String[8];
		asValues[0] = getLocalizer().getMessage("IBRD160BR.CmbSort.BeaconID");
		asValues[1] = getLocalizer().getMessage("IBRD160BR.CmbSort.Country");
		asValues[2] = getLocalizer().getMessage("IBRD160BR.CmbSort.LastEditDate");
		asValues[3] = getLocalizer().getMessage("IBRD160BR.CmbSort.BeaconType");
		asValues[4] = getLocalizer().getMessage("IBRD160BR.CmbSort.OwnerName");
		asValues[5] = getLocalizer().getMessage("IBRD160BR.CmbSort.VesselName");
		asValues[6] = getLocalizer().getMessage("IBRD160BR.CmbSort.RadioCallSign");
		asValues[7] = getLocalizer().getMessage("IBRD160BR.CmbSort.MMSI");
		cmbSort.setValues(asValues);
	}

	/**
	 * Indexes must match createColumnsHeader's order. Columns 3, 5 and 6 take their text through
	 * the HTML setter, the others through the plain one.
	 */
	public DefaultColumnHeader[] localizerColumnsHeaderChange(DefaultColumnHeader[] poColumnsHeader) {

		poColumnsHeader[0].setColumnDescr( getLocalizer().getMessage( "IBRD160BR.Grid.BeaconID" ) );
		poColumnsHeader[1].setColumnDescr( getLocalizer().getMessage( "IBRD160BR.Grid.Country" ) );
		poColumnsHeader[2].setColumnDescr( getLocalizer().getMessage( "IBRD160BR.Grid.LastEditDate" ) );
		poColumnsHeader[3].setColumnDescrHTML( getLocalizer().getMessage( "IBRD160BR.Grid.RegType" )  );
		poColumnsHeader[4].setColumnDescr( getLocalizer().getMessage( "IBRD160BR.Grid.OwnerName" ) );
		poColumnsHeader[5].setColumnDescrHTML( getLocalizer().getMessage( "IBRD160BR.Grid.Name" )  );
		poColumnsHeader[6].setColumnDescrHTML( getLocalizer().getMessage( "IBRD160BR.Grid.RadioCallSign" )  );
		poColumnsHeader[7].setColumnDescr( getLocalizer().getMessage( "IBRD160BR.Grid.MMSI" ) );
		return poColumnsHeader;
	}	
}
