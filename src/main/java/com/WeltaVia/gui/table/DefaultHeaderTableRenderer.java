/*
 * Paints a table column header as a panel with the header text in a centred label and a
 * sort-direction icon in a right-hand label. Each call copies colours and font from the table's
 * header, sets the value's text, and, when the table model is a SortGridModel, chooses the up,
 * down or empty icon from that model's sort columns and directions. The three icons are loaded
 * from classpath resources on first use and cached in fields.
 */
package com.WeltaVia.gui.table;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * description : renderer générique de l'entête d'une ligne d'une table
 *
 */
public class DefaultHeaderTableRenderer
    extends JPanel
    implements TableCellRenderer {

  //~ Instance variables --------------------------------------------------------------------------

  private ImageIcon oEmpty = null;
  /**
   * Icon caches: null until the matching getter first loads the image.
   */
  private ImageIcon oAscending = null;
  private ImageIcon oDescending = null;

  /**
   * lblHeader shows the column text; lblSort shows only the sort icon.
   */
  private JLabel lblHeader = null;
  private JLabel lblSort = null;

  //~ CONSTRUCTOR
  public DefaultHeaderTableRenderer() {
    // composant graphique te mise en place du title et de l'image
    lblHeader = new JLabel();
    lblSort = new JLabel();

    setOpaque(true);
    setBorder(UIManager.getBorder("TableHeader.cellBorder"));
    setLayout(new GridBagLayout());
    GridBagConstraints oConstraints = new GridBagConstraints();
    // label
    oConstraints.gridx = 0;
    oConstraints.gridy = 0;
    // The text column takes all extra width, which keeps the icon against the right edge.
    oConstraints.weightx = 1.0;
    oConstraints.anchor = GridBagConstraints.CENTER;
    add(lblHeader, oConstraints);
    // icon
    oConstraints.gridx = 1;
    oConstraints.gridy = 0;
    // The icon column gets no extra width and sits top-right with a small margin.
    oConstraints.weightx = 0.0;
    oConstraints.anchor = GridBagConstraints.NORTHEAST;
    oConstraints.insets = new Insets(2, 2, 2, 4);
    add(lblSort, oConstraints);
  }

  //~Methods  ----------------------------------------------------------------------------

  /**
   * Accesseurs de la méthode de la super-classe
   */
  public Component getTableCellRendererComponent(JTable poTable,
                                                 Object poValue,
                                                 boolean pbSelected,
                                                 boolean pbHasFocus,
                                                 int piRow,
                                                 int piColumn) {
    String sValue = null;

    if (poTable != null) {
      JTableHeader oHeader = poTable.getTableHeader();
      if (oHeader != null) {
        setForeground(oHeader.getForeground());
        setBackground(oHeader.getBackground());
        lblHeader.setForeground(oHeader.getForeground());
        lblHeader.setBackground(oHeader.getBackground());
        lblHeader.setFont(oHeader.getFont());
      }
    }

    // A null header value is shown as empty text rather than failing on toString.
    if (poValue == null) {
      poValue = "";
    }

    sValue = poValue.toString();
    lblHeader.setText(sValue);

    if (poTable != null && poTable.getModel() instanceof SortGridModel) {
      SortGridModel oSortModel = (SortGridModel)poTable.getModel();

      // A column among the sort columns shows up or down by its direction; every other column
      // shows the empty icon. The sort columns are model columns, and piColumn is a view column.
      int iModelColumn = poTable.convertColumnIndexToModel(piColumn);
      // contains compares by equals, so the model's sort columns are matched by Integer value; for
      // example view column 2 that maps to model column 0 matches Integer 0.
      if (oSortModel.getSortColumn().contains(new Integer(iModelColumn))) {
        if (oSortModel.isSortAscending(iModelColumn)) {
          lblSort.setIcon(getAscendingImage());
        }
        else {
          lblSort.setIcon(getDescendingImage());
        }
      }
      else {
        lblSort.setIcon(getEmptyImage());
      }
    }

    // The same panel is returned for every header cell; JTable paints it once per cell.
    return this;
  }

  public ImageIcon getAscendingImage() {
    if (oAscending == null)
      oAscending = new ImageIcon(getClass().getResource("/com/WeltaVia/gui/images/sort_up.gif"));
    return oAscending;
  }

  public ImageIcon getDescendingImage() {
    if (oDescending == null)
      oDescending = new ImageIcon(getClass().getResource("/com/WeltaVia/gui/images/sort_down.gif"));
    return oDescending;
  }

  public ImageIcon getEmptyImage() {
    if (oEmpty == null)
      oEmpty = new ImageIcon(getClass().getResource("/com/WeltaVia/gui/images/sort_empty.gif"));
    return oEmpty;
  }
}
