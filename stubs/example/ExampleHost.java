// Stand-in for the game: constructs the mod as Forge does, then plays a hit and kills.
package example;

import com.fennebex.percentdamage.PercentDamageMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.STitlePacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleHost {
    public static void main(String[] args) {
        new PercentDamageMod();
        System.out.println("Loaded " + PercentDamageMod.PROJECTILE_IDS.size() + " projectile ids from "
            + FMLPaths.CONFIGDIR.get().resolve(PercentDamageMod.MODID + "_projectiles.txt"));

        ServerWorld world = new ServerWorld();
        ServerPlayerEntity player = new EntityType<>(new ResourceLocation("player"), ServerPlayerEntity::new).func_200721_a(world);
        player.func_70107_b(0, 64, 0);
        Entity projectile = new EntityType<>(new ResourceLocation(args[0]), Entity::new).func_200721_a(world);
        System.out.print("Health " + player.func_110143_aJ() + ", after a hit by " + args[0] + ": ");
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(player, new DamageSource(projectile, null)));
        System.out.println(player.func_110143_aJ());

        EntityType<LivingEntity> killedType = new EntityType<>(new ResourceLocation(args[1]), LivingEntity::new);
        ForgeRegistries.ENTITIES.register(killedType);
        ForgeRegistries.ENTITIES.register(new EntityType<>(new ResourceLocation("aoa3:creep"), LivingEntity::new));
        for (int i = 0; i < Integer.parseInt(args[2]); i++) {
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(killedType.func_200721_a(world), new DamageSource(player, player)));
        }
        for (Object packet : player.field_71135_a.sentPackets) {
            TranslationTextComponent title = ((STitlePacket) packet).message;
            System.out.println("Title: " + title.getKey() + " (" + title.func_150256_b().getColor() + ")");
        }
        for (Entity entity : world.addedEntities) {
            System.out.println("Added: " + entity.func_200600_R().getRegistryName() + " at "
                + entity.func_226277_ct_() + ", " + entity.func_226278_cu_() + ", " + entity.func_226281_cx_());
        }
    }
}
