package com.WeltaVia.gui.table;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 * Description : ce modèle définit les 5 méthodes à gérer obligatoirement ainsi que la gestion perso des données
 *
 *
 */
public abstract class AbstractGridModel
    extends AbstractTableModel
    implements TableModelListener {

  //~ Instance variables --------------------------------------------------------------------------

  private DefaultColumnHeader[] aoColumnsHeader = null;
  /**
   * Each row is a Map keyed by the column id of its header; a null list counts as zero rows.
   */
  private List aoDatas = null;

  //~ Methods -------------------------------------------------------------------------------------

  /**
   * Définir le contenu de la ligne d'en tête pour chaque colonne
   * @param paoColumnsHeader
   */
  public void setColumnsHeader(DefaultColumnHeader[] paoColumnsHeader) {
    aoColumnsHeader = paoColumnsHeader;
  }

  /**
   * Accesseurs de la méthode de la super-classe
   */
  public int getColumnCount() {
    if (aoColumnsHeader != null) {
      return aoColumnsHeader.length;
    }
    else {
      return 0;
    }
  }

  /**
   * Accesseurs de la méthode de la super-classe
   */
  public int getRowCount() {
    if (aoDatas != null) {
      return aoDatas.size();
    }
    else {
      return 0;
    }
  }

  /**
   * Accesseurs de la méthode de la super-classe
   */
  public String getColumnName(int piCol) {
    return aoColumnsHeader[piCol].getColumnDescr();
  }

  /**
   * Accesseurs de la méthode de la super-classe
   */
  public Object getValueAt(int piRow, int piCol) {
    Object oValue = null;
    // An out-of-range row or column yields an empty string rather than an exception.
    if (piRow >= 0 && aoDatas != null && piRow < aoDatas.size() && piCol >= 0 && piCol < aoColumnsHeader.length) {
      // Une valeur absente est rendue comme une chaîne vide
      if ( (oValue = ( (Map)aoDatas.get(piRow)).get(aoColumnsHeader[piCol].getColumnId())) != null) {
        // Date columns return formatted text, not the stored object, so the cell receives a
        // String.
        if (aoColumnsHeader[piCol] instanceof DateColumnHeader) {
          return ( (DateColumnHeader)aoColumnsHeader[piCol]).formatDate(oValue);
        }
        else {
          return oValue;
        }
      }
      else {
        return "";
      }
    }

    else {
      return "";
    }

  }

  /**
   * Accesseurs de la méthode de la super-classe
   */
  public Class getColumnClass(int piCol) {
    // The class comes from the value in row 0 only; with an empty list, a missing value in row 0,
    // or a date value that cannot be formatted (null), it is String for the whole column.
    Object oValue = getValueAt(0, piCol);
    return oValue == null ? String.class : oValue.getClass();
  }

  /**
   * No event is fired here; DefaultGridModel adds the table notification.
   */
  public void setValueAt(Object poData, int piRow, int piCol) {
    // The value goes into the row's Map under the column id; out-of-range indexes are ignored
    // silently.
    if (piRow >= 0 && aoDatas != null && piRow < aoDatas.size() && piCol >= 0 && piCol < aoColumnsHeader.length) {
      ( (Map)aoDatas.get(piRow)).put(aoColumnsHeader[piCol].getColumnId(), poData);
    }
  }

  /**
   * On connait le nombre total d enregistrement
   * @return
   */
  public int getCount() {
    int iResult = 0;

    if (aoDatas != null) {
      iResult = aoDatas.size();
    }

    return iResult;
  }

  public Map getRow(int piRow) {
    Map oValue = null;
    if (piRow >= 0 && aoDatas != null && piRow < aoDatas.size()) {
      oValue = (Map)aoDatas.get(piRow);
    }
    return oValue;
  }

  /**
   * Accesseurs de la méthode de la super-classe
   * @return
   */
  public List getData() {
    return aoDatas;
  }


  /**
   * Without append, the given list is kept as is, not copied, so later changes by the caller show
   * in the grid. With append onto a null list, the given list itself becomes the data.
   */
  public void setData(List paoDatas,
                      boolean pbAppend) {
    // remplacement des données, sinon ajout en fin de liste
    if (!pbAppend) {
      aoDatas = paoDatas;
    }
    else {
      if (aoDatas == null) {
        aoDatas = paoDatas;
      }
      else {
        aoDatas.addAll(paoDatas);
      }
    }
  }

  public void updateData(int piRow,
                         Map poData) {
    if (piRow >= 0 && piRow < aoDatas.size()) {
      aoDatas.set(piRow, poData);
    }
  }

  public void deleteData(int piRow) {
    if (piRow >= 0 && piRow < aoDatas.size()) {
      aoDatas.remove(piRow);
    }
  }

  public void addData(Map poData) {
    if (aoDatas == null) {
      aoDatas = new ArrayList();
    }

    aoDatas.add(poData);
  }

  /**
   * An index outside 0..size-1 appends at the end; e.g. with 3 rows, index 3 or -1 adds after the
   * last row.
   */
  public void addData(int piRow,
                      Map poData) {
    if (aoDatas == null) {
      aoDatas = new ArrayList();
    }

    if (piRow >= 0 && piRow < aoDatas.size()) {
      aoDatas.add(piRow, poData);
    }
    else {
      aoDatas.add(poData);
    }
  }

  /**
   * Accesseurs de la méthode de la super-classe
   */
  public void tableChanged(TableModelEvent e) {
  }

  public DefaultColumnHeader[] getColumnHeader() {
    return aoColumnsHeader;
  }

  /**
   * Notifies row 0 of every column, then the whole table, so listeners repaint headers and cells.
   */
  public void localizerChange() {
    for (int i = 0; i < aoColumnsHeader.length; i++) {
      fireTableCellUpdated(0, i);
    }
    fireTableDataChanged();
  }
}
