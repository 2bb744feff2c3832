// Stand-in for Forge's GuiSlider.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.gui.GuiButton;

public class GuiSlider extends GuiButton {
    private double value;

    /**
     * Range, suffix and drawStr are ignored here; the game's slider shows prefix, value and suffix
     * as its label.
     */
    public GuiSlider(int id, int xPos, int yPos, int width, int height, String prefix, String suf, double minVal, double maxVal, double currentVal, boolean showDec, boolean drawStr) {
        super(id, xPos, yPos, width, height, prefix);
        value = currentVal;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public int getValueInt() {
        return (int) Math.round(value);
    }
}
