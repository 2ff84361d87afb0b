/*
 * Read-only text area: white 2-pixel matte border, disabled, and excluded from keyboard focus.
 */
package com.WeltaVia.gui.textfield;

import java.awt.Color;

import javax.swing.BorderFactory;

public class DisplayTextArea
    extends DefaultTextArea {

  /**
   * Constructor
   */
  public DisplayTextArea() {

    setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2, Color.white));

    setEnabled(false);

    setFocusable(false);


  }
}
