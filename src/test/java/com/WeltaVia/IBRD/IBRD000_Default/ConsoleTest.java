/*
 * Starts the console and, for Insert, Search and Export, opens the unit window and checks its
 * title, OK button and texts. It then presses Help and Cancel and checks that the console comes
 * back. Help opens an HTML window for the first two units and a message box for Export.
 */
package com.WeltaVia.IBRD.IBRD000_Default;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.WeltaVia.Gui;
import com.WeltaVia.ScratchData;
import com.WeltaVia.utils.HTMLViewer;

import java.awt.Window;
import java.io.File;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Test;

/**
 * The console opens each unit window, and Cancel brings it back.
 */
public class ConsoleTest {

	@After
	public void closeWindows() throws Exception {
		Gui.disposeAll();
	}

	@Test
	public void eachButtonOpensItsUnitAndCancelReturns() throws Exception {
		ScratchData.reset();
		IBRD000_Console oConsole = Gui.console();
		assertEquals("406 MHz Beacon Registry", oConsole.getTitle());
		assertTexts(oConsole);

		openAndCancel(oConsole, "IBRD000.btnInsert", "IBRD160ED.New.btnOk", true);
		openAndCancel(oConsole, "IBRD000.btnSearch", "IBRD160BR.btnOk", true);
		openAndCancel(oConsole, "IBRD000.btnExport", "IBRD170ED.btnOk", false);
		// The run is expected to leave App.properties in the working folder.
		assertTrue(new File("App.properties").exists());
	}

	private void openAndCancel(IBRD000_Console poConsole, String psButton, String psOk, boolean pbHelpPage) throws Exception {
		Gui.click((AbstractButton)Gui.named(poConsole, psButton));
		Window oUnit = Gui.window(IBRD000MG_Default.class);
		// The console hides while a unit window is open.
		assertFalse(poConsole.isShowing());
		// Only the 26-character prefix is checked, whatever follows the slash.
		assertEquals("406 MHz Beacon Registry / ", ((IBRD000MG_Default)oUnit).getTitle().substring(0, 26));
		assertTrue(((AbstractButton)Gui.named(oUnit, psOk)).getText().length() > 0);
		assertTexts(oUnit);

		// clickLater is used because Help may open a modal message box, which would block a click
		// run through invokeAndWait.
		Gui.clickLater((AbstractButton)Gui.named(oUnit, "IBRD000MG.btnHelp"));
		if (pbHelpPage) Gui.window(HTMLViewer.class).dispose();
		else assertEquals("No help available yet for this form", Gui.closeDialog());

		Gui.click((AbstractButton)Gui.named(oUnit, "IBRD000MG.btnCancel"));
		assertFalse(oUnit.isShowing());
		assertTrue(poConsole.isShowing());
	}

	/**
	 * Every label and button that has a text shows a real one.
	 */
	private void assertTexts(Window poWindow) {
		List oLabels = Gui.all(poWindow, JLabel.class);
		for (int i = 0; i < oLabels.size(); i++) assertTrue(isText(((JLabel)oLabels.get(i)).getText()));
		List oButtons = Gui.all(poWindow, AbstractButton.class);
		for (int i = 0; i < oButtons.size(); i++) assertTrue(isText(((AbstractButton)oButtons.get(i)).getText()));
	}

	private boolean isText(String psText) {
		// A null text passes, since many components have none. A text containing "null" fails,
		// which catches a null value joined into a shown string.
		return psText == null || psText.indexOf("null") == -1;
	}
}
