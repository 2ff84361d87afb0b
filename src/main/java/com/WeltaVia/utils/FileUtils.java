package com.WeltaVia.utils;

import com.WeltaVia.xml.XMLWriter;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Copies the XML file of a table line by line, as XMLRecordWriter writes one element per line.
 * The copy can stop at a break tag and leave out the record whose key is being written again.
 */
public class FileUtils {

	private String sBreakTag = null;
	private String sRecordTag = null;
	private Map oExcludeKey = null;

	/**
	 * The copy stops before the first line holding this tag.
	 */
	public void setBreakCopy(String psBreakTag) {
		sBreakTag = psBreakTag;
	}

	/**
	 * poDA is the map given to XMLFileWriter.writeData: the record of its table whose fields equal
	 * all those of its key (IBRD000CO.C.PKEY) is left out of the copy. Without a key nothing is.
	 */
	public void setExcludeRecordCopy(Map poDA) {
		sRecordTag = String.valueOf(poDA.get("IBRD000CO.C.TABLE"));
		oExcludeKey = (Map)poDA.get("IBRD000CO.C.PKEY");
	}

	/**
	 * Writes psTo anew from psFrom; with pbFilter, the break tag and the excluded record apply.
	 */
	public void copyFileStream(String psFrom, String psTo, boolean pbFilter) {
		try (BufferedReader oIn = new BufferedReader(new FileReader(psFrom));
			 FileWriter oOut = new FileWriter(psTo, false)) {
			List oRecord = null;
			String sLine;
			while ((sLine = oIn.readLine()) != null) {
				String sTrim = sLine.trim();
				if (pbFilter && sBreakTag != null && sTrim.indexOf(sBreakTag) > -1) break;
				if (pbFilter && sTrim.length() == 0) continue;
				if (pbFilter && isExcluding() && sTrim.equals("<" + sRecordTag + ">")) oRecord = new ArrayList();
				if (oRecord == null) {
					oOut.write(sLine + XMLWriter.LINE_END);
					continue;
				}
				oRecord.add(sTrim);
				if (sTrim.equals("</" + sRecordTag + ">")) {
					if (!isKeyRecord(oRecord))
						for (int i = 0; i < oRecord.size(); i++) oOut.write(oRecord.get(i) + XMLWriter.LINE_END);
					oRecord = null;
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private boolean isExcluding() {
		return oExcludeKey != null && !oExcludeKey.isEmpty();
	}

	private boolean isKeyRecord(List poRecord) {
		Iterator i = oExcludeKey.entrySet().iterator();
		while (i.hasNext()) {
			Map.Entry oKey = (Map.Entry)i.next();
			String sField = "<" + oKey.getKey() + ">" + XMLWriter.escapeXml(String.valueOf(oKey.getValue())) + "</" + oKey.getKey() + ">";
			if (!poRecord.contains(sField)) return false;
		}
		return true;
	}
}
