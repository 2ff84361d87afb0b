/*
 * Grid backed by a SortGridModel that keeps its rows sorted after data changes. Each data method
 * delegates to the AbstractGrid version first, then re-sorts through the model only when at least
 * one sort column is set. Sort columns are added with a direction, cleared, or applied on demand
 * through the same model.
 */
package com.WeltaVia.gui.table;

import java.util.List;
import java.util.Map;

/**
 * Description : grid basique avec une sorted table
 *
 *
 */
public class SortGrid
    extends AbstractGrid {

  //~ Instance variables --------------------------------------------------------------------------

  private SortGridModel oSortGridModel = null;

  //~ CONSTRUCTOR

  public SortGrid(DefaultColumnHeader[] poColumnsHeader) {
    super(poColumnsHeader, new SortGridModel());
    // The cast holds because this constructor passed a SortGridModel to super.
    oSortGridModel = (SortGridModel)super.getGridModel();
    initComponents();
  }

  /**
   * Initialisation du composant graphique
   */
  private void initComponents() {
    // Runs after oSortGridModel is assigned, since it reads that field.
    oSortGridModel.addMouseListenerToHeaderInTable(oGrid);
  }

  public void setDeleteDataToGrid(boolean pbDelete) {
    oSortGridModel.setDeleteDataToGrid(pbDelete);
  }

  public void setData(List paoData,
                      boolean bAppend) {
    super.setData(paoData, bAppend);

    // With no sort columns the rows keep the order of the given list.
    if (oSortGridModel.getSortColumn().size() > 0) {
      oSortGridModel.sortByColumn();
    }
  }

  public void updateGrid(int pIdx,
                         Map poData) {
    super.updateGrid(pIdx, poData);

    if (oSortGridModel.getSortColumn().size() > 0) {
      oSortGridModel.sortByColumn();
    }
  }

  public void deleteGrid(int pIdx) {
    super.deleteGrid(pIdx);
    if (oSortGridModel.getSortColumn().size() > 0) {
      oSortGridModel.sortByColumn();
    }
  }

  public void addGrid(int pIdx,
                      Map poData) {
    super.addGrid(pIdx, poData);
    if (oSortGridModel.getSortColumn().size() > 0) {
      oSortGridModel.sortByColumn();
    }
  }

  public void addGrid(Map poData) {
    super.addGrid(poData);
    if (oSortGridModel.getSortColumn().size() > 0) {
      oSortGridModel.sortByColumn();
    }
  }

  // FONCTIONS SPECIALISEES /
  public void resetSortColumn() {
    oSortGridModel.resetSortColumn();
  }

  public void addSortColumn(int piSortColumn,
                            boolean pbSortAscending) {
    // Adds the column, then records its direction for that column.
    oSortGridModel.addSortColumn(piSortColumn);
    oSortGridModel.setSortAscending(piSortColumn, pbSortAscending);
  }

  public void sortByColumn() {
    oSortGridModel.sortByColumn();
  }

}
