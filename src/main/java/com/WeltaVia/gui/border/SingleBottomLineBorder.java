package com.WeltaVia.gui.border;

import java.awt.Color;

import javax.swing.border.MatteBorder;

/**
 * A single gray line under the component.
 */
public class SingleBottomLineBorder extends MatteBorder {

	public SingleBottomLineBorder() {
		super(0, 0, 1, 0, Color.GRAY);
	}
}
