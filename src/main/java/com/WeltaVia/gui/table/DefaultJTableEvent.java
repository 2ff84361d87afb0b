package com.WeltaVia.gui.table;

import java.util.EventObject;
import java.util.List;

/**
 * Click on a grid, with the rows selected at that moment.
 */
public class DefaultJTableEvent extends EventObject {

  private List oSelectedRows;

  public DefaultJTableEvent(Object poSource, List poSelectedRows) {
    super(poSource);
    oSelectedRows = poSelectedRows;
  }

  public List getSelectedRows() {
    return oSelectedRows;
  }
}
