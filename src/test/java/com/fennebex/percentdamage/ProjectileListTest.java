/*
 * Checks how constructing the mod fills the static PROJECTILE_IDS from
 * percentdamage_projectiles.txt in the config folder. The tests share that file and that list, so
 * each one sets the file's state before constructing the mod.
 */
package com.fennebex.percentdamage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.Test;

class ProjectileListTest {
    private final Path file = FMLPaths.CONFIGDIR.get().resolve("percentdamage_projectiles.txt");

    @Test
    void absentFileGetsTheDefaultListWrittenAndLoaded() throws IOException {
        Files.deleteIfExists(file);
        new PercentDamageMod();
        assertEquals(70, PercentDamageMod.PROJECTILE_IDS.size());
        assertTrue(PercentDamageMod.PROJECTILE_IDS.contains(new ResourceLocation("aoa3:bloodball")));
        assertEquals(70, Files.readAllLines(file).size());
    }

    @Test
    void existingFileIsReadSkippingCommentsEmptyLinesAndInvalidIds() throws IOException {
        // Only two lines survive: comments and blank lines are skipped after trimming, "aoa3:Bad"
        // fails the lowercase-only id pattern, and file order is kept.
        Files.write(file, Arrays.asList("# extra damage", "", "  aoa3:bloodball ", " # indented", "aoa3:Bad", "minecraft:arrow"));
        new PercentDamageMod();
        assertEquals(Arrays.asList(new ResourceLocation("aoa3:bloodball"), new ResourceLocation("minecraft:arrow")),
            PercentDamageMod.PROJECTILE_IDS);
    }

    @Test
    void existingEmptyFileLoadsNoIdAndIsNotRefilled() throws IOException {
        // A zero-byte file counts as present, so no defaults are written.
        Files.write(file, new byte[0]);
        new PercentDamageMod();
        assertTrue(PercentDamageMod.PROJECTILE_IDS.isEmpty());
        assertEquals(0, Files.size(file));
    }
}
