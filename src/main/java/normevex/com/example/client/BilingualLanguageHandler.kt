/*
 * Builds and caches a key-to-text map for one secondary language by reading every lang JSON
 * resource whose path ends with that code's file name. reload returns at once when the code is
 * unchanged, so callers can invoke it on every use, and getTranslation then reads the cached map.
 * When the requested code yields no entries, one fallback language is loaded instead.
 * getAvailableCodes lists the codes found under the same resource path.
 */
package normevex.com.example.client

import com.google.gson.JsonParser
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2960
import net.minecraft.class_3300
import net.minecraft.class_310
import java.io.InputStreamReader

@Environment(EnvType.CLIENT)
object BilingualLanguageHandler {
    private var translations: Map<String, String> = emptyMap()
    private var currentCode = ""

    fun reload(code: String) {
        // currentCode is set before loading. A code that yields nothing is therefore not retried
        // until a different code is requested.
        if (code == currentCode || code.isEmpty()) return
        currentCode = code

        val mc = class_310.method_1551()
        val resourceManager = mc.method_1478()
        if (resourceManager == null) {
            translations = emptyMap()
            return
        }

        val map = mutableMapOf<String, String>()

        // Load target (secondary) language first
        loadCode(resourceManager, code, map)

        // Fallback: if nothing was found, try zh_cn, or en_us when the game already runs in zh_cn
        if (map.isEmpty()) {
            val primaryCode = mc.field_1690.field_1883
            // Example: with the game in zh_cn and ja_jp yielding nothing, en_us is loaded. In
            // other cases zh_cn is loaded, unless zh_cn is the requested code itself.
            val fallbackCode = if (primaryCode == "zh_cn") "en_us" else "zh_cn"
            if (fallbackCode != code) {
                loadCode(resourceManager, fallbackCode, map)
            }
        }

        translations = map
    }

    fun getTranslation(key: String): String? = translations[key]

    private fun loadCode(manager: class_3300, code: String, target: MutableMap<String, String>) {
        val suffix = "$code.json"
        val files = manager.method_14488("lang") { id: class_2960 -> id.method_12832().endsWith(suffix) }
        for (resource in files.values) {
            try {
                resource.method_14482().use { stream ->
                    val obj = JsonParser.parseReader(InputStreamReader(stream)).asJsonObject
                    for ((k, v) in obj.entrySet()) {
                        // putIfAbsent keeps the value from the first file read that defines a key.
                        target.putIfAbsent(k, v.asString)
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    fun getAvailableCodes(): List<String> {
        val mc = class_310.method_1551()
        val rm = mc.method_1478() ?: return emptyList()
        val codes = mutableSetOf<String>()
        for (id in rm.method_14488("lang") { id: class_2960 -> id.method_12832().endsWith(".json") }.keys) {
            // Takes the file name as the code, so lang/en_us.json gives en_us. Duplicates across
            // namespaces collapse in the set before sorting.
            val code = id.method_12832().substringAfterLast('/').removeSuffix(".json")
            if (code.isNotBlank()) codes.add(code)
        }
        return codes.toList().sorted()
    }
}
