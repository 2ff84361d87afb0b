package com.WeltaVia.IBRD.IBRD164_PLBBeacon;

/**
 *  Definitions and constants for TRIBRD unit IBRD164
 */
public class IBRD164CO_PLBBeacon{
    /**
     * Name of Unit Enclosed in this class
     */
    public static final String UNITNAME = "IBRD164";
}
