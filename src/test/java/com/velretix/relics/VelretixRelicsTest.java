package com.velretix.relics;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.*;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.*;

// Plays the mod through the stand-in host. Region 0,0 has its tower site under water; region 0,-1 on land, its scanner at 128 91 -128.
class VelretixRelicsTest {
	private static final String TOWER = "tp 128.5 67 -127.5", TOP = "tp 128.5 92 -127.5";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final StandInHost host;

	VelretixRelicsTest() throws Exception {
		host = new StandInHost(new PrintStream(out, true));
	}

	private String play(String... actions) {
		out.reset();
		Arrays.stream(actions).forEach(host::run);
		return out.toString();
	}

	private void says(String expected, String... actions) {
		String output = play(actions);
		assertTrue(output.contains(expected), output);
	}

	@Test
	void slateOpensOnlyWhenHeld() {
		assertEquals("", play("use"));
		assertEquals("[screen] opened Waystone Slate\n", play("hold slate", "use"));
	}

	@Test
	void towersRiseOnLandOnly() {
		play("tick 20", TOWER, "tick 20");
		VelretixWorldState state = VelretixWorldState.get(host.world);
		assertTrue(state.isTowerGenerated("0,0") && state.isTowerGenerated("0,-1"));
		assertEquals(class_2246.field_23261, host.world.method_8320(new class_2338(128, 91, -128)).method_26204());
		assertEquals(new class_2338(128, 91, -128), state.findTowerScanner(new class_2338(128, 62, 128), 512));
	}

	@Test
	void scanFromSkyMapsAroundTheTowerOntoTheSlate(@TempDir File dir) throws IOException {
		says("[chat] Climb a tower to scan from the sky.", "hold slate", "use", "render " + dir + "/a.png", "click Scan From Sky");
		assertEquals(0xFF8D7A55, ImageIO.read(new File(dir, "a.png")).getRGB(71, 56), "blank under No scanned maps");
		says("[chat] Mapped 289 new chunks.", "tick 20", TOWER, "tick 20", TOP, "use", "click Scan From Sky");
		play("use", "render " + dir + "/b.png");
		BufferedImage map = ImageIO.read(new File(dir, "b.png"));
		int water = map.getRGB(170, 60), grass = map.getRGB(70, 100);
		assertEquals(0xFFB57CFF, map.getRGB(131, 107), "tower marker");
		assertTrue((water & 255) > (water >> 8 & 255) && (grass >> 8 & 255) > (grass & 255) && (grass >> 8 & 255) > (grass >> 16 & 255));
	}

	@Test
	void dangerScanCountsHostilesWithin64BlocksOfScannedLand() {
		says("[chat] Scan this area from a tower first.", "hold slate", "use", "click Danger Scan");
		play("tick 20", TOWER, "tick 20", TOP, "use", "click Scan From Sky", TOWER, "spawn zombie 150 67 -120", "spawn zombie 128 67 -60");
		says("[chat] Danger scan: 1 hostile mobs within 64 blocks.", "use", "click Danger Scan");
	}

	@Test
	void beaconPingNamesTheNearestTowerWithin512Blocks() {
		says("[chat] No tower beacon within 512 blocks.", "hold slate", "use", "click Beacon Ping");
		says("[chat] Nearest tower beacon at 128 89 384, 185 blocks away.", "tick 20", TOWER, "tick 20", "tp 128.5 65 384.5", "tick 20", "tp 128.5 70 200.5", "use", "click Beacon Ping");
	}

	@Test
	void launchPlatformsFillThePadsInOrderThatTheSlateTravelsTo() {
		says("[chat] Pad 2 is not placed yet.", "hold slate", "use", "click Pad 2");
		for (int pad = 1; pad <= 8; pad++) {
			says("[chat] Launch platform placed as Pad " + pad + ".", "tp " + pad * 10 + ".5 70 0.5", "use", "click Launch Platform");
		}
		says("[chat] All 8 launch pads are placed.", "use", "click Launch Platform");
		assertEquals(class_2246.field_10360, host.world.method_8320(new class_2338(21, 69, 1)).method_26204());
		says("[pos] 20.5 70.0 0.5\n[chat] Travelled to Pad 2.", "use", "click Pad 2");
	}

	@Test
	void homeIsBuiltOnceAndAlwaysTakesThePlayerThere() {
		says("[pos] 157184.5 201.0 214080.5\n[chat] Welcome home.", "hold slate", "use", "click Home");
		says("[pos] 157184.5 201.0 214080.5\n[chat] Welcome home.", TOWER, "use", "click Home");
		assertEquals(2, play("portals").lines().count());
	}

	@Test
	void worldStateAndPortalsSurviveSaveAndReload() {
		play("tick 20", TOWER, "tick 20", TOP, "hold slate", "use", "click Scan From Sky", "use", "click Launch Platform", "use", "click Home");
		String portals = play("portals");
		play("save", "reload", "hold slate");
		assertEquals(portals, play("portals"));
		says("[chat] Travelled to Pad 1.", "use", "click Pad 1");
		says("[chat] Danger scan: 0", "use", "click Danger Scan");
		says("[chat] Mapped 0 new chunks.", "use", "click Scan From Sky");
		says("[chat] Welcome home.", "use", "click Home");
		assertEquals(2, play("portals").lines().count());
		VelretixWorldState state = VelretixWorldState.get(host.world);
		assertTrue(state.getScannedPages().contains(new class_2338(128, 91, -128)) && state.isTowerGenerated("0,0"));
	}

	@Test
	void portalRendererTexturesByColourAndTurnsTheQuadWithTheFacing() {
		// Cyan faces east and orange west, so each quad stands across x: its corners share one x
		says("texture velretix_relics:textures/entity/pocket_portal_cyan.png corners (157181.52 201.00 214081.22) (157181.52 201.00 214079.78)", "hold slate", "use", "click Home", "portals");
		says("texture velretix_relics:textures/entity/pocket_portal_orange.png corners (157187.48 201.00 214079.78) (157187.48 201.00 214081.22)", "portals");
	}
}
