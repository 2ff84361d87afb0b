package com.WeltaVia.gui.border;

import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * Etched frame with a small inner margin around a group of fields.
 */
public class SubPanelBorder extends CompoundBorder {

	public SubPanelBorder() {
		super(new EtchedBorder(), new EmptyBorder(2, 4, 2, 4));
	}
}
