package com.WeltaVia.IBRD.IBRD166_EPIRBBeacon;

/**
 *  Definitions and constants for TRIBRD unit IBRD166
 */
public class IBRD166CO_EPIRBBeacon{
    /**
     * Name of Unit Enclosed in this class
     */
    public static final String UNITNAME = "IBRD166";
    
}
