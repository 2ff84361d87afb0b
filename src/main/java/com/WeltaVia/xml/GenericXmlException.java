package com.WeltaVia.xml;

import com.WeltaVia.app.GenericException;

/**
 * Exception type for the xml package. Each constructor hands its arguments unchanged to the
 * matching GenericException constructor, so message and cause handling live there.
 */
public class GenericXmlException extends GenericException {

	/**
	 * Empty constructor.
	 *
	 */
	public GenericXmlException() {
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param poException the encapsulated <code>Throwable</code>.
	 */
	public GenericXmlException(Throwable poException) {
		super(poException);
	}

	/**
	 * Constructor using a <code>String</code> message.
	 * 
	 * @param psMessage the message passed should be a reference to a message in a resource file.
	 */
	public GenericXmlException(String psMessage) {
		super(psMessage);
	}

	/**
	 * Constructor using a Message (<code>String</code>) and an 
	 * encapsulated <code>Throwable</code>. 
	 * 
	 * @param poException the encapsulated <code>Throwable</code>.
	 * @param psMessage the message passed should be a reference to a message in a resource file.
	 */
	public GenericXmlException(Throwable poException, String psMessage) {
		super(poException, psMessage);
	}

}
