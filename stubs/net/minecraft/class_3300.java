// Stand-in for the game's resource manager over the packs in resourcepacks/<pack>/assets/<namespace>/.
package net.minecraft;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class class_3300 {
	private final Path packs;

	public class_3300(Path packs) {
		this.packs = packs;
	}

	/** Every file under assets/<namespace>/<path>/ whose id passes the filter; the first pack by name wins. */
	public Map<class_2960, class_3298> method_14488(String path, Predicate<class_2960> filter) {
		Map<class_2960, class_3298> found = new LinkedHashMap<>();
		try (Stream<Path> files = Files.walk(packs)) {
			files.filter(Files::isRegularFile).sorted().forEach(file -> {
				Path relative = packs.relativize(file);
				if (relative.getNameCount() < 4 || !relative.getName(1).toString().equals("assets")) return;
				class_2960 id = class_2960.method_60655(relative.getName(2).toString(),
						relative.subpath(3, relative.getNameCount()).toString());
				// The game lets the highest-priority pack win instead of the first by name.
				if (id.path().startsWith(path + "/") && filter.test(id)) found.putIfAbsent(id, new class_3298(file));
			});
		} catch (IOException e) {
			// No resourcepacks folder: no resources.
		}
		return found;
	}
}
