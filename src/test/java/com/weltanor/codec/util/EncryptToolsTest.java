/*
 * Checks the DESede helpers by round trips: a token decodes to its account and a time between two
 * clock reads, content decodes only with its own password, and TriCodeUtil.main's printed output
 * must hold the expected lines.
 */
package com.weltanor.codec.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class EncryptToolsTest {

	@Test
	public void tokenCarriesAccountAndTime() throws Exception {
		long before = System.currentTimeMillis();
		// decodeTriToken splits at the last separator, so the account is everything before it.
		String[] info = EncryptTools.decodeTriToken(EncryptTools.encodeTriToken("账号a"));
		long time = Long.parseLong(info[1]);
		assertEquals(2, info.length);
		assertEquals("账号a", info[0]);
		assertTrue(before <= time && time <= System.currentTimeMillis());
	}

	@Test
	public void contentNeedsItsPassword() throws Exception {
		String content = "内容\n第二行";
		String data = EncryptTools.encodeTriContent("密码", content);
		assertNotEquals(content, data);
		assertEquals(content, EncryptTools.decodeTriContent("密码", data));
		// A wrong key may either throw or yield different text; both outcomes pass.
		try {
			assertNotEquals(content, EncryptTools.decodeTriContent("另一个", data));
		} catch (Exception e) {
			// the cipher refuses the wrong key
		}
	}

	@Test
	public void mainPrintsTheRoundTrip() throws Exception {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream o = new ByteArrayOutputStream(), e = new ByteArrayOutputStream();
		System.setOut(new PrintStream(o, true, "UTF-8"));
		System.setErr(new PrintStream(e, true, "UTF-8"));
		try {
			TriCodeUtil.main(new String[0]);
		} finally {
			// Restoring the streams in finally keeps later tests printing normally even if main
			// throws.
			System.setOut(out);
			System.setErr(err);
		}
		String printed = o.toString(StandardCharsets.UTF_8);
		assertTrue(printed.contains("信息1=【账号datingshenpi】"));
		// (?s) lets .* span earlier lines, and \R requires a line break right after the decrypted
		// line.
		assertTrue(printed.matches("(?s).*\n解密数据=1990年[^\n]*专业化水平。\\R"));
		assertEquals("", e.toString(StandardCharsets.UTF_8));
	}
}
