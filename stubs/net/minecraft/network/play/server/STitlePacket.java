// Stand-in for the game's STitlePacket.
package net.minecraft.network.play.server;

import net.minecraft.util.text.TranslationTextComponent;

public class STitlePacket {
    public enum Type { TITLE }

    public final TranslationTextComponent message;
    public final int fadeInTime;
    public final int displayTime;
    public final int fadeOutTime;

    /**
     * Drops the type argument, which the game's packet keeps.
     */
    public STitlePacket(Type type, TranslationTextComponent message, int fadeInTime, int displayTime, int fadeOutTime) {
        this.message = message;
        this.fadeInTime = fadeInTime;
        this.displayTime = displayTime;
        this.fadeOutTime = fadeOutTime;
    }
}
