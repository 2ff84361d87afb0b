package com.WeltaVia.xml;

/**
 * Raised when a record cannot be written to its XML file.
 */
public class XmlWriteException extends GenericXmlException {

	public XmlWriteException(String psMessage) {
		super(psMessage);
	}

	public XmlWriteException(Throwable poException) {
		super(poException);
	}
}
