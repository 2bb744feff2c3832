/*
 * Keeps one player's UUID and smoothed position; update eases that position toward a new target by
 * 1/delay of the remaining gap.
 */
package club.dalrito.playeresp.player;

import java.util.UUID;

public class Player {
    private UUID uuid;
    public double x, y, z;

    public Player(UUID uuid, double x, double y, double z) {
        this.uuid = uuid;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    // moves 1/delay of the way there: 1 follows exactly
    public void update(double x, double y, double z, int delay) {
        // With delay 4 and a gap of 2.4, x moves 0.6, leaving a gap of 1.8.
        this.x += (x - this.x) / delay;
        this.y += (y - this.y) / delay;
        this.z += (z - this.z) / delay;
    }
}
