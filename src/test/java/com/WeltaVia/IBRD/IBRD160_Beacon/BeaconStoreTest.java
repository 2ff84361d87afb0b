/*
 * Saves records through IBRD160BL_Beacon.update and reads them back in two ways: with getRecords,
 * filtered by id or unfiltered, and with getRecord, given the id and password. The scenario shows
 * that saving an existing id replaces its record, and that the listing builds VehicleName from the
 * manufacturer and model.
 */
package com.WeltaVia.IBRD.IBRD160_Beacon;

import static org.junit.Assert.assertEquals;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000UC_Default;
import com.WeltaVia.ScratchData;
import com.WeltaVia.app.ReturnCodes;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * A record saved through IBRD160BL_Beacon.update is read back by getRecords and getRecord.
 */
public class BeaconStoreTest {

	private static final String ID = "ADCD0228C500401";

	@Before
	public void setUp() throws Exception {
		ScratchData.reset();
	}

	/**
	 * Stores the password as a String, whereas the criteria given to getRecord below pass it as a
	 * char array.
	 */
	static Map eltRecord(String psId, String psOwner) {
		Map oData = new HashMap();
		oData.put("BcnId15", psId);
		oData.put("Password", "secret");
		oData.put("BeaconRegType", "1");
		oData.put("OwnerName", psOwner);
		oData.put("VehicleManufacturer", "Cessna");
		oData.put("VehicleModel", "172");
		return oData;
	}

	static Map key(String psId) {
		Map oKey = new HashMap();
		oKey.put("BcnId15", psId);
		return oKey;
	}

	private IBRD000UC_Default context(Map poSC) {
		IBRD000UC_Default oUC = new IBRD000UC_Default("IBRD160");
		oUC.setTableName("RegistrationDB406");
		oUC.setSC(poSC);
		return oUC;
	}

	@Test
	public void savingAgainReplacesTheRecord() throws Exception {
		IBRD160BL_Beacon oBL = new IBRD160BL_Beacon();
		// A second id makes the unfiltered listing below hold two records.
		assertEquals(100, oBL.update(key("BEEF00000000000"), eltRecord("BEEF00000000000", "Other Owner")).getCode());
		assertEquals(100, oBL.update(key(ID), eltRecord(ID, "First Owner")).getCode());
		assertEquals(100, oBL.update(key(ID), eltRecord(ID, "Second Owner")).getCode());

		IBRD000UC_Default oUC = context(key(ID));
		oBL.getRecords(oUC);
		// Only one row comes back for the id after two saves, because the second save replaced the
		// first.
		assertEquals(1, oUC.getDataCount());
		assertEquals("Second Owner", ((Map)oUC.getDatas().get(0)).get("OwnerName"));
		// VehicleName is the manufacturer and model joined by a space, even though the saved
		// record never held that field.
		assertEquals("Cessna 172", ((Map)oUC.getDatas().get(0)).get("VehicleName"));

		oUC = context(new HashMap());
		oBL.getRecords(oUC);
		assertEquals(2, oUC.getDataCount());

		Map oSC = key(ID);
		oSC.put("Password", "secret".toCharArray());
		oUC = context(oSC);
		assertEquals(ReturnCodes.SUCCESS, oBL.getRecord(oUC).getStatus());
		assertEquals("Second Owner", oUC.getDA().get("OwnerName"));
	}
}
