package me.pellavik.CDBO;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

import standin.StandInServer;

/**
 * Starts the plug-in from target/classes on the stand-in server, as a server starts it from its jar, and plays its
 * one player.
 */
public class Session {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final StandInServer server;
    /** What the start printed. */
    public final String started;

    public Session(File pluginsFolder, String... permissions) throws Exception {
        server = new StandInServer(new File("target/classes"), pluginsFolder, new PrintStream(out, true, "UTF-8"),
                permissions);
        started = play();
    }

    /** Plays the lines, then returns what they printed. */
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

    public static int count(String text, String part) {
        return text.split(Pattern.quote(part), -1).length - 1;
    }
}
