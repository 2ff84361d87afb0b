package com.WeltaVia.gui.attributes;

import java.util.HashMap;

/**
 * Map from attribute name to Boolean; components use the matching keys to set their enabled state.
 */
public class EnaDisAttribute
    extends HashMap {
  /**
   * Crée une nouvelle instance de cette classe.
   */
  public EnaDisAttribute() {
    super();
  }
}
