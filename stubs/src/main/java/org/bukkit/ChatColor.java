// Stand-in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
    AQUA, GREEN, RED;

    @Override
    public String toString() {
        return "\u00a7" + "bac".charAt(ordinal());
    }
}
