// Stand-in for the game client: starts the mods and the integrated server, then runs one tick and frame per input line.
package net.minecraft;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.MinecraftServer;

public class class_310 {
	private static class_310 instance;
	public final class_315 field_1690;
	public final class_327 field_1772 = new class_327();
	public class_437 field_1755;
	public class_746 field_1724;
	private final class_3300 resources;
	private final class_1076 languages;
	private final class_1144 sounds = new class_1144();
	private final class_329 hud = new class_329();
	private final class_337 bossBars = new class_337();
	private final MinecraftServer server;

	public class_310() throws Exception {
		instance = this;
		Path gameDir = FabricLoader.getInstance().getGameDir();
		field_1690 = new class_315(gameDir.resolve("options.txt"));
		resources = new class_3300(gameDir.resolve("resourcepacks"));
		languages = new class_1076(field_1690.field_1883, resources);
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		server = new MinecraftServer();
		field_1724 = new class_746();
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_3300 method_1478() {
		return resources;
	}

	public class_1076 method_1526() {
		return languages;
	}

	public class_1144 method_1483() {
		return sounds;
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
	}

	/**
	 * Reads input lines until standard input ends: "/command", "tooltip KEY", "hold KEY", "bossbar KEY [literal]",
	 * "key LETTER" or "click X Y [shift] [ctrl]"; each is followed by a tick and a drawn frame.
	 */
	public void method_1514() throws Exception {
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = input.readLine()) != null; ) {
			List<String> words = List.of(line.trim().split(" +"));
			try {
				if (line.startsWith("/")) {
					server.commands.dispatcher.execute(line.substring(1).trim(), new class_2168());
				} else switch (words.get(0)) {
					case "tooltip" -> new class_1799(new class_1792(words.get(1))).tooltip()
							.forEach(text -> System.out.println("tooltip: " + text.getString()));
					case "hold" -> field_1724.held = new class_1799(new class_1792(words.get(1)));
					case "bossbar" -> bossBars.bars.add(new class_1259(words.contains("literal")
							? class_2561.method_43470(words.get(1)) : new class_5250(new class_2588(words.get(1)))));
					// As in the game, key bindings see key presses only while no screen is open.
					case "key" -> {
						if (field_1755 == null) class_304.press(Character.toUpperCase(words.get(1).charAt(0)));
					}
					case "click" -> {
						class_437.shiftDown = words.contains("shift");
						class_437.controlDown = words.contains("ctrl");
						if (field_1755 != null) field_1755.method_25402(Double.parseDouble(words.get(1)), Double.parseDouble(words.get(2)), 0);
						class_437.shiftDown = class_437.controlDown = false;
					}
					default -> System.out.println("unknown input: " + line);
				}
			} catch (RuntimeException e) {
				System.out.println("error: " + e.getMessage());
			}
			ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
			class_332 frame = new class_332();
			hud.method_1749(frame);
			bossBars.render(frame);
			if (field_1755 != null) field_1755.render(frame);
		}
	}
}
