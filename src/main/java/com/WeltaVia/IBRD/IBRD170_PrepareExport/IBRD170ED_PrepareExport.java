/*
 * Builds the Swing form where the user picks a since-date and a target folder for the export.
 * initForm creates the picker, the path field and a browse button. The picker is prefilled with
 * the last export date, which it gets from the owning IBRD170MG_PrepareExport manager through
 * getMainClass. doBrowse fills the path field from a folder chooser. getFormValues collects the
 * text values and the picker date into the map that the manager's doOk passes to exportFile. Label
 * and button texts are set in the localizer callbacks, not when the form is built.
 */
package com.WeltaVia.IBRD.IBRD170_PrepareExport;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000CO_DefaultIF;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000MG_DefaultIF;
import com.WeltaVia.form.PanelForm;
import com.WeltaVia.gui.attributes.EnaDisAttribute;
import com.WeltaVia.gui.attributes.ValueAttribute;
import com.WeltaVia.gui.button.DefaultJButton;
import com.WeltaVia.gui.label.DefaultJLabel;
import com.WeltaVia.gui.panel.DefaultJPanel;
import com.WeltaVia.gui.panel.DefaultJScrollPane;
import com.WeltaVia.gui.textfield.DefaultTextField;
import com.WeltaVia.gui.textfield.NormalTextField;
import com.WeltaVia.utils.DateFormatter;
import com.michaelbaranov.microba.calendar.DatePicker;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;

import javax.swing.JFileChooser;
import javax.swing.SwingConstants;

public class IBRD170ED_PrepareExport extends PanelForm
{
	private static final int     DEFAULT_WIDTH  = 640;
	private static final int     DEFAULT_HEIGHT = 300;

	protected static final int LABELWIDTH = 130;
	
	protected DefaultJScrollPane scrPane;
	protected DefaultJPanel      pnlForm;
	protected DefaultJPanel      pnlPrepareExport; 
	protected GridBagConstraints gridBagConstraints;
	
	//Title
	private DefaultJPanel  pnlTitle;
	private DefaultJLabel  lblTitle;
	private DefaultJLabel  lblSinceDate;
	private DatePicker     oDatePicker;
	private DefaultJLabel  lblFileLocation;
	private NormalTextField txtFileLocation;
	private DefaultJButton btnBrowse;
	
	
	/**
	 * This class display the IBRD170ED_PrepareExport ED.
	 *
	 */
	public IBRD170ED_PrepareExport(IBRD000MG_DefaultIF poMGDefault)
	{
		// Opens at the default size of 640 by 300.
		super(poMGDefault, DEFAULT_WIDTH, DEFAULT_HEIGHT);
	}
	
	/**
	 * This class display the IBRD170ED_PrepareExport ED.
	 *
	 */
	public IBRD170ED_PrepareExport(IBRD000MG_DefaultIF poMGDefault, 
									int piWidth, 
									int piHeight)
	{
		super(poMGDefault, piWidth, piHeight);
	}

	/**
	 * Builds the export form components.
	 */
	public void initForm(DefaultJPanel poFormPanel)
	{
		pnlForm = new DefaultJPanel();
		
		addPnlTitle(pnlForm);
		
		/* ///PrepareExport/// */
		pnlPrepareExport = new DefaultJPanel();
		// Width follows DEFAULT_WIDTH so the export panel lines up with the form; the height is
		// fixed at 260.
		pnlPrepareExport.setPreferredSize(new java.awt.Dimension(DEFAULT_WIDTH, 260));
		pnlPrepareExport.setName("PrepareExport");
		
		// Export Components creation
		lblSinceDate   = new DefaultJLabel();
		oDatePicker          = new DatePicker();
		// Same name as the "LastEditDate" key that getFormValues and exportFile use for the date.
		oDatePicker.setName("LastEditDate");
		oDatePicker.setLocale(Locale.ENGLISH);
		oDatePicker.setShowNoneButton(false);
		// Must run after the picker is created, because initExportDate calls setDate on it.
		initExportDate();
		lblFileLocation      = new DefaultJLabel();
		txtFileLocation      = new NormalTextField();
		btnBrowse            = new DefaultJButton();
		
		
		// LabelWidth Settings
		lblSinceDate.setLabelWidth(LABELWIDTH);
		lblSinceDate.bold();
		lblFileLocation.setLabelWidth(LABELWIDTH);
		lblFileLocation.bold();
		
		// TextFiel Length
		txtFileLocation.setName(
				IBRD170CO_PrepareExportIF.CRITERIA_FILE_LOCATION);
		// The field shows 32 columns and is limited to 70 characters.
		txtFileLocation.setColumns(32);
		txtFileLocation.setMaxLength(70);
		// Grid layout: column 0 holds the labels in rows 2 and 3, column 2 holds the picker (row
		// 2) and the path field (row 3, two columns wide), and column 4 of row 3 holds the browse
		// button.
		pnlPrepareExport.add(lblSinceDate
				,DefaultJLabel.getDefaultConstraints(0,2,1,1));
		
		pnlPrepareExport.add(lblFileLocation
				,DefaultJLabel.getDefaultConstraints(0,3,1,1));
		pnlPrepareExport.add(oDatePicker
				,DefaultJLabel.getDefaultConstraints(2,2,1,1));
		pnlPrepareExport.add(txtFileLocation
				,DefaultJLabel.getDefaultConstraints(2,3,2,1));
		
		//BrowseB Button
		btnBrowse.setName("IBRD170ED.PrepareExport.btnBrowse");
		btnBrowse.defaultProperties();
		btnBrowse.setPreferredSize(new java.awt.Dimension(90,26));
		btnBrowse.addActionListener(new ActionListener()
		{
			// The listener only delegates to doBrowse.
			public void actionPerformed(java.awt.event.ActionEvent evt) { doBrowse();}
		});
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 3;
		// A 10-pixel left inset keeps the button apart from the path field.
		gridBagConstraints.insets = new Insets(0, 10, 0, 0);
		pnlPrepareExport.add(btnBrowse, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// Row 1 puts the export panel below the title panel, which addPnlTitle placed at row 0.
		pnlForm.add(pnlPrepareExport, gridBagConstraints);
		
		
		scrPane = new DefaultJScrollPane();
		scrPane.setViewportView(pnlForm);
		
		// BorderLayout CENTER lets the scroll pane fill the whole form.
		setLayout(new java.awt.BorderLayout());
		add(scrPane, java.awt.BorderLayout.CENTER);
		
	}

	/**
	 * Adds the title panel
	 * @param poForm
	 */
	private void addPnlTitle(javax.swing.JPanel poForm)
	{
		pnlTitle = new DefaultJPanel();
		pnlTitle.setBackground(IBRD000CO_DefaultIF.COLOR_DARKBLUE);

		lblTitle = new DefaultJLabel();
		lblTitle.setLabelWidth(800);	
		lblTitle.setHorizontalAlignment(SwingConstants.CENTER);
		lblTitle.setFontSize(15);
		lblTitle.setForeground(Color.WHITE); 
		lblTitle.bold();
		pnlTitle.add(lblTitle,DefaultJLabel.getDefaultConstraints(0,0,1,1));
		
		gridBagConstraints = new GridBagConstraints();
		// HORIZONTAL fill stretches the dark-blue title band across the form width.
		gridBagConstraints.fill      = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx     = 0;
		gridBagConstraints.gridy     = 0;
		gridBagConstraints.insets    = new java.awt.Insets(5, 0, 0, 0);
		poForm.add(pnlTitle, gridBagConstraints);
	}
	/**
	 * @return javax.swing.JComponent
	 */
	public javax.swing.JComponent getInsertFocus()
	{
		// The date picker gets first focus in both insert and update mode.
		return oDatePicker;
	}

	/**
	 * @return javax.swing.JComponent
	 */
	public javax.swing.JComponent getUpdateFocus()
	{
		return oDatePicker;
	}

	public EnaDisAttribute setEnabledFields(boolean pbEnabled, int piMode)
	{
		EnaDisAttribute oEnaDis = new EnaDisAttribute();

		// One setting under ATTR_TEXT_ALL carries the enabled flag for the text fields; piMode is
		// not used.
		oEnaDis.put(DefaultTextField.ATTR_TEXT_ALL, new Boolean(pbEnabled));

		return oEnaDis;
	}

	/**
	 * This method returns an object containing all the values at the panel.
	 * This method gets all the values in the form at once.
	 *
	 */
	public void getFormValues(Map poValues)
	{
		ValueAttribute oValue = new ValueAttribute();
		// The path field is named "FileLocation", the same key exportFile reads to build the
		// export file path.
		pnlForm.fireAttribute("GetTextValue", oValue);
		poValues.putAll(oValue);
		// The date is put in as a Date object, not as text; exportFile formats it itself before
		// using it as the fetch criterion.
		poValues.put("LastEditDate"
				   , oDatePicker.getDate()); //LastEditDate
	}

	/**
	 * Sets the date picker to the last export date.
	 */
	private void initExportDate()
	{
		DateFormatter     oDateFormatter = new DateFormatter();
		// The pattern comes from DateFormatter, the same class that formats the stored last export
		// date, so the stored text can be parsed back.
		String            sDateFormat    = oDateFormatter.getDateFormat(); 
		String            sLastExportDate;
		//Get Since date for export from the properties file
		sLastExportDate =((IBRD170MG_PrepareExport) getMainClass()).doGetLastExport();
		try
		{
			//parse String to Date
			oDatePicker.setDate(
			new SimpleDateFormat(sDateFormat).parse(sLastExportDate));
		} 
		catch (Exception e)
		{
			System.out.println("TRACE IBRD170ED_PrepareExport initExportDate ERROR");
			e.printStackTrace();
		}
			
	}
    
	// "Browse" button pressed - Open a Browse Dialog Box to select the folder for the generated export
	private void doBrowse()
	{
		File oFile = null;
		JFileChooser oBrowseDir = new JFileChooser();
		//doesn't allow to select file
		oBrowseDir.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		// A null parent means the dialog has no owner window.
		int returnval = oBrowseDir.showOpenDialog(null);
	
		// Cancel or an error leaves the path field as it was.
		if (returnval == JFileChooser.APPROVE_OPTION)
		{
			oFile = oBrowseDir.getSelectedFile();     
			txtFileLocation.setText(oFile.getPath());
		}
		
	}

	/**
	 *
	 * @param observable Observable
	 * @param obj Object
	 */
	public void update(Observable observable, Object obj)
	{
		super.update(observable, obj);
		// The browse button text is set here after the base update, not in updateLocalizer.
		btnBrowse.setText(getLocalizer().getMessage("IBRD170ED.btnBrowse"));
		
	}

	public void updateLocalizer(Observable observable, Object obj)
    {
        // The three label texts come from the unit's resource messages each time the localizer
        // notifies the form.
        lblTitle.setLabel(getLocalizer().getMessage("IBRD170ED.Title"));
        lblSinceDate.setLabelHTML(getLocalizer().getMessage("IBRD170ED.SinceDate"), 2);
        lblFileLocation.setLabelHTML(getLocalizer().getMessage("IBRD170ED.FileLocation"), 2);
 
    }

}
