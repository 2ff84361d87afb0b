package com.WeltaVia.gui.table;

import java.awt.event.MouseAdapter;

/**
 *
 * DefaultJTableMouseAdapter est un MouseAdapter gérant les events souris d'une table  JTABLE
 * pour les abonnés : OnClick et OnDoubleClick
 *
 */
public abstract class DefaultJTableMouseAdapter
    extends MouseAdapter {

  /**
   * Simple clic sur la table
   * @param evt
   */
  public void singleClick(DefaultJTableEvent evt) {}

  /**
   * Double clic sur la table
   * @param evt
   */
  public void doubleClick(DefaultJTableEvent evt) {}


}
