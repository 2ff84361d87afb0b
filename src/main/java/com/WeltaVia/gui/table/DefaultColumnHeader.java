package com.WeltaVia.gui.table;

import com.WeltaVia.gui.label.DefaultJLabel;
import com.WeltaVia.gui.label.WrapLabel;

/**
 * Description : définir le titre d'une colonne, sa largeur etc...
 *
 *
 */
public class DefaultColumnHeader {

  //~ Instance variables --------------------------------------------------------------------------

  private String sColumnId = null;
  private String sColumnDescr = null;
  /**
   * Used as the wrapping width for HTML titles; the constructor always replaces the default 10.
   */
  private int iColumnWidth = 10;
  private boolean bSortedColumn = true;
  /**
   * Both flags are true unless changed, so every column counts as sortable by default.
   */
  private boolean bAscendingSortDefault = true;

  //~ CONSTRUCTOR

  /**
   * Constructeur basique d'une colonnne
   * @param psColumnId
   * @param psColumnDescr
   * @param piWidth
   */
  public DefaultColumnHeader(String psColumnId,
                             String psColumnDescr,
                             int piWidth) {
    sColumnId = psColumnId;
    sColumnDescr = psColumnDescr;
    iColumnWidth = piWidth;
  }

  //~Methods  ----------------------------------------------------------------------------

  /**
   * Label d'une colonne pour affichage (soit directement, soit dédiée html avec retour à la ligne
   * @param psColumnDescr
   */
  public void setColumnDescr(String psColumnDescr) {
    sColumnDescr = psColumnDescr;
  }

  /**
   * Mechanisme de conversion vers du HTML pour les descriptifs de colonnes trop longs
   * @param psColumnDescr
   */
  public void setColumnDescrHTML(String psColumnDescr) {
    // Reads bSortedColumn at call time, so setSortedColumn must come first. A sortable column
    // wraps at 16 less than its width; e.g. width 120 wraps at 104.
    int iSortedWidth = iColumnWidth;
    // A fresh label supplies the font metrics used to measure the text.
    DefaultJLabel oLabel = new DefaultJLabel();
    if (bSortedColumn) {
      iSortedWidth = iSortedWidth - 16;
    }
    sColumnDescr = WrapLabel.execute(oLabel.getFontMetrics(oLabel.getFont()),
                                     psColumnDescr,
                                     iSortedWidth);
  }

  public String getColumnDescr() {
    return sColumnDescr;
  }

  public String getColumnId() {
    return sColumnId;
  }

  public int getColumnWidth() {
    return iColumnWidth;
  }

  public void setSortedColumn(boolean pbSorted) {
    bSortedColumn = pbSorted;
  }

  public boolean isSortedColumn() {
    return bSortedColumn;
  }

  public void setAscendingSortDefault(boolean pbAscendingSort) {
    bAscendingSortDefault = pbAscendingSort;
  }

  public boolean isAscendingSortDefault() {
    return bAscendingSortDefault;
  }

}
