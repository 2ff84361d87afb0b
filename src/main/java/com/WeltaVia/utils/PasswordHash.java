package com.WeltaVia.utils;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Keeps beacon passwords out of the register as plain text: a password is stored as a salted
 * PBKDF2 hash, "PBKDF2$salt$hash" in Base64. A stored value without that prefix was written as
 * plain text before hashing, and is still compared as it is.
 */
public class PasswordHash {

	private static final String PREFIX = "PBKDF2$";
	private static final int ITERATIONS = 65536;

	public static String hash(char[] pcPassword) {
		byte[] abSalt = new byte[16];
		new SecureRandom().nextBytes(abSalt);
		Base64.Encoder oEncoder = Base64.getEncoder();
		return PREFIX + oEncoder.encodeToString(abSalt) + "$" + oEncoder.encodeToString(derive(pcPassword, abSalt));
	}

	public static boolean matches(char[] pcPassword, String psStored) {
		if (!psStored.startsWith(PREFIX))
			return new String(pcPassword).equals(psStored);
		String[] asParts = psStored.split("\\$");
		Base64.Decoder oDecoder = Base64.getDecoder();
		return MessageDigest.isEqual(derive(pcPassword, oDecoder.decode(asParts[1])), oDecoder.decode(asParts[2]));
	}

	private static byte[] derive(char[] pcPassword, byte[] pabSalt) {
		try {
			return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
				.generateSecret(new PBEKeySpec(pcPassword, pabSalt, ITERATIONS, 256)).getEncoded();
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
