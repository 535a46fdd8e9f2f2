// Stand-in for the game's EntityType: a registry name and a factory.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityType<T extends Entity> {
    private final ResourceLocation registryName;
    private final BiFunction<EntityType<T>, World, T> factory;

    public EntityType(ResourceLocation registryName, BiFunction<EntityType<T>, World, T> factory) {
        this.registryName = registryName;
        this.factory = factory;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public T func_200721_a(World world) {
        return factory.apply(this, world);
    }
}
