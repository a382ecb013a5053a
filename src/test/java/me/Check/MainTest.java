/*
 * Runs the plugin end to end through the stub Server: run feeds command lines on standard input,
 * passes players as "name,X,Y,Z,permissions..." specs and returns everything printed, which the
 * tests search for the expected coloured replies. System.out is swapped only while Server.main
 * runs, and config.yml is deleted before each test so every run starts from the bundled defaults.
 */
package me.Check;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class MainTest {
	/**
	 * Bob lists no permissions, so each permission-checked command refuses him.
	 */
	static final String ALICE = "Alice,0,64,0,system.check,system.teleport", BOB = "Bob,100,70,-20";
	static final String PREFIX = "§8[§6Check§8] ";
	static final Path CONFIG = Paths.get("plugins/Check/config.yml");

	@Before
	public void clearConfig() throws IOException {
		Files.deleteIfExists(CONFIG);
	}

	static String run(InputStream in, String... players) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(in);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Server.main(players);
		} finally {
			System.setOut(stdout);
		}
		return out.toString("UTF-8");
	}

	static String run(String lines, String... players) throws Exception {
		return run(new ByteArrayInputStream(lines.getBytes()), players);
	}

	static void said(String out, String line) {
		// Requiring the newline means the expected text must end a printed line, so it cannot
		// match just the start of a longer one.
		assertTrue(out, out.contains(line + "\n"));
	}

	@Test
	public void enableWritesConfigAndDisable() throws Exception {
		assertEquals("[CONSOLE] " + PREFIX + "§aPlugin aktiviert!\n[CONSOLE] " + PREFIX + "§cPlugin deaktiviert!\n", run(""));
		// Compared as parsed YAML maps, so the key order and formatting of the written file do not
		// matter.
		assertEquals(new Yaml().<Object>load(getClass().getResourceAsStream("/config.yml")), new Yaml().load(Files.newInputStream(CONFIG)));
	}

	@Test
	public void check() throws Exception {
		String out = run("Alice check Bob\nAlice check Zoe\nAlice check\nBob check Alice\ncheck Bob\n", ALICE, BOB);
		said(out, "[Alice] " + PREFIX + " §eSpieler: §9Bob");
		said(out, "[Alice] " + PREFIX + " §eUUID: §9faa5dca3-c3d4-354b-ae1b-dde9e5a14b3b");
		// No newline here: the port counter in the stub Player is static and keeps rising across
		// runs, so Alice's port depends on test order.
		assertTrue(out, out.contains("[Alice] " + PREFIX + " §eIP: §9localhost/127.0.0.1:"));
		said(out, "[Alice] " + PREFIX + "§cDer Spieler ist nicht online!");
		said(out, "[Alice] " + PREFIX + "§cNutze /check <Spieler>");
		said(out, "[CONSOLE] " + PREFIX + " §eSpieler: §9Bob");
		said(out, "[Bob] " + PREFIX + "§cDazu hast du keine Rechte!");
	}

	@Test
	public void teleport() throws Exception {
		String out = run("Alice s Bob\nAlice s Alice\nAlice s\nBob s Alice\ns Alice\n", ALICE, BOB);
		said(out, "[Alice] sound CREEPER_DEATH at 100,70,-20\n[Alice] §aDu hast dich zu §bBob §aTeleportiert!");
		said(out, "[Alice] §cDu kannst dich nicht Teleportieren zu dir Selbst!");
		said(out, "[Alice] " + PREFIX + "§cNutze /s <Spieler>");
		said(out, "[Bob] " + PREFIX + "§cDazu hast du keine Rechte!");
		said(out, "[CONSOLE] §cDu bist kein Spieler!");
	}

	@Test
	public void checkhelp() throws Exception {
		String out = run("Alice checkhelp\nBob checkhelp\n", ALICE, BOB);
		said(out, "[Alice] " + PREFIX + "§e/check <Player> §7|| §cChecke Einen Spieler");
		// The console's enable and disable lines make two of the eight, which leaves six for
		// Alice's help; Bob's request prints nothing.
		assertEquals(out, 8, out.split("\n").length);
		assertFalse(out, out.contains("[Bob]"));
	}

	@Test
	public void checkreloadReadsEditedFile() throws Exception {
		String out = run(new FilterInputStream(new ByteArrayInputStream("checkreload\nBob checkreload\n".getBytes())) {
			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				// Rewrites config.yml on every read of input, and reading starts only after
				// onEnable returns, so checkreload sees this edit rather than any file written
				// while enabling.
				Files.write(CONFIG, "ReloadConfig: '&aNeu geladen!'\n".getBytes());
				return super.read(b, off, len);
			}
		}, BOB);
		said(out, "[CONSOLE] " + PREFIX + "§aNeu geladen!");
		said(out, "[Bob] " + PREFIX + "§cDazu hast du keine Rechte!");
	}
}
