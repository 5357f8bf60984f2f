/*
 * Points a player's compass at another online player's position. Enabling writes a default config
 * entry when no config file exists, caches the compass-giving flag and starts stats reporting.
 * /track resolves the named player, stores their location in shared static fields and retargets
 * the sender's compass; /trackreload rereads the config and refreshes the cached flag.
 */
package net.bribero.trackme;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class TrackMe extends JavaPlugin {

    public static Location loc;
    public static Player pl;
    public static boolean HasAction;
    public static boolean wantCompass;
    public static String name;
    File f;


    public void onEnable() {
        this.f = new File(getDataFolder()+"/config.yml");
        // Only the file's presence is checked, so an existing file keeps its value; getBoolean
        // yields false if the key is absent.
        if(!f.exists()){
            this.getConfig().set("give user compass if he dont have one", true);
            saveConfig();
        }
        this.wantCompass = getConfig().getBoolean("give user compass if he dont have one");
        getLogger().info("is Enabled!");
        try{
            // A failure here is logged and swallowed so enabling still completes.
            Metrics m = new Metrics(this);
            m.start();
        } catch(Exception e){
            getLogger().info("[Sadface] buuhuu! failed to submit stats to mcstats.org:/");
        }
    }

    public void onDisable() {
        getLogger().info("is Disabled!");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Non-player senders get true, so Bukkit shows no usage text and nothing else happens.
        if(!(sender instanceof Player)) return true;
        else{

            final Player p = (Player) sender;

            if(cmd.getName().equalsIgnoreCase("track")) {
                if(p.hasPermission("track.perm")){
                    if(args.length < 1){
                        p.sendMessage(ChatColor.RED + "Usage: /track <player>");
                    } else{
                        this.HasAction = true;
                        this.pl = Bukkit.getPlayer(args[0]);
                        if(!(pl == null) && pl.isOnline()){
                            // The location is a snapshot; the compass does not follow later
                            // movement until /track is run again.
                            loc = pl.getLocation();
                            if(wantCompass && !p.getInventory().contains(345)) p.getInventory().addItem(new ItemStack(345, 1));
                            p.setCompassTarget(loc);
                            p.sendMessage(ChatColor.GREEN + "Your compass has been set to the latest position of " + ChatColor.AQUA + pl.getName() + ChatColor.GREEN + " since you last issued /track");
                        } else p.sendMessage(ChatColor.AQUA + args[0] + ChatColor.RED + " is not a vaild player.");
                    }
                } else p.sendMessage(ChatColor.RED + "*This is not the place you are looking for*");
                return true;
            } else if(cmd.getName().equalsIgnoreCase("trackreload")) {
                this.getConfig();
                // reloadConfig discards the cached configuration and rereads the file, which is
                // why the flag is read again on the next line.
                this.reloadConfig();
                this.wantCompass = getConfig().getBoolean("give user compass if he dont have one");
                p.sendMessage(ChatColor.GREEN + "[" + "TrackMe] " + "Config has been reloaded.");
                return true;
            } else
                return false;
        }
    }
}
