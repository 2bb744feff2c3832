/*
 * Runs the mod outside the game. start opens an 854 by 480 window, builds PlayerESP so that it
 * registers on the event bus, and puts the local player and one other player into the world. main
 * queues a P press and posts the key event, so the settings screen is open from the start, then
 * renders frames until the window is asked to close. Each frame posts the world render under a
 * perspective projection, then a render tick under a pixel projection for screen drawing.
 */
package club.dalrito.playeresp;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

// Does the game's part: a window, the mod and two players.
public class Example {
    public static void main(String[] args) throws Exception {
        start();
        // The settings screen opens before the first frame is drawn.
        pressP();
        while (!Display.isCloseRequested()) frame();
        Display.destroy();
    }

    static void start() throws Exception {
        Display.setDisplayMode(new DisplayMode(854, 480));
        Display.create();
        new PlayerESP();
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer other = new EntityPlayer();
        // The other player stands 5 blocks down the negative z axis, straight ahead of a default
        // GL camera at the origin, so its box covers the centre of the window.
        other.field_70161_v = -5;
        // Adding the local player as well exercises the skip in onRenderWorld.
        mc.field_71441_e.field_73010_i.add(mc.field_71439_g);
        mc.field_71441_e.field_73010_i.add(other);
    }

    static void pressP() throws Exception {
        // The press must be queued before the event is posted, because onKeyInput consumes it
        // while handling the event.
        KeyBinding.func_74507_a(Keyboard.KEY_P);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    static void frame() throws Exception {
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        // The near plane at 0.1 with half-extents 0.1 and 0.056 gives an aspect of about 1.79,
        // matching 854 / 480.
        GL11.glFrustum(-0.1, 0.1, -0.056, 0.056, 0.1, 100);
        // The box vertices go through this projection alone; the model-view matrix is never
        // changed here.
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent());
        GL11.glLoadIdentity();
        // Pixel coordinates with y growing downward, for whatever handles the render tick after
        // it.
        GL11.glOrtho(0, 854, 480, 0, -1, 1);
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END));
        Display.update();
    }
}
