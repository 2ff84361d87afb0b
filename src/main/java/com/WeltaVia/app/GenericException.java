package com.WeltaVia.app;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * <P>
 * Generic exception for the entire project. Any new kind of exception should
 * inherit that one.
 * </P>
 * <P>
 * It is useful for providing same behaviours for passing exceptions form levels
 * to another. More details are supplied in the constructors. Catching that
 * exception will allow us to acces a set of common functions to manipulate
 * those particular exceptions. Furthermore, we can add methods comon to all
 * inherited exceptions.
 * </P>
 */
public class GenericException extends Exception {

	/** Encapsulated exception */
	private Throwable oException = null;

	public GenericException() {
		super();
	}

	/**
	 * That constructor is designed for limiting the exception flow. I mean, if
	 * a method is taking bundle of exception in order to process a task,
	 * instead of having a {@code throw} clause containing a lot of exceptions,
	 * only one can be declared where all possible exceptions can be
	 * distributed.
	 * 
	 * @param poException
	 *            a {@code Throwable}
	 */
	public GenericException(Throwable poException) {
		// The wrapped throwable is kept in its own field, not passed to Throwable as the cause, so
		// getCause() stays null. Only printStackTrace and toString below look at it.
		super();
		this.setException(poException);
	}

	public GenericException(String psMessage) {
		super(psMessage);
	}

	/**
	 * This is a specialized constructor, which can be used in very
	 * narrow-specific context only.
	 * 
	 * @param poException
	 *            a {@code Throwable}
	 * @param psMessage
	 *            a {@code String}
	 */
	public GenericException(Throwable poException, String psMessage) {
		super(psMessage);
		this.setException(poException);
	}

	/**
	 * Prints the stacktrace of the troubled class.
	 */
	public void printStackTrace() {
		// When an exception is wrapped, only its trace is printed; this exception's own trace and
		// message are left out. The two overloads below follow the same rule.
		if (this.getException() != null) {
			this.getException().printStackTrace();
		} else {
			super.printStackTrace();
		}
	}

	/**
	 * Prints the stacktrace of the troubled class. Prints it to a stream
	 * instead of default print stream.
	 * 
	 * @param poStream
	 *            a {@link PrintStream}
	 */
	public void printStackTrace(PrintStream poStream) {
		if (this.getException() != null) {
			this.getException().printStackTrace(poStream);
		} else {
			super.printStackTrace(poStream);
		}
	}

	/**
	 * Prints the stacktrace of the troubled class. Prints it to a writer
	 * instead of default print stream.
	 * 
	 * @param poWriter
	 *            a {@link PrintWriter}
	 */
	public void printStackTrace(PrintWriter poWriter) {
		if (this.getException() != null) {
			this.getException().printStackTrace(poWriter);
		} else {
			super.printStackTrace(poWriter);
		}
	}

	/**
	 * Returns a string describing that exception.
	 * 
	 * @return a {@code String} which may contaion troubled class if there is
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer oMessage = new StringBuffer();
		oMessage.append(super.toString());
		if (this.getException() != null) {
			// Separator between the two descriptions, e.g. "...GenericException: msg==== +++++++
			// =====java.io.IOException: x".
			oMessage.append("==== +++++++ =====");
			oMessage.append(this.getException().toString());
		}
		return oMessage.toString();
	}

	/**
	 * Final, so subclasses cannot change what printStackTrace and toString read. The wrapped
	 * throwable can be set only through the constructors.
	 */
	public final Throwable getException() {
		return this.oException;
	}

	private void setException(Throwable poException) {
		this.oException = poException;
	}

}
