/*
 * Adds a second-language title beside a boss bar once the hooked drawing method finishes. When the
 * feature is enabled and a secondary code is set, it takes a translation key only from a name
 * whose contents are a class_2588, loads that language through BilingualLanguageHandler and looks
 * the key up. The result is drawn as white unshadowed text right of the title, unless it is blank,
 * equals the key or matches the shown name.
 */
package normevex.com.example.client.mixin;

import normevex.com.example.BilingualConfig;
import normevex.com.example.client.BilingualLanguageHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1259;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_337;
import net.minecraft.class_5250;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_337.class)
public class BossBarBilingualMixin {

    /**
     * Injected at TAIL, so the hooked method's own drawing has already run and this text is added
     * on top.
     */
    @Inject(method = "method_1799", at = @At("TAIL"))
    private void onDrawBar(class_332 guiGraphics, int x, int y, class_1259 bossEvent, CallbackInfo ci) {
        if (!BilingualConfig.INSTANCE.getData().getEnabled()) return;

        String secondaryCode = BilingualConfig.INSTANCE.getData().getSecondaryLanguage();
        if (secondaryCode == null || secondaryCode.isEmpty()) return;

        class_2561 name = bossEvent.method_5414();
        String key = null;

        if (name instanceof class_5250 mutableName) {
            if (mutableName.method_10851() instanceof class_2588 translatable) {
                key = translatable.method_11022();
            }
        }

        if (key == null) return;

        BilingualLanguageHandler.INSTANCE.reload(secondaryCode);
        String secondaryName = BilingualLanguageHandler.INSTANCE.getTranslation(key);

        if (secondaryName == null || secondaryName.isEmpty() || secondaryName.equals(key)) return;

        class_327 font = class_310.method_1551().field_1772;
        String primaryName = name.getString();

        if (primaryName.equals(secondaryName)) return;

        int barWidth = 182;
        // With the title centred on a 182-pixel bar, half the bar plus half the title width plus 4
        // reaches just past the title's right edge; for example x=100 and a 60-pixel title give
        // 100+91+30+4=225.
        int textX = x + (barWidth / 2) + (font.method_1727(primaryName) / 2) + 4;
        // Nine pixels above the bar, the same row as the vanilla title.
        int textY = y - 9;

        guiGraphics.method_51439(font, class_2561.method_43470("  " + secondaryName), textX, textY, 0xFFFFFF, false);
    }
}
