/*
 * Client entry point. It hooks the tooltip handler and registers a key binding, V by default, that
 * opens a class_426 screen. A listener at the end of each client tick polls that binding.
 */
package normevex.com.example.client

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper
import net.minecraft.class_304
import net.minecraft.class_310
import net.minecraft.class_426
import org.lwjgl.glfw.GLFW

@Environment(EnvType.CLIENT)
object TemplateModClient : ClientModInitializer {
    /**
     * lateinit is safe here because the only reader is the tick listener, which is registered
     * after this assignment.
     */
    private lateinit var openLanguageKey: class_304

    override fun onInitializeClient() {
        BilingualTooltipHandler.register()

        openLanguageKey = KeyBindingHelper.registerKeyBinding(
            class_304("key.template-mod.open_language", GLFW.GLFW_KEY_V, "key.category.template-mod")
        )

        ClientTickEvents.END_CLIENT_TICK.register {
            // The loop runs once for each true result from method_1436 and opens a new class_426
            // every time.
            while (openLanguageKey.method_1436()) {
                val mc = class_310.method_1551()
                // The current screen, null in game, becomes the parent returned to on close.
                mc.method_1507(class_426(mc.field_1755, mc.field_1690, mc.method_1526()))
            }
        }
    }
}
