/*
 * Read-only number field shown with a 2-pixel white matte border; it is disabled and cannot
 * receive keyboard focus.
 */
package com.WeltaVia.gui.textfield;

import java.awt.Color;
import java.io.Serializable;

import javax.swing.BorderFactory;

public class DisplayNumberField
    extends NumberTextField implements Serializable {

  private int iMaxLength = 1; // Valeur par défaut

  /**
   * Constructor
   */
  public DisplayNumberField() {

    setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2, Color.white));

    setEnabled(false);

    setFocusable(false);

  }

}
