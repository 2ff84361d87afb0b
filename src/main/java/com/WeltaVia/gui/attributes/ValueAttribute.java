package com.WeltaVia.gui.attributes;

import java.util.HashMap;
import java.util.Map;

/**
 * Map from component name to value; it is filled on GetTextValue and read on PutTextValue.
 */
public class ValueAttribute
    extends HashMap {
  /**
   * Crée une nouvelle instance de cette classe.
   */
  public ValueAttribute() {
    super();
  }

  public ValueAttribute(Map poValues) {
    super(poValues);
  }
}
