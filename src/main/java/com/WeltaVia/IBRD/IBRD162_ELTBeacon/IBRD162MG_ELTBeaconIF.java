package com.WeltaVia.IBRD.IBRD162_ELTBeacon;

import com.WeltaVia.IBRD.IBRD160_Beacon.IBRD160MG_BeaconIF;

/**
 * Interface for Main Logic related to ELT 406MHz Beacon's Registration
 * Contains services, functionalities, constants and/or definitions in common for 
 * all of Gestion carrier's Graphical Interface Units (GUIs)
 *
 */
public interface IBRD162MG_ELTBeaconIF extends IBRD160MG_BeaconIF{

}
