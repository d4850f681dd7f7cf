/*
 * When useTemplateWorld is on, this replaces normal world creation with a copy of a template
 * folder. It checks that template/level.dat exists and starts with GZIP bytes, and that template
 * is a directory. It then copies the folder into the new world's session path, closes the session,
 * queues a load of that world on the client, and cancels createLevel. If the template check fails,
 * the original creation runs.
 */
package net.dorriria.worldtemplatesplus.mixin;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import net.minecraft.class_310;
import net.minecraft.class_32;
import net.minecraft.class_5218;
import net.minecraft.class_525;
import net.minecraft.class_8100;
import net.minecraft.class_8579;
import net.dorriria.worldtemplatesplus.GzipChecker;
import net.dorriria.worldtemplatesplus.config.ModConfigs;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_525.class)
public abstract class CreateWorldMix {

    @Inject(method = "createLevel", at = @At("HEAD"), cancellable = true)
    private void onCreateLevel(CallbackInfo ci) {

        //get world creator and name
        class_8100 worldCreator = ((CreateWorldScreenAccessor) this).getWorldCreator();
        String worldName = worldCreator.method_49703();
        class_32.class_5143 session = null;
        try {
            // With the option off, no session is opened and the original createLevel continues
            // untouched.
            if (!ModConfigs.useTemplateWorld) {
                return;
            }

            class_310 client = ((ScreenAccessor) this).getClient();
            class_32 levelStorage = client.method_1586();
            session = levelStorage.method_52236(worldName);

            // The relative path resolves against the process working directory.
            Path templatePath = Paths.get("template/");
            Path levelDataPath = templatePath.resolve("level.dat");

            //grab the level.dat file
            File levelDatFile = new File("template", "level.dat");

            //check if level.dat is gzipfile (if not, it is invalid)
            boolean isGZipFile = GzipChecker.isGzipFile(levelDatFile);
            if (Files.exists(levelDataPath) && isGZipFile && Files.isDirectory(templatePath) && Files.exists(templatePath)) {
                Path newWorldPath = session.method_27010(class_5218.field_24188);
                copyTemplateToNewWorld(templatePath, newWorldPath);
                System.out.println("Template world successfully copied to: " + newWorldPath);

                // The session is closed before the queued load runs, since that load opens the
                // same world name again.
                session.close();

                // Load the new world on the client thread
                client.execute(() -> {
                    try {
                        client.method_1507(null); // Close the screen
                        client.method_41735().method_57784(worldName, () -> {});
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

                // Cancelling stops the original createLevel, so the copied template is the only
                // world created.
                ci.cancel();

            } else {

                if (!Files.exists(levelDataPath)) {
                    System.err.println("levelDataPath bug:" + levelDataPath);
                }
                System.err.println("Template world folder not found at: " + templatePath);
                // There is no cancel here, so the original creation carries on.
                session.close();
            }

        } catch (IOException | RuntimeException | class_8579 e) {
            // Copy failures arrive here as the RuntimeException thrown in copyTemplateToNewWorld.
            // The session is closed only if it was opened.
            e.printStackTrace();
            try {
                if (session != null) {
                    session.close();
                }
            } catch (IOException closeError) {
                closeError.printStackTrace();
            }

            // While templates are enabled, any failure also skips the original creation.
            if (ModConfigs.useTemplateWorld) {
                ci.cancel();
            }
        }

    }


    @Unique
    private void copyTemplateToNewWorld(Path source, Path target) throws IOException {
        // Files.walk visits a directory before its contents, so each target directory exists
        // before files are copied into it. The try closes the walk stream.
        try (Stream<Path> paths = Files.walk(source)) {
            paths.forEach(path -> {
                try {
                    // For example, template/region/r.0.0.mca relativizes to region/r.0.0.mca under
                    // target. The root itself relativizes to an empty path, which resolves to
                    // target.
                    Path relativePath = source.relativize(path);
                    Path targetPath = target.resolve(relativePath);

                    if (Files.isDirectory(path)) {
                        if (!Files.exists(targetPath)) {
                            Files.createDirectories(targetPath);
                        }
                    } else {
                        Files.copy(path, targetPath, StandardCopyOption.REPLACE_EXISTING);
                    }
                } catch (IOException e) {
                    // The lambda cannot throw checked exceptions, so the wrapped error ends the
                    // walk and reaches the catch in onCreateLevel.
                    throw new RuntimeException("Error copying template world", e);
                }
            });
        }
    }

}
