package me.pellavik.CDBO.Main;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import me.pellavik.CDBO.Session;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainClassTest {

    @TempDir
    File plugins;

    @Test
    void startsFromPluginYmlWithItsCommandsAndTheBundledConfig() throws Exception {
        Session session = new Session(plugins);

        assertTrue(session.play().contains("[SEVERE] config.yml not found... Creating one!"));
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")),
                Files.readAllBytes(new File(plugins, "CDBO/config.yml").toPath()));
        assertEquals("[tick 0] Player is told: /guns\n", session.play("/guns").replace("\r", ""));
        assertEquals("", session.play("/cdbo"));
    }
}
