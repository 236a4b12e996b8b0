// Stand-in for the game's language manager: the primary language and its translations from the packs, over en_us.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class class_1076 {
	private final String code;
	private final Map<String, String> translations = new HashMap<>();

	public class_1076(String code, class_3300 resources) throws IOException {
		this.code = code;
		for (String loaded : List.of("en_us", code)) {
			for (class_3298 file : resources.method_14488("lang", id -> id.path().equals("lang/" + loaded + ".json")).values()) {
				try (Reader reader = new InputStreamReader(file.method_14482(), StandardCharsets.UTF_8)) {
					JsonParser.parseReader(reader).getAsJsonObject().entrySet()
							.forEach(entry -> translations.put(entry.getKey(), entry.getValue().getAsString()));
				}
			}
		}
	}

	public String method_4669() {
		return code;
	}

	/** The entry for key, or the key itself when no language has it. */
	public String translate(String key) {
		return translations.getOrDefault(key, key);
	}
}
