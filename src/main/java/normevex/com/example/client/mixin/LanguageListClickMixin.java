/*
 * Intercepts left clicks on a list whose first entry implements LanguageEntryAccessor, before the
 * list's own handler runs. The row under the cursor is found from row bounds fetched by
 * reflection, and that entry's code is read. If class_437.method_25442() is true the code is saved
 * as the secondary language, the row selected and a sound played; otherwise, unless method_25441()
 * is true, a different sound plays. Both of those paths consume the click; every other case falls
 * through to the list.
 */
package normevex.com.example.client.mixin;

import normevex.com.example.BilingualConfig;

import java.lang.reflect.Method;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1109;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_350;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Targets the entry list's own click handler, which does not call its base, so every list gets this
 * hook; the checks below narrow it to the language list.
 */
@Environment(EnvType.CLIENT)
@Mixin(targets = "net/minecraft/class_350")
public class LanguageListClickMixin {

    @Unique
    private boolean bilingual$processing = false;

    @Inject(method = "method_25402", at = @At("HEAD"), cancellable = true)
    private void onLanguageListClick(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        // Let's check if this specific list instance is the language list
        List<?> entries = ((class_350) (Object) this).method_25396();
        // Only the first entry is checked; an empty list returns here before entries.get(0) could
        // throw.
        if (entries.isEmpty() || !(entries.get(0) instanceof LanguageEntryAccessor)) return;
        
        if (button != GLFW.GLFW_MOUSE_BUTTON_LEFT) return;
        if (bilingual$processing) return;
        bilingual$processing = true;

        try {
            // Manually find the clicked entry
            for (int i = 0; i < entries.size(); i++) {
                int top = getRowTop(i);
                int bottom = getRowBottom(i);
                int left = getRowLeft();
                int right = left + getRowWidth();

                // Bounds are half-open, so a point on a bottom or right edge belongs to the next
                // row or none; if reflection failed, every bound is 0 and no row matches.
                if (mouseY >= top && mouseY < bottom && mouseX >= left && mouseX < right) {
                    Object entry = entries.get(i);
                    if (entry instanceof LanguageEntryAccessor accessor) {
                        String code = accessor.getCode();
                        // Returning here leaves cir unset, so the original handler still runs.
                        if (code == null) return;

                        class_310 mc = class_310.method_1551();

                        // When method_25441() is true the handler exits without setting a result,
                        // leaving the click to the list.
                        if (class_437.method_25441()) return;

                        if (class_437.method_25442()) {
                            // The setting is saved before the row is marked, so the choice
                            // persists even if selecting the row by reflection fails.
                            BilingualConfig.INSTANCE.getData().setSecondaryLanguage(code);
                            BilingualConfig.INSTANCE.save();

                            // Mark the clicked entry as selected in the list
                            updateSelection(entry);
                            
                            mc.method_1483().method_4873(class_1109.method_4758(class_3417.field_14627, 1.0f));
                            
                            // Prevent vanilla from handling the click
                            cir.setReturnValue(true);
                            return;
                        } else {
                            mc.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
                            // Prevent vanilla from handling the plain click
                            cir.setReturnValue(true);
                            return;
                        }
                    }
                }
            }
        } finally {
            bilingual$processing = false;
        }
    }

    @Unique
    private int getRowTop(int index) {
        try {
            // Row geometry is looked up by name via reflection; falls back to 0 on failure
            return (Integer) class_350.class.getDeclaredMethod("method_25337", int.class).invoke(this, index);
        } catch (Exception e) {
            return 0;
        }
    }

    @Unique
    private int getRowBottom(int index) {
        try {
            return (Integer) class_350.class.getDeclaredMethod("method_25319", int.class).invoke(this, index);
        } catch (Exception e) {
            return 0;
        }
    }

    @Unique
    private int getRowLeft() {
        try {
            return (Integer) class_350.class.getDeclaredMethod("method_25342").invoke(this);
        } catch (Exception e) {
            return 0;
        }
    }

    @Unique
    private int getRowWidth() {
        try {
            return (Integer) class_350.class.getDeclaredMethod("method_25322").invoke(this);
        } catch (Exception e) {
            return 0;
        }
    }

    @Unique
    private void updateSelection(Object entry) {
        // Traverse class hierarchy to find setSelected
        Class<?> clz = getClass();
        // The walk starts at the runtime class and climbs superclasses until the method is found;
        // any error other than a missing method ends the search silently.
        while (clz != null && clz != Object.class) {
            try {
                Method m = clz.getDeclaredMethod("method_25313", class_350.class_351.class);
                m.setAccessible(true);
                m.invoke(this, entry);
                return;
            } catch (NoSuchMethodException e) {
                clz = clz.getSuperclass();
            } catch (Exception e) {
                return;
            }
        }
    }
}
