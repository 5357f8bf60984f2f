// Stand-in for the MCStats reporter: sends nothing.
package net.bribero.trackme;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
    public Metrics(JavaPlugin plugin) {
    }

    public void start() {
    }
}
