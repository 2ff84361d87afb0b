/*
 * Column header that adds nothing to DefaultColumnHeader beyond its constructor.
 */
package com.WeltaVia.gui.table;

public class TextColumnHeader extends DefaultColumnHeader{

	public TextColumnHeader(String psColumnId, String psColumnDescr, int piWidth) {
		super(psColumnId, psColumnDescr, piWidth);
	}

}
