/*
 * Main window that offers insert, search and export buttons and hands control to a unit manager
 * for the chosen task. A click hides the window, builds a unit context and passes it through the
 * shared oContext map, together with the console, the user context and the mode code, to the
 * manager's initLU. When the manager calls giveBackControl, a null context shows the window again.
 * A context holding a record instead opens a manager chosen by the record's BeaconRegType, in
 * update mode. Title and button texts come from the localizer, keyed by each component's name.
 */
package com.WeltaVia.IBRD.IBRD000_Default;

import com.WeltaVia.IBRD.IBRD160_Beacon.IBRD160MG_Beacon;
import com.WeltaVia.IBRD.IBRD162_ELTBeacon.IBRD162MG_ELTBeacon;
import com.WeltaVia.IBRD.IBRD164_PLBBeacon.IBRD164MG_PLBBeacon;
import com.WeltaVia.IBRD.IBRD166_EPIRBBeacon.IBRD166MG_EPIRBBeacon;
import com.WeltaVia.IBRD.IBRD170_PrepareExport.IBRD170MG_PrepareExport;
import com.WeltaVia.app.Localizer;
import com.WeltaVia.gui.button.DefaultJButton;
import com.WeltaVia.gui.frame.DefaultJFrame;
import com.WeltaVia.gui.panel.DefaultJPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 * Console
 */
public class IBRD000_Console extends DefaultJFrame implements Observer{
	private static final String sVersion = "00.01.04";
	
	/**
	 * These are compared in giveBackControl against the parsed BeaconRegType value, so "0" selects
	 * the EPIRB manager, "1" ELT and "2" PLB.
	 */
	private static final Integer BEACONREGTYPE_EPIRB = new Integer("0");
	private static final Integer BEACONREGTYPE_ELT = new Integer("1");
	private static final Integer BEACONREGTYPE_PLB = new Integer("2");

	/**
	 * @uml.property name="oUserContext"
	 * @uml.associationEnd
	 */
	private IBRD000_UserContext oUserContext;
	private Localizer oLoc=null;

    /**
     * @uml.property name="oMG"
     * @uml.associationEnd
     */
    private IBRD000MG_Default oMG;
    /**
     * Created once and reused for every launch, so the console and user context entries stay in
     * place, and UnitContext and UnitName are overwritten on each call.
     */
    private HashMap oContext = new HashMap();

    private DefaultJPanel pnlMaster;
    private DefaultJPanel pnlButtons;
    private JLabel lblTitle1;
    private JButton btnLogo;

    private DefaultJButton btnInsert;
    private DefaultJButton btnSearch;
    private DefaultJButton btnExport;

    /**
     * Constructor.
     * @param poUserContext
     */
    public IBRD000_Console(IBRD000_UserContext poUserContext){
    	System.out.println("IBRD_Local version "+sVersion);
        oUserContext = poUserContext;
        // The localizer must exist before the resource is loaded, because getLocalizer returns
        // oLoc, which is null until initLocalizer runs.
        initLocalizer();
        getLocalizer().loadResourceLocalizer(getLocalResourceLocalizer());
    }
    
	private void initLocalizer(){
		oLoc = new Localizer(oUserContext.getLocale());
	}
 	
	/**
	 * The name of the localizer resource.
	 * @return resource name string
	 */
	private String getLocalResourceLocalizer(){
		return "com/WeltaVia/IBRD/IBRD000_Default/IBRD000";
	}
	
	/**
	 * Get the localizer
	 * @return localizer
	 */
	public Localizer getLocalizer(){
		return oLoc;
	}
    
    /**
     * Reads each text from the localizer using the component's name as the key, such as
     * "IBRD000.btnInsert". The labels and buttons must already exist, so initComponents has to run
     * before any call.
     */
    public void update(Observable observable, Object obj)  {
        lblTitle1.setText(getLocalizer().getMessage(lblTitle1.getName()));
        this.setTitle(getLocalizer().getMessage("IBRD000.UnitDescr"));
        this.setIconImage((new ImageIcon(getClass().getResource("/com/WeltaVia/gui/images/CSlogo2.jpg"))).getImage());

        btnInsert.setText(getLocalizer().getMessage(btnInsert.getName()));
        btnSearch.setText(getLocalizer().getMessage(btnSearch.getName()));
        btnExport.setText(getLocalizer().getMessage(btnExport.getName()));
    }

    /**
     * Init the component for this screen.
     */
    public void initComponents(){
        // One constraints object is reused and changed between adds. Fields not reset, such as
        // gridx 0 and the 50-pixel bottom inset, carry over to the logo and the button panel.
        GridBagConstraints oGBC = new GridBagConstraints();

        pnlMaster = new DefaultJPanel();
        pnlMaster.setPreferredSize(new Dimension(800, 600));
        pnlMaster.setBackground(java.awt.Color.WHITE);

        lblTitle1 = new JLabel();
        lblTitle1.setName("IBRD000.lblTitle.1");
        lblTitle1.setPreferredSize(new Dimension(700, 28));
        lblTitle1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTitle1.setFont(getFont().deriveFont(20f));
        oGBC.gridx = 0;
        oGBC.gridy = 0;
        oGBC.gridwidth = 1;
        oGBC.gridheight = 2;
        oGBC.insets = new java.awt.Insets(0, 0, 50, 0);
        pnlMaster.add(lblTitle1, oGBC);
        
        btnLogo = new JButton();
        btnLogo.setName("btnLogo");
        btnLogo.setBorder(BorderFactory.createEmptyBorder());
        btnLogo.setBorderPainted(false);
        btnLogo.setBackground(Color.WHITE);
        btnLogo.setIcon(new ImageIcon(getClass().getResource("/com/WeltaVia/gui/images/CSlogo2.jpg")));
        // RELATIVE puts the logo in the next row after the title; the title spans two rows through
        // gridheight 2.
        oGBC.gridy = GridBagConstraints.RELATIVE;
        oGBC.gridheight = 1;
        pnlMaster.add(btnLogo, oGBC);

        // pnlButtons is built here, so it exists before it is added to the master panel below.
        initButtons();
        oGBC.gridy = GridBagConstraints.RELATIVE;
        pnlMaster.add(pnlButtons, oGBC);
        
        getContentPane().add(pnlMaster, java.awt.BorderLayout.CENTER);

        // Closing the window goes through exitForm, which ends the whole JVM.
        addWindowListener(new java.awt.event.WindowAdapter() {
                              public void windowClosing(java.awt.event.WindowEvent evt) {
                                  exitForm(evt);
                              }
                          });
        
        // Fills in the texts for the first time, once every component exists; pack then sizes the
        // frame to those texts.
        update(null, null);
        
        this.pack();
        setResizable(false);
    }
    
    public void initButtons(){
        GridBagConstraints oGBC = new GridBagConstraints();

        pnlButtons = new DefaultJPanel();
        pnlButtons.setPreferredSize(new Dimension(500, 300));
        pnlButtons.setBackground(java.awt.Color.WHITE);

        btnInsert = new DefaultJButton();
        btnInsert.setPreferredSize(new Dimension(300, 50));
        btnInsert.setName("IBRD000.btnInsert");
        btnInsert.setBorderPainted(false);
        btnInsert.setFont(getFont().deriveFont(14.0F));
        btnInsert.addActionListener(new java.awt.event.ActionListener() {
                                  public void actionPerformed(java.awt.event.ActionEvent evt) {
                                      doExecuteLU(IBRD000MG_DefaultIF.APP_BEACON_INSERT);
                                  }
                              });
        // The buttons take rows 0, 2 and 4, each with a 10-pixel bottom inset, and rows 1 and 3
        // stay empty. Each button's name is the localizer key that update uses for its text.
        oGBC.gridy = 0;
        oGBC.insets = new java.awt.Insets(0, 0, 10, 0);
        pnlButtons.add(btnInsert, oGBC);

        btnSearch = new DefaultJButton();
        btnSearch.setPreferredSize(new Dimension(300, 50));
        btnSearch.setName("IBRD000.btnSearch");
        btnSearch.setBorderPainted(false);
        btnSearch.setFont(getFont().deriveFont(14.0F));
        btnSearch.addActionListener(new java.awt.event.ActionListener() {
                                  public void actionPerformed(java.awt.event.ActionEvent evt) {
                                      doExecuteLU(IBRD000MG_DefaultIF.APP_BEACON_SEARCH);
                                  }
                              });
        oGBC.gridy = 2;
        pnlButtons.add(btnSearch, oGBC);

        btnExport = new DefaultJButton();
        btnExport.setPreferredSize(new Dimension(300, 50));
        btnExport.setName("IBRD000.btnExport");
        btnExport.setBorderPainted(false);
        btnExport.setFont(getFont().deriveFont(14.0F));
        btnExport.addActionListener(new java.awt.event.ActionListener() {
                                  public void actionPerformed(java.awt.event.ActionEvent evt) {
                                      doExecuteLU(IBRD000MG_DefaultIF.APP_BEACON_EXPORT);
                                  }
                              });
        oGBC.gridy = 4;
        pnlButtons.add(btnExport, oGBC);
    }
    
    private void doExecuteLU(Integer piMode){
        // The console stays hidden until giveBackControl is called with a null context.
        this.hide();

        // Export gets its own manager; insert and search both use IBRD160MG_Beacon and differ only
        // in the mode code stored under "UnitName".
        if (piMode.equals(IBRD000MG_DefaultIF.APP_BEACON_EXPORT)) oMG = new IBRD170MG_PrepareExport();
        else oMG = new IBRD160MG_Beacon();

        IBRD000UC_Default oUContext = new IBRD000UC_Default(oMG.getUnitName());
        oUContext.setTableName("RegistrationDB406");
        // initLU reads this map: UnitContext carries the table name, and Console lets the manager
        // call back into giveBackControl.
        oContext.put("UnitContext", oUContext);
        oContext.put("Console", this);
        
        oContext.put("UserContext", oUserContext);
        oContext.put("UnitName", piMode);

        oMG.initLU(oContext);

        // clear the criteria fields for the Browse panel informations.
        if (piMode.equals(IBRD000MG_DefaultIF.APP_BEACON_SEARCH)){
			// Runs after initLU, and only for the search mode.
			oMG.getPanelBrowse().doClearCriteriaFields();
        }
    }

    public void giveBackControl(Map poContext){
        // The previous manager is dropped before a new one is chosen, so it is not reused.
        this.oMG = null;
        
        if (poContext != null){
            // The record map comes from the returned unit context and is handed unchanged to the
            // new manager's unit context.
            Map oDA = ((IBRD000UC_Default)poContext.get("UnitContext")).getDA();

            // BeaconRegType must be a numeric string; for example "1" parses to 1, which equals
            // BEACONREGTYPE_ELT and selects IBRD162MG_ELTBeacon. A non-numeric string makes
            // Integer.valueOf throw NumberFormatException.
            Integer iBeaconRegType = Integer.valueOf((String)oDA.get("BeaconRegType"));
            if (iBeaconRegType.equals(BEACONREGTYPE_ELT)) oMG = new IBRD162MG_ELTBeacon();
            else if (iBeaconRegType.equals(BEACONREGTYPE_EPIRB)) oMG = new IBRD166MG_EPIRBBeacon();
            else if (iBeaconRegType.equals(BEACONREGTYPE_PLB)) oMG = new IBRD164MG_PLBBeacon();

            IBRD000UC_Default oUContext = new IBRD000UC_Default(oMG.getUnitName());
            oUContext.setTableName("RegistrationDB406");
            oUContext.setDA(oDA);
            oContext.put("UnitContext", oUContext);
            // The shared map keeps its earlier Console and UserContext entries, and only the unit
            // context and mode are replaced. The console stays hidden while the update manager
            // runs.
            oContext.put("UnitName", IBRD000MG_DefaultIF.APP_BEACON_UPDATE);
            
            oMG.initLU(oContext);
            // Called after initLU, on the same manager, with the update display mode.
            oMG.doInitDisplay(IBRD000MG_DefaultIF.UPDATE_MODE);
        }
        else{
            this.oMG = null;
            this.show();
        }
    }

    /**
     * Exit the application when the window is closed.
     * @param evt
     */
    final void exitForm(java.awt.event.WindowEvent evt){
        System.exit(0);
    }

    /**
     * Application entry point.
     */
    public static void main(String args[]){
        IBRD000_UserContext oUserContext = null;
        IBRD000_Console oConsole = null;

        try{
            // If the Windows look and feel cannot be set, the exception is ignored and Swing keeps
            // its default look and feel.
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        }
        catch (Exception e) {
        }

        // No user name is given; the working date is the current time and the texts use the
        // English locale.
        oUserContext = new IBRD000_UserContext(null, new Date(), Locale.ENGLISH);

        oConsole = new IBRD000_Console(oUserContext);
        // Builds the components before the window is shown, since update and pack depend on them.
        oConsole.initComponents();
        oConsole.show();
    }
}
