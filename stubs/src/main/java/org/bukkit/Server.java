// Stand-in for Bukkit's Server and the game server behind it (a plain class where Bukkit has an interface): it loads
// a plug-in as a server does, keeps its commands, runs its tasks tick by tick, moves projectiles and prints all that
// the game would show.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Projectile;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final File pluginsFolder;
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final Logger logger = Logger.getAnonymousLogger();
    private final World world = new World();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Task> tasks = new ArrayList<>();
    private final List<Projectile> projectiles = new ArrayList<>();
    private int reportedProjectiles;
    private long currentTick;

    /** A runnable that runs at nextRun, then every period ticks; a negative period runs it once. */
    private static final class Task {
        final Runnable runnable;
        final long period;
        long nextRun;
        boolean cancelled;

        Task(Runnable runnable, long nextRun, long period) {
            this.runnable = runnable;
            this.nextRun = nextRun;
            this.period = period;
        }
    }

    public Server(File pluginsFolder, PrintStream out) {
        this.pluginsFolder = pluginsFolder;
        this.out = out;
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                print("[" + record.getLevel() + "] " + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        Bukkit.setServer(this);
    }

    /** Loads the plug-in in a jar or folder from its plugin.yml: main class, data folder and commands. */
    @SuppressWarnings("unchecked")
    public JavaPlugin loadPlugin(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
            String usage = (String) command.getValue().get("usage");
            commands.put(command.getKey(), new PluginCommand(command.getKey(), usage));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        return plugin;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Logger getLogger() {
        return logger;
    }

    public World getWorld() {
        return world;
    }

    public Inventory createInventory(Object holder, int size, String title) {
        return new Inventory(size, title);
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /** Runs a command line without its slash; false when no such command is known. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = commands.get(words[0]);
        if (command == null) {
            return false;
        }
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        return true;
    }

    public void schedule(Runnable runnable, long delay, long period) {
        tasks.add(new Task(runnable, currentTick + Math.max(0, delay), period));
    }

    public void cancel(Runnable runnable) {
        for (Task task : tasks) {
            if (task.runnable == runnable) {
                task.cancelled = true;
            }
        }
    }

    /** Runs the tasks due by now, earliest first, with those that running tasks schedule for now. */
    public void runDueTasks() {
        while (true) {
            Task due = null;
            for (Task task : tasks) {
                if (!task.cancelled && task.nextRun <= currentTick && (due == null || task.nextRun < due.nextRun)) {
                    due = task;
                }
            }
            if (due == null) {
                break;
            }
            if (due.period < 0) {
                due.cancelled = true;
            } else {
                due.nextRun = currentTick + due.period;
            }
            due.runnable.run();
        }
        tasks.removeIf(task -> task.cancelled);
    }

    /** One tick passes: the tasks due run, then each projectile in flight moves by its velocity. */
    public void tick() {
        currentTick++;
        runDueTasks();
        for (Projectile projectile : projectiles) {
            if (projectile.isValid()) {
                projectile.move();
            }
        }
    }

    public void spawn(Projectile projectile) {
        projectiles.add(projectile);
    }

    public Projectile getNewestProjectileInFlight() {
        for (int i = projectiles.size() - 1; i >= 0; i--) {
            if (projectiles.get(i).isValid()) {
                return projectiles.get(i);
            }
        }
        return null;
    }

    /** Ends a player's action: prints the projectiles it launched, then runs what is due in this tick. */
    public void afterAction() {
        for (; reportedProjectiles < projectiles.size(); reportedProjectiles++) {
            Projectile projectile = projectiles.get(reportedProjectiles);
            print(projectile + " launched at " + projectile.getLocation() + " with velocity "
                    + projectile.getVelocity());
        }
        runDueTasks();
    }

    public void print(String line) {
        out.println("[tick " + currentTick + "] " + line);
    }
}
