package net.bribero.trackme;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class TrackMe extends JavaPlugin {
	
	
	/**
	 * These static fields are shared by all players, and every /track overwrites them.
	 */
	public static Location loc;
	public static Player pl;
	public static boolean HasAction = false;
	public static String name;
	

	public void onEnable() {
		getLogger().info("is Enabled!");
		
		try {
			   Metrics m = new Metrics(this);
			   m.start();
			} catch (Exception e) {
			   // A Metrics failure is only logged, and enabling still finishes.
			   getLogger().info("[Sadface] buuhuu! failed to submit stats to mcstats.org:/");
		}
	}

	public void onDisable() {
		getLogger().info("is Disabled!");
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String label, String args[]) {
		 // Console senders get true, so Bukkit prints no usage text.
		 if (!(sender instanceof Player)) return true; // Was the sender a player?

		  Player p = (Player) sender;
		  if (cmd.getName().equalsIgnoreCase("track")) { // If the player typed /track then do the following...
			  if (p.hasPermission("track.perm")) {
		    if (args.length < 1) { // Check to see if the sender actually sent an argument.
		      p.sendMessage(ChatColor.RED + "Usage: /track <player>"); // If not it sends them the argument usage.
		    } else {
		      // This is set before the lookup, so it stays true even when the player is not found.
		      HasAction = true;
		      pl = Bukkit.getPlayer(args[0]);

		      if (pl != null && pl.isOnline()) { // Checks if the other player is actually online.
		        // The compass gets a snapshot of the location, so it does not follow the target
		        // until /track is run again.
		        loc = pl.getLocation();
		          p.setCompassTarget(loc);
		        p.sendMessage(ChatColor.GREEN + "Your compass has been set to the latest position of " + ChatColor.AQUA + pl.getName() + ChatColor.GREEN + " since you last issued /track");
		      } else {
		        p.sendMessage(ChatColor.AQUA + args[0] + ChatColor.RED + " is not a vaild player."); // Something went wrong, there's no such player!
		      }
		    }
		  }
			  else {
		    	  p.sendMessage(ChatColor.RED + "*This is not the place you are looking for*");
		      }

		    return true;
		  } else return false;
		}
}
