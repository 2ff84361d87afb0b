package com.WeltaVia.gui.table;

/**
 * description : définir le titre d'une colonne qui est une rowHeader sans label
 *
 */
public class RowColumnHeader
    extends DefaultColumnHeader {
  //~Methods  ----------------------------------------------------------------------------

  public RowColumnHeader(String psColumnId) {
    // Empty title and fixed width 20; sorting stays enabled by default.
    super(psColumnId, "", 20);
  }
}
