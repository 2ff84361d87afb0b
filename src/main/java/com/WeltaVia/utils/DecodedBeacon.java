/*
 * Turns a 15-character hex beacon ID into 60 message bits and reads from them the country code,
 * the registration type, a beacon type label and, for some protocols, a type approval number. The
 * constructor does all the work; the getters only return what it set. Bit 26 picks user or
 * location decoding, each a switch on a protocol code that calls setType for a known beacon or
 * setTest for a test code. Rejected input or an unknown code leaves getValid at 0, with the reason
 * in getInvalidMessage.
 */
package com.WeltaVia.utils;

/**
 * Decodes a 15-hex-character 406 MHz beacon ID, which holds bits 26 to 85 of the beacon message:
 * the protocol flag (bit 26), the country code (bits 27-36) and the protocol code that follows.
 */
public class DecodedBeacon {

	private static final int FIRST_BIT = 26;
	private static final int REGTYPE_EPIRB = 0;
	private static final int REGTYPE_ELT = 1;
	private static final int REGTYPE_PLB = 2;
	private static final int REGTYPE_TEST = 7;

	private String sBits;
	private int iValid = 0;
	/**
	 * Stays -1 when the ID is rejected or the protocol code is unknown; otherwise it holds one of
	 * the REGTYPE values.
	 */
	private int iBeaconRegType = -1;
	private int iBeaconCountryCode = 0;
	private int iTypeApprovalNumber = 0;
	private String sBeaconType = null;
	private String sInvalidMessage = null;

	public DecodedBeacon(String psHexId) {
		// A wrong length or a non-hex character stops here, before sBits is built, so every later
		// field keeps its default.
		if (psHexId == null || !psHexId.matches("[0-9A-Fa-f]{15}")) {
			sInvalidMessage = "The beacon ID must be 15 hexadecimal characters";
			return;
		}
		StringBuffer sbBits = new StringBuffer();
		for (int i = 0; i < psHexId.length(); i++) {
			// toBinaryString drops leading zeros, so each nibble is padded to four bits: hex 2
			// gives "10", which is padded to "0010".
			String sNibble = Integer.toBinaryString(Character.digit(psHexId.charAt(i), 16));
			sbBits.append("0000".substring(sNibble.length())).append(sNibble);
		}
		sBits = sbBits.toString();
		iBeaconCountryCode = bits(27, 36);
		if (bits(26, 26) == 1) decodeUserProtocol();
		else decodeLocationProtocol();
	}

	/**
	 * The value of message bits piFirst to piLast, both included.
	 */
	private int bits(int piFirst, int piLast) {
		// Index 0 of sBits is message bit 26, so bits(27, 36) reads substring(1, 11), which is ten
		// bits, and bits(26, 26) reads the single first bit.
		return Integer.parseInt(sBits.substring(piFirst - FIRST_BIT, piLast - FIRST_BIT + 1), 2);
	}

	private void decodeUserProtocol() {
		switch (bits(37, 39)) {
			case 1: setType(REGTYPE_ELT, "ELT AVIATION USER"); break;
			case 2: setType(REGTYPE_EPIRB, "EPIRB MARITIME USER"); break;
			case 6: setType(REGTYPE_EPIRB, "EPIRB RADIO CALL SIGN USER"); break;
			case 3:
				switch (bits(40, 42)) {
					case 0: case 1: case 3: setType(REGTYPE_ELT, "ELT SERIAL USER"); break;
					case 2: case 4: setType(REGTYPE_EPIRB, "EPIRB SERIAL USER"); break;
					case 6: setType(REGTYPE_PLB, "PLB SERIAL USER"); break;
					default: sInvalidMessage = "Unknown beacon type in serial user protocol";
				}
				// Read only when the inner switch found a type; an unknown serial type leaves
				// iValid at 0 and no approval number.
				if (iValid == 1 && bits(43, 43) == 1) iTypeApprovalNumber = bits(74, 83);
				break;
			case 7: setTest("TEST USER"); break;
			default: sInvalidMessage = "Unknown user protocol";
		}
	}

	private void decodeLocationProtocol() {
		switch (bits(37, 40)) {
			case 2: setType(REGTYPE_EPIRB, "EPIRB MMSI (STD)"); break;
			case 3: setType(REGTYPE_ELT, "ELT 24 BIT ADDRESS (STD)"); break;
			case 4: setType(REGTYPE_ELT, "ELT SERIAL (STD)"); break;
			case 5: setType(REGTYPE_ELT, "ELT OPERATOR (STD)"); break;
			case 6: setType(REGTYPE_EPIRB, "EPIRB SERIAL (STD)"); break;
			case 7: setType(REGTYPE_PLB, "PLB SERIAL (STD)"); break;
			case 8: setType(REGTYPE_ELT, "ELT (NAT)"); break;
			case 10: setType(REGTYPE_EPIRB, "EPIRB (NAT)"); break;
			case 11: setType(REGTYPE_PLB, "PLB (NAT)"); break;
			case 14: setTest("TEST (STD)"); break;
			case 15: setTest("TEST (NAT)"); break;
			default: sInvalidMessage = "Unknown location protocol";
		}
		// Only location codes 4 to 7 carry an approval number here, in bits 41 to 50; test codes
		// leave iValid at 0 and skip it.
		if (iValid == 1 && bits(37, 40) >= 4 && bits(37, 40) <= 7) iTypeApprovalNumber = bits(41, 50);
	}

	private void setType(int piRegType, String psBeaconType) {
		iValid = 1;
		iBeaconRegType = piRegType;
		sBeaconType = psBeaconType;
	}

	/**
	 * iValid is left untouched, normally 0, so a test beacon reports its label and reg type 7 and
	 * still counts as invalid.
	 */
	private void setTest(String psBeaconType) {
		iBeaconRegType = REGTYPE_TEST;
		sBeaconType = psBeaconType;
		sInvalidMessage = "Test protocol beacons are not registered";
	}

	public int getValid() { return iValid; }
	public int getBeaconRegType() { return iBeaconRegType; }
	public int getBeaconCountryCode() { return iBeaconCountryCode; }
	public int getTypeApprovalNumber() { return iTypeApprovalNumber; }
	public String getBeaconType() { return sBeaconType; }
	public String getInvalidMessage() { return sInvalidMessage; }

	/**
	 * Activation method, manufacturer and model are not part of the beacon ID.
	 */
	public String getBeaconActivationMethod() { return null; }
	public String getBeaconManufacturer() { return null; }
	public String getBeaconModel() { return null; }
}
