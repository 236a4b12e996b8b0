/*
 * Adds the secondary-language name to the first tooltip line while display is enabled. On each
 * tooltip build, it reloads the language cache if the configured code changed and looks up the key
 * read from the stack. It then replaces the first line with the primary and secondary names side
 * by side.
 */
package normevex.com.example.client

import normevex.com.example.BilingualConfig
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback
import net.minecraft.class_2561

@Environment(EnvType.CLIENT)
object BilingualTooltipHandler {

    fun register() {
        ItemTooltipCallback.EVENT.register { stack, _, _, lines ->
            val cfg = BilingualConfig.data
            if (!cfg.enabled || lines.isEmpty()) return@register

            val targetLang = cfg.secondaryLanguage
            if (targetLang.isEmpty()) return@register

            BilingualLanguageHandler.reload(targetLang)

            val key = stack.method_7909().method_7876()
            val secondaryName = BilingualLanguageHandler.getTranslation(key) ?: return@register
            // An empty value, or one equal to the key itself, adds nothing, so the line is left
            // unchanged.
            if (secondaryName.isEmpty() || secondaryName == key) return@register

            val orig = lines[0]
            val style = orig.method_10866()
            val primaryName = orig.string

            // Skips when both languages give the same text, which would otherwise show the name
            // twice.
            if (primaryName == secondaryName) return@register

            // Both parts reuse the original line's style and are joined by two spaces. Only the
            // plain string of the original is kept.
            lines[0] = class_2561.method_43470("")
                .method_10852(class_2561.method_43470(primaryName).method_27696(style))
                .method_10852(class_2561.method_43470("  "))
                .method_10852(class_2561.method_43470(secondaryName).method_27696(style))
        }
    }
}
