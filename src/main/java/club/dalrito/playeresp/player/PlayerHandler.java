/*
 * Keeps one Player per UUID key, taken from the entity's func_110124_au(). A Player is created on
 * the first getPlayer for an entity, using its three coordinate fields, and stays until
 * removePlayer is called with that key.
 */
package club.dalrito.playeresp.player;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerHandler {
    private Map<UUID, Player> players = new HashMap<>();

    private Player addPlayer(EntityPlayer player) {
        // Coordinates are read only here, when the entry is created. Later getPlayer calls return
        // the same object without touching it.
        Player p = new Player(player.func_110124_au(), player.field_70165_t, player.field_70163_u, player.field_70161_v);
        players.put(player.func_110124_au(), p);
        return p;
    }

    public Player getPlayer(EntityPlayer entity) {
        Player player = players.get(entity.func_110124_au());
        if (player == null) {
            player = addPlayer(entity);
        }
        return player;
    }

    public void removePlayer(UUID uuid) {
        // Removing a key that is not in the map does nothing.
        players.remove(uuid);
    }

    public Map<UUID, Player> getPlayers() {
        // This is the live map, so changes made by callers change the handler's contents.
        return this.players;
    }
}
