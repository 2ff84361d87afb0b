package com.WeltaVia.gui.panel;

import com.WeltaVia.app.Localizer;
import com.WeltaVia.gui.table.DefaultColumnHeader;

import java.util.List;

import javax.swing.JPanel;

/**
 * Interface de methodes qu'un panel browse doit implementer.
 * <p>Title: PanelBrowseIF</p>
 */
interface PanelBrowseIF {
  /**
   * Creer les champs de criteres du panneau de browse.
   * @param poPanel JPanel
   */
  abstract void initFieldsCriteria(JPanel poPanel);

  /**
   * Retourner le nombre de colonnes occupees par les criteres de recherche.
   * @return int
   */
  abstract int getCriteriaColumns();

  /**
   * Retourner les records. Traditionnellement, le boutton de recherche fera
   * appel a cette methode.
   */
  abstract void doGetRecords();

  /**
   * Rendre visible la grille.
   * @param pbVisible boolean
   */
  abstract void setGridVisible(boolean pbVisible);

  /**
   * Vider les champs de criteres de recherche.
   */
  abstract void doClearCriteriaFields();

  /**
   * Creer les entete de colonne de la grille.
   * @return DefaultColumnHeader[]
   */
  abstract DefaultColumnHeader[] createColumnsHeader();

  /**
   * Double click sur la grille
   * @param paoRows List
   */
  abstract void doubleClick(List paoRows);

  /**
   * Simple click sur la grille.
   * @param paoRows List
   */
  abstract void singleClick(List paoRows);

  /**
   * Obtenir une reference au localiser.
   * @return Localizer
   */
  abstract Localizer getLocalizer();

  /**
   * Changer les header de colonne pour la langue courante.
   * @param paoHeaders DefaultColumnHeader[]
   * @return DefaultColumnHeader[]
   */
  abstract DefaultColumnHeader[] localizerColumnsHeaderChange(DefaultColumnHeader[] paoHeaders);
}
