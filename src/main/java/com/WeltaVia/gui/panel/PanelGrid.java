/*
 * Wraps a sortable grid whose column headers come from the browse object and keeps a current-row
 * index that the edit methods act on. That index is set when a click leaves exactly one row
 * selected and when a row is added. updateGrid and deleteGrid use it, and resetGridRowPosition and
 * getSelectedRow read it back. Clicks and header translation are passed on to the PanelBrowseIF
 * given at construction.
 */
package com.WeltaVia.gui.panel;

import com.WeltaVia.gui.border.SingleBottomLineBorder;
import com.WeltaVia.gui.table.DefaultJTableEvent;
import com.WeltaVia.gui.table.DefaultJTableMouseAdapter;
import com.WeltaVia.gui.table.SortGrid;
import com.WeltaVia.gui.table.SortGridModel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.ListSelectionModel;

class PanelGrid
    extends DefaultJPanel {
  public static final int DEFAULT_WIDTH = 800;
  public static final int DEFAULT_HEIGHT = 340;
  private int iPanelWidth = 0;
  private int iPanelHeight = 0;
  /**
   * Index of the recorded current row; -1 means no row has been recorded yet.
   */
  int iCurrentRow = -1;
  PanelBrowseIF oPnlBrowse = null;
  SortGrid grdData;
  private GridBagConstraints gridBagConstraints;

  public PanelGrid(PanelBrowseIF poPnlBrowse, int piWidth, int piHeight) {
    iPanelWidth = piWidth;
    iPanelHeight = piHeight;
    oPnlBrowse = poPnlBrowse;
    initComponents();
  }

  public PanelGrid(PanelBrowseIF poPnlBrowse) {
    this(poPnlBrowse, DEFAULT_WIDTH, DEFAULT_HEIGHT);
  }

  /** This method is called from within the constructor to
   * initialize the form.
   */
  public void initComponents() {
    this.setPreferredSize(new Dimension(iPanelWidth, iPanelHeight));
    this.setBorder(new SingleBottomLineBorder());
    grdData = new SortGrid(oPnlBrowse.createColumnsHeader());
    // The grid is 24 pixels shorter than the panel, so with the defaults it is 800 by 316.
    grdData.setPreferredSize(new Dimension(iPanelWidth, iPanelHeight -
                                           (2 * 12)));
    grdData.setSelectionModel(ListSelectionModel.SINGLE_SELECTION);
    grdData.addDefaultJTableListener(new DefaultJTableMouseAdapter() {
      public void doubleClick(DefaultJTableEvent evt) {
        // With several rows or no rows selected, the recorded row keeps its earlier value, but the
        // browse listener still receives every selected row.
        if (grdData.getSelectedRowsIdx().length == 1) {
          iCurrentRow = grdData.getSelectedRowsIdx()[0];
        }
        oPnlBrowse.doubleClick(evt.getSelectedRows());
      }

      public void singleClick(DefaultJTableEvent evt) {
        if (grdData.getSelectedRowsIdx().length == 1) {
          iCurrentRow = grdData.getSelectedRowsIdx()[0];
        }
        oPnlBrowse.singleClick(evt.getSelectedRows());
      }
    });

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = GridBagConstraints.SOUTH;
    gridBagConstraints.insets = new Insets(16, 5, 5, 5);
    this.add(grdData, gridBagConstraints);
  }

  public void addHeaderListener(Observer poHeaderListener) {
    grdData.addObserver(poHeaderListener);
  }

  /**
   * Mettre a jour la grille
   * @param paoData List
   */
  public void setGridData(List paoData) {
    grdData.setData(paoData);
  }

  /**
   * Obtenir le nombre de lignes de la grille.
   * @return int
   */
  public int getGridRowCount() {
    return grdData.getGridRowCount();
  }

  public int getCurrentGridPosition() {
    return iCurrentRow;
  }

  public void setCurrentGridPosition(int piCurrentRow) {
    iCurrentRow = piCurrentRow;
  }

  public void setGridRowSelection(int piRow) {
    grdData.setRowSelectionInterval(piRow, piRow);
  }

  public void setSortBy(Integer piIdx) {
    SortGridModel oSorter = (SortGridModel)grdData.getGridModel();
    int iColumn = piIdx.intValue();
    // Clearing earlier sort columns first means the grid ends up sorted on this single column,
    // always ascending.
    oSorter.resetSortColumn();
    oSorter.addSortColumn(iColumn);
    oSorter.setSortAscending(iColumn, true);
    oSorter.sortByColumn();
  }

  public void updateGrid(Map poData) {
    // Acts on the recorded current row rather than on a fresh read of the on-screen selection.
    grdData.updateGrid(this.getCurrentGridPosition(), poData);
  }

  public void deleteGrid() {
    grdData.deleteGrid(this.getCurrentGridPosition());
  }

  public void deleteGrid(Integer[] paiIdx) {
    // Deletes from the last index back to the first so that, for indices given in ascending order,
    // removing a row does not shift the ones still to be deleted; for {1, 3}, row 3 goes first and
    // then row 1.
    for (int i = (paiIdx.length -1); i >= 0; i--) {
      grdData.deleteGrid(paiIdx[i].intValue());
    }
  }

  public void addGrid(int piIdx, Map poData) {
    grdData.addGrid(piIdx, poData);
    iCurrentRow = piIdx;
  }

  public void addGrid(Map poData) {
    grdData.addGrid(poData);
    // An appended row is the last one, so with 5 rows after the add the current row becomes 4.
    iCurrentRow = grdData.getGridRowCount() - 1;
  }

  public void resetGridRowPosition() {
    // Nothing is selected when no row has been recorded.
    if (iCurrentRow != -1) {
      this.setGridRowSelection(iCurrentRow);
    }

  }

  public Map getSelectedRow() {
    Map oResult = null;

    // Returns null when no row has been recorded; otherwise returns the data of the recorded row,
    // whatever is currently selected.
    if (iCurrentRow != -1) {
      oResult = grdData.getRowAt(iCurrentRow);
    }
    return oResult;
  }

  /**
   * obtenir les lignes selecionnées dans la grille.
   * @return List
   */
  public List getSelectedRows() {
    return grdData.getSelectedRows();
  }

  public int[] getSelectedRowsIdx() {
    return grdData.getSelectedRowsIdx();
  }



  public void updateLocalizer(Observable observable, Object obj){
    // The current headers go to the browse object for translation, and the returned array replaces
    // them on the grid.
    grdData.changeColumnHeader(oPnlBrowse.localizerColumnsHeaderChange(grdData.getColumnHeader()));
  }
}
