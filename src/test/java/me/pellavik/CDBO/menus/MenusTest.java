/*
 * Takes weapons and ammo out of the category menus and compares the whole inventory afterwards.
 * Weapon clicks each add a new stack in click order, while a second click on an ammo slot adds
 * nothing.
 */
package me.pellavik.CDBO.menus;

import static me.pellavik.CDBO.Session.count;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import me.pellavik.CDBO.Session;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class MenusTest {

    @TempDir
    File plugins;

    /** The gun menu slot of a category, the slots of its weapons, and the stacks they give, by '|'; a weapon taken
     * out of the menu would stand in the inventory beside the fresh one. */
    @ParameterizedTest
    @CsvSource({
        "1, 1 3 5 11 13, INK_SACK:0 x1 §7AK-47|INK_SACK:1 x1 §7m16|INK_SACK:2 x1 §7P90|INK_SACK:3 x1 §7M60"
            + "|INK_SACK:4 x1 §7mp5",
        "3, 1, INK_SACK:6 x1 §7olympia",
        "5, 1, INK_SACK:8 x1 §850.cal §7Barret",
        "7, 1 3, INK_SACK:9 x1 §7Desert eagle|INK_SACK:10 x1 §7python",
        "11, 2 5 14, INK_SACK:7 x1 §7RPG-7|BOW:0 x1 §7crossbow|ARROW:0 x16 §7bolt",
        "15, 2 3 4 5 6 11 12 13 14 15, IRON_SWORD:0 x1 §7military knife|WOOD_SWORD:0 x1 §7§7baseball bat"
            + "|DIAMOND_SWORD:0 x1 §7katana|GOLD_SWORD:0 x1 §7hatchet|STONE_SWORD:0 x1 §7machete"
            + "|IRON_AXE:0 x1 §7fire axe|STONE_AXE:0 x1 §7crowbar|STONE_SPADE:0 x1 §7golf club"
            + "|DIAMOND_AXE:0 x1 §7chainsaw|DIAMOND_SPADE:0 x1 §7grim reapers scythe"})
    void eachWeaponClickedGivesAFreshOneAndStaysInTheMenu(int category, String slots, String stacks) throws Exception {
        Session session = new Session(plugins, "CDBO.menu");
        session.play("/guns", "click " + category);

        // Clicks follow the slot list in order, so the weapon clicked n-th is expected in
        // inventory slot n - 1.
        for (String slot : slots.split(" ")) {
            session.play("click " + slot);
        }

        StringBuilder inventory = new StringBuilder("[tick 0] Player has \"Inventory\"\n");
        String[] given = stacks.split("\\|");
        for (int slot = 0; slot < given.length; slot++) {
            inventory.append("  ").append(slot).append(": ").append(given[slot]).append('\n');
        }
        assertEquals(inventory.toString(), session.play("inv"));
    }

    @ParameterizedTest
    @CsvSource({
        "1, 16, FLINT:0 x64",
        "5, 17, GOLD_INGOT:0 x15",
        "7, 17, IRON_INGOT:0 x12",
        "11, 11, FIREBALL:0 x8"})
    void ammoIsTakenOutOfItsMenu(int category, int slot, String stack) throws Exception {
        Session session = new Session(plugins, "CDBO.menu");
        session.play("/guns", "click " + category);

        // The first click takes the ammo out of the menu, so the second click on the same slot
        // adds nothing and only one stack, in slot 0, is left. Iron ingots give 12 here, where
        // GunsTest gets 24 by reopening the menu.
        session.play("click " + slot, "click " + slot);

        String inventory = session.play("inv");
        assertTrue(inventory.endsWith("  0: " + stack + "\n"), inventory);
        assertEquals(1, count(inventory, ": "));
    }
}
