// Stand-in for Fabric Loader's client launcher: reads fabric.mod.json, weaves the mixins with the real Mixin library, starts the game.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.loader.api.FabricLoader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class KnotClient {
	private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.",
			"org.objectweb.asm.", "net.fabricmc.loader."};
	private static IMixinTransformer transformer;
	/** The weaving loader of the latest start, which holds the game and the mod. */
	public static ClassLoader gameLoader;

	/** Arguments: [--gameDir DIR]; the game then reads its input lines from standard input. */
	public static void main(String[] args) throws Exception {
		// --gameDir counts only as the first argument; otherwise the working directory is used.
		// Fabric Loader's argument parsing finds it in any position.
		Path gameDir = Path.of(args.length > 1 && args[0].equals("--gameDir") ? args[1] : "").toAbsolutePath();
		ClassLoader parent = KnotClient.class.getClassLoader();
		Map<String, List<String>> entrypoints = new HashMap<>();
		List<String> mixinConfigs = new ArrayList<>();
		for (URL url : Collections.list(parent.getResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
				JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
				// A fabric.mod.json without entrypoints or mixins, or with a mixin entry written
				// as an object, fails here, while Fabric Loader accepts all three.
				mod.getAsJsonObject("entrypoints").entrySet().forEach(key -> key.getValue().getAsJsonArray().forEach(entry ->
						entrypoints.computeIfAbsent(key.getKey(), k -> new ArrayList<>())
								.add((entry.isJsonObject() ? entry.getAsJsonObject().get("value") : entry).getAsString())));
				mod.getAsJsonArray("mixins").forEach(config -> mixinConfigs.add(config.getAsString()));
			}
		}
		new FabricLoader(gameDir, entrypoints);
		if (transformer == null) {
			MixinBootstrap.init();
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			mixinConfigs.forEach(Mixins::addConfiguration);
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
			transformer = MixinServiceKnot.transformerFactory.createTransformer();
		}
		gameLoader = new ClassLoader(parent) {
			/** Child first: every game and mod class is read from the parent's resources and passes through Mixin. */
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (Arrays.stream(PARENT_FIRST).anyMatch(name::startsWith)) return super.loadClass(name, resolve);
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					if (loaded != null) return loaded;
					try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
						if (in == null) throw new ClassNotFoundException(name);
						byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
						return defineClass(name, bytes, 0, bytes.length);
					} catch (IOException e) {
						throw new ClassNotFoundException(name, e);
					}
				}
			}
		};
		Class.forName("net.minecraft.client.main.Main", true, gameLoader).getMethod("main", String[].class).invoke(null, (Object) args);
	}
}
