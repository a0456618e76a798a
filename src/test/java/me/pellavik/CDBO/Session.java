package me.pellavik.CDBO;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

import standin.StandInServer;

/**
 * Starts the plug-in from target/classes on the stand-in server, as a server starts it from its jar, and plays its
 * one player.
 */
public class Session {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final StandInServer server;

    public Session(File pluginsFolder, String... permissions) throws Exception {
        server = new StandInServer(new File("target/classes"), pluginsFolder, new PrintStream(out, true, "UTF-8"),
                permissions);
    }

    /** Plays the lines, then returns all that was printed since the start or the last call. */
    public String play(String... lines) throws UnsupportedEncodingException {
        for (String line : lines) {
            server.handle(line);
        }
        String printed = out.toString("UTF-8");
        out.reset();
        return printed;
    }

    public void stop() {
        server.stop();
    }
}
