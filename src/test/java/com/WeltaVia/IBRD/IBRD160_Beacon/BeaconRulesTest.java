/*
 * Checks IBRD160BL_Beacon's rules in three areas. validateInsertCriteria is checked on an id and a
 * password, each with a confirmation. validate is checked on a record whose required fields depend
 * on BeaconRegType and VehicleType. getRecord is checked on the password and on an id that is
 * already registered. Returned codes are flattened into one string of numbers with sorted
 * parameter names, so each assert compares every code and field at once.
 */
package com.WeltaVia.IBRD.IBRD160_Beacon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000UC_Default;
import com.WeltaVia.ScratchData;
import com.WeltaVia.app.Code;
import com.WeltaVia.app.ReturnCodes;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules of IBRD160BL_Beacon that the beacon jobs rest on.
 */
public class BeaconRulesTest {

	private IBRD160BL_Beacon oBL = new IBRD160BL_Beacon();

	@Before
	public void setUp() throws Exception {
		ScratchData.reset();
	}

	/**
	 * Builds an IBRD160 context on RegistrationDB406 whose criteria hold the id and the password,
	 * each beside a confirmation value, with the passwords as char arrays.
	 */
	private static IBRD000UC_Default insertCriteria(String psId, String psIdTest, String psPassword, String psPasswordTest) {
		Map oSC = new HashMap();
		oSC.put("BcnId15", psId);
		oSC.put("BcnId15Test", psIdTest);
		oSC.put("Password", psPassword.toCharArray());
		oSC.put("PasswordTest", psPasswordTest.toCharArray());
		IBRD000UC_Default oUC = new IBRD000UC_Default("IBRD160");
		oUC.setTableName("RegistrationDB406");
		oUC.setSC(oSC);
		return oUC;
	}

	/**
	 * Each code becomes its number plus its sorted parameter keys, or the bare number when it has
	 * no parameters, so the result does not depend on map order; no codes at all give an empty
	 * string.
	 */
	private static String codes(ReturnCodes poCodes) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < poCodes.size(); i++) {
			Code oCode = poCodes.getCode(i);
			sb.append(oCode.getCode()).append(oCode.getParams() == null ? "" : new TreeSet(oCode.getParams().keySet()).toString());
		}
		return sb.toString();
	}

	@Test
	public void insertCriteriaNeedFilledAndConfirmedValues() {
		assertEquals(ReturnCodes.SUCCESS, oBL.validateInsertCriteria(insertCriteria("ABC", "ABC", "pw", "pw")).getStatus());
		// All blank gives only 104, naming both fields; the equal blank confirmations add no 162.
		assertEquals("104[BcnId15, Password]", codes(oBL.validateInsertCriteria(insertCriteria("", "", "", ""))));
		assertEquals("162[BcnId15, Password]", codes(oBL.validateInsertCriteria(insertCriteria("ABC", "ABD", "pw", "px"))));
		assertEquals("162[Password]", codes(oBL.validateInsertCriteria(insertCriteria("ABC", "ABC", "pw", "pw2"))));
		// A blank password with a filled confirmation reports Password under both codes, 104
		// first.
		assertEquals("104[Password]162[Password]", codes(oBL.validateInsertCriteria(insertCriteria("ABC", "ABC", "", "pw"))));
	}

	/**
	 * A record that passes validation, with every field the rules read.
	 */
	private static Map valid(String psRegType) {
		Map oData = new HashMap();
		// Every field the rules read gets a non-blank value, so each case below blanks only what
		// it checks.
		String[] asFields = { "OwnerName", "Phone1Num", "PrimaryContactName", "PrimaryPhone1Num", "VehicleType",
			"VehicleName", "MMSI", "CallSign", "SVDRPresent", "VehicleRegistrationNumber", "Phone1Type",
			"PrimaryPhone1Type" };
		for (int i = 0; i < asFields.length; i++) oData.put(asFields[i], "x");
		// Optional phones get a blank number and a blank type; further down, a number filled
		// without its type is reported.
		String[] asPhones = { "Phone2", "Phone3", "Phone4", "PrimaryPhone2", "PrimaryPhone3", "PrimaryPhone4",
			"AlternatePhone1", "AlternatePhone2", "AlternatePhone3", "AlternatePhone4" };
		for (int i = 0; i < asPhones.length; i++) {
			oData.put(asPhones[i] + "Num", "");
			oData.put(asPhones[i] + "Type", "");
		}
		oData.put("BeaconRegType", psRegType);
		return oData;
	}

	private String missing(Map poData) {
		Code oCode = oBL.validate(poData);
		return oCode.getCode() + (oCode.getParams() == null ? "" : new TreeSet(oCode.getParams().keySet()).toString());
	}

	@Test
	public void validationDependsOnRegistrationType() {
		assertEquals("100", missing(valid("1")));

		// Type 1 lets VehicleName stay blank but not OwnerName, and a Phone2 number without a type
		// names Phone2Type.
		Map oData = valid("1");
		oData.put("OwnerName", "");
		oData.put("VehicleName", "");
		oData.put("Phone2Num", "555");
		assertEquals("104[OwnerName, Phone2Type]", missing(oData));

		oData = valid("0");
		oData.put("VehicleName", "");
		oData.put("MMSI", "");
		oData.put("CallSign", "");
		oData.put("SVDRPresent", "");
		assertEquals("104[CallSign, MMSI, SVDRPresent, VehicleName]", missing(oData));

		oData = valid("0");
		oData.put("VehicleType", "SAIL");
		// Zero masts count as missing for SAIL; the count stays zero in the next two cases, which
		// report only PowerOther or NonPowerOther.
		oData.put("NumberOfMast", new Integer(0));
		assertEquals("104[NumberOfMast]", missing(oData));
		oData.put("VehicleType", "POWER Other");
		assertEquals("104[PowerOther]", missing(oData));
		oData.put("VehicleType", "NON-POWER Other");
		assertEquals("104[NonPowerOther]", missing(oData));

		// Type 2 accepts a blank VehicleRegistrationNumber that type 1, on the same map, reports.
		oData = valid("2");
		oData.put("VehicleRegistrationNumber", "");
		assertEquals("100", missing(oData));
		oData.put("BeaconRegType", "1");
		assertEquals("104[VehicleRegistrationNumber]", missing(oData));
	}

	@Test
	public void getRecordChecksThePasswordAndRefusesAKnownIdOnInsert() throws Exception {
		BeaconJobsTest.seed("ADCD0228C500401", "1", "316", "Zed");
		IBRD000UC_Default oUC = insertCriteria("ADCD0228C500401", "", "wrong", "");
		assertEquals("161", codes(oBL.getRecord(oUC)));
		oUC.getSC().put("Password", "secret".toCharArray());
		assertEquals("", codes(oBL.getRecord(oUC)));

		oUC = insertCriteria("ADCD0228C500401", "", "other", "");
		// With a default data map set, a registered id gives 109 and getDA is left null, while an
		// unknown id below succeeds.
		oUC.setDefaultDA(oUC.getSC());
		assertEquals("109", codes(oBL.getRecord(oUC)));
		assertNull(oUC.getDA());

		oUC = insertCriteria("BEEF0228C500401", "", "other", "");
		oUC.setDefaultDA(oUC.getSC());
		assertEquals(ReturnCodes.SUCCESS, oBL.getRecord(oUC).getStatus());
	}
}
