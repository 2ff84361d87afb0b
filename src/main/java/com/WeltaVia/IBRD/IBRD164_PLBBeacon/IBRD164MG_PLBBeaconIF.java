package com.WeltaVia.IBRD.IBRD164_PLBBeacon;

import com.WeltaVia.IBRD.IBRD160_Beacon.IBRD160MG_BeaconIF;

/**
 * Interface for Main Logic related to PLB Beacon's Registration
 * Contains services, functionalities, constants and/or definitions in common for 
 * all of Gestion carrier's Graphical Interface Units (GUIs)
 *
 */
public interface IBRD164MG_PLBBeaconIF extends IBRD160MG_BeaconIF{

}
