// Stand-in for the game's EntityPlayer.
package net.minecraft.entity.player;

import java.util.UUID;

public class EntityPlayer {
    /**
     * A random UUID for each instance here; the game takes a player's UUID from its profile.
     */
    private final UUID uuid = UUID.randomUUID();
    public double field_70165_t, field_70163_u, field_70161_v;

    public UUID func_110124_au() {
        return uuid;
    }
}
