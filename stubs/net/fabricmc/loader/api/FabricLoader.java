// Stand-in for Fabric Loader's API: the game folder, its config folder and the entrypoints of fabric.mod.json.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.*;

public final class FabricLoader {
	private static FabricLoader instance;
	private final Path gameDir;
	private final Map<String, List<String>> entrypoints;

	public FabricLoader(Path gameDir, Map<String, List<String>> entrypoints) {
		this.gameDir = gameDir;
		this.entrypoints = entrypoints;
		instance = this;
	}

	public static FabricLoader getInstance() {
		return instance;
	}

	public Path getGameDir() {
		return gameDir;
	}

	public Path getConfigDir() {
		return gameDir.resolve("config");
	}

	/** Each entrypoint under key, loaded beside type; the Kotlin adapter hands on an object's INSTANCE. */
	public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
		List<T> found = new ArrayList<>();
		for (String name : entrypoints.getOrDefault(key, List.of())) {
			// Always reads INSTANCE; Fabric's default adapter constructs the class instead.
			found.add(type.cast(Class.forName(name, true, type.getClassLoader()).getField("INSTANCE").get(null)));
		}
		return found;
	}
}
