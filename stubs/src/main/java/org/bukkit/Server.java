// Stand-in for a Minecraft server: loads the plugin and runs console lines.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike a real server, this loads only the class named by main in plugin.yml and reads join, op
 * and command lines from standard input until stop.
 */
public class Server {
    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File("plugins", (String) description.get("name"));
        plugin.onEnable();
        CommandSender console = message -> System.out.println("[to console] " + message);
        Scanner in = new Scanner(System.in);
        String[] words;
        while (in.hasNextLine() && !(words = in.nextLine().trim().split("\\s+"))[0].equals("stop")) {
            if (words[0].equals("join")) {
                Bukkit.players.put(words[1], new Player(words[1], new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]))));
            } else if (words[0].equals("op")) {
                Bukkit.getPlayer(words[1]).op = true;
            } else {
                CommandSender sender = words[0].equals("console") ? console : Bukkit.getPlayer(words[0]);
                String name = words[1].substring(1);
                plugin.onCommand(sender, () -> name, name, Arrays.copyOfRange(words, 2, words.length));
                if (sender instanceof Player) System.out.println(sender);
            }
        }
        plugin.onDisable();
    }
}
