/*
 * Keeps one shared settings object and stores it as pretty-printed JSON in bilingual.json under
 * the loader's config directory. load copies the saved fields into data in place, so every holder
 * of data sees them. save writes data back, and the command handlers call it right after each
 * change.
 */
package normevex.com.example

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import net.fabricmc.loader.api.FabricLoader
import java.io.File

object BilingualConfig {
    private val gson = GsonBuilder().setPrettyPrinting().create()
    private val configFile = File(
        FabricLoader.getInstance().configDir.toFile(),
        "bilingual.json"
    )

    /**
     * This instance is never replaced; only its fields are overwritten, so references to it stay
     * valid.
     */
    val data = BilingualConfigData()

    fun load() {
        if (!configFile.exists()) {
            save()
            return
        }
        try {
            configFile.reader().use { reader ->
                val parsed = gson.fromJson(reader, BilingualConfigData::class.java)
                // Gson yields null for an empty file, and then the defaults stay.
                if (parsed != null) {
                    data.secondaryLanguage = parsed.secondaryLanguage
                    data.enabled = parsed.enabled
                }
            }
        } catch (e: Exception) {
            // On a read or parse failure, the current values overwrite the file. These are the
            // defaults if nothing was loaded.
            save()
        }
    }

    fun save() {
        configFile.parentFile.mkdirs()
        configFile.writer().use { writer ->
            gson.toJson(data, writer)
        }
    }
}
