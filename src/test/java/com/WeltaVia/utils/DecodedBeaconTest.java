/*
 * Checks what DecodedBeacon reports for single 15-character ids: a valid flag, a country code, a
 * registration type and a type approval number. Two ids decode as valid with their own values. One
 * gives registration type 7 yet is not valid. Ids that are too short, or that end in G, are not
 * valid.
 */
package com.WeltaVia.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DecodedBeaconTest {

	@Test
	public void locationProtocolSerialElt() {
		DecodedBeacon oBeacon = new DecodedBeacon("27883D800000000");
		assertEquals(1, oBeacon.getValid());
		assertEquals(316, oBeacon.getBeaconCountryCode());
		assertEquals(1, oBeacon.getBeaconRegType());
		assertEquals(123, oBeacon.getTypeApprovalNumber());
	}

	@Test
	public void userProtocolSerialPlbWithTypeApproval() {
		DecodedBeacon oBeacon = new DecodedBeacon("AA4F40000000720");
		assertEquals(1, oBeacon.getValid());
		assertEquals(338, oBeacon.getBeaconCountryCode());
		assertEquals(2, oBeacon.getBeaconRegType());
		assertEquals(456, oBeacon.getTypeApprovalNumber());
	}

	@Test
	public void testProtocolIsRegType7AndNotValid() {
		DecodedBeacon oBeacon = new DecodedBeacon("E05C00000000000");
		assertEquals(0, oBeacon.getValid());
		assertEquals(7, oBeacon.getBeaconRegType());
	}

	@Test
	public void malformedIdIsNotValid() {
		assertEquals(0, new DecodedBeacon("12345").getValid());
		assertEquals(0, new DecodedBeacon("27883D80000000G").getValid());
	}
}
