// Stand-in for Bukkit's BukkitRunnable: a task the server runs after some ticks, once or again and again.
package org.bukkit.scheduler;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    private Server server;

    public void runTaskLater(JavaPlugin plugin, long delay) {
        server = plugin.getServer();
        server.schedule(this, delay, -1);
    }

    /** Runs after delay ticks, then every period ticks; a period below 1 runs it every tick. */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        server = plugin.getServer();
        server.schedule(this, delay, Math.max(1, period));
    }

    public void cancel() {
        server.cancel(this);
    }
}
