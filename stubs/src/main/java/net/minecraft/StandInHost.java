// Stand-in host for Fabric Loader and Minecraft: starts the mod, then plays typed actions
package net.minecraft;

import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;

public class StandInHost {
	private static final class_1299<class_1588> ZOMBIE = class_1299.class_1300.<class_1588>method_5903((type, world) -> new class_1588(type, world) {}, class_1311.field_6302).method_5905("zombie");
	private static boolean loaded;
	private final PrintStream out;
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private final class_310 client = new class_310();
	public class_3218 world;
	public class_3222 player;

	public StandInHost(PrintStream out) throws Exception {
		this.out = out;
		if (!loaded) loadMod();
		// Passes null for registry access, which Fabric supplies as a real object.
		CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null, class_2170.class_5364.field_25421));
		world = new class_3218(new HashMap<>(), new class_26());
		player = new class_3222(world, out::println);
		player.uuid = UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes());
		player.method_5814(0.5, world.method_8624(class_2902.class_2903.field_13202, 0, 0), 0.5);
		world.method_8649(player);
		client.field_1687 = new class_638(world);
		client.field_1724 = new class_746(client.field_1687, new class_634(command -> {
			try {
				dispatcher.execute(command, new class_2168(player));
			} catch (Exception e) {
				out.println("[chat] " + e.getMessage());
			}
		}));
	}

	private static JsonObject json(String resource) {
		return JsonParser.parseReader(new InputStreamReader(StandInHost.class.getResourceAsStream("/" + resource))).getAsJsonObject();
	}

	// As Fabric Loader: load the listed mixins, run the main and client entrypoints
	private static void loadMod() throws Exception {
		JsonObject mod = json("fabric.mod.json");
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			JsonObject mixins = json(config.getAsString());
			// Only loads each listed mixin class; unlike Fabric Loader, nothing is applied to the
			// target classes.
			for (JsonElement mixin : mixins.getAsJsonArray("mixins")) Class.forName(mixins.get("package").getAsString() + "." + mixin.getAsString());
		}
		for (String side : List.of("main", "client")) {
			for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
				Object initializer = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
				if (initializer instanceof ModInitializer main) main.onInitialize();
				else ((ClientModInitializer) initializer).onInitializeClient();
			}
		}
		loaded = true;
	}

	public void run(String line) {
		class_437 screen = client.field_1755;
		String[] words = line.trim().split(" +");
		String argument = line.trim().substring(words[0].length()).trim();
		try {
			switch (words[0]) {
				case "tick" -> {
					for (int tick = Integer.parseInt(argument); tick > 0; tick--) {
						// Unlike a game tick, no entity is ticked here. Only time, each entity's
						// field_6012 counter and the end-of-tick listeners move on.
						world.time++;
						world.entities.forEach(entity -> entity.field_6012++);
						ServerTickEvents.END_WORLD_TICK.listeners.forEach(listener -> listener.onEndTick(world));
					}
				}
				case "tp" -> player.method_5859(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
				case "hold" -> client.field_1724.method_6122(class_1268.field_5808, new class_1799(Objects.requireNonNull(class_7923.field_41178.method_10223(class_2960.method_60655("velretix_relics", "waystone_" + argument)))));
				// the first result that is not PASS wins
				case "use" -> UseItemCallback.EVENT.listeners.stream().map(listener -> listener.interact(client.field_1724, client.field_1687, class_1268.field_5808))
					.filter(result -> result.method_5467() != class_1269.field_5811).findFirst();
				case "click" -> client.field_1755.method_25396().stream().map(class_4185.class::cast)
					.filter(button -> button.method_25369().getString().equals(argument)).findFirst().orElseThrow().method_25306();
				case "spawn" -> {
					if (!words[1].equals("zombie")) throw new IllegalArgumentException();
					class_1297 mob = ZOMBIE.method_5883(world);
					mob.method_5814(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
					world.method_8649(mob);
				}
				// as quitting and loading the world
				case "reload" -> {
					world.method_17983().method_125();
					world.entities.replaceAll(e -> {
						if (e == player) return e;
						class_2487 nbt = new class_2487();
						e.method_5652(nbt);
						class_1297 copy = e.method_5864().method_5883(world);
						copy.method_5749(nbt);
						copy.method_5814(e.method_23317(), e.method_23318(), e.method_23321());
						return copy;
					});
				}
				// each entity with a renderer: its place and the texture drawn
				case "portals" -> world.entities.stream().filter(e -> class_5619.field_27768.containsKey(e.method_5864())).forEach(e -> {
					@SuppressWarnings("unchecked") class_897<class_1297> renderer = ((class_5617<class_1297>) class_5619.field_27768.get(e.method_5864())).create(null);
					renderer.method_3936(e, 0.0F, 0.0F, new class_4587(), layer -> new class_4588() {}, 15728880);
					out.printf("[portal] %.2f %.2f %.2f texture %s%n", e.method_23317(), e.method_23318(), e.method_23321(), renderer.method_3931(e));
				});
				default -> throw new IllegalArgumentException();
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException | NoSuchElementException | NullPointerException e) {
			out.println("? " + line);
		}
		client.field_1724.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
		// one frame after each action
		if (client.field_1755 != null) client.field_1755.method_25394(new class_332(), 0, 0, 0.0F);
		if (client.field_1755 != screen) out.println(client.field_1755 == null ? "[screen] closed" : "[screen] opened " + client.field_1755.field_22785.getString());
	}

	public static void main(String[] args) throws Exception {
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(new StandInHost(System.out)::run);
	}
}
