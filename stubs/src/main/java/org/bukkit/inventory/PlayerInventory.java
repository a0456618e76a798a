// Stand-in for Bukkit's PlayerInventory: a player's 36 slots, the first nine the hotbar, one of them in hand, and the
// off hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {

    private int heldItemSlot;
    private ItemStack itemInOffHand;

    public PlayerInventory() {
        super(36, "Inventory");
    }

    public int getHeldItemSlot() {
        return heldItemSlot;
    }

    public void setHeldItemSlot(int slot) {
        heldItemSlot = slot;
    }

    /** The stack in the held hotbar slot; air when that slot is empty. */
    public ItemStack getItemInMainHand() {
        ItemStack item = getItem(heldItemSlot);
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    /** The stack in the off hand; air when it is empty. */
    public ItemStack getItemInOffHand() {
        return itemInOffHand == null ? new ItemStack(Material.AIR) : itemInOffHand;
    }

    public void setItemInOffHand(ItemStack item) {
        itemInOffHand = item;
    }
}
