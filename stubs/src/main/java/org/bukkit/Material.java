// Stand-in for Bukkit's Material: the materials the plug-in names, with how many of each fit in one stack.
package org.bukkit;

public enum Material {
    AIR(0),
    ARROW(64),
    BARRIER(64),
    BOW(1),
    CHEST(64),
    DIAMOND_AXE(1),
    DIAMOND_SPADE(1),
    DIAMOND_SWORD(1),
    FIREBALL(64),
    FLINT(64),
    GOLD_INGOT(64),
    GOLD_SWORD(1),
    INK_SACK(64),
    IRON_AXE(1),
    IRON_INGOT(64),
    IRON_SWORD(1),
    STAINED_GLASS_PANE(64),
    STONE_AXE(1),
    STONE_SPADE(1),
    STONE_SWORD(1),
    WOOD_SWORD(1);

    private final int maxStackSize;

    Material(int maxStackSize) {
        this.maxStackSize = maxStackSize;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }
}
