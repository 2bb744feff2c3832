// Stand-in for the game's ScaledResolution.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import org.lwjgl.opengl.Display;

public class ScaledResolution {
    public ScaledResolution(Minecraft mc) {
    }

    /**
     * The raw window size here; the game divides it by the GUI scale factor.
     */
    public int func_78326_a() {
        return Display.getWidth();
    }

    public int func_78328_b() {
        return Display.getHeight();
    }
}
