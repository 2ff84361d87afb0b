package com.WeltaVia.gui.table;

import java.util.List;
import java.util.Map;

/**
 * Modèle par défaut de la grille : notifie la table à chaque modification des données
 *
 */
public class DefaultGridModel
    extends AbstractGridModel {

  /**
   * Accesseurs de la méthode de la super-classe + notification de la table
   */
  public void setValueAt(Object poData, int piRow, int piCol) {
    super.setValueAt(poData, piRow, piCol);
    // A full data-changed event follows each edit, since the base class fires none; the whole
    // table repaints even for one cell.
    fireTableDataChanged();
  }

  /**
   * Accesseurs de la méthode de la super-classe
   */
  public int getCount() {
    // Plain delegation; adds no behaviour.
    return super.getCount();
  }

  /**
   * Accesseurs de la méthode de la super-classe + notification de la table
   */
  public void setData(List paoData,
                      boolean pbAppend) {
    // Notification comes after the base update so listeners see the new rows.
    super.setData(paoData, pbAppend);
    fireTableDataChanged();
  }

  /**
   * Accesseurs de la méthode de la super-classe + notification de la table
   */
  public void updateData(int piRow,
                         Map poData) {
    super.updateData(piRow, poData);
    fireTableDataChanged();
  }

  /**
   * Accesseurs de la méthode de la super-classe + notification de la table
   */
  public void deleteData(int piRow) {
    super.deleteData(piRow);
    fireTableDataChanged();
  }

  /**
   * Accesseurs de la méthode de la super-classe + notification de la table
   */
  public void addData(Map poData) {
    super.addData(poData);
    fireTableDataChanged();
  }

  /**
   * Accesseurs de la méthode de la super-classe + notification de la table
   */
  public void addData(int piRow,
                      Map poData) {
    super.addData(piRow, poData);
    fireTableDataChanged();
  }
}
