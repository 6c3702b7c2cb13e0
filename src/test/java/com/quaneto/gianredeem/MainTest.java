/*
 * Drives the server with typed command lines and compares what it prints. Each serve call is one
 * full server run, and runs within one test share one temporary plug-in folder, so a later run
 * sees what an earlier run saved.
 */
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
		// Returns once the input runs out, after onDisable, so the captured output is complete.
		Bukkit.main(new String[] {dir.getRoot().getPath()});
		return out.toString("UTF-8");
	}

	@Test
	public void redeems() throws Exception {
		assertEquals("> give Steve diamond 1\n> say hi Steve\n", serve("Steve /redeem wELCOME"));
	}

	// A code spelled with a capital stays redeemed after a restart
	@Test
	public void refusesAfterRestart() throws Exception {
		serve("Steve /redeem Welcome");
		assertEquals("Steve: \u00a7cAlready redeemed!\nSteve: \u00a7cNo such code!\nSteve: \u00a7eUsage: /redeem <code>\nconsole: \u00a7cYou need to be a player to do this!\n",
				serve("Steve /redeem welcome\nSteve /redeem nope\nSteve /redeem\nconsole /redeem welcome"));
	}

}
