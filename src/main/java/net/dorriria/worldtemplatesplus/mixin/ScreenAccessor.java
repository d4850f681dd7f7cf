/*
 * Accessor exposing the client field of class_437. CreateWorldMix casts itself to this interface
 * to reach the client.
 */
package net.dorriria.worldtemplatesplus.mixin;

import net.minecraft.class_310;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_437.class)
public interface ScreenAccessor {
    @Accessor("client")
    class_310 getClient();
}
