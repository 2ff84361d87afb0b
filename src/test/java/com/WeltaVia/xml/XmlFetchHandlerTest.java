/*
 * Writes a three-record register before each test, then fetches from it through XmlFetchHandler
 * with one criterion at a time and compares the sorted ids that come back. The criteria cover an
 * exact value, a prefix ending in a star, a day with a comparison operator, and the default of
 * returning only the first match.
 */
package com.WeltaVia.xml;

import static org.junit.Assert.assertEquals;

import com.WeltaVia.ScratchData;
import com.WeltaVia.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class XmlFetchHandlerTest {

	@Before
	public void writeRegister() throws Exception {
		ScratchData.reset();
		ArrayList oRecords = new ArrayList();
		// GregorianCalendar months count from zero; the three edit times fall at 08:00 the day
		// before the criterion day, 23:59 on it, and 00:01 the day after.
		oRecords.add(record("ADCD0000000001A", "1", new GregorianCalendar(2026, 2, 10, 8, 0)));
		oRecords.add(record("ADCD0000000002B", "0", new GregorianCalendar(2026, 2, 11, 23, 59)));
		oRecords.add(record("BEEF0000000003C", "1", new GregorianCalendar(2026, 2, 12, 0, 1)));
		ScratchData.writeRegister(oRecords);
	}

	private static Map record(String psId, String psRegType, GregorianCalendar poEdited) {
		Map oRecord = new HashMap();
		oRecord.put("BcnId15", psId);
		oRecord.put("BeaconRegType", psRegType);
		oRecord.put("LastEditDate", new DateFormatter().formatDateTime(poEdited.getTime()));
		return oRecord;
	}

	private static List fetch(String psField, Object poCriterion) throws GenericXmlException {
		XmlFetchHandler oFetch = new XmlFetchHandler();
		Map oCriteria = new HashMap();
		oCriteria.put(psField, poCriterion);
		oFetch.setCriteria(oCriteria);
		// Without this, only the first match comes back, as the last test shows.
		oFetch.setFirstRecordOnly(false);
		List oIds = new ArrayList();
		List oRows = oFetch.parseXmlFile(oFetch, "RegistrationDB406");
		for (int i = 0; i < oRows.size(); i++) oIds.add(((Map)oRows.get(i)).get("BcnId15"));
		// The ids are sorted so the asserts do not depend on the order in which rows are read.
		Collections.sort(oIds);
		return oIds;
	}

	private static Map onDate(Integer piOperator) {
		Map oDate = new HashMap();
		// The value is a day without a time, compared with each row's LastEditDate by its day.
		oDate.put(XmlFetchCO.CRITERIA_VALUE, "2026-03-11");
		oDate.put(XmlFetchCO.CRITERIA_OPERATOR, piOperator);
		return oDate;
	}

	@Test
	public void exactValueMatchesOnlyEqualFields() throws Exception {
		assertEquals(Arrays.asList("ADCD0000000001A", "BEEF0000000003C"), fetch("BeaconRegType", "1"));
	}

	@Test
	public void trailingStarMatchesByPrefix() throws Exception {
		assertEquals(Arrays.asList("ADCD0000000001A", "ADCD0000000002B"), fetch("BcnId15", "ADCD*"));
	}

	@Test
	public void dateCriteriaCompareByDayAndKeepTheSameDay() throws Exception {
		// The day comparisons keep the same day: EQ returns only the 23:59 row, GT returns the
		// 23:59 row and the next day's, and LT returns the 23:59 row and the day before's.
		assertEquals(Arrays.asList("ADCD0000000002B"), fetch("LastEditDate", onDate(XmlFetchCO.CRITERIA_OPERATOR_EQ)));
		assertEquals(Arrays.asList("ADCD0000000002B", "BEEF0000000003C"), fetch("LastEditDate", onDate(XmlFetchCO.CRITERIA_OPERATOR_GT)));
		assertEquals(Arrays.asList("ADCD0000000001A", "ADCD0000000002B"), fetch("LastEditDate", onDate(XmlFetchCO.CRITERIA_OPERATOR_LT)));
	}

	@Test
	public void firstRecordOnlyStopsAtTheFirstMatch() throws Exception {
		XmlFetchHandler oFetch = new XmlFetchHandler();
		Map oCriteria = new HashMap();
		oCriteria.put("BcnId15", "ADCD*");
		oFetch.setCriteria(oCriteria);
		// Two ids start with ADCD, yet only one row is returned.
		assertEquals(1, oFetch.parseXmlFile(oFetch, "RegistrationDB406").size());
	}
}
