/*
 * Builds the base Swing window for a unit that either edits one record in a form or browses many
 * in a grid, chosen by a method code taken from the context map. initLU reads that map, builds the
 * localizer and loads resource bundles, then initComponents lays out the center panel and a footer
 * (OK/Cancel/Help toolbar plus status bar) and shows the frame. Subclasses supply the panel, the
 * business logic, the OK action and key extraction. doInitUpdate, doInitInsert, doUpdate and
 * doGetRecords call the business logic, copy DA_CODE data into the shared unit context and refresh
 * the display. A caught exception, or a code that is not DA_CODE in a success result, opens a
 * modal dialog and then ends the process with System.exit(1).
 */
package com.WeltaVia.IBRD.IBRD000_Default;

import com.WeltaVia.app.Code;
import com.WeltaVia.app.Localizer;
import com.WeltaVia.app.ReturnCodes;
import com.WeltaVia.form.PanelForm;
import com.WeltaVia.gui.attributes.EnaDisAttribute;
import com.WeltaVia.gui.attributes.ValueAttribute;
import com.WeltaVia.gui.attributes.VisibleAttribute;
import com.WeltaVia.gui.button.DefaultJButton;
import com.WeltaVia.gui.frame.DefaultJFrame;
import com.WeltaVia.gui.label.DefaultJLabel;
import com.WeltaVia.gui.panel.DefaultJPanel;
import com.WeltaVia.gui.panel.PanelBrowse;
import com.WeltaVia.gui.toolbar.DefaultToolBar;
import com.WeltaVia.utils.ShowMessages;
import com.WeltaVia.utils.StringUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Subclasses implement getUnitName, createFormPanel, createBL, doOk, extractPK and
 * processErrorSaveCodes, plus the two resource-path getters of the interface; as an Observer it is
 * notified through update when the localizer's locale changes.
 */
public abstract class IBRD000MG_Default extends DefaultJFrame implements IBRD000MG_DefaultIF, Observer {
	/**
	 * Holds the record data (DA), its key, the old and default DA, search criteria and browse
	 * results; taken from the context map or created in initLU.
	 */
	public IBRD000UC_Default oUnitContext					= null;
	/**
	 * Built on first use by getBL and reused afterwards.
	 */
	private IBRD000BL_Default oBL							= null;

	private Localizer oLoc 									= null;

	// FOOTER_____________________________________________
	private FooterToolBar oFooterToolBar					= null;

	/**
	 * Created by FooterToolBar's constructor; update dereferences all three buttons, so the footer
	 * must be built before update runs.
	 */
	private DefaultJButton btnOk							= null;	// Attribute is in method createOkBtn()
	private DefaultJButton btnCancel						= null;	// Attribute is in method createCancelBtn()
	private DefaultJButton btnHelp							= null;	// Attribute is in method createHelpBtn()

	// StatusBar__________________________________________
	private DefaultJPanel pnlFooter							= null;
	private StatusBar pnlStatusBar							= null;

	protected IBRD000_Console oConsole						= null;
	protected IBRD000_UserContext oUserContext				= null;
	
	protected PanelForm pnlForm								= null;
	protected PanelBrowse pnlBrowse							= null;
	
	/**
	 * One of VIEW_MODE, INSERT_MODE or UPDATE_MODE, set through doInitDisplay.
	 */
	protected int iRecordMode;
	/**
	 * Stays null until initLU sets it; initComponents and update call equals on it, so initLU must
	 * run first.
	 */
	protected Integer iMethod = null;

   	/** 
   	 *	Creates new form DefaultJFrame
     */
    public IBRD000MG_Default(){
        setResizable(false);
    }
    
	public String getLocalResourceLocalizer()
	{
		// Loaded second by initLU, after the unit resource and before the optional parent
		// resource.
		return "com/WeltaVia/IBRD/IBRD000_Default/IBRD000";
	}
    
    /**
     * Returns the business logic, creating it on first use.
     */
    protected IBRD000BL_Default getBL() throws Exception {
        
        if (oBL == null) {
            oBL = this.createBL();
        }
        
        // Reached when createBL returns null; callers catch the exception and pass it to
        // processCatchException.
        if (oBL == null) {
            throw new Exception("Error creating BL");
        }
        
        return oBL;
    }
    
    /**
     * Returns true once the frame is shown; false only if processCatchException returns, which the
     * version here does not, since it exits.
     */
    public boolean initLU(Map aoContext) {
        boolean bReturnValue;

        try {
			//Set the reference to the unit context...
			if (aoContext.containsKey(APP_UNITCONTEXT)) {
				// The map entry must be an IBRD000UC_Default, otherwise the cast throws and the
				// catch below handles it.
				oUnitContext = (IBRD000UC_Default)aoContext.get(APP_UNITCONTEXT);
            
			} else {
				// Without a supplied context, a fresh one named after the unit is used.
				oUnitContext = new IBRD000UC_Default(this.getUnitName());
			
			}//end of if
			
			// With a console, the method code is read from the APP_UNITNAME entry and must be one
			// of the Integer APP_BEACON_* values; without a console the frame defaults to update.
			if (aoContext.containsKey(APP_CONSOLE)) {
				oConsole = (IBRD000_Console)aoContext.get(APP_CONSOLE);
				this.iMethod = (Integer)aoContext.get(APP_UNITNAME);
			
			} else {
				iMethod = APP_BEACON_UPDATE;
			
			}//end of if
			
			
			// The user context must be present, since its locale feeds the localizer that every
			// later step uses.
			oUserContext = (IBRD000_UserContext) aoContext.get(APP_USERCONTEXT);
            oLoc = new Localizer(oUserContext.getLocale());
				
			this.getLocalizer().loadResourceLocalizer(this.getUnitResourceLocalizer());
			this.getLocalizer().loadResourceLocalizer(this.getLocalResourceLocalizer());
			
			if(this.getParentResourceLocalizer()!=null)
				this.getLocalizer().loadResourceLocalizer(this.getParentResourceLocalizer());

            // Runs only after oLoc and iMethod are set, because the status bar and update read
            // both.
            this.initComponents();
            this.show();
            
			bReturnValue = true;
		
		} catch (Exception poEx) {
            poEx.printStackTrace();
            this.processCatchException(this.getUnitName(), "initLU", poEx);
            bReturnValue = false;

        }//end of try/catch

		return bReturnValue;

	}//end of initLU()

   
    public void initComponents() {

		// Closing is left to the windowClosing listener added below.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE); 
		
		// The cast requires createFormPanel to return a PanelBrowse for search and a PanelForm for
		// every other method.
		if(iMethod.equals(APP_BEACON_SEARCH))
		{
			pnlBrowse = (PanelBrowse)createFormPanel();
			pnlBrowse.setName("Browse");
		}
		else
		{
			pnlForm = (PanelForm)createFormPanel();
			pnlForm.setName("Form");
		}
        
        // PANEL FOOTER ______________________________________________
        pnlFooter = new DefaultJPanel();
        pnlFooter.setName("Footer");
        pnlFooter.setLayout(new BorderLayout());
        
        // StatusBar
        pnlStatusBar = new StatusBar(this); 
        // ToolBar
        oFooterToolBar = new FooterToolBar(this, this);
    
        // Assemble componants Footer panel
        pnlFooter.add(oFooterToolBar, "North");
        pnlFooter.add(pnlStatusBar, "South");


        // ASSEMBLE Components
        getContentPane().add(pnlFooter, "South");
		
		if(iMethod.equals(APP_BEACON_SEARCH))
		{
        	this.getContentPane().add(pnlBrowse, "Center");
		}
		else
		{
        	this.getContentPane().add(pnlForm, "Center");
		}
        

        addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent evt) {
                exitForm(evt);
            }
        });

        //Capture Language Change
        this.getLocalizer().addLocaleChangeListener(this);
        // Sets the button texts and title once for the current locale; later locale changes reach
        // update through the listener.
        this.update(null, null); //Set Title & other components with correct locale
        

        // Sizes the frame to its content, since resizing is disabled.
        pack();
    }
    
    /**
     * Any close of the window ends the whole process with status 0.
     */
    final void exitForm(WindowEvent evt) {
        System.exit(0);
    }

	public abstract String getUnitName();
    public abstract DefaultJPanel createFormPanel();
	public abstract IBRD000BL_Default createBL();
   
   public abstract void doOk(ActionEvent poEvent);
   
   
   /**
    * Derives the key map from record data; called after every DA_CODE so the stored key follows
    * the loaded or saved record.
    */
   public abstract Map extractPK(Map aoDA);  
   /**
    * Receives the whole result when updateRecord reports ERROR.
    */
   public abstract void processErrorSaveCodes(ReturnCodes paoRetCodes);
   
	public IBRD000_UserContext getUserContext() {
		return oUserContext;
	}
	
	public Map getDA() {
		return oUnitContext.getDA();
	}

	protected void setRecordMode(int piRecordMode) {
		
		this.iRecordMode = piRecordMode;
	}

	public int getRecordMode() {
		return this.iRecordMode;
	}
	
	public PanelBrowse getPanelBrowse()
	{
		return pnlBrowse;
	}


	//********************* TOOLBAR ***************************
	// Default properties
    public void createOkBtn(DefaultToolBar poToolBar){
        btnOk = new DefaultJButton();
        btnOk.setName("IBRD000MG.btnOk");
		btnOk.defaultProperties();
        btnOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                doOk(evt);
            }
        });

        poToolBar.addCenterComponent(btnOk);
    }

    public void createCancelBtn(DefaultToolBar poToolBar){
        btnCancel = new DefaultJButton();
        btnCancel.setCancelBtn(true);
        btnCancel.setName("IBRD000MG.btnCancel");
		btnCancel.defaultProperties();
        btnCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                doCancel();
            }
        });

        poToolBar.addCenterComponent(btnCancel);
    }

    public void createHelpBtn(DefaultToolBar poToolBar) {
        btnHelp = new DefaultJButton();
        btnHelp.setName("IBRD000MG.btnHelp");
		btnHelp.defaultProperties();
        // Help gets a fixed 40x26 size; OK and Cancel keep their default properties.
        btnHelp.setPreferredSize(new Dimension(40, 26));
        btnHelp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                doHelp();
            }
        });
        poToolBar.addRightComponent(btnHelp);
    }


	/**
	 * Sets the record mode, the footer buttons and the enabled fields
	 * for the given display mode (view, insert or update).
	 */
	public void doInitDisplay(int piDisplayMode) {
		
		//Set the record mode
		this.setRecordMode(piDisplayMode);

		//Set the buttons enabled/disabled
		oFooterToolBar.setBtnMode(piDisplayMode);
	
		// Shows the current DA, then enables fields in every mode except view; for example
		// UPDATE_MODE (2) calls setEnabledFields(true, 2), VIEW_MODE (0) calls
		// setEnabledFields(false, 0).
		pnlForm.showData(oUnitContext.getDA());
		
        // The map returned by setEnabledFields is broadcast to the form's components as the EnaDis
        // attribute.
        pnlForm.fireAttribute("EnaDis", pnlForm.setEnabledFields(piDisplayMode != VIEW_MODE, piDisplayMode));

	}//end of doInitDisplay()

	/**
	 * Set the record mode to update and display the updatable fields...
	 *
	 */
	public void doInitUpdate()
	{
		ReturnCodes oRetCodes		= null;
		Code oCode					= null;

        try {

			// On success every code must be DA_CODE, whose "IBRD000CO.C.DA" parameter is the loaded
			// record. Any other code reaches processInvalidCode, which ends the process. A status
			// other than SUCCESS or ERROR does nothing.
			oRetCodes = this.getBL().initUpdate(oUnitContext.getPK());

            //reset contexts...
            if(oRetCodes.getStatus() == ReturnCodes.SUCCESS) {
				
				//final success...
				for(int i = 0; i < oRetCodes.size(); i++) {
					oCode = oRetCodes.getCode(i);
					if (oCode.getCode() == IBRD000CO_DefaultIF.DA_CODE) {
						oUnitContext.setDA((Map)oCode.getParam("IBRD000CO.C.DA"));
						// The key is rebuilt from the loaded record instead of keeping the key
						// that was requested.
						oUnitContext.setPK(this.extractPK(oUnitContext.getDA()));
				
					} else {
						this.processInvalidCode(this.getUnitName(), "doInitUpdate", oRetCodes.getStatus(), oCode);
				
					}//end of if
				}//end of for...
				
				
				// The loaded data is recorded as the old DA before the user edits it.
				oUnitContext.setOldDA(oUnitContext.getDA());
							
				this.doInitDisplay(UPDATE_MODE);
				// Status bar shows the localized edit marker while the record is editable.
				pnlStatusBar.setEdit(true);

				// set focus
				pnlForm.getUpdateFocus().requestFocus();

            }else if (oRetCodes.getStatus() == ReturnCodes.ERROR) {
                //stop process at first error.
				for(int i = 0; i < oRetCodes.size(); i++) {
					 // processInvalidCode exits the process, so only the first error code is ever
					 // shown.
					 oCode = oRetCodes.getCode(i);
					 this.processInvalidCode(this.getUnitName(), "doInitUpdate", oRetCodes.getStatus(), oCode);
				}
			
			}//end of if
			
        } catch (Exception poEx) {
            this.processCatchException(this.getUnitName(), "doInitUpdate", poEx);
        }

	}//end of doInitUpdate()


	/**
	 * Set the record mode to insert and display the insertable fields...
	 */
	public void doInitInsert()
	{
		ReturnCodes oRetCodes		= null;
		Code oCode					= null;

        try {
			//get the default values if not done yet.
			if (oUnitContext.getDefaultDA() == null) {
				// Default values are fetched once per unit context; later calls reuse the cached
				// defaults.
				oRetCodes = this.getBL().initInsertRecord(oUnitContext);
        
				if(oRetCodes.getStatus() == ReturnCodes.SUCCESS) {
					for(int i = 0; i < oRetCodes.size(); i++) {
						oCode = oRetCodes.getCode(i);
						if (oCode.getCode() == IBRD000CO_DefaultIF.DA_CODE) {
							oUnitContext.setDefaultDA((Map)oCode.getParam("IBRD000CO.C.DA"));
				
						} else {
							this.processInvalidCode(this.getUnitName(), "doInitInsert", oRetCodes.getStatus(), oCode);
				
						}//end of if
					}//end of for...
				} else if (oRetCodes.getStatus() == ReturnCodes.ERROR) {
					for(int i = 0; i < oRetCodes.size(); i++) {
						 oCode = oRetCodes.getCode(i);
						 this.processInvalidCode(this.getUnitName(), "doInitInsert", oRetCodes.getStatus(), oCode);
					}//end of for...
				
				}//end of if
			}//end of if
			

			// Runs on every path without an exception, including when defaults were already cached
			// or the result status was neither SUCCESS nor ERROR.
			this.doInitDisplay(INSERT_MODE);
			pnlStatusBar.setEdit(true);

			// set focus
			pnlForm.getInsertFocus().requestFocus();
			
        } catch (Exception poEx) {
            this.processCatchException(this.getUnitName(), "doInitInsert", poEx);
        }

	}//end of doInitInsert()



	/**
	 * Saves the form values through the business logic and returns
	 * whether the update succeeded.
	 */
	public boolean doUpdate() {
		
		boolean bResult 				= false;
		ReturnCodes oRetCodes 			= null;
		Code oCode 						= null;
		
		// Called outside the try, so an exception while reading the form is not handled by this
		// method.
		this.getFormValues();
		
        try {

            oRetCodes = this.getBL().updateRecord(oUnitContext.getPK(), oUnitContext.getDA());
            
			if (oRetCodes.getStatus() == ReturnCodes.SUCCESS) {
                //final success...
                bResult = true;
		
				for(int i = 0; i < oRetCodes.size(); i++) {
					oCode = oRetCodes.getCode(i);
					if (oCode.getCode() == IBRD000CO_DefaultIF.DA_CODE) {
						oUnitContext.setDA((Map)oCode.getParam("IBRD000CO.C.DA"));
						oUnitContext.setPK(this.extractPK(oUnitContext.getDA()));
	
					} else {
						this.processInvalidCode(this.getUnitName(), "doUpdate", oRetCodes.getStatus(), oCode);
			
					}//end of if
				}//end of for...
			
			} else if (oRetCodes.getStatus() == ReturnCodes.ERROR) {
				// bResult stays false.
				this.processErrorSaveCodes(oRetCodes);
				//stop process at first error.
			}//end of if
			
        } catch (Exception poEx) {
            this.processCatchException(this.getUnitName(), "doUpdate", poEx);
        }
		

        return bResult;
		
	}

	protected void getFormValues()
	{
		// The attribute is seeded with the current DA and the form writes its text values into it;
		// the HashMap copy constructor gives the unit context a new map, which the panel's
		// getFormValues then fills further.
		ValueAttribute oValue = new ValueAttribute(oUnitContext.getDA());

		//get record from the Form
		pnlForm.fireAttribute("GetTextValue", oValue);
		oUnitContext.setDA(new HashMap(oValue));
		
		pnlForm.getFormValues(oUnitContext.getDA());
	}
	
	public void doCancel() {
		 this.hide();
		 // oConsole is set only when initLU found APP_CONSOLE in the context.
		 oConsole.giveBackControl(null);
	}


	public void doGetRecords(){
		Integer i;
		try {
			Map oCrit = pnlBrowse.getCriteria();
			// SortBy travels inside the criteria map; for example "3" becomes 3, is stored in the
			// context and browse panel, then removed so it is not sent as a search criterion. A
			// value that is not a number makes Integer.valueOf throw, which reaches the catch
			// below.
			if(oCrit.containsKey("SortBy")) {
				i = Integer.valueOf(oCrit.get("SortBy").toString());
				oUnitContext.setSortBy(i);
				pnlBrowse.setSortBy(i);
				oCrit.remove("SortBy");
			}
			oUnitContext.setSC(oCrit);
			// Results come back through the unit context's data and count, not as a return value.
			this.getBL().getRecords(oUnitContext);

			if (oUnitContext.getDatas() != null) {
				
				pnlBrowse.setGridData(oUnitContext.getDatas());
				pnlStatusBar.setMessage("");
				// Info text is the localized label followed by the count, for example the label
				// then "25".
				pnlStatusBar.setInfoData(getLocalizer().getMessage("IBRD000MG.lblInfoData") + Integer.toString(oUnitContext.getDataCount()));
			
			} else {
				// With no data the grid is not refreshed; only the no-record message is shown.
				pnlStatusBar.setMessage(getLocalizer().getMessage("IBRD000MG.msgNoRecord"));
			}//end of if

        } catch (Exception poEx) {
            this.processCatchException(this.getUnitName(), "doGetRecords", poEx);
        }


	}//end of doGetRecords()


	/**
	 * Stores the key, then asks the business logic to read it; the read's result is not used here,
	 * and false comes only from a caught exception.
	 */
	private boolean doGetRecord(Map poKey) {
		boolean bRecFound = true;
		
		try {
			oUnitContext.setPK(poKey);
			this.getBL().read(poKey);
		
		} catch (Exception poEx) {
			bRecFound = false;
			this.processCatchException(this.getUnitName(), "doGetRow", poEx);
		}//end of try/catch
		
		return bRecFound;
	}//end of doGetRecord()

   
    public Localizer getLocalizer(){
        return oLoc;
    }

	/**
	 * One flag drives both visibility and enablement of the footer, sent under the FOOTER_STATUS
	 * key.
	 */
	private void showFooterBtns(boolean pbEnabled) {
		VisibleAttribute oVisible = new VisibleAttribute();
		EnaDisAttribute oEnaDis = new EnaDisAttribute();
	
		oVisible.put(FOOTER_STATUS, new Boolean(pbEnabled));
		oFooterToolBar.fireAttribute("Visible", oVisible);
		oEnaDis.put(FOOTER_STATUS, new Boolean(pbEnabled));
		oFooterToolBar.fireAttribute("EnaDis", oEnaDis);

	}//end of showFooterBtns()

    /**
     * Called by the localizer on locale change and once by initComponents with nulls; the OK
     * button key is picked from the method, with APP_BEACON_EXPORT and any other value taking the
     * last branch.
     */
    public void update(Observable observable, Object obj) {
		if(iMethod.equals(APP_BEACON_SEARCH))
			btnOk.setName("IBRD160BR.btnOk");
		else if(iMethod.equals(APP_BEACON_UPDATE))
			btnOk.setName("IBRD160ED.Login.btnOk");
		else if(iMethod.equals(APP_BEACON_INSERT))
			btnOk.setName("IBRD160ED.New.btnOk");
		else
			btnOk.setName("IBRD170ED.btnOk");		

		// Button names serve as localizer keys, so the OK rename above must happen first.
		btnCancel.setText(getLocalizer().getMessage(btnCancel.getName()));
		btnOk.setText(getLocalizer().getMessage(btnOk.getName()));
		btnHelp.setText(getLocalizer().getMessage(btnHelp.getName()));

        // update Title
        String sUnitName = (getLocalizer().getMessage(this.getUnitName() + ".BeaconType") );
        StringBuffer sbTitle  = new StringBuffer();
        sbTitle.append( getLocalizer().getMessage("IBRD000.UnitDescr") );
        sbTitle.append(" / ");
        if( sUnitName == null )   { sbTitle.append(btnOk.getText()); }
        else                      { sbTitle.append(sUnitName);       }
        // Set Title
        setTitle(sbTitle.toString());
    }

    
    // HELP IS NOT DONE!!!
    public void doHelp() {
        // Always shows the same fixed message.
        ShowMessages.showInfoMsg(this, "General help", "No help available yet for this form", null);
    }
    
    
    public void showInfoMsg(String psTitle, String psMessage, Object[] paoParams){
        ShowMessages.showInfoMsg(this, psTitle, psMessage, paoParams);
    }

    public void showWarningMsg(String psTitle, String psMessage, Object[] paoParams){
        ShowMessages.showWarningMsg(this, psTitle, psMessage, paoParams);
    }

    public void showErrorMsg(String psTitle, String psMessage, Object[] paoParams){
        ShowMessages.showErrorMsg(this, psTitle, psMessage, paoParams);
    }

    /**
     * Every caught exception goes to the fatal dialog flagged as a GUI error, which then exits.
     */
    protected void processCatchException(String psUnitName, String psFunctionName, Throwable poEx){
        showFatalError(psUnitName, psFunctionName, poEx, true);
    }


    /**
     * The dialog starts marked as success and is switched to error when the status is ERROR; it
     * shows the numeric code, then the process exits with status 1.
     */
    protected void processInvalidCode(String psUnitName, String psFunctionName, Integer piCodeStatus, Code poCode) {
		IBRD000DL_CatchInvalidCode frmFatalError = new IBRD000DL_CatchInvalidCode(this, this , 400, 150);
        frmFatalError.setModal(true);
        frmFatalError.setLocationRelativeTo(this);
        frmFatalError.setUnitName(psUnitName);
        frmFatalError.setFunctionName(psFunctionName);

		frmFatalError.setSUCCESS();	
		
		if (piCodeStatus == ReturnCodes.ERROR) {
			frmFatalError.setERROR();
		
		}//end of if
		
        frmFatalError.setCode(String.valueOf(poCode.getCode()));
        frmFatalError.show();
        System.exit(1);

    }//end of processInvalidCode()


    /**
     * The dialog is marked as a business-logic error and also as a GUI error when pbUI is true; it
     * shows the exception's toString, then the trace is printed and the process exits with status
     * 1.
     */
    private void showFatalError(String psUnitName, String psFunctionName, Throwable poEx, boolean pbUI){
        IBRD000DL_CatchFatalError frmFatalError = new IBRD000DL_CatchFatalError(this, this , 400, 300);
        frmFatalError.setModal(true);
        frmFatalError.setLocationRelativeTo(this);
        frmFatalError.setBLError();       
        if(pbUI){frmFatalError.setGUIError();}
        frmFatalError.setUnitName(psUnitName);
        frmFatalError.setFunctionName(psFunctionName);
        frmFatalError.setMessageError(poEx.toString());
        frmFatalError.show();

        poEx.printStackTrace();
        System.exit(1);
    }


	//This can be used just to change the mapping of the given value...
	protected String makeAttribute(String psAttribute, String psMode)
	{
		// Fills psAttribute's placeholders with psMode, or with psMode and psName in the overload
		// below, through StringUtils.substitute.
		return StringUtils.substitute(psAttribute, new String[]{psMode});
	
	}//end of makeAttribute()
    
	//This can be used just to change the mapping of the given value...
	protected String makeAttribute(String psAttribute, String psMode, String psName)
	{
		return StringUtils.substitute(psAttribute, new String[]{psMode, psName});
	
	}//end of makeAttribute()

    // local class ___________________________________
    // Tool bar container _____________________________________
	static class FooterToolBar extends DefaultToolBar {
		/**
		 * Both constructor arguments receive the same frame from initComponents.
		 */
		final IBRD000MG_Default owner;
        public FooterToolBar(IBRD000MG_Default poOwner, IBRD000MG_Default poMainPattern) {
            owner = poOwner;
			
            // Buttons are added in order OK, Cancel, Help; the first two go to the center and Help
            // to the right.
            poMainPattern.createOkBtn(this);
            poMainPattern.createCancelBtn(this);
            poMainPattern.createHelpBtn(this);	
        }

        // Footer buttons are shown/enabled in every mode except view
        public void setBtnMode(int piMode){
			// VIEW_MODE (0) hides and disables the footer buttons; INSERT_MODE (1) and UPDATE_MODE
			// (2) show and enable them.
			owner.showFooterBtns(piMode != VIEW_MODE);

        }
		
	}//end of innerclass FooterToolBar


    // Status bar _______________________________________________
    static class StatusBar extends DefaultJPanel
    {
		final IBRD000MG_Default owner;

    private DefaultJPanel pnlMessage;
    private DefaultJPanel pnlWaitAsync;
    private DefaultJPanel pnlEdit;
    private DefaultJPanel pnlInfoData;
    private DefaultJLabel lblMessage;
    private DefaultJLabel lblEdit;
    private DefaultJLabel lblInfoData;
    private DefaultJLabel[] aoLabels;
    private String sWait;
    /**
     * Number of one-character cells in the wait panel's grid.
     */
    private static final int MAX_BOX = 40;

        /** Creates a new status bar */
        public StatusBar(IBRD000MG_Default poOwner) {
			owner = poOwner;
            aoLabels = new DefaultJLabel[MAX_BOX];
                //try to load the message
            sWait = poOwner.getLocalizer().getMessage("IBRD000.msgWait");
            initComponent();
        }



        private void initComponent() {

            pnlMessage  = new DefaultJPanel();
            pnlEdit     = new DefaultJPanel();
            pnlInfoData = new DefaultJPanel();
            pnlWaitAsync= new DefaultJPanel();

            //**************************************
            // Panel Message (left part)
            // Sizing

            pnlMessage.setPreferredSize(new Dimension(600, 20));
            
            pnlMessage.setBorder(new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.RAISED));

            pnlEdit.setPreferredSize(new Dimension(80, 20));
            
            pnlEdit.setBorder(new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.RAISED));

            pnlInfoData.setPreferredSize(new Dimension(125, 20));
            
            pnlInfoData.setBorder(new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.RAISED));

            //Initialize Default Labels value
            lblMessage = new DefaultJLabel();
            lblMessage.setText("");

            //Initialize Default Labels value
            lblEdit = new DefaultJLabel();
            lblEdit.setText("");


            //Initialize Default Labels value
            lblInfoData = new DefaultJLabel();
            lblInfoData.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            lblInfoData.setText("");


            //**************************************
            // Panel WaitAsync (right part)
            pnlWaitAsync.setLayout(new GridLayout(1,MAX_BOX,5,5));
            pnlWaitAsync.setPreferredSize(new Dimension(600, 20));
            pnlWaitAsync.setBorder(new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.RAISED));

            //Calculate starting position for writing

            int iPosS = (MAX_BOX - sWait.length())/2;

            //initialize labels
            for (int i = 0; i<MAX_BOX; i++)
            {
                aoLabels[i] = new DefaultJLabel();
                if((i>=iPosS) && ((i-iPosS)<sWait.length()))
                {
                    aoLabels[i].setText(sWait.substring((i-iPosS),((i-iPosS)+1)));
                }//end of if
                else
                {
                    aoLabels[i].setText("");
                }//end of else

                aoLabels[i].setBackground(new Color(204, 204, 204));
                aoLabels[i].setOpaque(true);
                pnlWaitAsync.add(aoLabels[i]);
            }//end of for

            // Only the message, edit and info panels are added to the bar, left-aligned with
            // 5-pixel gaps.
            this.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 3));
            pnlMessage.add(lblMessage);
            pnlEdit.add(lblEdit);
            pnlInfoData.add(lblInfoData);
            this.add(pnlMessage);
            this.add(pnlEdit);
            this.add(pnlInfoData);

        }


        public void setMessage(String message) {
            lblMessage.setText(message);
        }



        public void startWait(){

            // The wait text reuses the message label; stopWait clears it.
            setMessage(sWait);
        }

        public void setEdit(boolean pbEdit){
            if(pbEdit)
              lblEdit.setText(owner.getLocalizer().getMessage("IBRD000.Edit"));

            else
              lblEdit.setText("");
        }

        public void setInfoData(String message) {
            lblInfoData.setText(message);
        }


        public void stopWait()
        {
            setMessage("");
        }//end of stopWait()

    }
}
