// Stand-in for the game's Minecraft.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    /**
     * Nothing here moves this camera, so it stays at the origin; the game updates it to follow the
     * viewer each frame.
     */
    private final RenderManager renderManager = new RenderManager();
    public GuiScreen field_71462_r;
    public FontRenderer field_71466_p = new FontRenderer();
    public WorldClient field_71441_e = new WorldClient();
    public EntityPlayerSP field_71439_g = new EntityPlayerSP();

    public static Minecraft func_71410_x() {
        return instance;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        if (screen != null) {
            ScaledResolution res = new ScaledResolution(this);
            screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
        }
    }
}
