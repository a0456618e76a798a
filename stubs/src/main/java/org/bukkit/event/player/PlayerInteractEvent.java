// Stand-in for Bukkit's PlayerInteractEvent: a player uses the item in one hand.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent {

    private final Player player;
    private final Action action;
    private final ItemStack item;
    private final EquipmentSlot hand;

    public PlayerInteractEvent(Player player, Action action, ItemStack item, EquipmentSlot hand) {
        this.player = player;
        this.action = action;
        this.item = item;
        this.hand = hand;
    }

    public Player getPlayer() {
        return player;
    }

    public Action getAction() {
        return action;
    }

    /** The item used, or null for an empty hand. */
    public ItemStack getItem() {
        return item;
    }

    /** The hand the item is used with: the event comes once for each hand that is used. */
    public EquipmentSlot getHand() {
        return hand;
    }

    /** The stand-in gives a right-click no effect of its own, so there is nothing for a cancel to stop. */
    public void setCancelled(boolean cancelled) {
    }
}
