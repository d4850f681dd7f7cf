/*
 * Accessor exposing the worldCreator field of class_525. CreateWorldMix casts itself to this
 * interface to read it.
 */
package net.dorriria.worldtemplatesplus.mixin;

import net.minecraft.class_525;
import net.minecraft.class_8100;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_525.class)
public interface CreateWorldScreenAccessor {
    @Accessor("worldCreator")
    class_8100 getWorldCreator();
}
