/*
 * Read-only date field, drawn with a 2-pixel white matte border, disabled and unable to take
 * keyboard focus.
 */
package com.WeltaVia.gui.textfield;

import java.awt.Color;
import java.awt.event.FocusListener;
import java.io.Serializable;

import javax.swing.BorderFactory;

public class DisplayDateField
    extends NormalDateField implements Serializable, FocusListener{

  /**
   * Constructor
   */
  public DisplayDateField() {

    setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2, Color.white));
    setEnabled(false);
    setFocusable(false);
  }
}
