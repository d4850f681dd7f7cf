package net.dorriria.worldtemplatesplus.mixin;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_364;
import net.minecraft.class_525;
import net.minecraft.class_5676;
import net.minecraft.class_8089;
import net.dorriria.worldtemplatesplus.GzipChecker;
import net.dorriria.worldtemplatesplus.config.ModConfigs;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_525.class)
public abstract class CreateWorldScreenMix {

    // get the screen's child widgets and hide the world creation options a template already defines
    @Inject(method = "init", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        List<? extends class_364> widgets = ((class_525) (Object) this).method_25396();

        //grab template path, level.dat info, and check if gzip or not
        Path templatePath = Paths.get("template/");
        Path levelDataPath = templatePath.resolve("level.dat");

        //grab the level.dat file
        File levelDatFile = new File("template", "level.dat");

        //check if level.dat is gzipfile (if not, it is invalid)
        boolean isGZipFile = GzipChecker.isGzipFile(levelDatFile);
        // Uses the same template check as CreateWorldMix, so options are hidden only when a
        // template would be copied.
        if (Files.exists(levelDataPath) && isGZipFile && Files.isDirectory(templatePath) && Files.exists(templatePath)) {

            // hides the buttons labeled Difficulty, Game Rules, Cheats, Game Mode, and Allow Commands
            for (class_364 widget : widgets) {
                if (widget instanceof class_5676<?> cyclingButton) {
                    // Buttons are matched by label text, so only labels containing these English
                    // words are affected.
                    String buttonText = cyclingButton.method_25369().getString();
                    if (buttonText.contains("Difficulty") && ModConfigs.useTemplateWorld) {
                        cyclingButton.field_22764 = false;
                    } else if (buttonText.contains("Game Rules") && ModConfigs.useTemplateWorld) {
                        cyclingButton.field_22764 = false;
                    } else if (buttonText.contains("Cheats") && ModConfigs.useTemplateWorld) {
                        cyclingButton.field_22764 = false;
                    } else if (buttonText.contains("Game Mode") && ModConfigs.useTemplateWorld) {
                        cyclingButton.field_22764 = false;
                    } else if (buttonText.contains("Allow Commands") && ModConfigs.useTemplateWorld) {
                        cyclingButton.field_22764 = false;
                    }
                }
            }

            // Removes the tab buttons
            if (ModConfigs.useTemplateWorld) {
                // Tabs are collected first and removed afterwards, so the list is never changed
                // while it is being streamed.
                List<class_364> tabsToRemove = widgets.stream()
                        .filter(class_8089.class::isInstance)
                        .collect(Collectors.toList());
                widgets.removeAll(tabsToRemove);
            }
        }
    }
}
