package com.WeltaVia.utils;

import java.util.StringTokenizer;

/**
 * Splits a text into the tokens found between any of the delimiter characters.
 */
public class StringSplit {

	private StringTokenizer oTokenizer;

	public StringSplit(String psText, String psDelimiters) {
		oTokenizer = new StringTokenizer(psText, psDelimiters);
	}

	/**
	 * Throws NoSuchElementException when no token is left.
	 */
	public String nextToken() {
		return oTokenizer.nextToken();
	}
}
