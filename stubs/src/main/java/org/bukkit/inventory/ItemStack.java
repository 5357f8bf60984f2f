// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

/**
 * Holds only a numeric type and an amount.
 */
public class ItemStack {
    public final int typeId, amount;

    public ItemStack(int typeId, int amount) {
        this.typeId = typeId;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return typeId + "x" + amount;
    }
}
