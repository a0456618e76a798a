/*
 * Fires each gun through Session: a player takes a gun and its ammo from the menus, holds the gun,
 * and the tests follow shots, bullet lifetimes, magazines, reloads and hit damage tick by tick.
 * The armed helper builds the common start of a gun in slot 0 with ammo after it. Ticks advance
 * only through tick lines, so each timing check counts exact ticks from the shot.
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

class GunsTest {

    /**
     * Printed while the magazine is empty and its reload has not finished; a shot refused only for
     * the wait between shots prints nothing.
     */
    private static final String RELOADING = "Player is told: §7Reloading...";

    @TempDir
    File plugins;

    /** A player holding the gun in slot gun of category's menu, with its ammo from slot ammo taken twice. */
    private Session armed(int category, int gun, int ammo) throws Exception {
        // The first ammo lands in slot 1 beside the gun in slot 0, and the menu offers it again
        // only after /guns is reopened. For iron ingots, two takings of 12 make 24, and one shot
        // leaves the 23 the table expects. Flint stops at 64 a stack, so slot 1 holds 64 and one
        // shot leaves 63.
        Session session = new Session(plugins, "CDBO.menu");
        session.play("/guns", "click " + category, "click " + gun, "click " + ammo,
                "/guns", "click " + category, "click " + ammo, "hold 0");
        return session;
    }

    @Test
    void anAk47ShotUsesOneFlintAndItsBulletIsRemovedAfter92Ticks() throws Exception {
        Session session = new Session(plugins, "CDBO.menu");
        session.play("/guns", "click 1", "click 1", "click 16", "hold 0");

        String shot = session.play("use");
        assertTrue(shot.contains("sound ENTITY_IRONGOLEM_DEATH at (0.50, 64.00, 0.50) volume 1.0 pitch 1.0"));
        assertTrue(shot.contains("Snowball launched at (0.50, 65.62, 0.50) with velocity (0.00, 0.00, 2.00)"));
        // Slot 1 held 64 flint, since this test takes ammo only once.
        assertTrue(session.play("inv").contains("  1: FLINT:0 x63\n"));
        assertEquals("", session.play("tick 91"));
        assertTrue(session.play("tick 1").startsWith("[tick 92] Snowball removed at "));
    }

    @Test
    void withoutAmmoAGunSaysSoAndFiresNothing() throws Exception {
        Session session = new Session(plugins, "CDBO.menu");
        session.play("/guns", "click 1", "click 1", "hold 0");

        assertEquals("[tick 0] Player is told: §cYou have no ammo!\n", session.play("use"));
    }

    /**
     * Menu slots of the gun and its ammo, the first ammo stack after one shot, magazine, reload and bullet ticks, and
     * the damage of a hit.
     */
    @ParameterizedTest
    @CsvSource({
        "1, 1, 16, FLINT:0 x63, 32, 100, 92, 2.5",
        "1, 3, 16, FLINT:0 x63, 32, 100, 92, 2.0",
        "1, 5, 16, FLINT:0 x63, 64, 100, 92, 1.0",
        "1, 11, 16, FLINT:0 x63, 64, 400, 184, 4.0",
        "1, 13, 16, FLINT:0 x63, 16, 100, 92, 1.0",
        "7, 1, 17, IRON_INGOT:0 x23, 12, 100, 92, 2.5",
        "7, 3, 17, IRON_INGOT:0 x23, 8, 120, 92, 3.0",
        "5, 1, 17, GOLD_INGOT:0 x29, 5, 100, 92, 30.0"})
    void eachGunEmptiesItsMagazineReloadsAndHitsForItsDamage(int category, int gun, int ammo, String ammoLeft,
            int magazine, int reload, int bulletTicks, String damage) throws Exception {
        Session session = armed(category, gun, ammo);

        assertTrue(session.play("use").contains("Snowball launched"));
        assertTrue(session.play("inv").contains("  1: " + ammoLeft + "\n"));
        assertFalse(session.play("tick " + (bulletTicks - 1)).contains("removed"));
        assertTrue(session.play("tick 1").contains("Snowball removed"));
        StringBuilder shots = new StringBuilder();
        // Shots 2 to magazine come 20 ticks apart, which the loop shows is long enough for every
        // listed gun. For the M60 row that is 63 more shots over 1260 ticks.
        for (int shot = 2; shot <= magazine; shot++) {
            shots.append(session.play("tick 20", "use"));
        }
        assertEquals(magazine - 1, count(shots.toString(), "Snowball launched"));
        assertEquals(0, count(shots.toString(), RELOADING));

        // The use right after the last shot finds the magazine empty. The gun fires again reload
        // ticks later, so the use one tick early still prints the reload message.
        String reloading = session.play("use", "tick " + (reload - 1), "use");
        assertEquals(2, count(reloading, RELOADING));
        assertFalse(reloading.contains("launched"));
        assertTrue(session.play("tick 1", "use").contains("Snowball launched"));
        // The hit lands on the shot just fired while the same gun is still held.
        assertTrue(session.play("hit").contains("Snowball hits for " + damage + " damage"));
    }

    /** Menu slots of the gun and its ammo; a stack of the ammo is in the off hand. */
    @ParameterizedTest
    @CsvSource({"1, 1, 16", "1, 3, 16", "1, 5, 16", "1, 11, 16", "1, 13, 16", "7, 1, 17", "7, 3, 17", "11, 2, 11"})
    void aGunFiresOncePerClickWithAnItemInTheOffHand(int category, int gun, int ammo) throws Exception {
        Session session = new Session(plugins, "CDBO.menu");
        // The first ammo stack is held in slot 0 and swapped into the off hand. Because the use
        // below fires, the gun must then sit in the still-held slot 0, with a second ammo stack
        // taken to fire with.
        session.play("/guns", "click " + category, "click " + ammo, "hold 0", "swap",
                "/guns", "click " + category, "click " + gun, "click " + ammo);

        String shot = session.play("use");
        // Exactly one launch per use, and no reload started by it.
        assertEquals(1, count(shot, "launched"));
        assertFalse(shot.contains(RELOADING));
    }

    @Test
    void anItemWithMetaButNoNameNeitherFiresNorFailsOnUseOrHit() throws Exception {
        Session session = armed(1, 1, 16);
        // The AK sits in slot 0 and the two flint stacks in slots 1 and 2, so the fireballs from
        // the special menu land in slot 3, which is then held.
        session.play("use", "/guns", "click 11", "click 11", "hold 3");

        assertEquals("", session.play("use"));
        assertFalse(session.play("hit").contains("Could not pass"));
    }

    @Test
    void theBarretWaitsTwentyTicksBetweenShots() throws Exception {
        Session session = armed(5, 1, 17);
        session.play("use");

        // Uses inside the 20-tick wait print nothing at all, unlike uses during a reload.
        assertEquals("", session.play("use", "tick 19", "use"));
        assertTrue(session.play("tick 1", "use").contains("Snowball launched"));
    }

    @Test
    void aBulletHitWhileHoldingNoGunDealsNoGunDamage() throws Exception {
        Session session = armed(1, 1, 16);
        // Slot 8 is empty, since the inventory holds only slots 0 to 2. The damage therefore
        // follows what is held when the hit lands, not the gun that fired.
        session.play("use", "hold 8");

        assertTrue(session.play("hit").contains("Snowball hits for 0.0 damage"));
    }
}
