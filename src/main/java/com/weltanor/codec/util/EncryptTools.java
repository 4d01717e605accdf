package com.weltanor.codec.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Triple DES (DESede) for tokens and content, as Base64 text.
 */
public class EncryptTools {

	// Key of the tokens; only this class makes and reads them
	private static final String TOKEN_KEY = "weltanor-tri-token";
	private static final String SEPARATOR = "|";

	// Encrypts the account and the time it was made
	public static String encodeTriToken(String account) throws Exception {
		return encodeTriContent(TOKEN_KEY, account + SEPARATOR + System.currentTimeMillis());
	}

	// Returns {account, time}
	public static String[] decodeTriToken(String token) throws Exception {
		String text = decodeTriContent(TOKEN_KEY, token);
		int at = text.lastIndexOf(SEPARATOR);
		return new String[] { text.substring(0, at), text.substring(at + 1) };
	}

	public static String encodeTriContent(String pwd, String content) throws Exception {
		byte[] data = cipher(Cipher.ENCRYPT_MODE, pwd).doFinal(content.getBytes(StandardCharsets.UTF_8));
		return Base64.getEncoder().encodeToString(data);
	}

	public static String decodeTriContent(String pwd, String data) throws Exception {
		byte[] content = cipher(Cipher.DECRYPT_MODE, pwd).doFinal(Base64.getDecoder().decode(data));
		return new String(content, StandardCharsets.UTF_8);
	}

	// 24-byte key: the start of the password's SHA-256 digest
	private static Cipher cipher(int mode, String pwd) throws Exception {
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(pwd.getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance("DESede");
		cipher.init(mode, new SecretKeySpec(Arrays.copyOf(digest, 24), "DESede"));
		return cipher;
	}
}
