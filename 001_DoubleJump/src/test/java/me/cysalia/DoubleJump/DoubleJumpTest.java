/*
 * Runs the plug-in end to end on Server: run writes config.yml, feeds console lines as standard
 * input, captures standard output and returns it once Server.main has played every line. Each test
 * then compares that text with the expected trace. CONFIG must sit where Server looks for it, in
 * the folder beside target/classes named after the plug-in. deleteConfig clears it after each test
 * so a saved file never reaches the next one.
 */
package me.cysalia.DoubleJump;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.logging.*;

import org.bukkit.*;
import org.junit.*;

public class DoubleJumpTest {
	static final Path CONFIG = Path.of("target/DoubleJump/config.yml");

	static String run(String config, String lines) throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, config);
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[] {"target/classes"});
		return out.toString("UTF-8");
	}

	@After
	public void deleteConfig() throws Exception {
		Files.deleteIfExists(CONFIG);
	}

	@Test
	public void enableAndDisableLogAndWriteTheConfig() throws Exception {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log));
		// Rereads the logging setup so the console handler is built again on the System.err just
		// replaced, which is where the enable and disable lines land.
		LogManager.getLogManager().readConfiguration();
		run("{}", "stop\n");
		assertTrue(log.toString().matches("(?s).*enabled on your server.*disabled on your server.*"));
		// The {} written here holds no keys, so Height: 2 comes from the jar's defaults, written
		// back on save.
		assertEquals("Height: 2\n", Files.readString(CONFIG));
	}

	@Test
	public void joinAndGameModeChangeFollowThePermission() throws Exception {
		assertEquals("alice allow flight true\nalice allow flight true\nbob allow flight false\nbob allow flight false\n",
				run("{}", "join alice op\ngamemode alice survival\njoin bob\ngamemode bob creative\n"));
	}

	@Test
	public void doubleJumpNeedsGroundBelowAndThePermission() throws Exception {
		assertEquals("alice allow flight true\nalice velocity 0.0 3.0 0.0\neffect SMOKE\nsound ENDERDRAGON_WINGS\n"
				+ "[alice] §cYou do not have permission!\nalice flying true\n",
				run("Height: 3\n", "join alice op\njump alice 1\njump alice 2\ndeop alice\njump alice\n"));
	}

	@Test
	public void commandShowsInfoThenUsage() throws Exception {
		assertEquals("alice allow flight false\n[alice] §b------ Double Jump Plugin ------\n[alice] §bWebsite: \n"
				+ "[alice] §6http://plugins.example/double-jump/\n[alice] §bCreated by: \n"
				+ "[alice] §6PluginAuthor\n[alice] /doublejump\n[alice] /doublejump\n",
				run("{}", "join alice\ndoublejump alice\ndoublejump alice x\n"));
	}
}
