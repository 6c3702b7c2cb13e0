package com.quaneto.gianredeem;

import static org.junit.Assert.assertEquals;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	// What the server prints for these lines
	String serve(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[] {dir.getRoot().getPath()});
		return out.toString("UTF-8");
	}

	@Test
	public void redeems() throws Exception {
		assertEquals("> give Steve diamond 1\n> say hi Steve\n", serve("Steve /redeem wELCOME"));
	}

}
