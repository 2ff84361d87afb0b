package com.WeltaVia.gui.attributes;

import java.util.HashMap;

/**
 * Map from attribute name to Boolean; buttons pass each matching key's value to setVisible.
 */
public class VisibleAttribute
    extends HashMap {
  /**
     * Crée une nouvelle instance de cette classe.
     */
  public VisibleAttribute() {
    super();
  }
}
