/*
 * Replaces a name lookup inside method_1749 on class_329 so the item name text gains a
 * second-language version. The redirect still calls method_7964 first; then, if enabled with a
 * non-empty code and field_1724 set, it reloads that language, translates the item's key and
 * appends two spaces plus the translation in the original style. A missing, blank, unchanged or
 * already-matching translation returns the original text untouched.
 */
package normevex.com.example.client.mixin;

import normevex.com.example.BilingualConfig;
import normevex.com.example.client.BilingualLanguageHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_329;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class HotbarBilingualMixin {

    @Redirect(method = "method_1749", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_7964()Lnet/minecraft/class_2561;"))
    private class_2561 appendBilingualToHotbar(class_1799 stack) {
        class_2561 original = stack.method_7964();

        if (!BilingualConfig.INSTANCE.getData().getEnabled()) return original;

        String code = BilingualConfig.INSTANCE.getData().getSecondaryLanguage();
        if (code.isEmpty()) return original;

        BilingualLanguageHandler.INSTANCE.reload(code);
        if (class_310.method_1551().field_1724 == null) return original;

        // The key comes from the stack's item through method_7909 and method_7876, not from the
        // name text returned above.
        String descId = stack.method_7909().method_7876();
        String secondaryName = BilingualLanguageHandler.INSTANCE.getTranslation(descId);

        if (secondaryName == null || secondaryName.isEmpty() || secondaryName.equals(descId)) return original;

        // Avoid double-rendering if name already matches secondary
        if (original.getString().equals(secondaryName)) return original;

        // Build a new text with preserved style from original name to keep colors/formatting
        return class_2561.method_43470("")
                .method_10852(original)
                .method_10852(class_2561.method_43470("  "))
                .method_10852(class_2561.method_43470(secondaryName).method_27696(original.method_10866()));
    }
}
