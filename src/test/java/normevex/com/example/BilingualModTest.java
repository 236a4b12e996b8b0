/*
 * Runs the mod end to end: each test copies the example resource packs into a new temporary game
 * folder, starts the client through KnotClient with scripted input lines, and checks either the
 * printed chat, tooltip, sound, text and border lines or the written config/bilingual.json. Each
 * run is a separate start in a new class loader, so what a later run sees of an earlier one comes
 * through files in that folder.
 */
package normevex.com.example;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.List;
import java.util.stream.Stream;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Starts the mod in the stand-in host with the example's pack, and reads what the game prints and writes. */
class BilingualModTest {
	@TempDir
	Path dir;

	@BeforeEach
	void copyExamplePack() throws IOException {
		Path packs = Path.of("example/resourcepacks");
		// Files.walk lists each directory before its contents, and copying a directory makes an
		// empty one, so each parent exists before its files are copied into it.
		try (Stream<Path> files = Files.walk(packs)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				Files.copy(file, dir.resolve("resourcepacks").resolve(packs.relativize(file).toString()));
			}
		}
	}

	/**
	 * Standard output and standard error share one autoflushing stream, so the returned text keeps
	 * their order. The game reads the joined lines until input ends, and the original streams are
	 * restored even if startup throws.
	 */
	private String run(String... lines) throws Exception {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream capture = new PrintStream(printed, true, StandardCharsets.UTF_8);
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
		System.setOut(capture);
		System.setErr(capture);
		try {
			KnotClient.main(new String[] {"--gameDir", dir.toString()});
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	private String config() throws IOException {
		return Files.readString(dir.resolve("config/bilingual.json"));
	}

	@Test
	void startInitializesAndWritesTheDefaults() throws Exception {
		assertTrue(run().contains("Bilingual Mod initialized!"));
		assertTrue(config().contains("\"secondaryLanguage\": \"zh_cn\"") && config().contains("\"enabled\": true"), config());
	}

	@Test
	void languageCommandReportsSavesAndKeepsTheCode() throws Exception {
		String out = run("/bilingual language", "/bilingual language ja_jp");
		assertTrue(out.contains("chat: Current secondary language: zh_cn\nchat: Secondary language set to: §aja_jp"), out);
		// This is a new start, so ja_jp here comes back from the saved config.
		assertTrue(run("/bilingual language").contains("chat: Current secondary language: ja_jp"));
	}

	@Test
	void toggleHidesEverySecondNameAndIsKept() throws Exception {
		String off = run("/bilingual toggle", "tooltip item.example.moon_apple", "hold item.example.iron_quill",
				"bossbar entity.example.storm_warden");
		assertTrue(off.contains("chat: Bilingual display is now §cdisabled") && off.contains("tooltip: Moon Apple\n"), off);
		// The (?s) flag lets . cross line breaks, so the first characters of the three Chinese
		// names may not appear anywhere in the output.
		assertFalse(off.matches("(?s).*[月铁风].*"), off);
		// The disabled state was saved by the first run, so this toggle turns display back on.
		String on = run("/bilingual toggle", "tooltip item.example.moon_apple");
		assertTrue(on.contains("now §aenabled") && on.contains("tooltip: Moon Apple  月亮苹果"), on);
	}

	@Test
	void tooltipHeldItemAndBossBarShowBothNames() throws Exception {
		String out = run("tooltip item.example.moon_apple", "hold item.example.iron_quill", "bossbar entity.example.storm_warden");
		assertTrue(out.contains("tooltip: Moon Apple  月亮苹果") && out.contains("text 115,181 Iron Quill  铁羽笔"), out);
		// The bar starts at x 69; the title is 72 pixels wide and 9 above the bar, the second name just right of it.
		assertTrue(out.contains("text 124,3 Storm Warden") && out.contains("text 200,3   风暴守卫"), out);
	}

	@Test
	void keyVOpensTheLanguageScreenWithBothLanguagesOutlined() throws Exception {
		String out = run("key v");
		// Rows en_us (the game's language), ja_jp and zh_cn (the secondary).
		assertTrue(out.contains("border 50,32 220x18 FF4488FF") && out.contains("border 50,68 220x18 FFFFDD44"), out);
	}

	@Test
	void shiftClickPicksTheSecondaryLanguage() throws Exception {
		// The click at y 55 falls in the row from 50 to 68, which is ja_jp. Shift makes that row
		// the secondary language, so the yellow outline moves there and the code is saved.
		String out = run("key v", "click 100 55 shift");
		assertTrue(out.contains("sound minecraft:entity.experience_orb.pickup") && out.contains("border 50,50 220x18 FFFFDD44"), out);
		assertTrue(config().contains("\"ja_jp\""), config());
	}

	@Test
	void publicCallsReachTheRunningGame() throws Exception {
		run();
		// The mod's classes are defined by the game's class loader, which KnotClient keeps after
		// the run. They must be reached by reflection through that loader rather than imported.
		Class<?> handler = KnotClient.gameLoader.loadClass("normevex.com.example.client.BilingualLanguageHandler");
		assertEquals(List.of("en_us", "ja_jp", "zh_cn"), handler.getMethod("getAvailableCodes").invoke(handler.getField("INSTANCE").get(null)));
		Class<?> mod = KnotClient.gameLoader.loadClass("normevex.com.example.TemplateMod");
		assertEquals("template-mod:lang", mod.getMethod("id", String.class).invoke(mod.getField("INSTANCE").get(null), "lang").toString());
	}

	@Test
	void emptyConfigKeepsTheDefaultsAndMalformedIsRewritten() throws Exception {
		Path file = Files.createDirectories(dir.resolve("config")).resolve("bilingual.json");
		Files.writeString(file, "");
		assertTrue(run("/bilingual language").contains("language: zh_cn"));
		// Without its closing brace the file cannot be parsed, so the run writes the defaults back
		// and ja_jp is lost.
		Files.writeString(file, "{\"secondaryLanguage\": \"ja_jp\",");
		run();
		assertTrue(config().contains("\"zh_cn\""), config());
	}

	@Test
	void missingSecondaryFallsBackToChineseOrToEnglishInAChineseGame() throws Exception {
		assertTrue(run("/bilingual language fr_fr", "tooltip item.example.moon_apple").contains("tooltip: Moon Apple  月亮苹果"));
		// This options.txt makes zh_cn the game's language. The secondary language is also zh_cn,
		// so English becomes the second name and the Chinese name comes first.
		Files.writeString(dir.resolve("options.txt"), "lang:zh_cn\n");
		assertTrue(run("tooltip item.example.moon_apple").contains("tooltip: 月亮苹果  Moon Apple"));
	}

	@Test
	void literalBossNamesAndNamesEqualInBothLanguagesAreLeftAlone() throws Exception {
		Path lang = Files.createDirectories(dir.resolve("resourcepacks/same/assets/test/lang"));
		Files.writeString(lang.resolve("en_us.json"), "{\"item.test.same\": \"Same\"}");
		Files.copy(lang.resolve("en_us.json"), lang.resolve("zh_cn.json"));
		// The extra pack gives item.test.same the same text in English and Chinese, and the
		// literal boss bar title is no translation key.
		String out = run("bossbar entity.example.storm_warden literal", "tooltip item.test.same", "hold item.test.same", "bossbar item.test.same");
		assertTrue(out.contains("text 79,3 entity.example.storm_warden") && out.contains("tooltip: Same\n"), out);
		assertFalse(out.contains("风暴守卫") || out.contains("  Same"), out);
	}

	@Test
	void plainClickIsConsumedAndControlClickIsLeftToTheList() throws Exception {
		String plain = run("key v", "click 100 55");
		assertTrue(plain.contains("sound minecraft:ui.button.click") && !plain.contains("border 50,50 220x18 FF808080"), plain);
		String control = run("key v", "click 100 55 ctrl");
		// A control click reaches the list, which draws its FF808080 selection border and plays no
		// sound; the config keeps zh_cn.
		assertTrue(control.contains("border 50,50 220x18 FF808080") && !control.contains("sound"), control);
		assertTrue(config().contains("\"zh_cn\""), config());
	}
}
