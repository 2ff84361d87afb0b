package com.WeltaVia.IBRD.IBRD160_Beacon;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000MG_DefaultIF;

/**
 * Interface of the IBRD160 beacon manager.
 */
public interface IBRD160MG_BeaconIF extends IBRD000MG_DefaultIF {
}
