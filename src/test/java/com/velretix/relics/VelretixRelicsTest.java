package com.velretix.relics;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.*;

// Plays the mod through the stand-in host. Region 0,0 has its tower site under water; region 0,-1 on land at 128 67 -128.
class VelretixRelicsTest {
	private static final String TOWER = "tp 128.5 67 -127.5", ON_TOWER = "tp 128.5 92 -127.5";
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private StandInHost host;

	@BeforeEach
	void start() throws Exception {
		host = new StandInHost(new PrintStream(output, true));
	}

	private String play(String... actions) {
		output.reset();
		for (String action : actions) {
			host.run(action);
		}
		return output.toString();
	}

	private VelretixWorldState state() {
		return VelretixWorldState.get(host.world);
	}

	private class_2248 block(int x, int y, int z) {
		return host.world.method_8320(new class_2338(x, y, z)).method_26204();
	}

	@Test
	void slateOpensOnlyWhenHeldAndShowsNoMapsBeforeAScan(@TempDir File dir) throws Exception {
		assertEquals("", play("use"));
		assertEquals("[screen] opened Waystone Slate\n", play("hold slate", "use", "render " + dir + "/slate.png"));
		// The empty map's placeholder, under "No scanned maps"
		assertEquals(0xFF8D7A55, ImageIO.read(new File(dir, "slate.png")).getRGB(71, 56));
	}

	@Test
	void towersRiseOnLandAndSitesUnderWaterAreOnlyChecked() {
		play("tick 20", TOWER, "tick 19");
		assertTrue(state().isTowerGenerated("0,0"));
		assertFalse(state().isTowerGenerated("0,-1"));
		play("tick 1");
		assertEquals(class_2246.field_10056, block(127, 67, -129));
		assertEquals(class_2246.field_23261, block(128, 91, -128));
		assertEquals(new class_2338(128, 91, -128), state().findTowerScanner(new class_2338(128, 62, 128), 512));
	}

	@Test
	void scanFromSkyMapsAroundTheTowerOntoTheSlate(@TempDir File dir) throws Exception {
		assertTrue(play("tick 20", TOWER, "tick 20", "hold slate", "use", "click Scan From Sky").contains("[chat] Climb a tower to scan from the sky.\n"));
		assertTrue(play(ON_TOWER, "use", "click Scan From Sky").contains("[chat] Mapped 289 new chunks.\n"));
		assertEquals(Set.of(new class_2338(128, 91, -128)), state().getScannedPages());
		assertTrue(state().isChunkScanned("0,-16") && state().isChunkScanned("16,0") && !state().isChunkScanned("17,0"));
		play("use", "render " + dir + "/map.png");
		BufferedImage map = ImageIO.read(new File(dir, "map.png"));
		assertEquals(0xFFB57CFF, map.getRGB(131, 107));
		int water = 0, grass = 0;
		for (int x = 59; x < 203; x++) {
			for (int y = 44; y < 188; y++) {
				int rgb = map.getRGB(x, y), red = rgb >> 16 & 255, green = rgb >> 8 & 255, blue = rgb & 255;
				water += blue > red + 40 && blue > green ? 1 : 0;
				grass += green > red + 20 && green > blue + 20 ? 1 : 0;
			}
		}
		assertTrue(water > 500 && grass > 500, water + " water, " + grass + " grass");
	}

	@Test
	void dangerScanCountsHostileMobsWithin64BlocksInScannedLand() {
		assertTrue(play("hold slate", "use", "click Danger Scan").contains("[chat] Scan this area from a tower first.\n"));
		play("tick 20", TOWER, "tick 20", ON_TOWER, "use", "click Scan From Sky", TOWER, "spawn zombie 150 67 -120", "spawn zombie 128 67 -60");
		assertTrue(play("use", "click Danger Scan").contains("[chat] Danger scan: 1 hostile mobs within 64 blocks.\n"));
	}

	@Test
	void beaconPingNamesTheNearestTowerWithin512Blocks() {
		assertTrue(play("hold slate", "use", "click Beacon Ping").contains("[chat] No tower beacon within 512 blocks.\n"));
		play("tick 20", TOWER, "tick 20", "tp 128.5 65 384.5", "tick 20", "tp 128.5 70 200.5");
		assertTrue(play("use", "click Beacon Ping").contains("[chat] Nearest tower beacon at 128 89 384, 185 blocks away.\n"));
	}

	@Test
	void launchPlatformsFillThePadsInOrderThatTheSlateTravelsTo() {
		assertTrue(play("hold slate", "use", "click Pad 2").contains("[chat] Pad 2 is not placed yet.\n"));
		for (int pad = 1; pad <= 8; pad++) {
			assertTrue(play("tp " + pad * 10 + ".5 70 0.5", "use", "click Launch Platform").contains("[chat] Launch platform placed as Pad " + pad + ".\n"));
		}
		assertTrue(play("use", "click Launch Platform").contains("[chat] All 8 launch pads are placed.\n"));
		assertEquals(class_2246.field_10360, block(21, 69, 1));
		assertTrue(play("use", "click Pad 2").contains("[pos] 20.5 70.0 0.5\n[chat] Travelled to Pad 2.\n"));
	}

	@Test
	void homeIsBuiltOnceWithTwoPortalsAndAlwaysTakesThePlayerThere() {
		String first = play("hold slate", "use", "click Home");
		String again = play(TOWER, "use", "click Home");
		assertTrue(first.contains("[chat] Welcome home.\n") && state().hasPocketBase(host.player.method_5667()));
		assertEquals(first.substring(first.indexOf("[pos]")), again.substring(again.lastIndexOf("[pos]")));
		assertEquals(2, play("portals").lines().count());
	}

	@Test
	void worldStateAndPortalsSurviveSaveAndReload() {
		play("tick 20", TOWER, "tick 20", ON_TOWER, "hold slate", "use", "click Scan From Sky", "use", "click Launch Platform", "use", "click Home");
		String portals = play("portals");
		play("save", "reload");
		assertEquals(new class_2338(128, 92, -128), state().getPad(VelretixRelics.Pad.PAD_1));
		assertEquals(Set.of(new class_2338(128, 91, -128)), state().getScannedPages());
		assertTrue(state().isChunkScanned("8,-8") && state().isTowerGenerated("0,0") && state().isTowerGenerated("0,-1"));
		assertNotNull(state().findTowerScanner(new class_2338(128, 91, -128), 0));
		assertTrue(state().hasPocketBase(host.player.method_5667()));
		assertEquals(portals, play("portals"));
	}

	@Test
	void portalRendererTexturesByColourAndTurnsTheQuadWithTheFacing() {
		String[] portals = play("hold slate", "use", "click Home", "portals").split("\n");
		assertTrue(portals[portals.length - 2].contains("velretix_relics:textures/entity/pocket_portal_cyan.png"));
		assertTrue(portals[portals.length - 1].contains("velretix_relics:textures/entity/pocket_portal_orange.png"));
		for (int i = portals.length - 2; i < portals.length; i++) {
			// Facing east or west, the quad stands across x: all corners share x, and spread 1.44 in z
			Matcher corner = Pattern.compile("\\((\\S+) \\S+ (\\S+)\\)").matcher(portals[i]);
			Set<String> xs = new java.util.HashSet<>();
			double minZ = 1e9, maxZ = -1e9;
			while (corner.find()) {
				xs.add(corner.group(1));
				minZ = Math.min(minZ, Double.parseDouble(corner.group(2)));
				maxZ = Math.max(maxZ, Double.parseDouble(corner.group(2)));
			}
			assertEquals(1, xs.size(), portals[i]);
			assertEquals(1.44, maxZ - minZ, 0.01);
		}
	}
}
