package com.WeltaVia.gui.checkbox;

public class NormalCheckBox
    extends DefaultCheckBox {

  public static String ATTR_CHK_NORMAL = "ATTR_CHK_NORMAL";
  /**
   * Crée une nouvelle instance de cette classe.
   */
  public NormalCheckBox() {
    super();
    // This box reacts to both ATTR_CHK_ALL and ATTR_CHK_NORMAL keys.
    addAttribute(ATTR_CHK_NORMAL);
  }
}
