// Stand-in for Bukkit's Player and its inventory.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
    public static class Inventory extends java.util.ArrayList<ItemStack> {
        public boolean contains(int typeId) {
            return stream().anyMatch(item -> item.typeId == typeId);
        }

        /**
         * This stub appends the stacks as given, while Bukkit merges them into slots and returns
         * what did not fit.
         */
        public void addItem(ItemStack... items) {
            addAll(java.util.Arrays.asList(items));
        }
    }

    final String name;
    final Location location;
    final Inventory inventory = new Inventory();
    public boolean op;
    public Location compassTarget;
    public String lastMessage;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public Location getLocation() {
        return location;
    }

    public boolean isOnline() {
        return Bukkit.getPlayer(name) == this;
    }

    /**
     * Any permission is granted exactly when op is set, while Bukkit checks each permission node.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void setCompassTarget(Location target) {
        compassTarget = target;
    }

    public void sendMessage(String message) {
        lastMessage = message;
        System.out.println("[to " + name + "] " + message);
    }

    @Override
    public String toString() {
        return name + ": compass at " + compassTarget + ", items " + inventory;
    }
}
