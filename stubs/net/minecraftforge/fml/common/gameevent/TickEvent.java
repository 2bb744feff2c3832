// Stand-in for Forge's TickEvent.
package net.minecraftforge.fml.common.gameevent;

public class TickEvent {
    public enum Phase { START, END }

    public Phase phase;

    public static class RenderTickEvent extends TickEvent {
        /**
         * Takes no render tick time, unlike Forge's constructor, which also takes one.
         */
        public RenderTickEvent(Phase phase) {
            this.phase = phase;
        }
    }
}
