/*
 * Drives the export window from the console against a scratch register whose last export day is
 * set in App.properties. Each export opens the window, reads the start date it offers, points it
 * at a folder, presses OK and collects the message. It then cancels, so the next export reopens
 * the window. A success writes the records edited on or after the start day and moves the stored
 * day to today; a write failure leaves the stored day alone.
 */
package com.WeltaVia.IBRD.IBRD170_PrepareExport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.WeltaVia.Gui;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000_Console;
import com.WeltaVia.ScratchData;
import com.WeltaVia.utils.DateFormatter;
import com.michaelbaranov.microba.calendar.DatePicker;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Test;

/**
 * Export from the console: the records changed since the chosen day go to the export file, and
 * the next export starts from today.
 */
public class ExportTest {

	/**
	 * Runs after each test so that windows from one test do not remain for the next.
	 */
	@After
	public void closeWindows() throws Exception {
		Gui.disposeAll();
	}

	private static Map record(String psId, String psLastEditDate) {
		Map oRecord = new HashMap();
		oRecord.put("BcnId15", psId);
		oRecord.put("BeaconRegType", "1");
		oRecord.put("LastEditDate", psLastEditDate);
		return oRecord;
	}

	/**
	 * Opens the export window from the console, sets the folder and presses Export; returns the
	 * message and the date the window started from.
	 */
	private static String[] export(IBRD000_Console poConsole, final File poFolder) throws Exception {
		Gui.click((AbstractButton)Gui.named(poConsole, "IBRD000.btnExport"));
		final java.awt.Window oExport = Gui.window(IBRD170MG_PrepareExport.class);
		// The date picker is read before anything else, giving the day the window starts from.
		String sSince = new DateFormatter().formatDate(((DatePicker)Gui.named(oExport, "LastEditDate")).getDate());
		Gui.onEdt(new Gui.Action() { public void run() {
			((JTextComponent)Gui.named(oExport, "FileLocation")).setText(poFolder.getPath());
		} });
		Gui.clickLater((AbstractButton)Gui.named(oExport, "IBRD170ED.btnOk"));
		String sMessage = Gui.closeDialog();
		// Cancel is pressed after each export, so the next call opens the window again from the
		// console and reads its start date afresh.
		Gui.click((AbstractButton)Gui.named(oExport, "IBRD000MG.btnCancel"));
		return new String[] { sMessage, sSince };
	}

	/**
	 * A scratch register of these records, last exported on 2026-03-11.
	 */
	private static void registerExportedOn0311(ArrayList poRecords) throws Exception {
		// reset deletes App.properties, so the last export day has to be written after it.
		ScratchData.reset();
		ScratchData.writeRegister(poRecords);
		FileWriter oProps = new FileWriter("App.properties");
		oProps.write("PrepareExport.LastDate=2026-03-11\n");
		oProps.close();
	}

	@Test
	public void exportsRecordsChangedSinceTheLastExport() throws Exception {
		ArrayList oRecords = new ArrayList();
		// Edit times fall the day before, late on, and just after the stored day; only the first
		// falls before it.
		oRecords.add(record("ADCD0000000001A", "2026-03-10 08:00:00.000"));
		oRecords.add(record("ADCD0000000002B", "2026-03-11 23:59:00.000"));
		oRecords.add(record("ADCD0000000003C", "2026-03-12 00:01:00.000"));
		registerExportedOn0311(oRecords);
		File oFolder = new File("export");
		oFolder.mkdirs();
		File oExportFile = new File(oFolder, "IBRD_Local_Export.xml");
		// A file left by an earlier run is removed, so the content read below comes from this
		// export.
		oExportFile.delete();

		IBRD000_Console oConsole = Gui.console();
		String[] asFirst = export(oConsole, oFolder);
		// The window starts from the stored day; the record from the day before is left out, while
		// the late same-day record is kept.
		assertEquals("2026-03-11", asFirst[1]);
		assertEquals("2 record(s) exported.", asFirst[0]);
		String sExported = new String(Files.readAllBytes(oExportFile.toPath()), "UTF-8");
		assertFalse(sExported.contains("ADCD0000000001A"));
		assertTrue(sExported.contains("ADCD0000000002B") && sExported.contains("ADCD0000000003C"));

		Properties oStored = new Properties();
		oStored.load(new java.io.FileInputStream("App.properties"));
		String sToday = new DateFormatter().formatDate(new Date());
		assertEquals(sToday, oStored.getProperty("PrepareExport.LastDate"));

		// The second export starts from today, exports nothing, and leaves the earlier file byte
		// for byte as it was.
		String[] asSecond = export(oConsole, oFolder);
		assertEquals(sToday, asSecond[1]);
		assertEquals("0 record(s) exported.", asSecond[0]);
		assertEquals(sExported, new String(Files.readAllBytes(oExportFile.toPath()), "UTF-8"));
	}

	@Test
	public void exportThatCannotWriteItsFileSaysSo() throws Exception {
		ArrayList oRecords = new ArrayList();
		oRecords.add(record("ADCD0000000002B", "2026-03-11 23:59:00.000"));
		registerExportedOn0311(oRecords);
		File oFolder = new File("blocked");
		oFolder.mkdirs();
		new File(oFolder, "IBRD_Local_Export.xml").mkdirs();

		IBRD000_Console oConsole = Gui.console();
		// A file where the folder should be, then an export file that is a folder.
		assertEquals("The records could not be exported.", export(oConsole, new File("App.properties"))[0]);
		assertEquals("The records could not be exported.", export(oConsole, oFolder)[0]);
		// Neither failure moved the stored day, so the next export still starts from it.
		Properties oStored = new Properties();
		oStored.load(new java.io.FileInputStream("App.properties"));
		assertEquals("2026-03-11", oStored.getProperty("PrepareExport.LastDate"));
	}
}
