package com.WeltaVia.IBRD.IBRD166_EPIRBBeacon;

import com.WeltaVia.IBRD.IBRD160_Beacon.IBRD160MG_BeaconIF;

/**
 * Interface for Main Logic related to EPIRB 406 MHz Beacons' Registration
 * Contains services, functionalities, constants and/or definitions in common for 
 * all of Gestion carrier's Graphical Interface Units (GUIs)
 *
 */
public interface IBRD166MG_EPIRBBeaconIF extends IBRD160MG_BeaconIF {

}
