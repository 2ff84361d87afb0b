/*
 * Builds and configures a small form holding a beacon ID, a password and a manufacturer field on
 * top of PanelForm. initForm creates three label and text field pairs and adds them to the given
 * panel in a grid, giving every label the same width. setEnabledFields returns an EnaDisAttribute
 * keyed by field attribute, and the two focus methods pick which field is focused for insert and
 * for update. The init hooks, getFormValues and updateLocalizer have empty bodies.
 */
package com.WeltaVia.IBRD.IBRD100_BeaconInfo;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000MG_DefaultIF;
import com.WeltaVia.IBRD.IBRD160_Beacon.IBRD160ED_Beacon;
import com.WeltaVia.form.PanelForm;
import com.WeltaVia.gui.attributes.EnaDisAttribute;
import com.WeltaVia.gui.label.DefaultJLabel;
import com.WeltaVia.gui.panel.DefaultJPanel;
import com.WeltaVia.gui.textfield.DefaultTextField;
import com.WeltaVia.gui.textfield.NormalTextField;
import com.WeltaVia.gui.textfield.PKTextField;

import java.util.Map;
import java.util.Observable;

import javax.swing.JComponent;

public class IBRD100DT_BeaconInfo extends PanelForm 
{
	/**
	 * Shared by all three labels so the field column lines up.
	 */
	private static final int LABELWIDTH = 150;
		
	private DefaultJLabel lblBeaconID;
	private PKTextField   txtBeaconID;
	private DefaultJLabel lblPassword;
	private NormalTextField txtPassword;
	private DefaultJLabel lblManufacturer;
	private NormalTextField txtManufacturer;
	
	/**
	 * Creates a DT object
	 */
	public IBRD100DT_BeaconInfo(IBRD000MG_DefaultIF poMGDefault, IBRD160ED_Beacon poEDParent) 
	{
		// Only the manager goes to the superclass; poEDParent is not stored by either constructor.
		super(poMGDefault);
	}
	
	/**
	 * Creates a DT object with the given size
	 */
	public IBRD100DT_BeaconInfo(IBRD000MG_DefaultIF poMGDefault, IBRD160ED_Beacon poEDParent, int piWidth, int piHeight) 
	{
		super(poMGDefault, piWidth, piHeight);
	}
	
	/**
	 * Labels get 0 as the first constraint argument and fields get 1, with 0, 3 or 4 as the second
	 * argument for each pair. Only the beacon ID field gets 3 as its third argument.
	 */
	public void initForm(DefaultJPanel poFormPanel)
	{
		lblBeaconID = new DefaultJLabel();
		txtBeaconID = new PKTextField();
		lblPassword = new DefaultJLabel();
		txtPassword = new NormalTextField(true);
		lblManufacturer = new DefaultJLabel();
		txtManufacturer = new NormalTextField(true);
		
		lblBeaconID.setLabelWidth(IBRD100DT_BeaconInfo.LABELWIDTH);
		poFormPanel.add(lblBeaconID, DefaultJLabel.getDefaultConstraints(0, 0, 1, 1));
		txtBeaconID.setName("BeaconID");
		txtBeaconID.setColumns(8);
		// The field shows about 8 columns but accepts up to 11 characters, so longer IDs scroll
		// inside it.
		txtBeaconID.setMaxLength(11);
		poFormPanel.add(txtBeaconID, DefaultTextField.getDefaultConstraints(1, 0, 3, 1));
		lblPassword.setLabelWidth(IBRD100DT_BeaconInfo.LABELWIDTH);
		poFormPanel.add(lblPassword, DefaultJLabel.getDefaultConstraints(0, 3, 1, 1));
		txtPassword.setName("Password");
		txtPassword.setColumns(10);
		// The password and manufacturer fields share the same limits: 10 columns wide, at most 15
		// characters.
		txtPassword.setMaxLength(15);
		poFormPanel.add(txtPassword, DefaultTextField.getDefaultConstraints(1, 3, 1, 1));
		lblManufacturer.setLabelWidth(IBRD100DT_BeaconInfo.LABELWIDTH);
		poFormPanel.add(lblManufacturer, DefaultJLabel.getDefaultConstraints(0, 4, 1, 1));
		txtManufacturer.setName("Manufacturer");
		txtManufacturer.setColumns(10);
		txtManufacturer.setMaxLength(15);
		poFormPanel.add(txtManufacturer, DefaultTextField.getDefaultConstraints(1, 4, 1, 1));
	}
	/**
	 * Enabling adds only the normal fields and, for INSERT_MODE, the key field; disabling switches
	 * off every text field through one entry.
	 */
	public EnaDisAttribute setEnabledFields(boolean pbEnabled, int piMode)
	{
	EnaDisAttribute oEnaDis =new EnaDisAttribute();
		
		if(pbEnabled)
		{
			oEnaDis.put(NormalTextField.ATTR_TEXT_NORMAL, new Boolean(pbEnabled));
			// the key field is only editable in insert mode
			if(piMode==IBRD000MG_DefaultIF.INSERT_MODE)
				oEnaDis.put(PKTextField.ATTR_TEXT_PK, new Boolean(pbEnabled));
		}
		else 
			oEnaDis.put(DefaultTextField.ATTR_TEXT_ALL, new Boolean(pbEnabled));
		return oEnaDis;
	}
	public void doInitUpdate() {}
	public void doInitInsert(){}
	/**
	 * Insert focus goes to the key field, which is the one setEnabledFields unlocks only in
	 * INSERT_MODE. Update focus goes to the password field because the key stays locked then.
	 */
	public JComponent getInsertFocus()
	{
		return txtBeaconID;
	}
	public JComponent getUpdateFocus()
	{
		return txtPassword;
	}
	/**
	 * Adds nothing to poDA, so this form contributes no values of its own.
	 */
	public void getFormValues(Map poDA){}
	public void updateLocalizer(Observable observable, Object obj){}
}
