/*
 * Gives a settings screen with an on/off button and sliders for red, green, blue, alpha and delay,
 * backed by a shared SettingsHandler. Slider values are copied into the handler during drags and
 * mouse presses, and written to disk on mouse release, on mouse press and in func_146281_b. The
 * constructor puts the screen on the Forge event bus so that onRender runs on every render tick.
 * onRender draws a preview swatch only while this screen is the current screen, reading the colour
 * back from the handler, so the swatch follows the sliders as they move.
 */
package club.dalrito.playeresp;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.config.GuiSlider;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.opengl.GL11;

public class PlayerESPGui extends GuiScreen {
    private SettingsHandler settings;
    private GuiButton buttonEnabled;
    private GuiSlider sliderRed, sliderGreen, sliderBlue, sliderAlpha, sliderDelay;

    public PlayerESPGui(SettingsHandler settings) {
        this.settings = settings;
        // Without this registration onRender is never called, and no preview is drawn.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void func_73866_w_() {
        // Every widget is 140 wide and starts at middleX - 70, so it is centred. Rows are 20 high
        // at offsets -72, -48, -22, +2 and +26. Delay sits at +74, which leaves y+46 to y+74 free
        // for the preview quad drawn at y+50 to y+70.
        int middleX = this.field_146294_l / 2;
        int middleY = this.field_146295_m / 2;

        this.field_146292_n.add(buttonEnabled = new GuiButton(0, middleX - 70, middleY - 72, 140, 20, settings.getItem("enabled").getAsBoolean() ? "Enabled" : "Disabled"));

        // The colour sliders span 0 to 255, the same range onRender divides by 255. The trailing
        // false/true turn off decimals and turn on the caption text, so getValueInt reads whole
        // numbers.
        this.field_146292_n.add(sliderRed = new GuiSlider(1, middleX - 70, middleY - 48, 140, 20, "Red: ", "", 0d, 255d, settings.getItem("r").getAsInt(), false, true));
        this.field_146292_n.add(sliderGreen = new GuiSlider(2, middleX - 70, middleY - 22, 140, 20, "Green: ", "", 0d, 255d, settings.getItem("g").getAsInt(), false, true));
        this.field_146292_n.add(sliderBlue = new GuiSlider(3, middleX - 70, middleY + 2, 140, 20, "Blue: ", "", 0d, 255d, settings.getItem("b").getAsInt(), false, true));
        this.field_146292_n.add(sliderAlpha = new GuiSlider(4, middleX - 70, middleY + 26, 140, 20, "Alpha: ", "", 0d, 255d, settings.getItem("a").getAsInt(), false, true));
        // Delay is limited to 1 to 128, so the stored value is never zero.
        this.field_146292_n.add(sliderDelay = new GuiSlider(5, middleX - 70, middleY + 74, 140, 20, "Delay (Smoothness): ", "", 1d, 128d, settings.getItem("delay").getAsInt(), false, true));
    }

    @Override
    public void func_146281_b() {
        settings.setItem("r", sliderRed.getValueInt());
        settings.setItem("g", sliderGreen.getValueInt());
        settings.setItem("b", sliderBlue.getValueInt());
        settings.setItem("a", sliderAlpha.getValueInt());
        settings.setItem("delay", sliderDelay.getValueInt());
        settings.saveSettings();
        super.func_146281_b();
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Buttons are matched by id. Only buttonEnabled has id 0, since the sliders use ids 1 to
        // 5.
        if (button.field_146127_k == buttonEnabled.field_146127_k) {
            settings.setItem("enabled", !settings.getItem("enabled").getAsBoolean());
            // The label is rebuilt from the stored value, not from the old label, so the text
            // always matches the setting.
            button.field_146126_j = settings.getItem("enabled").getAsBoolean() ? "Enabled" : "Disabled";
        }
        super.func_146284_a(button);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        settings.setItem("r", sliderRed.getValueInt());
        settings.setItem("g", sliderGreen.getValueInt());
        settings.setItem("b", sliderBlue.getValueInt());
        settings.setItem("a", sliderAlpha.getValueInt());
        settings.setItem("delay", sliderDelay.getValueInt());
        settings.saveSettings();
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        // Values are copied on every drag so the preview in onRender follows the sliders live.
        // Disk writes are left to func_146286_b and the other save points.
        settings.setItem("r", sliderRed.getValueInt());
        settings.setItem("g", sliderGreen.getValueInt());
        settings.setItem("b", sliderBlue.getValueInt());
        settings.setItem("a", sliderAlpha.getValueInt());
        settings.setItem("delay", sliderDelay.getValueInt());
        super.func_146273_a(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        settings.saveSettings();
        super.func_146286_b(mouseX, mouseY, state);
    }

    @SubscribeEvent
    public void onRender(TickEvent.RenderTickEvent event) {
        // Drawing at END places the swatch after the frame's other rendering in that tick.
        if (event.phase == TickEvent.Phase.END) {
            if (Minecraft.func_71410_x().field_71462_r == this) {
                ScaledResolution res = new ScaledResolution(this.field_146297_k);
                int x = res.func_78326_a() / 2;
                int y = res.func_78328_b() / 2;
                // Each 0–255 channel is scaled to 0–1 for glColor4f, e.g. 128 / 255f ≈ 0.502.
                float r = settings.getItem("r").getAsInt() / 255f, g = settings.getItem("g").getAsInt() / 255f, b = settings.getItem("b").getAsInt() / 255f, a = settings.getItem("a").getAsInt() / 255f;
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                // Textures are turned off so the quad is a flat colour, then turned back on before
                // the text is drawn, because the font rendering needs them.
                GL11.glDisable(GL11.GL_TEXTURE_2D);
                GL11.glColor4f(r, g, b, a);
                GL11.glBegin(GL11.GL_QUADS);
                GL11.glVertex3d(x - 70, y + 70, 0);
                GL11.glVertex3d(x + 70, y + 70, 0);
                GL11.glVertex3d(x + 70, y + 50, 0);
                GL11.glVertex3d(x - 70, y + 50, 0);
                GL11.glEnd();
                GL11.glEnable(GL11.GL_TEXTURE_2D);
                GL11.glDisable(GL11.GL_BLEND);

                // dark text on bright preview colours, white otherwise
                int color = 0xFFFFFFFF;
                // The channels sum to between 0 and 3. Yellow (255, 255, 0) gives 2.0, so the text
                // is black. Grey 150 gives 3 × 0.588 ≈ 1.76, so the text stays white.
                if (r + g + b > 1.8) color = 0xFF000000;
                // The text is centred on x by subtracting half its width, and on y+60, the middle
                // of the 50–70 quad, by subtracting half the font height.
                this.field_146297_k.field_71466_p.func_175065_a("Preview", x - (this.field_146297_k.field_71466_p.func_78256_a("Preview") / 2f), y + 60 - (this.field_146297_k.field_71466_p.field_78288_b / 2f), color, false);
            }
        }
    }
}
