/*
 * Sets up a Fabric mod. It registers an item, a portal entity type and a server-to-client payload,
 * hooks a check that runs at the end of every world tick, and adds player commands. The commands
 * share the per-world VelretixWorldState: generateTowers records tower tops there, scanFromSky and
 * beaconPing look them up, and the chunks scanFromSky records unlock dangerScan. launchPlatform
 * fills pads that travelToPad reads, and travelHome builds each UUID's base once. sendMap, run
 * after each scan and by skyboundsync, pushes a copy of the recorded pages to the player as a
 * SlateMapPayload.
 */
package com.velretix.relics;

import java.util.*;
import java.util.function.Consumer;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.velretix.relics.portal.PocketPortalEntity;

import io.netty.buffer.ByteBuf;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;

public class VelretixRelics implements ModInitializer {
	/**
	 * The test host's hold command finds this entry by the id waystone_ plus its argument, so hold
	 * slate depends on this id.
	 */
	public static final class_1792 WAYSTONE_SLATE = class_2378.method_10230(class_7923.field_41178, id("waystone_slate"),
		new class_1792(new class_1792.class_1793().method_7889(1)));
	/**
	 * spawnPortal makes every pocket portal through this type.
	 */
	public static final class_1299<PocketPortalEntity> POCKET_PORTAL = class_2378.method_10230(class_7923.field_41177, id("pocket_portal"),
		class_1299.class_1300.<PocketPortalEntity>method_5903(PocketPortalEntity::new, class_1311.field_17715).method_17687(1.44F, 2.4F).method_5905("pocket_portal"));

	/**
	 * launchPlatform fills pads in this declaration order, messages number them by ordinal plus
	 * one, and onInitialize adds one lower-cased subcommand per constant, such as pad_2 for PAD_2.
	 */
	public enum Pad { PAD_1, PAD_2, PAD_3, PAD_4, PAD_5, PAD_6, PAD_7, PAD_8 }

	public record SlateMapPayload(List<class_2338> pages) implements class_8710 {
		public static final class_8710.class_9154<SlateMapPayload> ID = new class_8710.class_9154<>(id("slate_map"));
		/**
		 * Built from the position codec, then mapped to and from the record through its
		 * constructor and pages accessor; onInitialize registers it with ID for the
		 * server-to-client direction.
		 */
		public static final class_9139<ByteBuf, SlateMapPayload> CODEC = class_2338.field_48404.method_56433(class_9135.method_56363())
			.method_56432(SlateMapPayload::new, SlateMapPayload::pages);

		@Override
		public class_8710.class_9154<? extends class_8710> method_56479() {
			// Sending and receiving match this payload to its codec and handler by this id, so it
			// has to stay the ID registered in onInitialize.
			return ID;
		}
	}

	public static class_2960 id(String path) {
		// Every id of this mod shares one namespace: id("slate_map") gives
		// velretix_relics:slate_map.
		return class_2960.method_60655("velretix_relics", path);
	}

	@Override
	public void onInitialize() {
		// The payload type is registered here, before any command can call sendMap.
		PayloadTypeRegistry.playS2C().register(SlateMapPayload.ID, SlateMapPayload.CODEC);
		// The hook runs after every world tick, and generateTowers itself skips all but every
		// twentieth.
		ServerTickEvents.END_WORLD_TICK.register(VelretixRelics::generateTowers);
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			dispatcher.register(command("skyboundsync", VelretixRelics::sendMap));
			dispatcher.register(command("skyboundscan", VelretixRelics::scanFromSky));
			dispatcher.register(command("skybounddanger", VelretixRelics::dangerScan));
			dispatcher.register(command("skyboundping", VelretixRelics::beaconPing));
			dispatcher.register(command("skyboundlaunch", VelretixRelics::launchPlatform));
			// The travel root gets home plus one subcommand per Pad, so /skyboundtravel pad_3 runs
			// travelToPad with PAD_3.
			LiteralArgumentBuilder<class_2168> travel = class_2170.method_9247("skyboundtravel").then(command("home", VelretixRelics::travelHome));
			for (Pad pad : Pad.values()) {
				// Each loop pass has its own pad variable, so every lambda keeps the pad it was
				// made for.
				travel.then(command(pad.name().toLowerCase(), player -> travelToPad(player, pad)));
			}
			// Registered only after the loop, because register builds the node from the children
			// added so far.
			dispatcher.register(travel);
		});
	}

	private static LiteralArgumentBuilder<class_2168> command(String name, Consumer<class_3222> action) {
		// No command takes arguments: each one hands the source's player to its action and reports
		// 1 as its result.
		return class_2170.method_9247(name).executes(context -> {
			action.accept(context.getSource().method_44023());
			return 1;
		});
	}

	private static VelretixWorldState state(class_3222 player) {
		// Each world keeps its own state, found from the world the player is in now.
		return VelretixWorldState.get(player.method_51469());
	}

	private static void tell(class_3222 player, String message) {
		player.method_7353(class_2561.method_43470(message), false);
	}

	private static void fill(class_3218 world, class_2338 from, int size, int height, class_2248 block) {
		// Fills a box of size by height by size, with from as its lowest corner and y outermost,
		// and a size or height of 0 or less places nothing. The tower pillar below is 3 by 24 by
		// 3, which is 216 blocks.
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < size; x++) {
				for (int z = 0; z < size; z++) {
					world.method_8501(from.method_10069(x, y, z), block.method_9564());
				}
			}
		}
	}

	// Once a second, each player's 256 x 256 region gets a tower at its centre, unless under water or lava
	private static void generateTowers(class_3218 world) {
		// Only ticks 20, 40 and so on pass, so a player who enters and leaves a region between two
		// such ticks leaves it unchecked.
		if (world.method_8510() % 20 != 0) {
			return;
		}
		VelretixWorldState state = VelretixWorldState.get(world);
		for (class_3222 player : world.method_18456()) {
			// The region key comes from the block coordinates shifted right by 8, which floors
			// negatives: x 128 and z -128 give 0 and -1, so the key is "0,-1".
			String key = (player.method_31477() >> 8) + "," + (player.method_31479() >> 8);
			if (state.isTowerGenerated(key)) {
				continue;
			}
			// Clearing the low 8 bits and adding 128 gives the region's centre: x -1 becomes -256
			// + 128 = -128, and z 384 becomes 256 + 128 = 384.
			int x = (player.method_31477() >> 8 << 8) + 128, z = (player.method_31479() >> 8 << 8) + 128;
			// The y comes from the world's height query for that column, and the block just below
			// it is read as the surface.
			class_2338 site = new class_2338(x, world.method_8624(class_2902.class_2903.field_13202, x, z), z);
			class_2248 surface = world.method_8320(site.method_10069(0, -1, 0)).method_26204();
			if (surface == class_2246.field_10382 || surface == class_2246.field_10164) {
				// The region is recorded as checked, but it gets no tower and no scanner position.
				state.markTowerSiteChecked(key);
				continue;
			}
			// A 3 by 3 pillar, 24 blocks tall, is centred on the site. The block above it, at site
			// y plus 24, is the scanner, so a site at y 67 puts it at 91, as the test expects.
			fill(world, site.method_10069(-1, 0, -1), 3, 24, class_2246.field_10056);
			world.method_8501(site.method_10069(0, 24, 0), class_2246.field_23261.method_9564());
			// Only this top block's position is stored, and it is the position the test later
			// reads back as the scanned page.
			state.addGeneratedTower(key, site.method_10069(0, 24, 0));
		}
	}

	private static void sendMap(class_3222 player) {
		// The payload gets a new list copied from the state's pages, not the state's own
		// collection.
		ServerPlayNetworking.send(player, new SlateMapPayload(new ArrayList<>(state(player).getScannedPages())));
	}

	private static void scanFromSky(class_3222 player) {
		VelretixWorldState state = state(player);
		// The player has to be within the lookup's distance of 6 from a tower top; the test stands
		// one block above it.
		class_2338 scanner = state.findTowerScanner(player.method_24515(), 6);
		if (scanner == null) {
			tell(player, "Climb a tower to scan from the sky.");
			return;
		}
		// The page is recorded even when every chunk below was already scanned.
		state.addScannedPage(scanner);
		// A map page covers 128 blocks around its tower, as the slate draws it
		List<String> chunks = new ArrayList<>();
		// For a scanner at x 128, the chunk columns run from 0 >> 4 = 0 to 256 >> 4 = 16, and for
		// z -128 from -16 to 0. That makes 17 by 17 = 289 keys, the count the test expects from a
		// first scan.
		for (int x = (scanner.method_10263() - 128) >> 4; x <= (scanner.method_10263() + 128) >> 4; x++) {
			for (int z = (scanner.method_10260() - 128) >> 4; z <= (scanner.method_10260() + 128) >> 4; z++) {
				// Chunk keys use the same x,z text form that dangerScan builds.
				chunks.add(x + "," + z);
			}
		}
		// The count shown is what addScannedChunks returns; the test expects 0 for a second scan
		// of the same tower.
		tell(player, "Mapped " + state.addScannedChunks(chunks) + " new chunks.");
		// Sent after recording, so the list includes the page just added.
		sendMap(player);
	}

	private static void dangerScan(class_3222 player) {
		// Only the chunk the player stands in has to be scanned; the hostiles counted may stand in
		// other chunks.
		if (!state(player).isChunkScanned((player.method_31477() >> 4) + "," + (player.method_31479() >> 4))) {
			tell(player, "Scan this area from a tower first.");
			return;
		}
		int hostiles = 0;
		for (class_1297 entity : player.method_51469().method_27909()) {
			// Comparing the squared distance against 64 * 64 = 4096 avoids a root. From 128.5 92
			// -127.5, a mob at 150 67 -120 gives 1143.5 and counts, while one at 128 92 -60 gives
			// 4556.5 and does not.
			if (entity instanceof class_1588 && entity.method_5858(player) <= 64 * 64) {
				hostiles++;
			}
		}
		tell(player, "Danger scan: " + hostiles + " hostile mobs within 64 blocks.");
	}

	private static void beaconPing(class_3222 player) {
		// This is the same lookup as scanFromSky, with distance 512 instead of 6.
		class_2338 scanner = state(player).findTowerScanner(player.method_24515(), 512);
		if (scanner == null) {
			tell(player, "No tower beacon within 512 blocks.");
			return;
		}
		// The distance is the rounded root of the squared block distance. From block 128 70 200 to
		// 128 89 384 that is the root of 361 + 33856 = 34217, about 184.98, shown as 185.
		tell(player, "Nearest tower beacon at " + scanner.method_10263() + " " + scanner.method_10264() + " " + scanner.method_10260() + ", " + Math.round(Math.sqrt(scanner.method_10262(player.method_24515()))) + " blocks away.");
	}

	private static void launchPlatform(class_3222 player) {
		VelretixWorldState state = state(player);
		// Pads are tried in declaration order, so the first free one is taken and pads already
		// placed are never overwritten here.
		for (Pad pad : Pad.values()) {
			if (!state.hasPad(pad)) {
				// A one-block-thick 3 by 3 floor is laid just below the player's feet: standing at
				// 20 70 0 fills x 19 to 21 at y 69, z -1 to 1.
				fill(player.method_51469(), player.method_24515().method_10069(-1, -1, -1), 3, 1, class_2246.field_10360);
				// The feet position is stored, so travel lands on top of the floor.
				state.setPad(pad, player.method_24515());
				tell(player, "Launch platform placed as Pad " + (pad.ordinal() + 1) + ".");
				return;
			}
		}
		tell(player, "All 8 launch pads are placed.");
	}

	private static void travelToPad(class_3222 player, Pad pad) {
		class_2338 pos = state(player).getPad(pad);
		if (pos == null) {
			tell(player, "Pad " + (pad.ordinal() + 1) + " is not placed yet.");
			return;
		}
		// The player lands in the middle of the stored block at its exact y, as 20.5 70.0 0.5 in
		// the test.
		player.method_5859(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
		tell(player, "Travelled to Pad " + (pad.ordinal() + 1) + ".");
	}

	// Each player's pocket base floats at y 200, where the player's UUID puts it
	private static void travelHome(class_3222 player) {
		VelretixWorldState state = state(player);
		UUID owner = player.method_5667();
		// floorMod keeps each 64-bit half in 0 to 4095 even when it is negative, so each
		// coordinate is a multiple of 64 from 0 to 262080. The test player lands on 2456 * 64 =
		// 157184 and 3345 * 64 = 214080.
		class_2338 base = new class_2338(Math.floorMod(owner.getMostSignificantBits(), 4096) * 64, 200, Math.floorMod(owner.getLeastSignificantBits(), 4096) * 64);
		// The floor and portals are built only the first time; later calls only teleport.
		if (!state.hasPocketBase(owner)) {
			// This lays a 7 by 7 floor at y 200, from x and z minus 3 to plus 3. The two portals
			// stand on its edge blocks at y 201, on the base's own z row.
			fill(player.method_51469(), base.method_10069(-3, 0, -3), 7, 1, class_2246.field_10056);
			spawnPortal(player.method_51469(), base.method_10069(-3, 1, 0), true, class_2350.field_11034);
			spawnPortal(player.method_51469(), base.method_10069(3, 1, 0), false, class_2350.field_11039);
			state.addPocketBase(owner);
		}
		// The player lands one block above the floor, in its centre block.
		player.method_5859(base.method_10263() + 0.5, base.method_10264() + 1, base.method_10260() + 0.5);
		tell(player, "Welcome home.");
	}

	private static void spawnPortal(class_3218 world, class_2338 pos, boolean cyan, class_2350 facing) {
		PocketPortalEntity portal = POCKET_PORTAL.method_5883(world);
		// The portal is centred on the block in x and z, with y raised by VISUAL_HALF_HEIGHT above
		// the block's bottom.
		portal.method_5814(pos.method_10263() + 0.5, pos.method_10264() + PocketPortalEntity.VISUAL_HALF_HEIGHT, pos.method_10260() + 0.5);
		portal.setCyan(cyan);
		portal.setFacing(facing);
		world.method_8649(portal);
	}
}
