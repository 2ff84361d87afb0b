/*
 * Runs the beacon jobs end to end through the Swing windows: registering, searching, opening a
 * record behind its password, and saving each editor, with the register file checked after each
 * save. Records are seeded through IBRD160BL_Beacon and read back with the base XmlHandler, so a
 * test sees what reached the disk. Every window action goes through Gui on the event thread. A
 * button that answers with a modal box is clicked later, then the box is found and closed from the
 * test thread.
 */
package com.WeltaVia.IBRD.IBRD160_Beacon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.WeltaVia.Gui;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000_Console;
import com.WeltaVia.IBRD.IBRD162_ELTBeacon.IBRD162MG_ELTBeacon;
import com.WeltaVia.IBRD.IBRD164_PLBBeacon.IBRD164MG_PLBBeacon;
import com.WeltaVia.IBRD.IBRD166_EPIRBBeacon.IBRD166MG_EPIRBBeacon;
import com.WeltaVia.IBRD.IBRD170_PrepareExport.IBRD170MG_PrepareExport;
import com.WeltaVia.ScratchData;
import com.WeltaVia.gui.combobox.DictComboBox;
import com.WeltaVia.gui.radiobutton.DefaultRadioButton;
import com.WeltaVia.utils.DateFormatter;
import com.WeltaVia.xml.XmlHandler;
import com.michaelbaranov.microba.calendar.DatePicker;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The beacon jobs, from the console button to the register file.
 */
public class BeaconJobsTest {

	private static final String ID = "ADCD0228C500401";

	@Before
	public void setUp() throws Exception {
		// registerNewBeacon expects the register to hold only its own record afterwards, so this
		// reset must leave it with no records.
		ScratchData.reset();
	}

	@After
	public void closeWindows() throws Exception {
		// Gui.window returns the first showing window of a class, so windows left by one test
		// would be found by the next.
		Gui.disposeAll();
	}

	// ---------------------------------------------------------------- helpers

	private static void text(final Component poRoot, final String psName, final String psText) throws Exception {
		// Gui.named throws an AssertionError when no component has the name, so a renamed field
		// fails the test here.
		Gui.onEdt(new Gui.Action() { public void run() { ((JTextComponent)Gui.named(poRoot, psName)).setText(psText); } });
	}

	private static void choose(final Component poCombo, final Object poCode) throws Exception {
		// poCode is the value written to the record, as the record checks show: "HOME" chosen here
		// is read back as Phone1Type "HOME".
		Gui.onEdt(new Gui.Action() { public void run() { ((DictComboBox)poCombo).setSelectedValue(poCode); } });
	}

	private static void choose(Component poRoot, String psName, Object poCode) throws Exception {
		choose(Gui.named(poRoot, psName), poCode);
	}

	private static AbstractButton button(Component poRoot, String psName) {
		return (AbstractButton)Gui.named(poRoot, psName);
	}

	/**
	 * Presses a button that answers with a message box, and returns the message.
	 */
	private static String pressForMessage(Component poRoot, String psName) throws Exception {
		// A modal box would block a click run through invokeAndWait, so the click is queued and
		// closeDialog waits up to five seconds for the box.
		Gui.clickLater(button(poRoot, psName));
		return Gui.closeDialog();
	}

	private static List register() throws Exception {
		XmlHandler oHandler = new XmlHandler();
		// The base handler keeps every record, each a map of field name to text.
		return oHandler.parseXmlFile(oHandler, "RegistrationDB406");
	}

	/**
	 * The one record of the register with this ID.
	 */
	private static Map record(String psId) throws Exception {
		List oFound = new ArrayList();
		List oRecords = register();
		for (int i = 0; i < oRecords.size(); i++)
			if (psId.equals(((Map)oRecords.get(i)).get("BcnId15"))) oFound.add(oRecords.get(i));
		// Exactly one match checks that a save replaced the record with this ID rather than adding
		// a second one.
		assertEquals(1, oFound.size());
		return (Map)oFound.get(0);
	}

	/**
	 * Writes a complete record through the beacon BL, as the first save after registering does.
	 */
	static void seed(String psId, String psRegType, String psCountry, String psOwner) throws Exception {
		Map oData = new HashMap();
		oData.put("BcnId15", psId);
		// open and askPassword later type "secret", so every seeded record can be opened behind
		// the password dialog.
		oData.put("Password", "secret".toCharArray());
		oData.put("BeaconRegType", psRegType);
		oData.put("BeaconCountryCode", psCountry);
		oData.put("OwnerName", psOwner);
		oData.put("Phone1Num", "555-0100");
		oData.put("Phone1Type", "HOME");
		oData.put("PrimaryContactName", "Kim");
		oData.put("PrimaryPhone1Num", "555-0101");
		oData.put("PrimaryPhone1Type", "CELL");
		oData.put("VehicleRegistrationNumber", "C-GABC");
		oData.put("RecordStatus", "A");
		oData.put("VehicleManufacturer", "");
		oData.put("VehicleModel", "");
		// Matches the type to the seeded reg type: "0" (EPIRB) gives FISHING, "1" (ELT) AIRPLANE,
		// any other value LAND.
		oData.put("VehicleType", psRegType.equals("0") ? "FISHING" : psRegType.equals("1") ? "AIRPLANE" : "LAND");
		oData.put("VehicleName", "Sea Star");
		oData.put("MMSI", "316123456");
		oData.put("CallSign", "VAB123");
		oData.put("SVDRPresent", "N");
		Map oKey = new HashMap();
		oKey.put("BcnId15", psId);
		// Code 100 is taken as success. The first seed runs on an empty register, so update must
		// write the record even when the key finds nothing.
		assertEquals(100, new IBRD160BL_Beacon().update(oKey, oData).getCode());
	}

	private static Window search(IBRD000_Console poConsole) throws Exception {
		Gui.click(button(poConsole, "IBRD000.btnSearch"));
		// Insert and Search both open an IBRD160MG_Beacon window.
		return Gui.window(IBRD160MG_Beacon.class);
	}

	private static JTable find(Window poSearch) throws Exception {
		Gui.click(button(poSearch, "IBRD000MG.btnFindOk"));
		// The grid is read as soon as the click returns, so Find must fill it within the click.
		return (JTable)Gui.all(poSearch, JTable.class).get(0);
	}

	private static List column(JTable poGrid, int piColumn) {
		List oValues = new ArrayList();
		for (int i = 0; i < poGrid.getRowCount(); i++) oValues.add(poGrid.getValueAt(i, piColumn));
		return oValues;
	}

	private static void clickRow(final JTable poGrid, final int piRow) throws Exception {
		Gui.onEdt(new Gui.Action() { public void run() {
			// The row is selected before the click because AbstractGrid builds the click event
			// from the rows selected at that moment.
			poGrid.setRowSelectionInterval(piRow, piRow);
			Rectangle oCell = poGrid.getCellRect(piRow, 0, true);
			// A click count of 1 makes AbstractGrid's listener call singleClick; the point lies 1
			// pixel inside the row's first cell.
			poGrid.dispatchEvent(new MouseEvent(poGrid, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
				oCell.x + 1, oCell.y + 1, 1, false));
		} });
	}

	/**
	 * Opens the selected row with Open and the password; returns the password dialog.
	 */
	private static Window askPassword(Window poSearch, String psPassword) throws Exception {
		// Open shows the modal password dialog, so it is clicked later and the dialog is then
		// awaited.
		Gui.clickLater(button(poSearch, "IBRD160BR.btnOk"));
		Window oDialog = Gui.window(IBRD160DL_BeaconPswd.class);
		text(oDialog, "Password", psPassword);
		// OK is clicked later too, as a wrong password answers with a message box.
		Gui.clickLater(button(oDialog, "btnOk"));
		// The dialog is returned so a caller can retype the password after a refusal.
		return oDialog;
	}

	/**
	 * Search, find the ID and open it with its password: the editor of its type.
	 */
	private static Window open(IBRD000_Console poConsole, String psId, Class poEditor) throws Exception {
		Window oSearch = search(poConsole);
		text(oSearch, "BcnId15", psId);
		// The full ID matches one record, so that record is row 0.
		clickRow(find(oSearch), 0);
		askPassword(oSearch, "secret");
		// The editor class follows the record's type: ELT, PLB or EPIRB.
		return Gui.window(poEditor);
	}

	private static List phoneTypes(Window poEditor) {
		List oCombos = new ArrayList();
		List oAll = Gui.all(poEditor, DictComboBox.class);
		for (int i = 0; i < oAll.size(); i++)
			if ("PhoneTypeCfg".equals(((Component)oAll.get(i)).getName())) oCombos.add(oAll.get(i));
		return oCombos;
	}

	// ---------------------------------------------------------------- jobs

	@Test
	public void registerNewBeacon() throws Exception {
		IBRD000_Console oConsole = Gui.console();
		Gui.click(button(oConsole, "IBRD000.btnInsert"));
		Window oNew = Gui.window(IBRD160MG_Beacon.class);

		// An empty form answers with the list of missing fields, which includes BcnId15.
		String sMessage = pressForMessage(oNew, "IBRD160ED.New.btnOk");
		assertTrue(sMessage, sMessage.startsWith("Please fill in the required fields:") && sMessage.contains("BcnId15"));

		text(oNew, "BcnId15", ID);
		// The confirmation differs from the ID in its last character, so the mismatch message
		// names BcnId15.
		text(oNew, "BcnId15Test", "ADCD0228C500402");
		text(oNew, "Password", "secret");
		text(oNew, "PasswordTest", "secret");
		sMessage = pressForMessage(oNew, "IBRD160ED.New.btnOk");
		assertTrue(sMessage, sMessage.startsWith("These fields do not match") && sMessage.contains("BcnId15"));

		text(oNew, "BcnId15Test", ID);
		text(oNew, "Password", "secret");
		text(oNew, "PasswordTest", "secret");
		choose(oNew, "PasswordChallengeEnglishCfg", "In which city were you born?");
		text(oNew, "ChallengeResponse", "Ottawa");
		// A valid new ID moves on to the ELT editor without a message box, so a plain click is
		// used.
		Gui.click(button(oNew, "IBRD160ED.New.btnOk"));

		Window oElt = Gui.window(IBRD162MG_ELTBeacon.class);
		assertEquals(ID, ((JTextComponent)Gui.named(oElt, "BcnId15")).getText());
		text(oElt, "OwnerName", "Jane Pilot");
		text(oElt, "Phone1Num", "555-0100");
		choose((Component)phoneTypes(oElt).get(0), "HOME");
		text(oElt, "PrimaryContactName", "John Pilot");
		text(oElt, "PrimaryPhone1Num", "555-0199");
		choose((Component)phoneTypes(oElt).get(4), "CELL");
		choose(oElt, "ELTVehicleTypeCfg", "AIRPLANE");
		text(oElt, "VehicleRegistrationNumber", "C-GABC");
		// The save button of every editor is named IBRD160ED.Login.btnOk.
		assertEquals("The beacon record has been updated.", pressForMessage(oElt, "IBRD160ED.Login.btnOk"));

		Map oRecord = record(ID);
		assertEquals("In which city were you born?", oRecord.get("ChallengeQuestion"));
		assertEquals("Ottawa", oRecord.get("ChallengeResponse"));
		assertEquals("A", oRecord.get("RecordStatus"));
		// The stored password must not contain the typed one as plain text.
		assertFalse(oRecord.get("Password").toString().contains("secret"));
		assertEquals("AIRPLANE", oRecord.get("VehicleType"));
		assertEquals("HOME", oRecord.get("Phone1Type"));
		assertEquals("CELL", oRecord.get("PrimaryPhone1Type"));
		// The dates are compared by their yyyy-MM-dd prefix, whatever time follows.
		String sToday = new DateFormatter().formatDate(new Date());
		assertTrue(oRecord.get("InitialDate").toString().startsWith(sToday));
		assertTrue(oRecord.get("LastEditDate").toString().startsWith(sToday));

		Gui.click(button(oElt, "IBRD000MG.btnCancel"));
		Gui.click(button(oConsole, "IBRD000.btnInsert"));
		oNew = Gui.window(IBRD160MG_Beacon.class);
		text(oNew, "BcnId15", ID);
		text(oNew, "BcnId15Test", ID);
		text(oNew, "Password", "other");
		text(oNew, "PasswordTest", "other");
		// A second registration of the same ID is refused, and the register still holds one
		// record.
		assertEquals("This beacon ID is already registered.", pressForMessage(oNew, "IBRD160ED.New.btnOk"));
		assertEquals(1, register().size());

		Gui.click(button(oNew, "IBRD000MG.btnCancel"));
		// The record still opens with "secret" and shows the saved owner, so the refused attempt
		// with "other" changed nothing.
		assertEquals("Jane Pilot", ((JTextComponent)Gui.named(open(oConsole, ID, IBRD162MG_ELTBeacon.class), "OwnerName")).getText());
	}

	@Test
	public void searchListsSortsAndCountsMatches() throws Exception {
		seed("ADCD00000000001", "1", "316", "Zed");
		seed("ADCD00000000002", "0", "770", "Amy");
		// Three records: two ADCD IDs, countries 316, 770 and 316, types ELT, EPIRB and PLB.
		seed("BEEF00000000003", "2", "316", "Bob");
		IBRD000_Console oConsole = Gui.console();
		Gui.click(button(search(oConsole), "IBRD000MG.btnCancel"));
		Window oSearch = search(oConsole);
		JComboBox oStatus = (JComboBox)Gui.named(oSearch, "SpecialStatusCfg");
		List oStatuses = new ArrayList();
		for (int i = 0; i < oStatus.getItemCount(); i++) oStatuses.add(oStatus.getItemAt(i));
		assertEquals(java.util.Arrays.asList("All", "Normal", "Sold", "Lost or stolen", "Out of service"), oStatuses);

		text(oSearch, "BcnId15", "ADCD*");
		// All three seeds share this registration and call sign, so these filters must not drop
		// either ADCD record.
		text(oSearch, "VehicleRegistrationNumber", "C-GABC");
		text(oSearch, "CallSign", "VAB123");
		// Index 4 sorts by owner, column 4 of the grid, so Amy comes before Zed.
		Gui.onEdt(new Gui.Action() { public void run() { ((JComboBox)Gui.named(oSearch, "SortBy")).setSelectedIndex(4); } });
		JTable oGrid = find(oSearch);
		assertEquals("Amy", oGrid.getValueAt(0, 4));
		assertEquals("Zed", oGrid.getValueAt(1, 4));
		// Column 1 shows the country name with its code, and column 3 the type name for reg type
		// "0".
		assertEquals("URUGUAY 770", oGrid.getValueAt(0, 1));
		assertEquals("EPIRB", oGrid.getValueAt(0, 3));
		List oLabels = Gui.all(oSearch, JLabel.class);
		boolean bCount = false;
		// The count label must read "Records: 2" for the two ADCD matches.
		for (int i = 0; i < oLabels.size(); i++) bCount |= "Records: 2".equals(((JLabel)oLabels.get(i)).getText());
		assertTrue(bCount);

		text(oSearch, "BcnId15", "");
		text(oSearch, "VehicleRegistrationNumber", "");
		text(oSearch, "CallSign", "");
		choose(oSearch, "MidInfoCfg", "316");
		Gui.onEdt(new Gui.Action() { public void run() { ((JComboBox)Gui.named(oSearch, "SortBy")).setSelectedIndex(0); } });
		// Country 316 keeps the first and third seeds; index 0 sorts them by ID.
		assertEquals(java.util.Arrays.asList("ADCD00000000001", "BEEF00000000003"), column(find(oSearch), 0));
		choose(oSearch, "BeaconRegTypeCfg", "2");
		// Adding reg type "2" narrows the list to the PLB record.
		assertEquals(java.util.Arrays.asList("BEEF00000000003"), column(find(oSearch), 0));

		choose(oSearch, "BeaconRegTypeCfg", "ALL");
		choose(oSearch, "MidInfoCfg", "ALL");
		final DatePicker oPicker = (DatePicker)Gui.all(oSearch, DatePicker.class).get(0);
		// 86400000 ms is one day, so the date is yesterday while every record was written today:
		// After keeps all 3 and Before keeps none.
		Gui.onEdt(new Gui.Action() { public void run() throws Exception { oPicker.setDate(new Date(System.currentTimeMillis() - 86400000L)); } });
		List oRadios = Gui.all(oSearch, DefaultRadioButton.class);
		for (int i = 0; i < oRadios.size(); i++)
			if ("After".equals(((AbstractButton)oRadios.get(i)).getText())) Gui.click((AbstractButton)oRadios.get(i));
		assertEquals(3, find(oSearch).getRowCount());
		for (int i = 0; i < oRadios.size(); i++)
			if ("Before".equals(((AbstractButton)oRadios.get(i)).getText())) Gui.click((AbstractButton)oRadios.get(i));
		assertEquals(0, find(oSearch).getRowCount());
	}

	@Test
	public void openFoundBeaconBehindItsPassword() throws Exception {
		seed("ADCD00000000002", "0", "770", "Amy");
		Window oSearch = search(Gui.console());
		// Open with no row selected answers with a message box and opens no dialog.
		assertEquals("Please select a beacon in the list first.", pressForMessage(oSearch, "IBRD160BR.btnOk"));

		text(oSearch, "BcnId15", "ADCD00000000002");
		clickRow(find(oSearch), 0);
		Window oDialog = askPassword(oSearch, "wrong");
		// The password dialog stays open after the refusal, so the right password is typed into
		// the same dialog.
		assertEquals("The password is not correct.", Gui.closeDialog());
		text(oDialog, "Password", "secret");
		Gui.clickLater(button(oDialog, "btnOk"));

		// A seed with reg type "0" opens the EPIRB editor, filled from the record.
		Window oEpirb = Gui.window(IBRD166MG_EPIRBBeacon.class);
		assertEquals("Amy", ((JTextComponent)Gui.named(oEpirb, "OwnerName")).getText());
		assertEquals("Sea Star", ((JTextComponent)Gui.named(oEpirb, "VehicleName")).getText());
	}

	@Test
	public void saveEditedElt() throws Exception {
		seed(ID, "1", "316", "Zed");
		Window oElt = open(Gui.console(), ID, IBRD162MG_ELTBeacon.class);
		// Check boxes and combo boxes are set in 8 points.
		assertEquals(8, Gui.named(oElt, "RadioVHF").getFont().getSize());
		assertEquals(8, Gui.named(oElt, "ELTVehicleTypeCfg").getFont().getSize());
		text(oElt, "OwnerName", "Zed Two");
		choose(oElt, "ELTVehicleTypeCfg", "HELICOPTER");
		choose(oElt, "BeaconActivationMethodCfg", "AUTO");
		choose(oElt, "BeaconHomingDeviceCfg", "243");
		choose(oElt, "MailCountryCfg", "CANADA");
		text(oElt, "Phone2Num", "555-0102");
		choose((Component)phoneTypes(oElt).get(1), "WORK");
		// The first click checks VHF and the save stores it in RadioEquipment.
		Gui.click(button(oElt, "RadioVHF"));
		assertEquals("The beacon record has been updated.", pressForMessage(oElt, "IBRD160ED.Login.btnOk"));

		Map oRecord = record(ID);
		assertEquals("Zed Two", oRecord.get("OwnerName"));
		assertEquals("HELICOPTER", oRecord.get("VehicleType"));
		assertEquals("AUTO", oRecord.get("BeaconActivationMethod"));
		assertEquals("243", oRecord.get("BeaconHomingDevice"));
		assertEquals("CANADA", oRecord.get("MailCountry"));
		assertEquals("WORK", oRecord.get("Phone2Type"));
		assertEquals("VHF", oRecord.get("RadioEquipment"));

		Gui.click(button(oElt, "RadioVHF"));
		// Only the record is checked; the message box is closed unread.
		pressForMessage(oElt, "IBRD160ED.Login.btnOk");
		// XmlHandler stores "" for an empty element, so null here means the unchecked box leaves
		// no RadioEquipment element at all.
		assertNull(record(ID).get("RadioEquipment"));
	}

	@Test
	public void saveEditedPlb() throws Exception {
		seed(ID, "2", "316", "Bob");
		Window oPlb = open(Gui.console(), ID, IBRD164MG_PLBBeacon.class);
		choose(oPlb, "PLBVehicleTypeCfg", "MARITIME");
		choose(oPlb, "UsageMoreInfoCfg", "HUNTING");
		assertEquals("The beacon record has been updated.", pressForMessage(oPlb, "IBRD160ED.Login.btnOk"));

		Map oRecord = record(ID);
		assertEquals("MARITIME", oRecord.get("VehicleType"));
		assertEquals("HUNTING", oRecord.get("VehicleUsage"));
	}

	@Test
	public void saveEditedEpirbVehicleTypes() throws Exception {
		seed(ID, "0", "316", "Amy");
		IBRD000_Console oConsole = Gui.console();
		Window oEpirb = open(oConsole, ID, IBRD166MG_EPIRBBeacon.class);
		choose(oEpirb, "EPIRBVehicleTypeCfg", "SAIL");
		text(oEpirb, "NumberOfMast", "2");
		text(oEpirb, "PhoneInmarsat", "870123456");
		choose(oEpirb, "SVDRPresent", "Y");
		assertEquals("The beacon record has been updated.", pressForMessage(oEpirb, "IBRD160ED.Login.btnOk"));
		Map oRecord = record(ID);
		// SAIL with two masts is stored as one text, "SAIL 2 Masts".
		assertEquals("SAIL 2 Masts", oRecord.get("VehicleType"));
		assertEquals("870123456", oRecord.get("PhoneInmarsat"));
		assertEquals("Y", oRecord.get("SVDRPresent"));

		Gui.click(button(oEpirb, "IBRD000MG.btnCancel"));
		oEpirb = open(oConsole, ID, IBRD166MG_EPIRBBeacon.class);
		// Reopened, the editor puts the mast count back in its own field.
		assertEquals("2", ((JTextComponent)Gui.named(oEpirb, "NumberOfMast")).getText());
		choose(oEpirb, "EPIRBVehicleTypeCfg", "POWER Other");
		text(oEpirb, "PowerOther", "Tug");
		pressForMessage(oEpirb, "IBRD160ED.Login.btnOk");
		// Choosing "POWER Other" takes the typed PowerOther text: "Tug" gives "POWER Tug".
		assertEquals("POWER Tug", record(ID).get("VehicleType"));

		choose(oEpirb, "EPIRBVehicleTypeCfg", "NON-POWER Other");
		text(oEpirb, "NonPowerOther", "Raft");
		pressForMessage(oEpirb, "IBRD160ED.Login.btnOk");
		// Likewise "NON-POWER Other" with "Raft" gives "NON-POWER Raft".
		assertEquals("NON-POWER Raft", record(ID).get("VehicleType"));
	}

	@Test
	public void requiredFieldLeftEmptyWritesNothing() throws Exception {
		seed(ID, "0", "316", "Amy");
		// The bytes before and after are compared, so a failed check must not rewrite the file at
		// all.
		byte[] abBefore = Files.readAllBytes(new File("Data/RegistrationDB406.xml").toPath());
		Window oEpirb = open(Gui.console(), ID, IBRD166MG_EPIRBBeacon.class);
		text(oEpirb, "OwnerName", "");
		text(oEpirb, "MMSI", "");
		String sMessage = pressForMessage(oEpirb, "IBRD160ED.Login.btnOk");
		assertTrue(sMessage, sMessage.startsWith("Please fill in the required fields:")
			&& sMessage.contains("OwnerName") && sMessage.contains("MMSI"));
		assertTrue(java.util.Arrays.equals(abBefore, Files.readAllBytes(new File("Data/RegistrationDB406.xml").toPath())));
	}

	@Test
	public void launchersOpenTheRecordTheyName() throws Exception {
		seed("D4EF000E0800E08", "1", "316", "Eve");
		Gui.onEdt(new Gui.Action() { public void run() { IBRD162MG_ELTBeacon.main(new String[0]); } });
		assertEquals("Eve", ((JTextComponent)Gui.named(Gui.window(IBRD162MG_ELTBeacon.class), "OwnerName")).getText());

		// Seeding the same ID again replaces the type and owner, so the EPIRB launcher shows Ann.
		seed("D4EF000E0800E08", "0", "316", "Ann");
		Gui.onEdt(new Gui.Action() { public void run() { IBRD166MG_EPIRBBeacon.main(new String[0]); } });
		assertEquals("Ann", ((JTextComponent)Gui.named(Gui.window(IBRD166MG_EPIRBBeacon.class), "OwnerName")).getText());

		Gui.onEdt(new Gui.Action() { public void run() { IBRD170MG_PrepareExport.main(new String[0]); } });
		// The export window's button shares the editors' save button name but reads "Export".
		assertEquals("Export", button(Gui.window(IBRD170MG_PrepareExport.class), "IBRD160ED.Login.btnOk").getText());
	}
}
