package com.WeltaVia.IBRD.IBRD166_EPIRBBeacon;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000BL_Default;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000UC_Default;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000_UserContext;
import com.WeltaVia.IBRD.IBRD160_Beacon.IBRD160BL_Beacon;
import com.WeltaVia.IBRD.IBRD160_Beacon.IBRD160MG_Beacon;
import com.WeltaVia.gui.panel.DefaultJPanel;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.UIManager;

/**
 * Main Logic Class for the specific 406 MHz Beacon type to be registered
 * (EPIRB device)
 *
 */
public class IBRD166MG_EPIRBBeacon extends IBRD160MG_Beacon implements IBRD166MG_EPIRBBeaconIF {
    
    /**
     * Returns this TRIBRD Unit Name
     */
    public String getUnitName(){
        return IBRD166CO_EPIRBBeacon.UNITNAME;
    }
    
    /**
     * Returns the name of TRIBRD Unit's Default Resource Bundle
     */
     public String getUnitResourceLocalizer(){
         return "com/WeltaVia/IBRD/IBRD166_EPIRBBeacon/IBRD166";
     }
     
    /**
     * Creates new instance of Edit Form (ED)
     * @return {@link IBRD166ED_EPIRBBeacon} New Instance of {@link IBRD166ED_EPIRBBeacon} 
     */
    public DefaultJPanel createFormPanel(){
        // Each call returns a new form bound to this main logic instance.
        return new IBRD166ED_EPIRBBeacon(this);
    }
    
    /**
     * Creates new instance of Business Logic Class for this Unit
     * @return {@link IBRD160BL_Beacon} New Instance of {@link IBRD160BL_Beacon} 
     */
    public IBRD000BL_Default createBL(){
        // This unit uses the common beacon business logic rather than a unit-specific one.
        return new IBRD160BL_Beacon();
    }

    /**
     * Standalone entry point
     * <P>Loads a sample record and shows it in the edit form
     * @param args command line arguments
     */
    public static void main(String[] args) {    //NOPMD
        IBRD166MG_EPIRBBeacon oMG = new IBRD166MG_EPIRBBeacon();
        
        IBRD000UC_Default oUContext = new IBRD000UC_Default( oMG.getUnitName() );
        HashMap oC = new HashMap();
        HashMap oSC = new HashMap();
        
        try {
            // If the Windows look and feel cannot be loaded, the stack trace is printed and the
            // default look is kept.
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        } catch (Exception e) {     //NOPMD
            e.printStackTrace();    //NOPMD
        }

        // This must be set before it is stored under "UserContext" in the init map.
        oMG.oUserContext = new IBRD000_UserContext(null, new Date(), Locale.ENGLISH);
        
        oC.put( "UserContext", oMG.oUserContext );
        
        oUContext.setTableName("RegistrationDB406");
        // The search criteria restrict the load to the record with this beacon id.
        oSC.put( "BcnId15", "D4EF000E0800E08" );
        oUContext.setSC(oSC);
        oC.put( "UnitContext", oUContext );

        oMG.initLU( oC );
        try{
          // A failed load is only printed. If no rows came back, get(0) below throws.
          oMG.getBL().getRecords( oUContext );
        }
        catch ( Exception e ){
            e.printStackTrace();
        }
        // The first loaded record becomes the current record shown by the form.
        oMG.oUnitContext.setDA(  (HashMap)(oMG.oUnitContext.getDatas().get(0)) );
        oMG.doInitDisplay(UPDATE_MODE);
        oMG.show();
    }    

}
