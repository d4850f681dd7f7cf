/*
 * After the title screen adds its normal widgets, this finds its button children. It sets
 * field_22763 to false on the Singleplayer or Multiplayer button when the matching ModConfigs flag
 * is off. The flags are read each time these widgets are added.
 */
package net.dorriria.worldtemplatesplus.mixin;

import java.util.List;

import net.minecraft.class_4185;
import net.minecraft.class_442;
import net.dorriria.worldtemplatesplus.config.ModConfigs;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_442.class)
public abstract class MainMenuScreenMix {
    @Inject(method = "addNormalWidgets", at = @At("TAIL"))
    private void onAddNormalWidgets(int y, int spacingY, CallbackInfoReturnable<Integer> cir) {

        //collect all button widgets of the title screen
        List<class_4185> buttons = ((class_442) (Object) this).method_25396().stream()
                .filter(class_4185.class::isInstance)
                .map(class_4185.class::cast)
                .toList();

        //disable the singleplayer or multiplayer button when that mode is not allowed
        for (class_4185 button : buttons) {
            // Matching is by substring of the displayed label, so a button is affected only when
            // its text contains that exact word.
            if (button.method_25369().getString().contains("Singleplayer") && !ModConfigs.allowSingleplayer) {
                button.field_22763 = false;
            } else if (button.method_25369().getString().contains("Multiplayer") && !ModConfigs.allowMultiplayer) {
                button.field_22763 = false;
            }
        }
    }
}
