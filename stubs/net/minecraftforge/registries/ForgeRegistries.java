// Stand-in for Forge's ForgeRegistries: the entity types registered by name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
    public static final EntityRegistry ENTITIES = new EntityRegistry();

    public static class EntityRegistry {
        private final Map<ResourceLocation, EntityType<?>> types = new HashMap<>();

        public void register(EntityType<?> type) {
            types.put(type.getRegistryName(), type);
        }

        /**
         * Unknown ids give null, unlike Forge's defaulted entity registry.
         */
        public EntityType<?> getValue(ResourceLocation id) {
            return types.get(id);
        }
    }
}
