package com.velretix.relics;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.*;
import java.util.*;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.*;

// Plays the mod through the stand-in host. Region 0,0 has its tower site under water; region 0,-1 on land at 128 67 -128.
class VelretixRelicsTest {
	private static final String TOWER = "tp 128.5 67 -127.5", TOP = "tp 128.5 92 -127.5";
	private static final class_2338 SCANNER = new class_2338(128, 91, -128);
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

	private static void says(String expected, String output) {
		assertTrue(output.contains(expected), output);
	}

	private VelretixWorldState state() {
		return VelretixWorldState.get(host.world);
	}

	@Test
	void slateOpensOnlyWhenHeld() {
		assertEquals("", play("use"));
		assertEquals("[screen] opened Waystone Slate\n", play("hold slate", "use"));
	}

	@Test
	void towerRisesOnLandWhileAWaterSiteIsOnlyChecked() {
		play("tick 20", TOWER, "tick 20");
		assertTrue(state().isTowerGenerated("0,0") && state().isTowerGenerated("0,-1"));
		assertEquals(class_2246.field_23261, host.world.method_8320(SCANNER).method_26204());
		assertEquals(SCANNER, state().findTowerScanner(new class_2338(128, 62, 128), 512));
	}

	@Test
	void scanFromSkyMapsAroundTheTowerOntoTheSlate(@TempDir File dir) throws IOException {
		says("[chat] Climb a tower to scan from the sky.", play("hold slate", "use", "render " + dir + "/a.png", "click Scan From Sky"));
		assertEquals(0xFF8D7A55, ImageIO.read(new File(dir, "a.png")).getRGB(71, 56), "the blank under No scanned maps");
		says("[chat] Mapped 289 new chunks.", play("tick 20", TOWER, "tick 20", TOP, "use", "click Scan From Sky"));
		assertEquals(Set.of(SCANNER), state().getScannedPages());
		assertTrue(state().isChunkScanned("16,0") && !state().isChunkScanned("17,0"));
		play("use", "render " + dir + "/b.png");
		BufferedImage map = ImageIO.read(new File(dir, "b.png"));
		int water = map.getRGB(170, 60), grass = map.getRGB(70, 100);
		assertEquals(0xFFB57CFF, map.getRGB(131, 107), "the tower marker");
		assertTrue((water & 255) > (water >> 8 & 255) && (grass >> 8 & 255) > (grass & 255) && (grass >> 8 & 255) > (grass >> 16 & 255));
	}

	@Test
	void dangerScanCountsHostilesWithin64BlocksOfScannedLand() {
		says("[chat] Scan this area from a tower first.", play("hold slate", "use", "click Danger Scan"));
		play("tick 20", TOWER, "tick 20", TOP, "use", "click Scan From Sky", TOWER, "spawn zombie 150 67 -120", "spawn zombie 128 67 -60");
		says("[chat] Danger scan: 1 hostile mobs within 64 blocks.", play("use", "click Danger Scan"));
	}

	@Test
	void beaconPingNamesTheNearestTowerWithin512Blocks() {
		says("[chat] No tower beacon within 512 blocks.", play("hold slate", "use", "click Beacon Ping"));
		play("tick 20", TOWER, "tick 20", "tp 128.5 65 384.5", "tick 20", "tp 128.5 70 200.5");
		says("[chat] Nearest tower beacon at 128 89 384, 185 blocks away.", play("use", "click Beacon Ping"));
	}

	@Test
	void launchPlatformsFillThePadsInOrderThatTheSlateTravelsTo() {
		says("[chat] Pad 2 is not placed yet.", play("hold slate", "use", "click Pad 2"));
		for (int pad = 1; pad <= 8; pad++) {
			says("[chat] Launch platform placed as Pad " + pad + ".", play("tp " + pad * 10 + ".5 70 0.5", "use", "click Launch Platform"));
		}
		says("[chat] All 8 launch pads are placed.", play("use", "click Launch Platform"));
		assertEquals(class_2246.field_10360, host.world.method_8320(new class_2338(21, 69, 1)).method_26204());
		says("[pos] 20.5 70.0 0.5\n[chat] Travelled to Pad 2.", play("use", "click Pad 2"));
	}

	@Test
	void homeIsBuiltOnceAndAlwaysTakesThePlayerThere() {
		String first = play("hold slate", "use", "click Home"), again = play(TOWER, "use", "click Home");
		says("[chat] Welcome home.", first);
		assertEquals(first.substring(first.indexOf("[pos]")), again.substring(again.lastIndexOf("[pos]")));
		assertEquals(2, play("portals").lines().count());
	}

	@Test
	void stateAndPortalsSurviveSaveAndReload() {
		play("tick 20", TOWER, "tick 20", TOP, "hold slate", "use", "click Scan From Sky", "use", "click Launch Platform", "use", "click Home");
		String portals = play("portals");
		play("save", "reload");
		assertEquals(portals, play("portals"));
		assertEquals(new class_2338(128, 92, -128), state().getPad(VelretixRelics.Pad.PAD_1));
		assertEquals(Set.of(SCANNER), state().getScannedPages());
		assertEquals(SCANNER, state().findTowerScanner(SCANNER, 0));
		assertTrue(state().isChunkScanned("8,-8") && state().isTowerGenerated("0,0") && state().hasPocketBase(host.player.method_5667()));
	}

	@Test
	void portalRendererTexturesByColourAndTurnsTheQuadWithTheFacing() {
		play("hold slate", "use", "click Home");
		String[] portals = play("portals").split("\n");
		// Cyan faces east and orange west, so each quad stands across x: its four corners share one x
		says("texture velretix_relics:textures/entity/pocket_portal_cyan.png corners (157181.52 201.00 214081.22) (157181.52 201.00 214079.78)", portals[0]);
		says("texture velretix_relics:textures/entity/pocket_portal_orange.png corners (157187.48 201.00 214079.78) (157187.48 201.00 214081.22)", portals[1]);
	}
}
