/*
 * Drives the gun menu through Session, starting the plug-in afresh in each test on its own
 * temporary plugins folder, with one player who holds the permissions given. Each play call
 * returns only what its own actions printed, so every assertion covers just that call. The tests
 * check the menu's layout, the argument and permission cases, closing, and the trip into each
 * category menu and back.
 */
package Guns;

import static me.pellavik.CDBO.Session.count;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import me.pellavik.CDBO.Session;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class GunMenuTest {

    /**
     * What inv prints when the player carries nothing: the header line with no slot lines under
     * it.
     */
    private static final String EMPTY_INVENTORY = "[tick 0] Player has \"Inventory\"\n";

    @TempDir
    File plugins;

    @Test
    void gunsOpensTheGunMenu() throws Exception {
        String menu = new Session(plugins, "CDBO.menu").play("/guns");

        assertTrue(menu.startsWith("[tick 0] Player is told: §7The §7§l<§f§lgun menu§7§l> §7was opened!\n"
                + "[tick 0] Player sees \"§c§lGun menu\"\n"));
        // Six chests, one for each category menu that the parameterized test below opens.
        assertEquals(6, count(menu, ": CHEST:0 x1 §"));
        assertTrue(menu.contains("  13: BARRIER:0 x1 §c§lClose menu\n"));
        assertEquals(11, count(menu, ": STAINED_GLASS_PANE:15 x1 §7-\n"));
    }

    @Test
    void gunsWithAnArgumentOrWithoutPermissionOpensNothing() throws Exception {
        assertEquals("[tick 0] Player is told: §4Wrong command usage! Try /Help!\n",
                new Session(plugins, "CDBO.menu").play("/guns menu"));
        // Without CDBO.menu the executor declines, so PluginCommand sends the usage line /guns
        // from plugin.yml and no menu opens.
        assertEquals("[tick 0] Player is told: /guns\n", new Session(plugins, "CDBO.help").play("/guns"));
    }

    @Test
    void closeMenuClosesItAndNothingIsTakenFromIt() throws Exception {
        Session session = new Session(plugins, "CDBO.menu");
        session.play("/guns");

        // Clicking slot 0 prints nothing, and the inv check below shows that nothing moved into
        // the inventory.
        assertEquals("", session.play("click 0"));
        assertEquals("[tick 0] Player closes \"§c§lGun menu\"\n"
                + "[tick 0] Player is told: §7The §7§l<§f§lgun menu§7§l> §7was closed!\n", session.play("click 13"));
        assertEquals(EMPTY_INVENTORY, session.play("inv"));
    }

    @ParameterizedTest
    @CsvSource({
        "1, §c§lAutomatic rifles, §c§lautomatic rifles",
        "3, §a§lShotguns, §a§lShotguns",
        "5, §9§lSniperrifles, §9§lSniperrifles",
        "7, §7§lHandguns, §7§lHandguns",
        "11, §5§lSpecial, §5§lSpecial",
        "15, §e§lClose combat, §e§lClose combat"})
    void eachCategoryOpensItsMenuWhoseBackArrowReopensTheGunMenu(int slot, String title, String name) throws Exception {
        Session session = new Session(plugins, "CDBO.menu");
        session.play("/guns");

        // The opened message uses the name column, which can differ from the title, as the
        // lowercase automatic rifles row shows.
        String opened = session.play("click " + slot);
        assertTrue(opened.contains("Player is told: §7The menu for §7§l<" + name + "§7§l> §7was opened!"));
        assertTrue(opened.contains("Player sees \"" + title + "\""));
        assertEquals("", session.play("click 0"));
        assertEquals(EMPTY_INVENTORY, session.play("inv"));
        // Slot 8 of a category menu is the back arrow; reopening the gun menu must not leave that
        // arrow in the inventory.
        String back = session.play("click 8");
        assertTrue(back.contains("Player sees \"§c§lGun menu\""));
        assertFalse(session.play("inv").contains("ARROW"));
    }
}
