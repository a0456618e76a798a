/*
 * Fires the RPG-7 from the special menu and follows its fireball through the fuse explosion, the
 * 200-tick reload and a direct hit. It also checks that the Block-Damage config setting decides
 * whether the explosion breaks blocks.
 */
package Guns;

import static me.pellavik.CDBO.Session.count;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import me.pellavik.CDBO.Session;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RPGTest {

    @TempDir
    File plugins;

    /** A player holding the RPG-7, with the eight RPG fireballs. */
    private Session armed() throws Exception {
        Session session = new Session(plugins, "CDBO.menu");
        session.play("/guns", "click 11", "click 2", "click 11", "hold 0");
        return session;
    }

    @Test
    void theRpgFiresAFireballThatExplodesWhenItsFuseRunsOut() throws Exception {
        Session session = armed();

        String shot = session.play("use");
        // The sound plays at the player's feet on ground level 64, while the fireball starts 1.62
        // higher.
        assertTrue(shot.contains("sound ENTITY_TNT_PRIMED at (0.50, 64.00, 0.50) volume 1.0 pitch 0.0"));
        assertTrue(shot.contains("Fireball (yield 0.0) launched at (0.50, 65.62, 0.50) with velocity (0.00, 0.00, 2.80)"));
        assertTrue(session.play("inv").contains("  1: FIREBALL:0 x7\n"));
        assertFalse(session.play("tick 91").contains("explosion"));
        String fuse = session.play("tick 1");
        // Server.tick runs due tasks before it moves projectiles, so at tick 92 the fireball has
        // moved only 91 times: 0.5 + 91 × 2.8 gives z 255.30. The explosion is one block above the
        // fireball's height.
        assertTrue(fuse.startsWith("[tick 92] explosion at (0.50, 66.62, 255.30) power 5.0, breaking no blocks\n"));
        assertEquals(1, count(fuse, "explosion"));
    }

    @Test
    void theRpgReloadsFor200TicksAfterEachShot() throws Exception {
        Session session = armed();
        session.play("use");

        String reloading = session.play("use", "tick 199", "use");
        assertEquals(2, count(reloading, "Player is told: §7Reloading..."));
        assertFalse(reloading.contains("launched"));
        assertTrue(session.play("tick 1", "use").contains("Fireball (yield 0.0) launched"));
    }

    @Test
    void aDirectHitDeals25AndExplodesWhereTheFireballWasBreakingBlocksWhenConfigured() throws Exception {
        File config = new File(plugins, "CDBO/config.yml");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), "Block-Damage: true\n".getBytes(StandardCharsets.UTF_8));
        Session session = armed();

        assertTrue(session.play("use", "tick 10", "hit").contains("Fireball (yield 0.0) hits for 25.0 damage"));
        // After 10 moves the fireball is at 0.5 + 10 × 2.8 = 28.5, and the explosion one tick
        // after the hit runs before any further move.
        assertEquals("[tick 11] explosion at (0.50, 66.62, 28.50) power 5.0, breaking blocks\n",
                session.play("tick 1"));
        // The fuse that would have fired at tick 92 stays silent, so a fireball that hits explodes
        // only once.
        assertEquals("", session.play("tick 100"));
        // By tick 211 the 200-tick reload from the first shot is over, so this use fires. Holding
        // the empty slot 8 makes the next hit deal 0.
        session.play("tick 100", "use", "hold 8");
        assertTrue(session.play("hit").contains("Fireball (yield 0.0) hits for 0.0 damage"));
    }
}
