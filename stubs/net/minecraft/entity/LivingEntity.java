// Stand-in for the game's LivingEntity: health up to a max of 20.
package net.minecraft.entity;

import net.minecraft.world.World;

public class LivingEntity extends Entity {
    private float health = func_110138_aP();

    public LivingEntity(EntityType<?> type, World world) {
        super(type, world);
    }

    /**
     * Fixed at 20 here; the game reads max health from attributes.
     */
    public float func_110138_aP() {
        return 20;
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0, Math.min(health, func_110138_aP()));
    }
}
