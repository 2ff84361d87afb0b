package com.WeltaVia.xml;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX2 handler reading the table Data/<table>.xml: each element named after the table is a record,
 * and each of its child elements a field. This base keeps every record.
 */
public class XmlHandler extends DefaultHandler {

	private static final String DATA_FOLDER = "Data/";

	protected String sValue = "";
	protected HashMap ohmData = new HashMap();
	protected ArrayList oalData = new ArrayList();
	protected int iElement = -1;
	protected String sFilename;

	/**
	 * Parses the table with the given handler and returns the records it kept, one HashMap of
	 * field to text each.
	 */
	public ArrayList parseXmlFile(XmlHandler poHandler, String psTable) throws GenericXmlException {
		poHandler.sFilename = psTable;
		poHandler.oalData = new ArrayList();
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(new File(DATA_FOLDER + psTable + ".xml"), poHandler);
		} catch (XmlFetchHandler.XmlRecordFoundException e) {
			// The handler has all the records it wants.
		} catch (Exception e) {
			throw new GenericXmlException(e, psTable);
		}
		return poHandler.oalData;
	}

	public void startElement(String psUri, String psLocalName, String psQName, Attributes poAttributes) throws SAXException {
		sValue = "";
		if (psQName.equals(sFilename)) iElement = 0;
		else if (iElement > -1) iElement++;
	}

	public void characters(char[] buf, int offset, int len) throws SAXException {
		if (sValue == null) sValue = "";
		sValue = sValue + new String(buf, offset, len);
	}

	public void endElement(String psUri, String psLocalName, String psQName) throws SAXException {
		if (psQName.equals(sFilename)) {
			if (!ohmData.isEmpty()) oalData.add(ohmData.clone());
			ohmData.clear();
			iElement = -1;
		} else if (iElement > -1) {
			ohmData.put(psQName, sValue);
		}
	}
}
