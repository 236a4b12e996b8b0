/*
 * Exposes field field_41846 of the nested class_4194 entry type as getCode(), which the outline
 * and click mixins here read as a language code.
 */
package normevex.com.example.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(targets = "net/minecraft/class_426$class_4195$class_4194")
public interface LanguageEntryAccessor {
    @Accessor("field_41846")
    String getCode();
}
