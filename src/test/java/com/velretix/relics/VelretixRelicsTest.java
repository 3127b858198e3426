/*
 * Runs the mod in StandInHost by typed action lines and checks the printed output, the client
 * screen and the world state. JUnit makes a new instance per test, so each test gets its own host,
 * world and output buffer, while the static flag in the host loads the mod only once. play clears
 * the buffer, runs each line and returns what the host printed; says asserts that the expected
 * text occurs in it.
 */
package com.velretix.relics;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;

import org.junit.jupiter.api.Test;

import com.velretix.relics.client.WaystoneSlateScreen;

import net.minecraft.*;

// Region 0,0 has its tower site under water, region 0,-1 its scanner at 128 91 -128
class VelretixRelicsTest {
	/**
	 * TOWER ticks once with the player at spawn, in region 0,0, then moves into region 0,-1 and
	 * ticks again. Time 40 is also a multiple of 20, so the tower there is built. TOP stands the
	 * player one block above its scanner.
	 */
	private static final String TOWER = "tick 20\ntp 128.5 67 -127.5\ntick 20", TOP = "tp 128.5 92 -127.5";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final StandInHost host;

	VelretixRelicsTest() throws Exception {
		host = new StandInHost(new PrintStream(out, true));
	}

	/**
	 * Every click holds the slate and uses it first, so the screen is open before the button is
	 * looked up by its label.
	 */
	private static String click(String button) {
		return "hold slate\nuse\nclick " + button;
	}

	private String play(String... actions) {
		out.reset();
		// Joining and splitting again lets one argument, like TOWER, carry several action lines.
		Arrays.stream(String.join("\n", actions).split("\n")).forEach(host::run);
		return out.toString();
	}

	private void says(String expected, String... actions) {
		String output = play(actions);
		assertTrue(output.contains(expected), output);
	}

	private VelretixWorldState state() {
		return VelretixWorldState.get(host.world);
	}

	@Test
	void slateOpensWhenHeld() {
		// Without the slate in hand, use prints nothing; with it, the host reports the screen
		// opening.
		assertEquals("", play("use"));
		assertEquals("[screen] opened Waystone Slate\n", play("hold slate", "use"));
	}

	@Test
	void scanFromSkyMapsAroundTheTowerOntoTheSlate() throws Exception {
		says("[chat] Climb a tower to scan from the sky.", click("Scan From Sky"));
		says("[chat] Mapped 289 new chunks.", TOWER, TOP, click("Scan From Sky"));
		// Chunk 16 is the last column of the 289, as (128 + 128) >> 4 = 16.
		assertTrue(state().isChunkScanned("16,0") && !state().isChunkScanned("17,0"));
		// The client screen's static list is read by reflection to prove the payload reached it.
		var pages = WaystoneSlateScreen.class.getDeclaredField("SCANNED_PAGES");
		pages.setAccessible(true);
		assertEquals(List.of(new class_2338(128, 91, -128)), pages.get(null));
		assertEquals(class_2246.field_23261, host.world.method_8320(new class_2338(128, 91, -128)).method_26204());
	}

	@Test
	void dangerScanCountsHostilesWithin64BlocksOfScannedLand() {
		says("[chat] Scan this area from a tower first.", click("Danger Scan"));
		// Of the two zombies, only the first is within 64 blocks of the player at the tower top.
		says("[chat] Danger scan: 1 hostile mobs within 64 blocks.", TOWER, TOP, click("Scan From Sky"), "spawn zombie 150 67 -120", "spawn zombie 128 92 -60", click("Danger Scan"));
	}

	@Test
	void beaconPingNamesTheNearestTowerWithin512Blocks() {
		says("[chat] No tower beacon within 512 blocks.", click("Beacon Ping"));
		// The tick at z 384.5 builds a second tower in region 0,1, and the ping then names its
		// scanner from z 200.5.
		says("[chat] Nearest tower beacon at 128 89 384, 185 blocks away.", TOWER, "tp 128.5 65 384.5", "tick 20", "tp 128.5 70 200.5", click("Beacon Ping"));
	}

	@Test
	void launchPlatformsFillThePadsInOrderThatTheSlateTravelsTo() {
		says("[chat] Pad 2 is not placed yet.", click("Pad 2"));
		for (int pad = 1; pad <= 8; pad++) {
			// Pad n is placed at x n * 10, so Pad 2 sits at 20.5.
			says("[chat] Launch platform placed as Pad " + pad + ".", "tp " + pad * 10 + ".5 70 0.5", click("Launch Platform"));
		}
		says("[chat] All 8 launch pads are placed.", click("Launch Platform"));
		says("[pos] 20.5 70.0 0.5\n[chat] Travelled to Pad 2.", click("Pad 2"));
		assertEquals(class_2246.field_10360, host.world.method_8320(new class_2338(21, 69, 1)).method_26204());
	}

	@Test
	void homeIsBuiltOnceWithACyanAndAnOrangePortal() {
		// The second Home, from 0 64 0, lands on the same base, and the portal list below shows
		// the portals were built only once.
		says("[pos] 157184.5 201.0 214080.5\n[chat] Welcome home.", click("Home"), "tp 0 64 0", click("Home"));
		assertEquals("[portal] 157181.50 202.20 214080.50 texture velretix_relics:textures/entity/pocket_portal_cyan.png\n"
			+ "[portal] 157187.50 202.20 214080.50 texture velretix_relics:textures/entity/pocket_portal_orange.png\n", play("portals"));
	}

	@Test
	void reloadReadsBackTheWorldStateAndThePortals() {
		var before = state();
		play(TOWER, TOP, click("Launch Platform"), click("Scan From Sky"), click("Home"));
		String portals = play("portals");
		says("[chat] Travelled to Pad 1.", "reload", click("Pad 1"));
		says("[chat] Mapped 0 new chunks.", click("Scan From Sky"));
		// The state read after reload is a new object, yet pad 1, the scanned chunks and the
		// portals come back unchanged.
		assertNotSame(before, state());
		assertEquals(portals, play("portals"));
	}
}
