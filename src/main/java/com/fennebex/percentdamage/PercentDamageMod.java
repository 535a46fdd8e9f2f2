/*
 * Sets up a server-side gameplay tweak with two event handlers that share static state. At
 * construction it reads a list of projectile entity ids from a text file in the config folder,
 * writing a default list first if the file is missing, and then registers itself on the Forge
 * event bus. When a player is hurt by a listed projectile, an extra 5% or 10% of one stat is taken
 * off the player directly. Kills of one specific entity type are counted per player; the tenth
 * kill shows a red title and spawns another entity above the player, once per player.
 */
package com.fennebex.percentdamage;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.STitlePacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.ResourceLocationException;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Forge builds this class once while loading the mod, so the constructor is where the config is
 * read and the event handlers are registered.
 */
@Mod(PercentDamageMod.MODID)
public class PercentDamageMod {

    public static final String MODID = "percentdamage";
    /**
     * Filled only by loadProjectileList and read by onPlayerHurt through a linear contains check,
     * so duplicate entries do no harm.
     */
    public static final List<ResourceLocation> PROJECTILE_IDS = new ArrayList<>();
    /**
     * Keyed by player UUID. A value of -1 means the reward already fired for that player. The map
     * lives only in memory and is never written to disk by this class.
     */
    private static final Map<UUID, Integer> PLAYER_KILL_COUNT = new HashMap<>();

    public PercentDamageMod() {
        // Load the projectile list from config
        loadProjectileList();
        // Registering the instance rather than the class is what lets the non-static
        // @SubscribeEvent methods below receive events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void loadProjectileList() {
        // The list is static, so clearing it first stops a second construction from adding every
        // entry twice.
        PROJECTILE_IDS.clear();
        Path configPath = FMLPaths.CONFIGDIR.get().resolve(MODID + "_projectiles.txt");
        try {
            // An existing file is never overwritten, so user edits survive and the defaults apply
            // only on first run.
            if (!Files.exists(configPath)) {
                // If config doesn't exist, create the file with the default list
                Files.createFile(configPath);
                Files.write(configPath, Arrays.asList(
                    "lycanitesmobs:whirlwind",
                    "lycanitesmobs:magma",
                    "lycanitesmobs:frostbolt",
                    "lycanitesmobs:spectralbolt",
                    "lycanitesmobs:throwingscythe",
                    "lycanitesmobs:boulderblast",
                    "lycanitesmobs:acidsplash",
                    "lycanitesmobs:faebolt",
                    "lycanitesmobs:ember",
                    "lycanitesmobs:venomshot",
                    "lycanitesmobs:poop",
                    "lycanitesmobs:lifedrain",
                    "lycanitesmobs:aquapulse",
                    "lycanitesmobs:arcanelaserstorm",
                    "lycanitesmobs:lightball",
                    "lycanitesmobs:doomfireball",
                    "lycanitesmobs:aetherwave",
                    "lycanitesmobs:mudshot",
                    "lycanitesmobs:hellfireball",
                    "lycanitesmobs:tundra",
                    "lycanitesmobs:quill",
                    "lycanitesmobs:crystalshard",
                    "lycanitesmobs:scorchfireball",
                    "lycanitesmobs:bloodleech",
                    "lycanitesmobs:frostweb",
                    "lycanitesmobs:chaosorb",
                    "lycanitesmobs:icefireball",
                    "lycanitesmobs:blizzard",
                    "lycanitesmobs:waterjet",
                    "lycanitesmobs:devilstar",
                    "aoa3:anemia_bomb",
                    "aoa3:aqua_ball",
                    "aoa3:baroness_shot",
                    "aoa3:bloodball",
                    "aoa3:blue_guardian_shot",
                    "aoa3:bullet_shot",
                    "aoa3:cherry_shot",
                    "aoa3:clown_shot",
                    "aoa3:construct_shot",
                    "aoa3:terror_construct_shot",
                    "aoa3:cotton_candor_shot",
                    "aoa3:craexxeus_nuke",
                    "aoa3:craexxeus_shot",
                    "aoa3:creep_bomb",
                    "aoa3:creeper_shot",
                    "aoa3:creep_tube",
                    "aoa3:cyan_shot",
                    "aoa3:graw_shot",
                    "aoa3:green_guardian_shot",
                    "aoa3:hag_shot",
                    "aoa3:heavy_runic_guardian_shot",
                    "aoa3:lelyetian_shot",
                    "aoa3:light_runic_guardian_shot",
                    "aoa3:magic_ball",
                    "aoa3:modulo_shot",
                    "aoa3:nethengeic_wither_shot",
                    "aoa3:omnilight_shot",
                    "aoa3:polytom_shot",
                    "aoa3:red_guardian_shot",
                    "aoa3:runic_guardian_shot",
                    "aoa3:shyre_beam",
                    "aoa3:sky_shot",
                    "aoa3:spectral_shot",
                    "aoa3:spiritual_shot",
                    "aoa3:valkyrie_shot",
                    "aoa3:vine_wizard_shot",
                    "aoa3:voxxulon_meteor",
                    "aoa3:white_ball",
                    "aoa3:wither_ball",
                    "aoa3:yellow_guardian_shot"
                ), StandardCharsets.UTF_8);
            }
            List<String> lines = Files.readAllLines(configPath, StandardCharsets.UTF_8);
            for (String line : lines) {
                // A line that is blank or starts with # is skipped; the check runs before
                // trimming, so a line holding only spaces still reaches the parser.
                if (line.startsWith("#") || line.isEmpty()) continue;
                try {
                    // A bad id is logged and skipped, so one malformed line does not stop the
                    // remaining lines from loading.
                    PROJECTILE_IDS.add(new ResourceLocation(line.trim()));
                } catch (ResourceLocationException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            // On an I/O failure the list keeps whatever was added before the error, possibly
            // nothing, and the mod keeps running.
            e.printStackTrace();
        }
    }

    @SubscribeEvent
    public void onPlayerHurt(LivingHurtEvent event) {
        // Only players are affected; damage to any other living entity passes through unchanged.
        if (event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();
            DamageSource source = event.getSource();
            // Use the immediate source for projectile entities
            if (source.func_76364_f() instanceof Entity) {
                Entity projectile = source.func_76364_f();
                // Matching is by the entity type's registry name, so every instance of a listed
                // projectile type counts, whoever fired it.
                ResourceLocation projectileId = projectile.func_200600_R().getRegistryName();
                if (projectileId != null && PROJECTILE_IDS.contains(projectileId)) {
                    float maxHealth = player.func_110138_aP();
                    float damage;
                    // A fair coin flip picks the rate. For example, a maxHealth of 20 gives 1.0 or
                    // 2.0.
                    if (new Random().nextInt(2) == 0) {
                        damage = maxHealth * 0.05f;
                    } else {
                        damage = maxHealth * 0.10f;
                    }
                    // The reduction is written straight back through func_70606_j and does not
                    // change the event's own amount. The event's normal damage is therefore still
                    // applied on top of it.
                    player.func_70606_j(player.func_110143_aJ() - damage);
                }
            }
        }
    }

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        DamageSource source = event.getSource();
        // Only allow players to count kills, not entities
        if (source.func_76346_g() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) source.func_76346_g();
            // The victim's type id is compared as a string against a single fixed id; kills of
            // every other type are ignored.
            ResourceLocation entityId = event.getEntity().func_200600_R().getRegistryName();
            if (entityId != null && entityId.toString().equals("aoa3:creep_cow")) {
                // Keying by UUID keeps the count tied to the player across respawns, since a new
                // player entity has the same UUID.
                UUID playerId = player.func_110124_au();
                int killCount = PLAYER_KILL_COUNT.getOrDefault(playerId, 0);
                // The -1 marker makes the reward one-shot: after it fires, later kills return here
                // without counting.
                if (killCount == -1) return; // Already triggered for this player
                killCount++;
                PLAYER_KILL_COUNT.put(playerId, killCount);
                // Trace: nine earlier kills leave 9 stored, the tenth makes 10, and the count is
                // then replaced with -1.
                if (killCount >= 10) {
                    PLAYER_KILL_COUNT.put(playerId, -1); // Set to -1 to mark as triggered and prevent further triggers for this player
                    // Show title to player
                    if (player instanceof ServerPlayerEntity) {
                        ServerPlayerEntity serverPlayer = (ServerPlayerEntity) player;
                        TranslationTextComponent title = new TranslationTextComponent("why you killed cute cow!");
                        // The red styling is applied to the component before it is sent, so the
                        // title appears in red.
                        title.func_150256_b().func_150238_a(TextFormatting.RED);
                        // The three numbers are the title's fade-in, stay and fade-out times in
                        // ticks.
                        serverPlayer.field_71135_a.func_147359_a(new STitlePacket(STitlePacket.Type.TITLE, title, 10, 30, 10));
                    }
                    // Spawn a creep 15 blocks above the player's location
                    World world = player.field_70170_p;
                    // Spawning happens only on the server world; if the type lookup or entity
                    // creation gives null, the title is still sent but nothing spawns.
                    if (world instanceof ServerWorld) {
                        ResourceLocation creepId = new ResourceLocation("aoa3:creep");
                        EntityType<?> creepType = ForgeRegistries.ENTITIES.getValue(creepId);
                        if (creepType != null) {
                            Entity creep = creepType.func_200721_a(world);
                            if (creep != null) {
                                // The entity is positioned at the player's first and third
                                // coordinates, with 15 added to the second, before it is added to
                                // the world.
                                creep.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_() + 15, player.func_226281_cx_());
                                world.func_217376_c(creep);
                            }
                        }
                    }
                }
            }
        }
    }
}
