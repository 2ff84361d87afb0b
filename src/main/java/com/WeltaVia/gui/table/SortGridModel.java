/*
 * Presents the rows of an AbstractGridModel through a list of underlying model row numbers, so the
 * view can be reordered and rows hidden without moving the stored data. Every row-based accessor
 * maps a view row through indexes before calling the superclass, and out-of-range rows are ignored
 * or give an empty string or null. reallocateIndexes rebuilds that list in model order and skips
 * rows remembered as hidden, so any earlier sort is dropped until sort runs again. A click on a
 * table header picks the sort columns and directions, merge-sorts the index list, then reselects
 * the same model rows.
 */
package com.WeltaVia.gui.table;

import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public class SortGridModel extends AbstractGridModel {

	/**
	 * Sort columns in priority order; an earlier entry decides before any later one.
	 */
	private List oLstSortCol = new ArrayList();
	/**
	 * Ascending flag per sort column, keyed by model column; compare reads it for each column in
	 * oLstSortCol, so each one needs an entry.
	 */
	private Map oOrderCol = new HashMap();
	/**
	 * Model row numbers hidden by deleteData while bDeleteDataToGrid is false; the data stays in
	 * the superclass.
	 */
	private List oLstRecordDeleted = new ArrayList();
	private boolean bDeleteDataToGrid = true;
	/**
	 * View-to-model mapping: entry i holds the model row shown at view row i.
	 */
	private ArrayList indexes = null;
	/**
	 * Counts compare calls; sort resets it to zero.
	 */
	private int compares;

	public SortGridModel() {
		super();
		indexes = new ArrayList();
	}

	/**
	 * When false, deleteData hides rows from the view instead of removing them from the model.
	 */
	public void setDeleteDataToGrid(boolean pbDelete) {
		bDeleteDataToGrid = pbDelete;
	}

	/**
	 * Counts only visible rows, so hidden rows are excluded.
	 */
	public int getRowCount() {
		return indexes.size();
	}

	public int getCount() {
		return indexes.size();
	}

	public Object getValueAt(int piRow, int piCol) {
		Object oValue = "";
		if ((piRow < 0) || (piRow >= indexes.size())) {
			oValue = "";
		} else {
			oValue = super.getValueAt(((Integer) indexes.get(piRow)).intValue(), piCol);
		}
		return oValue;
	}

	public void setValueAt(Object poData, int piRow, int piCol) {
		if (piRow < 0 || piRow >= indexes.size()) {
			return;
		} else {
			super.setValueAt(poData, ((Integer) indexes.get(piRow)).intValue(), piCol);
			fireTableDataChanged();
		}
	}

	public Map getRow(int piRow) {
		Map oValue = null;
		if ((piRow < 0) || (piRow >= indexes.size())) {
		} else {
			oValue = super.getRow(((Integer) indexes.get(piRow)).intValue());
		}
		return oValue;
	}

	public void setData(List paoDatas, boolean pbAppend) {
		super.setData(paoDatas, pbAppend);
		// Replaced data makes earlier hidden model row numbers meaningless; appended data keeps
		// them, since the rows already there keep their numbers.
		if (!pbAppend) oLstRecordDeleted.clear();
		reallocateIndexes();
		fireTableDataChanged();
	}

	public void updateData(int piRow, Map poData) {
		if ((piRow < 0) || (piRow >= indexes.size())) {
			return;
		} else {
			super.updateData(((Integer) indexes.get(piRow)).intValue(), poData);
			fireTableDataChanged();
		}
	}

	public void deleteData(int piRow) {
		if ((piRow < 0) || (piRow >= indexes.size())) {
			return;
		} else {
			if (bDeleteDataToGrid == true) {
				// Removing from the model renumbers the rows after it, so the mapping is rebuilt
				// in model order and any sort is lost.
				super.deleteData(((Integer) indexes.get(piRow)).intValue());
				reallocateIndexes();
			} else {
				// Remember the underlying model row so reallocateIndexes keeps it hidden
				oLstRecordDeleted.add(indexes.get(piRow));
				indexes.remove(piRow);
				indexes.trimToSize();
			}
			fireTableDataChanged();
		}
	}

	public void addData(Map poData) {
		if (poData != null) {
			super.addData(poData);
			reallocateIndexes();
			fireTableDataChanged();
		}
	}

	/**
	 * Inserts before the model row shown at view row piRow, so piRow must name an existing view
	 * row; for example, if view row 2 shows model row 5, the new record becomes model row 5 and
	 * the old one moves to 6.
	 */
	public void addData(int piRow, Map poData) {
		if ((poData != null) && (piRow >= 0) && (piRow < indexes.size())) {
			int iModelRow = ((Integer) indexes.get(piRow)).intValue();
			super.addData(iModelRow, poData);
			// Hidden rows at or after the insert point move down one model row with the others.
			for (int i = 0; i < oLstRecordDeleted.size(); i++) {
				if (((Integer) oLstRecordDeleted.get(i)).intValue() >= iModelRow) {
					oLstRecordDeleted.set(i, new Integer(((Integer) oLstRecordDeleted.get(i)).intValue() + 1));
				}
			}
			reallocateIndexes();
			fireTableDataChanged();
		}
	}

	public List getSortColumn() {
		return oLstSortCol;
	}

	public void resetSortColumn() {
		oLstSortCol.clear();
		oOrderCol.clear();
	}

	/**
	 * Adds the column at the lowest priority; setSortAscending must also be called before compare
	 * runs.
	 */
	public void addSortColumn(int piSortColumn) {
		Integer iCol = new Integer(piSortColumn);
		oLstSortCol.add(iCol);
	}

	/**
	 * Returns false for a column with no recorded direction.
	 */
	public boolean isSortAscending(int iCol) {
		boolean bReturn = false;
		Boolean bOrder = (Boolean) oOrderCol.get(new Integer(iCol));
		if (bOrder != null) {
			bReturn = bOrder.booleanValue();
		}
		return bReturn;
	}

	public void setSortAscending(int iCol, boolean pbSortAscending) {
		oOrderCol.put(new Integer(iCol), new Boolean(pbSortAscending));
	}

	public boolean isSortedColumnHeader(int piCol) {
		return getColumnHeader()[piCol].isSortedColumn();
	}

	public boolean isAscendingDefaultSort(int piCol) {
		return getColumnHeader()[piCol].isAscendingSortDefault();
	}

	/**
	 * Turns the selected view rows into model rows, so it must run before indexes is reordered.
	 */
	final int[] rememberSelection(JTable poGrid) {

		int[] aiSelectedRows = poGrid.getSelectedRows();
		int[] aiSelected = null;
		if (aiSelectedRows != null) {
			aiSelected = new int[aiSelectedRows.length];
			for (int i = 0; i < aiSelectedRows.length; i++) {
				aiSelected[i] = ((Integer) indexes.get(aiSelectedRows[i])).intValue();
			}
			return aiSelected;
		}
		return aiSelected;
	}

	/**
	 * Finds each remembered model row's new view row by a linear scan; rows that are no longer
	 * shown stay unselected.
	 */
	final void restoreSelection(JTable poGrid, int[] paiToSelect) {
		poGrid.clearSelection();
		if ((paiToSelect == null) || (paiToSelect.length <= 0)) {
			return;
		}
		for (int i = 0; i < paiToSelect.length; i++) {
			for (int j = 0; j < indexes.size(); j++) {
				if (paiToSelect[i] == ((Integer) indexes.get(j)).intValue()) {
					poGrid.addRowSelectionInterval(j, j);
					break;
				}
			}
		}
	}

	/**
	 * Compares two model rows, not view rows; null sorts before any value and every result is
	 * reduced to -1, 0 or 1.
	 */
	public int compareRowsByColumn(int row1, int row2, int column) {
		Class type = getColumnClass(column);
		Object o1 = super.getValueAt(row1, column);
		Object o2 = super.getValueAt(row2, column);
		if ((o1 == null) && (o2 == null)) { 
			return 0;
		} else if (o1 == null) { 
			return -1;
		} else if (o2 == null) { 
			return 1;
		}

		// Only the direct superclass is checked, so Integer or Double columns compare as doubles
		// while other classes fall through to the later cases.
		Class superclass = type.getSuperclass();

		if (superclass == Number.class) {
			Number n1 = (Number) super.getValueAt(row1, column);
			double d1 = n1.doubleValue();
			Number n2 = (Number) super.getValueAt(row2, column);
			double d2 = n2.doubleValue();

			if (d1 < d2) {
				return -1;
			} else if (d1 > d2) {
				return 1;
			} else {
				return 0;
			}
		}

		if (type == Date.class) {
			Date d1 = (Date) super.getValueAt(row1, column);
			long n1 = d1.getTime();

			Date d2 = (Date) super.getValueAt(row2, column);
			long n2 = d2.getTime();

			if (n1 < n2) {
				return -1;
			}
			if (n1 > n2) {
				return 1;
			}
			return 0;
		}

		if (type == String.class) {
			String s1 = (String) super.getValueAt(row1, column);
			String s2 = (String) super.getValueAt(row2, column);
			int result = s1.compareTo(s2);

			if (result < 0) {
				return -1;
			} else if (result > 0) {
				return 1;
			} else {
				return 0;
			}
		}

		// false orders before true.
		if (type == Boolean.class) {
			Boolean bool1 = (Boolean) super.getValueAt(row1, column);
			boolean b1 = bool1.booleanValue();
			Boolean bool2 = (Boolean) super.getValueAt(row2, column);
			boolean b2 = bool2.booleanValue();

			if (b1 == b2) {
				return 0;
			} else if (b1) { 
				return 1;
			} else {
				return -1;
			}
		}

		// Other column classes compare by their toString text.
		Object v1 = super.getValueAt(row1, column);
		String s1 = v1.toString();
		Object v2 = super.getValueAt(row2, column);
		String s2 = v2.toString();
		int result = s1.compareTo(s2);

		if (result < 0) {
			return -1;
		} else if (result > 0) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * Multi-column comparison of model rows: the first sort column with a nonzero result decides,
	 * negated when descending; for sort columns [2, 0], rows equal in column 2 are ordered by
	 * column 0.
	 */
	public int compare(int row1, int row2) {
		compares++;
		for (int level = 0; level < oLstSortCol.size(); level++) {
			Integer column = (Integer) oLstSortCol.get(level);
			
			int result = compareRowsByColumn(row1, row2, column.intValue());
			if (result != 0) {
				return ((Boolean) oOrderCol.get(column)).booleanValue() ? result : -result;
			}
		}
		return 0;
	}

	/**
	 * Rebuilds the mapping as model rows 0 to n-1 minus the hidden ones, discarding any sort.
	 */
	public void reallocateIndexes() {
		int rowCount = super.getRowCount();
		Integer iCurPos = null;

		indexes.clear();

		for (int row = 0; row < rowCount; row++) {
			iCurPos = new Integer(row);
			if (oLstRecordDeleted.contains(iCurPos) == false) {
				indexes.add(iCurPos);
			}
		}
		indexes.trimToSize();
	}

	/**
	 * Any model change event rebuilds the mapping.
	 */
	public void tableChanged(TableModelEvent e) {
		reallocateIndexes();
	}

	public void sort(Object sender) {
		compares = 0;
		// Sorts a copy into indexes; shuttlesort swaps the roles of the two lists at each level,
		// so both must start with the same contents.
		shuttlesort((List) indexes.clone(), indexes, 0, indexes.size());
	}

	/**
	 * Swaps whenever compare returns -1, leaving rows that compare larger first.
	 */
	public void n2sort() {
		for (int i = 0; i < getRowCount(); i++) {
			for (int j = i + 1; j < getRowCount(); j++) {
				if (compare(((Integer) indexes.get(i)).intValue(), ((Integer) indexes.get(j)).intValue()) == -1) {
					swap(i, j);
				}
			}
		}
	}

	/**
	 * Merge sort: each half is sorted from to into from, then the halves in from are merged into
	 * to for the range [low, high).
	 */
	public void shuttlesort(List from, List to, int low, int high) {
		if (high - low < 2) {
			return;
		}
		int middle = (low + high) / 2;
		shuttlesort(to, from, low, middle);
		shuttlesort(to, from, middle, high);

		int p = low;
		int q = middle;

		// If the left half's last row does not follow the right half's first, the range is already
		// ordered and is copied as is; for example, left [1,3] and right [4,7] are copied
		// unchanged.
		if (high - low >= 4 && compare((Integer) from.get(middle - 1), (Integer) from.get(middle)) <= 0) {
			for (int i = low; i < high; i++) {
				to.set(i, from.get(i));
			}
			return;
		}
		for (int i = low; i < high; i++) {
			// Ties take the left row, which keeps equal rows in their previous order; once q
			// reaches high the rest of the left half is copied.
			if (q >= high || (p < middle && compare((Integer) from.get(p), (Integer) from.get(q)) <= 0)) {
				to.set(i, from.get(p++));
			} else {
				to.set(i, from.get(q++));
			}
		}
	}

	public void swap(int i, int j) {
		Object tmp = indexes.get(i);
		indexes.set(i, indexes.get(j));
		indexes.set(j, tmp);
	}

	public void sortByColumn() {
		sort(this);
		fireTableDataChanged();
	}

	public void addMouseListenerToHeaderInTable(JTable poGrid) {
		final SortGridModel sorter = this;
		poGrid.setColumnSelectionAllowed(false);
		MouseAdapter listMouseListener = new MouseAdapter() {

			// A click on a sort column flips its direction; on another column whose header allows
			// sorting it sets that column's default direction; every single click on a column
			// re-sorts.
			public void mouseClicked(MouseEvent e) {
				TableColumnModel columnModel = poGrid.getColumnModel();
				int viewColumn = columnModel.getColumnIndexAtX(e.getX());
				int column = poGrid.convertColumnIndexToModel(viewColumn);
				if (e.getClickCount() == 1 && column != -1) {

					// Captured as model rows before the sort reorders indexes.
					int[] aiSelected = rememberSelection(poGrid);

					if (sorter.getSortColumn().contains(new Integer(column))) {
						sorter.setSortAscending(column, !sorter.isSortAscending(column));
					} else if (sorter.isSortedColumnHeader(column) == true) { 

						// Without Shift the new column replaces the current sort columns
						if ((e.getModifiers() & InputEvent.SHIFT_MASK) == 0) { 
							sorter.resetSortColumn();
						}
						sorter.addSortColumn(column);
						sorter.setSortAscending(column, sorter.isAscendingDefaultSort(column));

					}

					sorter.sortByColumn();
					restoreSelection(poGrid, aiSelected);
				}
				// The header is repainted after any click, including ones that did not sort.
				poGrid.getTableHeader().repaint(0);
			}
		};
		JTableHeader th = poGrid.getTableHeader();
		th.addMouseListener(listMouseListener);
	}
}
