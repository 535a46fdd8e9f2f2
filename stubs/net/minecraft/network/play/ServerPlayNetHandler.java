// Stand-in for the game's ServerPlayNetHandler: keeps the packets sent to its player.
package net.minecraft.network.play;

import java.util.ArrayList;
import java.util.List;

public class ServerPlayNetHandler {
    public final List<Object> sentPackets = new ArrayList<>();

    /**
     * Only records packets; the game sends them to the client.
     */
    public void func_147359_a(Object packet) {
        sentPackets.add(packet);
    }
}
