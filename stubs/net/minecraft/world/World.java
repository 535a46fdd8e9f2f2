// Stand-in for the game's World: keeps the entities added to it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class World {
    public final List<Entity> addedEntities = new ArrayList<>();

    /**
     * Only records the entity; the game also spawns it.
     */
    public boolean func_217376_c(Entity entity) {
        return addedEntities.add(entity);
    }
}
