// Stand-in for Bukkit's Inventory (a plain class where Bukkit has an interface): titled slots holding item stacks.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class Inventory {

    private final String title;
    private final ItemStack[] contents;

    public Inventory(int size, String title) {
        this.title = title;
        contents = new ItemStack[size];
    }

    public String getTitle() {
        return title;
    }

    /** The stack in a slot, or null for an empty one. */
    public ItemStack getItem(int index) {
        return contents[index];
    }

    public void setItem(int index, ItemStack item) {
        contents[index] = item == null ? null : item.clone();
    }

    public boolean contains(Material material) {
        for (ItemStack stack : contents) {
            if (stack != null && stack.getType() == material) {
                return true;
            }
        }
        return false;
    }

    /** Adds copies, filling similar stacks first, then empty slots; returns what did not fit, by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            ItemStack item = items[i].clone();
            int max = item.getType().getMaxStackSize();
            for (ItemStack stack : contents) {
                if (stack != null && stack.isSimilar(item) && stack.amount < max) {
                    int moved = Math.min(item.amount, max - stack.amount);
                    stack.amount += moved;
                    item.amount -= moved;
                }
            }
            for (int slot = 0; slot < contents.length && item.amount > 0; slot++) {
                if (contents[slot] == null) {
                    contents[slot] = item.clone();
                    contents[slot].amount = Math.min(item.amount, max);
                    item.amount -= contents[slot].amount;
                }
            }
            if (item.amount > 0) {
                leftover.put(i, item);
            }
        }
        return leftover;
    }

    /** Takes as many items as each stack holds, of its material and data value, from the first slots on. */
    public void removeItem(ItemStack... items) {
        for (ItemStack item : items) {
            int amount = item.amount;
            for (int slot = 0; slot < contents.length && amount > 0; slot++) {
                ItemStack stack = contents[slot];
                if (stack != null && stack.getType() == item.getType() && stack.data == item.data) {
                    int taken = Math.min(amount, stack.amount);
                    stack.amount -= taken;
                    amount -= taken;
                    if (stack.amount == 0) {
                        contents[slot] = null;
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("\"" + title + "\"");
        for (int slot = 0; slot < contents.length; slot++) {
            if (contents[slot] != null) {
                text.append(System.lineSeparator()).append("  ").append(slot).append(": ").append(contents[slot]);
            }
        }
        return text.toString();
    }
}
