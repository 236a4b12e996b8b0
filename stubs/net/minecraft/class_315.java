// Stand-in for the game's options: the "lang:" line of options.txt.
package net.minecraft;

import java.io.IOException;
import java.nio.file.*;

public class class_315 {
	public String field_1883 = "en_us";

	public class_315(Path file) throws IOException {
		if (!Files.exists(file)) return;
		for (String line : Files.readAllLines(file)) {
			if (line.startsWith("lang:")) field_1883 = line.substring(5).trim();
		}
	}
}
