/*
 * Draws a translucent box around every other player in the world each frame, with depth testing
 * off so the boxes show through terrain, and opens a settings screen when its key is pressed. The
 * colour, opacity, on/off switch and smoothing delay are read from the shared SettingsHandler on
 * every frame, so changes made in PlayerESPGui apply on the next frame. Each drawn position is a
 * Player kept in PlayerHandler by UUID and eased toward the entity's real position; players no
 * longer in the world are dropped after each draw. Both handlers run only because the constructor
 * registers this object on the Forge event bus.
 */
package club.dalrito.playeresp;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import club.dalrito.playeresp.player.Player;
import club.dalrito.playeresp.player.PlayerHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

@Mod(modid = "playeresp", version = "1.0")
public class PlayerESP {
    // the box's corners in turn, back to the first
    private static final double[] CORNER_X = {-0.3, 0.3, 0.3, -0.3, -0.3}, CORNER_Z = {-0.3, -0.3, 0.3, 0.3, -0.3};
    /**
     * Keys read below: enabled, r, g, b and a on a 0 to 255 scale, and delay as the divisor passed
     * to Player.update.
     */
    private SettingsHandler settings = new SettingsHandler("playeresp", "{\"enabled\":true,\"r\":255,\"g\":0,\"b\":0,\"a\":100,\"delay\":4}");
    private PlayerHandler playerHandler = new PlayerHandler();
    /**
     * Defaults to P; onKeyInput polls it on each key event.
     */
    private KeyBinding keySettings = new KeyBinding("Player ESP settings", Keyboard.KEY_P, "Player ESP");

    public PlayerESP() {
        // Without this registration neither the key handler nor the render handler is ever called.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // Passes the same settings object to the screen, so what it changes is what onRenderWorld
        // reads.
        if (keySettings.func_151468_f()) {
            Minecraft.func_71410_x().func_147108_a(new PlayerESPGui(settings));
        }
    }

    @SubscribeEvent
    public void onRenderWorld(RenderWorldLastEvent event) {
        // Returning here also skips the pruning at the end, so while disabled, stored positions
        // keep their last smoothed values and resume from them when re-enabled.
        if (!settings.getItem("enabled").getAsBoolean()) return;
        Minecraft mc = Minecraft.func_71410_x();
        RenderManager camera = mc.func_175598_ae();
        int delay = settings.getItem("delay").getAsInt();
        // Starts as every tracked UUID; each player seen in the loop is taken out, leaving only
        // those who have left the world.
        Set<UUID> gone = new HashSet<>(playerHandler.getPlayers().keySet());
        // Saves the enable flags so blending, texturing and depth testing return to their earlier
        // state at glPopAttrib.
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        // With depth testing off, the quads draw over anything already on screen.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        // The defaults 255, 0, 0, 100 give (1, 0, 0, 0.39): red at about 39% opacity.
        GL11.glColor4f(settings.getItem("r").getAsInt() / 255f, settings.getItem("g").getAsInt() / 255f, settings.getItem("b").getAsInt() / 255f, settings.getItem("a").getAsInt() / 255f);
        // One batch for all players; each player adds four quads of four vertices.
        GL11.glBegin(GL11.GL_QUADS);
        for (EntityPlayer entity : mc.field_71441_e.field_73010_i) {
            // Skips the local player, so it gets no box and no tracked entry.
            if (entity == mc.field_71439_g) continue;
            gone.remove(entity.func_110124_au());
            Player player = playerHandler.getPlayer(entity);
            // With delay 4, a stored x of 0 and the entity at 2.4, x becomes 0.6 this frame.
            player.update(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, delay);
            // Subtracting the render manager's viewer position makes the coordinates relative to
            // the camera.
            double x = player.x - camera.field_78730_l, y = player.y - camera.field_78731_m, z = player.z - camera.field_78728_n;
            // Side i runs from corner i to corner i+1; the fifth array entry repeats the first, so
            // i+1 stays in range at i = 3. Each side is 0.6 wide and 1.8 tall, with no top or
            // bottom face.
            for (int i = 0; i < 4; i++) {
                GL11.glVertex3d(x + CORNER_X[i], y, z + CORNER_Z[i]);
                GL11.glVertex3d(x + CORNER_X[i + 1], y, z + CORNER_Z[i + 1]);
                GL11.glVertex3d(x + CORNER_X[i + 1], y + 1.8, z + CORNER_Z[i + 1]);
                GL11.glVertex3d(x + CORNER_X[i], y + 1.8, z + CORNER_Z[i]);
            }
        }
        GL11.glEnd();
        GL11.glPopAttrib();
        // Runs after the draw, so a player who leaves stops being tracked; if they return, they
        // are looked up through PlayerHandler again.
        for (UUID uuid : gone) {
            playerHandler.removePlayer(uuid);
        }
    }
}
