// Stand-in for the game's WorldClient.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;

public class WorldClient {
    public List<EntityPlayer> field_73010_i = new ArrayList<>();
}
