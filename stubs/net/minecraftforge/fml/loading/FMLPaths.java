// Stand-in for Forge's FMLPaths: the game's folder is the working directory.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        Path dir = Paths.get("config").toAbsolutePath();
        dir.toFile().mkdirs();
        return dir;
    }
}
