// Stand-in for Bukkit's Location.
package org.bukkit;

/**
 * Unlike Bukkit's Location, this one has no world, yaw or pitch.
 */
public class Location {
    final double x, y, z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return x + "," + y + "," + z;
    }
}
