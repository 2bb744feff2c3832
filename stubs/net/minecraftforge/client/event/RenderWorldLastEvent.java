// Stand-in for Forge's RenderWorldLastEvent.
package net.minecraftforge.client.event;

public class RenderWorldLastEvent {
}
