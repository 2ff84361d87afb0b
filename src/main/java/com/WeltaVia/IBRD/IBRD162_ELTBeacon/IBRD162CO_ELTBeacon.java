package com.WeltaVia.IBRD.IBRD162_ELTBeacon;

/**
 * This class defines constants used by the IBRD162 LU.
 */

public class IBRD162CO_ELTBeacon {
  /** Functional LU's identification. */
  public static final String UNITNAME     = "IBRD162"; 
}
