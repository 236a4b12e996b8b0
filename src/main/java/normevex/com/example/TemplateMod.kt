/*
 * Mod entry point. It loads the saved settings and registers commands to show, set and toggle
 * them. The set and toggle handlers change BilingualConfig.data, save it at once and reply to the
 * command source with the new state.
 */
package normevex.com.example

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.class_2168
import net.minecraft.class_2170
import net.minecraft.class_2561
import net.minecraft.class_2960
import org.slf4j.LoggerFactory

object TemplateMod : ModInitializer {
    const val MOD_ID = "template-mod"

    private val LOGGER = LoggerFactory.getLogger(MOD_ID)

    override fun onInitialize() {
        // Loading runs before registration, so the commands read saved values rather than
        // defaults.
        BilingualConfig.load()
        registerCommands()
        LOGGER.info("Bilingual Mod initialized!")
    }

    private fun registerCommands() {
        // Builds a tree rooted at "bilingual" with two branches. "language <code>" sets the code,
        // "language" alone reports it, and "toggle" flips display. code must be a single word, so
        // zh_cn passes but text with spaces is refused.
        CommandRegistrationCallback.EVENT.register { dispatcher, _, _ ->
            dispatcher.register(
                class_2170.method_9247("bilingual")
                    .then(class_2170.method_9247("language")
                        .then(class_2170.method_9244("code", StringArgumentType.word())
                            .executes { ctx -> setLanguage(ctx, StringArgumentType.getString(ctx, "code")) })
                        .executes { ctx ->
                            ctx.source.method_9226({ class_2561.method_43470("Current secondary language: ${BilingualConfig.data.secondaryLanguage}") }, false)
                        // Returning 1 follows the brigadier convention for one successful
                        // execution.
                        1
                        })
                    .then(class_2170.method_9247("toggle")
                        .executes { ctx -> toggleBilingual(ctx) })
            )
        }
    }

    private fun setLanguage(ctx: CommandContext<class_2168>, code: String): Int {
        // Any word is stored as given, without checking it against the codes that are available.
        BilingualConfig.data.secondaryLanguage = code
        BilingualConfig.save()
        ctx.source.method_9226({ class_2561.method_43470("Secondary language set to: §a$code") }, false)
        return 1
    }

    private fun toggleBilingual(ctx: CommandContext<class_2168>): Int {
        BilingualConfig.data.enabled = !BilingualConfig.data.enabled
        BilingualConfig.save()
        // §a and §c are formatting codes that color the status green or red.
        val status = if (BilingualConfig.data.enabled) "§aenabled" else "§cdisabled"
        ctx.source.method_9226({ class_2561.method_43470("Bilingual display is now $status") }, false)
        return 1
    }

    fun id(path: String): class_2960 = class_2960.method_60655(MOD_ID, path)
}
