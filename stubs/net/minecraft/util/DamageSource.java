// Stand-in for the game's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    private final Entity immediateSource;
    private final Entity trueSource;

    /**
     * Takes two entities, not the game's damage type name.
     */
    public DamageSource(Entity immediateSource, Entity trueSource) {
        this.immediateSource = immediateSource;
        this.trueSource = trueSource;
    }

    public Entity func_76364_f() {
        return immediateSource;
    }

    public Entity func_76346_g() {
        return trueSource;
    }
}
