/*
 * Runs the plug-in through Server in the same way, writing config.yml, playing console lines and
 * returning the printed output, here with a Permission setting beside Height. The tests cover op,
 * where only operators get flight and jumps, and everyone, where any player jumps at the
 * configured Height. They also cover any other value, which reports a config error on join.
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
		LogManager.getLogManager().readConfiguration();
		run("{}", "stop\n");
		assertTrue(log.toString().matches("(?s).*enabled on your server.*disabled on your server.*"));
		assertEquals("Permission: op\nHeight: 2\n", Files.readString(CONFIG));
	}

	@Test
	public void opLetsOperatorsFlyAndJumpAndRefusesOthers() throws Exception {
		// The jump at height 3 prints no flying line, so the plug-in cancelled it. bob is not an
		// operator and gets flight only through the creative game mode, so his jump is refused
		// while his flight still toggles.
		assertEquals("alice allow flight true\nalice velocity 0.0 2.0 0.0\nbob allow flight false\n"
				+ "[bob] §cYou do not have permission!\nbob flying true\n",
				run("{}", "join alice op\njump alice\njump alice 3\njoin bob\ngamemode bob creative\njump bob\n"));
	}

	@Test
	public void everyoneJumpsAtTheConfiguredHeight() throws Exception {
		assertEquals("bob allow flight true\n[bob] §bDouble Jump!\nbob velocity 0.0 5.0 0.0\n",
				run("Permission: everyone\nHeight: 5\n", "join bob\njump bob\njump bob 3\n"));
	}

	@Test
	public void anotherPermissionValueIsReported() throws Exception {
		// No allow-flight line is printed on join, so for this value the plug-in never calls
		// setAllowFlight.
		assertEquals("[bob] §cPlease check the doublejump plugin config!\n"
				+ "[bob] §cConfig for double jump is not setup correctly!\nbob flying true\n",
				run("Permission: nobody\n", "join bob\ngamemode bob creative\njump bob\n"));
	}

	@Test
	public void commandShowsInfoThenUsage() throws Exception {
		assertEquals("alice allow flight false\n[alice] §b------ Double Jump Plugin ------\n[alice] §bWebsite: \n"
				+ "[alice] §bCreated by plugindev\n[alice] /doublejump\n", run("{}", "join alice\ndoublejump alice\n"));
	}
}
