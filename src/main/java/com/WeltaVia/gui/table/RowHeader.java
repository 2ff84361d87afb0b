/*
 * Holds one mutable string state for a row header, starting from the value given to the
 * constructor.
 */
package com.WeltaVia.gui.table;

import java.io.Serializable;

public class RowHeader implements Serializable {

  /**
   * signifie une boule d'état
   */
  String sValue = "";

  public RowHeader(String psDefaultState) {
    sValue = psDefaultState;
  }

  public String getValue() {
    return sValue;
  }

  public void setValue(String psValue) {
    this.sValue = psValue;
  }
}
