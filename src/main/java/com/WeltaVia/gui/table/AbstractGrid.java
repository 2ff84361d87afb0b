/*
 * Shows the rows of a grid model in a JTable inside a scroll pane, and sends every data change
 * through the model. Each change method updates the model first and then revalidates and repaints
 * the table. The constructor hands the headers to the model before building the table on it. On
 * request, a mouse listener turns clicks into an event for one adapter and then tells every
 * Observer, through a private Observable, the selected row, the row count and the count of
 * selected rows.
 */
package com.WeltaVia.gui.table;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Description : grid showing the rows of its model in a JTable, with the columns described by
 * the headers. Observers are told of each click with a GridEventObserver.
 */
public abstract class AbstractGrid
    extends JPanel {

  protected JTable oGrid = null;
  private AbstractGridModel oGridModel = null;
  /**
   * Observers are notified only from the listener that addDefaultJTableListener installs, once
   * after each handled click.
   */
  private GridObservable oObservable = new GridObservable();

  public AbstractGrid(DefaultColumnHeader[] poColumnsHeader,
                      AbstractGridModel poGridModel) {
    super(new BorderLayout());
    oGridModel = poGridModel;
    // The headers reach the model before the JTable is built on it; changeColumnHeader then sets
    // them again and applies titles and widths to the columns the table made.
    oGridModel.setColumnsHeader(poColumnsHeader);
    oGrid = new JTable(oGridModel);
    // With auto-resize off, the preferred widths set by changeColumnHeader are kept, and a wide
    // grid scrolls sideways in the scroll pane.
    oGrid.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    oGrid.getTableHeader().setReorderingAllowed(false);
    oGrid.getTableHeader().setDefaultRenderer(new DefaultHeaderTableRenderer());
    changeColumnHeader(poColumnsHeader);
    add(new JScrollPane(oGrid), BorderLayout.CENTER);
  }

  public AbstractGridModel getGridModel() {
    return oGridModel;
  }

  public void setData(List paoData) {
    setData(paoData, false);
  }

  public void setData(List paoData,
                      boolean pbAppend) {
    oGridModel.setData(paoData, pbAppend);
    refresh();
  }

  public void updateGrid(int piIdx,
                         Map poData) {
    oGridModel.updateData(piIdx, poData);
    refresh();
  }

  public void deleteGrid(int piIdx) {
    oGridModel.deleteData(piIdx);
    refresh();
  }

  public void addGrid(int piIdx,
                      Map poData) {
    oGridModel.addData(piIdx, poData);
    refresh();
  }

  public void addGrid(Map poData) {
    oGridModel.addData(poData);
    refresh();
  }

  private void refresh() {
    // Revalidate lets the scroll pane adjust to the new row count, and repaint redraws the cells.
    oGrid.revalidate();
    oGrid.repaint();
  }

  public void setSelectionModel(int piSelectionMode) {
    oGrid.setSelectionMode(piSelectionMode);
  }

  /**
   * Single and double clicks on the rows reach the adapter with the rows then selected.
   */
  public void addDefaultJTableListener(final DefaultJTableMouseAdapter poAdapter) {
    oGrid.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent evt) {
        // The row maps are read when the click arrives, so the adapter gets the selection the
        // press has already made.
        DefaultJTableEvent oEvent = new DefaultJTableEvent(AbstractGrid.this, getSelectedRows());
        // A double click first arrives as a click of count 1, so the adapter gets singleClick and
        // then doubleClick. Clicks of count 3 or more reach neither method but still notify the
        // observers.
        if (evt.getClickCount() == 2) {
          poAdapter.doubleClick(oEvent);
        }
        else if (evt.getClickCount() == 1) {
          poAdapter.singleClick(oEvent);
        }
        // getSelectedRow gives -1 when no row is selected.
        oObservable.notify(new GridEventObserver(oGrid.getSelectedRow(), getGridRowCount(),
                                                 oGrid.getSelectedRowCount()));
      }
    });
  }

  public int[] getSelectedRowsIdx() {
    return oGrid.getSelectedRows();
  }

  public List getSelectedRows() {
    List oRows = new ArrayList();
    int[] aiSelected = getSelectedRowsIdx();
    for (int i = 0; i < aiSelected.length; i++) {
      // Each index goes straight to the model's getRow, so the list follows the ascending order of
      // getSelectedRows.
      oRows.add(getRowAt(aiSelected[i]));
    }
    return oRows;
  }

  public Map getRowAt(int piRow) {
    return oGridModel.getRow(piRow);
  }

  public int getGridRowCount() {
    return oGridModel.getRowCount();
  }

  public void setRowSelectionInterval(int piFirst,
                                      int piLast) {
    oGrid.setRowSelectionInterval(piFirst, piLast);
  }

  public void addObserver(Observer poObserver) {
    oObservable.addObserver(poObserver);
  }

  public DefaultColumnHeader[] getColumnHeader() {
    return oGridModel.getColumnHeader();
  }

  /**
   * The shown titles and widths follow the given headers.
   */
  public void changeColumnHeader(DefaultColumnHeader[] poColumnsHeader) {
    oGridModel.setColumnsHeader(poColumnsHeader);
    // Stops at the shorter of the header array and the table's columns: with 5 headers and 3
    // columns, only the first 3 are set.
    for (int i = 0; i < poColumnsHeader.length && i < oGrid.getColumnCount(); i++) {
      oGrid.getColumnModel().getColumn(i).setHeaderValue(poColumnsHeader[i].getColumnDescr());
      oGrid.getColumnModel().getColumn(i).setPreferredWidth(poColumnsHeader[i].getColumnWidth());
    }
    // Repaints the header so the new titles show at once.
    oGrid.getTableHeader().repaint();
  }

  private static class GridObservable
      extends Observable {
    void notify(GridEventObserver poEvent) {
      // Observable.notifyObservers does nothing unless the changed flag is set, so setChanged must
      // come first.
      setChanged();
      notifyObservers(poEvent);
    }
  }
}
