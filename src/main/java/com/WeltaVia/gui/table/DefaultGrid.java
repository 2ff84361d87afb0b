package com.WeltaVia.gui.table;

/**
 * Description : grid basique
 *
 *
 */
public class DefaultGrid
    extends AbstractGrid {

  /**
   * CTOR
   * @param poColumnsHeader
   */
  public DefaultGrid(DefaultColumnHeader[] poColumnsHeader) {
    // Built on a DefaultGridModel, which notifies the table after every data change.
    super(poColumnsHeader, new DefaultGridModel());
    initComponents();
  }

  /**
   * Initialisation du composant graphique
   */
  private void initComponents() {
  }
}
