/*
 * After each entry of the nested class_4194 type renders, draws an outline around it to mark its
 * role: blue when its code equals the one from method_1526().method_4669(), yellow when it equals
 * the configured secondary language. Nothing is drawn when no secondary language is set, or for
 * any other entry.
 */
package normevex.com.example.client.mixin;

import normevex.com.example.BilingualConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(targets = "net/minecraft/class_426$class_4195$class_4194")
public class LanguageEntryMixin {

    @Inject(method = "method_25343", at = @At("TAIL"))
    private void onRenderBorder(class_332 guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovering, float partialTick, CallbackInfo ci) {
        class_310 mc = class_310.method_1551();
        String primary = mc.method_1526().method_4669();
        String secondary = BilingualConfig.INSTANCE.getData().getSecondaryLanguage();

        // Don't draw bilingual borders without a secondary language
        if (secondary == null || secondary.isEmpty()) {
            return;
        }

        String code = ((LanguageEntryAccessor) this).getCode();
        if (code == null) return;

        // The first code is tested first, so if both codes name the same entry only the blue
        // outline appears.
        if (code.equals(primary)) {
            // Blue Border for Primary
            guiGraphics.method_49601(left, top, width, height, 0xFF4488FF);
        } else if (code.equals(secondary)) {
            // Orange/Yellow Border for Secondary
            guiGraphics.method_49601(left, top, width, height, 0xFFFFDD44);
        }
    }
}
