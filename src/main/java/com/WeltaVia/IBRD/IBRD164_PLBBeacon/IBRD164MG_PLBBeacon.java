package com.WeltaVia.IBRD.IBRD164_PLBBeacon;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000UC_Default;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000_UserContext;
import com.WeltaVia.IBRD.IBRD160_Beacon.IBRD160MG_Beacon;
import com.WeltaVia.gui.panel.DefaultJPanel;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.UIManager;

/**
* Main Logic Class for the specific type of Beacon to be registered
* (PLB Beacon type)
*
*/
public class IBRD164MG_PLBBeacon extends IBRD160MG_Beacon implements IBRD164MG_PLBBeaconIF{
    /**
     * Returns this TRIBRD Unit Name
     */
    public String getUnitName(){
        return IBRD164CO_PLBBeacon.UNITNAME;
    }
    
    /**
     * Returns the name of TRIBRD Unit's Default Resource Bundle
     */
     public String getUnitResourceLocalizer(){
         // Slash-separated base name of the resource bundle for this unit.
         return "com/WeltaVia/IBRD/IBRD164_PLBBeacon/IBRD164";
     }
     
    /**
     * Creates new instance of Edit Form (ED)
     * @return {@link IBRD164ED_PLBBeacon} New Instance of {@link IBRD164ED_PLBBeacon} 
     */
    public DefaultJPanel createFormPanel(){
        return new IBRD164ED_PLBBeacon(this);
    }
    
    /**
     * Standalone entry point
     * <P>Loads a sample record and shows it in the edit form
     * @param args command line arguments
     */
    public static void main(String[] args) {    //NOPMD
        IBRD164MG_PLBBeacon oMG = new IBRD164MG_PLBBeacon();
        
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
        oSC.put( "BcnId15", "C22F0001EC001EC" );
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
