package com.WeltaVia.gui.attributes;

/**
 * Interface présentant les commandes possibles sous le
 * ControlBean.
 */
public interface GUIAttributes {
  /**
   * Commande permettant de recuperer les valeur du composant graphic
   */
  public static final String GETTEXTVALUE = "GetTextValue";
  /**
   * Commande permettant de positionner les valeur dans les composants menu
   * associe
   */
  public static final String PUTTEXTVALUE = "PutTextValue";

}
