/*
 * Checks that /cdbo, given CDBO.help, prints the help lines listing each command with its
 * permission and the version. It also covers the cases with an argument or without the permission.
 */
package me.pellavik.CDBO.Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import me.pellavik.CDBO.Session;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PluginhelpTest {

    @TempDir
    File plugins;

    @Test
    void cdboShowsTheHelpText() throws Exception {
        String help = new Session(plugins, "CDBO.help").play("/cdbo");

        assertTrue(help.contains("Player is told: §7- §c/guns §7|| §eCDBO.menu"));
        assertTrue(help.contains("Player is told: §7- §c/cdbo §7|| §eCDBO.help"));
        assertTrue(help.contains("Version: 2.0"));
    }

    @Test
    void cdboWithAnArgumentOrWithoutPermissionGetsNoHelp() throws Exception {
        assertEquals("[tick 0] Player is told: §4Wrong command usage! Try /Help!\n",
                new Session(plugins, "CDBO.help").play("/cdbo help"));
        // With no permissions /cdbo prints nothing at all, not even its usage.
        assertEquals("", new Session(plugins).play("/cdbo"));
    }
}
