// Stand-in for Bukkit's Enchantment: the enchantments the plug-in names, with their highest normal level.
package org.bukkit.enchantments;

public enum Enchantment {
    ARROW_DAMAGE(5);

    private final int maxLevel;

    Enchantment(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }
}
