/*
 * Checks the plug-in's start and stop through Session. It covers creating the bundled config when
 * none exists, keeping and using an edited one, and staying enabled when the config is not YAML.
 */
package me.pellavik.CDBO.Main;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import me.pellavik.CDBO.Session;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainClassTest {

    @TempDir
    File plugins;

    /**
     * Writes the file into the data folder, which Server names after plugin.yml, before a Session
     * starts, so the start finds it.
     */
    private File writeConfig(String text) throws Exception {
        File config = new File(plugins, "CDBO/config.yml");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return config;
    }

    @Test
    void startsFromPluginYmlWithItsCommandsAndTheBundledConfigAndStops() throws Exception {
        Session session = new Session(plugins);

        // With no config present, the start logs at SEVERE and writes the bundled resource byte
        // for byte.
        assertTrue(session.started.contains("[SEVERE] config.yml not found... Creating one!"));
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")),
                Files.readAllBytes(new File(plugins, "CDBO/config.yml").toPath()));
        assertEquals("[tick 0] Player is told: /guns\n", session.play("/guns"));
        // Without CDBO.help, /cdbo prints nothing, while /guns without CDBO.menu prints its usage.
        assertEquals("", session.play("/cdbo"));
        session.stop();
        // Stopping the plug-in clears its static reference.
        assertNull(MainClass.plugin);
    }

    @Test
    void keepsAnEditedConfigAndUsesIt() throws Exception {
        File config = writeConfig("No_Ammo: 'Out of flint'\n");

        Session session = new Session(plugins, "CDBO.menu");

        assertFalse(session.started.contains("not found"));
        assertEquals("No_Ammo: 'Out of flint'\n", new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
        // The edited No_Ammo text becomes the message for firing with no ammo.
        assertTrue(session.play("/guns", "click 1", "click 1", "hold 0", "use").contains("Player is told: Out of flint"));
    }

    @Test
    void configThatIsNotYamlIsLoggedAndThePluginStaysEnabled() throws Exception {
        // An unclosed flow sequence is not valid YAML.
        writeConfig("No_Ammo: [unclosed\n");

        Session session = new Session(plugins, "CDBO.menu");

        assertTrue(session.started.contains("[SEVERE] Can't load config.yml!"));
        assertTrue(session.play("/guns").contains("Player sees \"§c§lGun menu\""));
    }
}
