/*
 * Drives the mod through the Example setup in one shared window and checks its output by reading
 * pixels back from GL. The first test opens the settings screen, moves the green slider and checks
 * that closing the screen stored the value, then puts it back. The second reads the red channel:
 * it checks the box over the other player at the centre, that the box vanishes when the enabled
 * button is toggled, and that the box moves after the player steps 2.4 along x. Each test undoes
 * the changes it makes.
 */
package club.dalrito.playeresp;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.client.config.GuiSlider;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class PlayerESPTest {
    private static Minecraft mc = Minecraft.func_71410_x();

    @BeforeClass
    public static void startGame() throws Exception {
        Example.start();
    }

    // Xvfb's GL keeps the frame in the back buffer after the swap
    private static int red(int x, int y) {
        ByteBuffer pixel = ByteBuffer.allocateDirect(4);
        // glReadPixels counts y from the bottom of the window.
        GL11.glReadPixels(x, y, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixel);
        // Masks the signed byte back to 0 to 255.
        return pixel.get(0) & 0xFF;
    }

    @Test
    public void keyOpensSettingsThatAreSavedOnClose() throws Exception {
        Example.pressP();
        PlayerESPGui gui = (PlayerESPGui) mc.field_71462_r;
        GuiSlider green = (GuiSlider) gui.field_146292_n.get(2);
        // Slider index 2 is assumed to be green; the value only reaches storage when the screen
        // closes.
        green.setValue(7);
        mc.func_147108_a(null);
        // A fresh handler given an empty default object can only report 7 if the value was stored.
        assertEquals(7, new SettingsHandler("playeresp", "{}").getItem("g").getAsInt());
        green.setValue(0);
        // The screen is already closed, so its close method is called directly to store the reset
        // value.
        gui.func_146281_b();
    }

    @Test
    public void drawsPreviewAndABoxThatFollowsOtherPlayers() throws Exception {
        Example.pressP();
        Example.frame();
        // Over black, one red layer at alpha 100 gives 100; two layers, the box's front and back
        // faces, give 100 + 100 × (1 − 100/255) ≈ 161.
        assertEquals(100, red(427, 180));
        assertEquals(161, red(427, 240));
        PlayerESPGui gui = (PlayerESPGui) mc.field_71462_r;
        GuiButton enabled = gui.field_146292_n.get(0);
        gui.func_146284_a(enabled);
        assertEquals("Disabled", enabled.field_146126_j);
        Example.frame();
        // With the mod disabled nothing is drawn there, leaving the black background.
        assertEquals(0, red(427, 240));
        gui.func_146284_a(enabled);
        // Index 1 is the second player added by start.
        EntityPlayer other = mc.field_71441_e.field_73010_i.get(1);
        other.field_70165_t = 2.4;
        Example.frame();
        // One frame with delay 4 moves the smoothed x to 0.6; at a depth of about 5, 0.6 / 5 × 427
        // ≈ 51 pixels, so the box centre is at 427 + 51 = 478.
        assertEquals(161, red(478, 240));
        other.field_70165_t = 0;
        mc.func_147108_a(null);
    }
}
