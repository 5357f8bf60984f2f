// Stand-in for Bukkit: the players online.
package org.bukkit;

import java.util.Map;
import java.util.TreeMap;
import org.bukkit.entity.Player;

public class Bukkit {
    public static final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    /**
     * This stub does an exact, case-insensitive lookup, while Bukkit also matches name prefixes.
     */
    public static Player getPlayer(String name) {
        return players.get(name);
    }
}
