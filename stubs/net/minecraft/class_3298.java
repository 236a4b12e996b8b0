// Stand-in for the game's resource: one file of a pack.
package net.minecraft;

import java.io.*;
import java.nio.file.*;

public record class_3298(Path file) {
	public InputStream method_14482() throws IOException {
		return Files.newInputStream(file);
	}
}
