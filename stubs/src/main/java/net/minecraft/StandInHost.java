// Stand-in host for Fabric Loader and Minecraft: starts the mod's entrypoints, then plays typed actions, one a line
package net.minecraft;

import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.*;
import javax.imageio.ImageIO;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;

public class StandInHost {
	private static final class_1299<class_1588> ZOMBIE = class_2378.method_10230(class_7923.field_41177, class_2960.method_60654("zombie"),
		class_1299.class_1300.<class_1588>method_5903((type, world) -> new class_1588(type, world) {}, class_1311.field_6302).method_5905("zombie"));
	private static Map<class_1299<?>, class_897<?>> renderers;
	private final PrintStream out;
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private final Map<Long, class_2680> blocks = new HashMap<>();
	private final Map<Long, Integer> columnTops = new HashMap<>();
	private final class_2487 data = new class_2487();
	private class_2499 savedEntities = new class_2499();
	private final class_310 client = new class_310();
	public class_3218 world;
	public class_3222 player;

	public StandInHost(PrintStream out) throws Exception {
		this.out = out;
		if (renderers == null) loadMod();
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.class_5364.field_25421);
		startWorld();
	}

	private static JsonObject json(String resource) throws IOException {
		try (Reader reader = new InputStreamReader(StandInHost.class.getResourceAsStream("/" + resource))) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	// What Fabric Loader does once a game: load each listed mixin, then run the main and the client entrypoints
	private static void loadMod() throws Exception {
		JsonObject mod = json("fabric.mod.json");
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			JsonObject mixins = json(config.getAsString());
			for (JsonElement mixin : mixins.getAsJsonArray("mixins")) Class.forName(mixins.get("package").getAsString() + "." + mixin.getAsString());
		}
		for (String side : new String[] {"main", "client"}) {
			for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
				Object initializer = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
				if (initializer instanceof ModInitializer main) main.onInitialize();
				else ((ClientModInitializer) initializer).onInitializeClient();
			}
		}
		renderers = class_5619.method_32176(new class_5617.class_5618());
	}

	// A server world from the saved data and entities, its player at spawn, and the client over it
	private void startWorld() {
		world = new class_3218(blocks, columnTops, new class_26(data));
		savedEntities.forEach(nbt -> class_1299.method_5892((class_2487) nbt, world).ifPresent(world::method_8649));
		player = new class_3222(world, out::println);
		player.method_5826(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes()));
		player.method_5814(0.5, world.method_8624(class_2902.class_2903.field_13202, 0, 0), 0.5);
		world.method_8649(player);
		client.field_1687 = new class_638(world);
		client.field_1724 = new class_746(client.field_1687, new class_634(command -> {
			try {
				dispatcher.execute(command, new class_2168(player));
			} catch (CommandSyntaxException e) {
				out.println("[chat] " + e.getMessage());
			}
		}));
		client.field_1755 = null;
	}

	public void run(String line) {
		class_437 screen = client.field_1755;
		String[] words = line.trim().split(" +");
		try {
			act(words, line.trim().substring(words[0].length()).trim());
		} catch (IllegalArgumentException | IndexOutOfBoundsException | NoSuchElementException | IOException e) {
			out.println("? " + line);
		}
		client.field_1724.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
		if (client.field_1755 != screen) out.println(client.field_1755 == null ? "[screen] closed" : "[screen] opened " + client.field_1755.field_22785.getString());
	}

	private void act(String[] words, String argument) throws IOException {
		switch (words[0]) {
			case "tick" -> {
				for (int tick = Integer.parseInt(argument); tick > 0; tick--) {
					world.time++;
					world.entities.forEach(entity -> entity.field_6012++);
					ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
				}
			}
			case "tp" -> player.method_5859(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
			case "hold" -> client.field_1724.method_6122(class_1268.field_5808, Optional.ofNullable(Map.of("nothing", class_1799.field_8037,
				"slate", new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655("velretix_relics", "waystone_slate")))).get(argument)).orElseThrow());
			case "use" -> UseItemCallback.EVENT.invoker().interact(client.field_1724, client.field_1687, class_1268.field_5808);
			case "click" -> screen().method_25396().stream().filter(c -> c instanceof class_4185 b && b.method_25369().getString().equals(argument))
				.map(class_4185.class::cast).findFirst().orElseThrow().method_25306();
			case "spawn" -> {
				class_1588 mob = Optional.ofNullable(Map.of("zombie", ZOMBIE).get(words[1])).orElseThrow().method_5883(world);
				mob.method_5814(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				world.method_8649(mob);
			}
			case "render" -> {
				BufferedImage image = new BufferedImage(427, 240, BufferedImage.TYPE_INT_ARGB);
				screen().method_25394(new class_332(image), 0, 0, 0.0F);
				ImageIO.write(image, "png", new File(argument));
			}
			case "portals" -> world.entities.forEach(this::renderEntity);
			case "save" -> {
				world.method_17983().method_125();
				savedEntities = new class_2499();
				world.entities.stream().filter(entity -> entity.method_5864() != null).forEach(entity -> {
					class_2487 nbt = new class_2487();
					entity.method_5786(nbt);
					savedEntities.add(nbt);
				});
			}
			case "reload" -> startWorld();
			default -> throw new IllegalArgumentException();
		}
	}

	private class_437 screen() { return Optional.ofNullable(client.field_1755).orElseThrow(); }

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void renderEntity(class_1297 entity) {
		class_897 renderer = renderers.get(entity.method_5864());
		if (renderer == null) return;
		class_4587 matrices = new class_4587();
		matrices.method_46416((float) entity.method_23317(), (float) entity.method_23318(), (float) entity.method_23321());
		StringBuilder line = new StringBuilder(String.format("[portal] %.2f %.2f %.2f", entity.method_23317(), entity.method_23318(), entity.method_23321()));
		renderer.method_3936(entity, 0.0F, 0.0F, matrices, layer -> {
			line.append(" texture ").append(layer.texture).append(" corners");
			return new class_4588() {
				public class_4588 method_22912(float x, float y, float z) {
					line.append(String.format(" (%.2f %.2f %.2f)", x, y, z));
					return this;
				}
			};
		}, 15728880);
		out.println(line);
	}

	public static void main(String[] args) throws Exception {
		StandInHost host = new StandInHost(System.out);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null; ) host.run(line);
	}
}
