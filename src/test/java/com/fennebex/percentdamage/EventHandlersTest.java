/*
 * Drives the mod's handlers through the stub game. constructMod writes a projectile list holding
 * only aoa3:bloodball, registers the creep type and builds the mod once. Each test then posts hurt
 * or death events on MinecraftForge.EVENT_BUS. Hits are judged by the target's health afterwards,
 * and kills by the title packets the player's net handler records and the entities the world
 * records. JUnit builds a new instance per test, so each test starts with an empty world and a
 * fresh player.
 */
package com.fennebex.percentdamage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.STitlePacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EventHandlersTest {
    private static final EntityType<ServerPlayerEntity> PLAYER = type("player", ServerPlayerEntity::new);
    private static final EntityType<LivingEntity> CREEP_COW = type("aoa3:creep_cow", LivingEntity::new);
    private static final EntityType<LivingEntity> CREEP = type("aoa3:creep", LivingEntity::new);
    private static final EntityType<Entity> BLOODBALL = type("aoa3:bloodball", Entity::new);
    private final World world = new ServerWorld();
    private final ServerPlayerEntity player = PLAYER.func_200721_a(world);

    /**
     * Ids without a colon get the minecraft namespace, so "player" becomes minecraft:player.
     */
    private static <T extends Entity> EntityType<T> type(String id, BiFunction<EntityType<T>, World, T> factory) {
        return new EntityType<>(new ResourceLocation(id), factory);
    }

    @BeforeAll
    static void constructMod() throws IOException {
        // Written before the mod is built, since the mod reads this list at construction; writing
        // replaces any list left by an earlier run.
        Files.write(FMLPaths.CONFIGDIR.get().resolve("percentdamage_projectiles.txt"), Collections.singletonList("aoa3:bloodball"));
        // EntityType keeps Object's equals, so the check on the spawned creep's type passes only
        // for this very registered instance.
        ForgeRegistries.ENTITIES.register(CREEP);
        new PercentDamageMod();
    }

    /**
     * The source has an immediate entity but no true source. Health is read once post returns,
     * since the stub bus runs handlers inside post; targets start at 20.
     */
    private float healthAfterHit(LivingEntity target, EntityType<Entity> projectile) {
        Entity immediateSource = projectile == null ? null : projectile.func_200721_a(world);
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(target, new DamageSource(immediateSource, null)));
        return target.func_110143_aJ();
    }

    private void kill(EntityType<LivingEntity> type, Entity killer, int times) {
        for (int i = 0; i < times; i++) {
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(type.func_200721_a(world), new DamageSource(killer, killer)));
        }
    }

    @Test
    void listedProjectileTakesFiveOrTenPercentOfAPlayersMaxHealth() {
        float health = healthAfterHit(player, BLOODBALL);
        // Out of 20 max health, 5% takes 1 (19 left) and 10% takes 2 (18 left); either result is
        // accepted.
        assertTrue(health == 19 || health == 18, "health " + health);
    }

    @Test
    void unlistedProjectileNoImmediateSourceAndNonPlayersTakeNoExtraDamage() {
        assertEquals(20, healthAfterHit(player, type("minecraft:arrow", Entity::new)));
        assertEquals(20, healthAfterHit(player, null));
        assertEquals(20, healthAfterHit(CREEP_COW.func_200721_a(world), BLOODBALL));
    }

    @Test
    void tenthCreepCowKillSendsARedTitleAndSpawnsACreepAboveThePlayerOnce() {
        player.func_70107_b(1, 64, 3);
        List<Object> sent = player.field_71135_a.sentPackets;
        kill(CREEP_COW, player, 9);
        assertTrue(sent.isEmpty());
        assertTrue(world.addedEntities.isEmpty());

        kill(CREEP_COW, player, 1);
        assertEquals(1, sent.size());
        STitlePacket title = (STitlePacket) sent.get(0);
        assertEquals("why you killed cute cow!", title.message.getKey());
        assertEquals(TextFormatting.RED, title.message.func_150256_b().getColor());
        assertEquals("10 30 10", title.fadeInTime + " " + title.displayTime + " " + title.fadeOutTime);
        assertEquals(1, world.addedEntities.size());
        Entity creep = world.addedEntities.get(0);
        assertEquals(CREEP, creep.func_200600_R());
        // The player stands at y 64, and the creep appears at 64 + 15 = 79 with x and z kept.
        assertEquals("1.0 79.0 3.0", creep.func_226277_ct_() + " " + creep.func_226278_cu_() + " " + creep.func_226281_cx_());

        // Ten more kills, twenty in all, add no packet or entity, so the title and spawn happen
        // once, not on every tenth kill.
        kill(CREEP_COW, player, 10);
        assertEquals(1, sent.size());
        assertEquals(1, world.addedEntities.size());
    }

    @Test
    void killsNotByAPlayerOrOfAnotherTypeDoNotCount() {
        kill(CREEP_COW, CREEP.func_200721_a(world), 10);
        kill(CREEP, player, 10);
        // Nine player cow kills stay below ten; if either earlier batch counted, the total would
        // pass ten and a title would be sent.
        kill(CREEP_COW, player, 9);
        assertTrue(player.field_71135_a.sentPackets.isEmpty());
        assertTrue(world.addedEntities.isEmpty());
    }
}
