// The host's part of the stand-in (the game server is not rebuilt): it loads a plug-in jar as a server does, enables
// it and plays one player whose permissions are the arguments after the jar and whose actions come from standard
// input, one a line; end of input stops the server and disables the plug-in.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

    private final Server server;
    private final JavaPlugin plugin;
    private final Player player;

    /** Loads the plug-in with its data folder under pluginsFolder, prints to out and enables the plug-in. */
    public StandInServer(File pluginJar, File pluginsFolder, PrintStream out, String... permissions) throws Exception {
        server = new Server(pluginsFolder, out);
        plugin = server.loadPlugin(pluginJar);
        Location spawn = new Location(server.getWorld(), 0.5, World.GROUND_LEVEL, 0.5, 0, 0);
        player = new Player("Player", spawn, Arrays.asList(permissions));
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        StandInServer host = new StandInServer(new File(args[0]), new File("plugins"), out,
                Arrays.copyOfRange(args, 1, args.length));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            host.handle(line);
        }
        host.stop();
    }

    /** One action: /command, click N, hold N, swap, use, tick N, hit or inv. */
    public void handle(String line) {
        String[] words = line.trim().split(" +");
        switch (words[0]) {
        case "click":
            click(Integer.parseInt(words[1]));
            break;
        case "hold":
            player.getInventory().setHeldItemSlot(Integer.parseInt(words[1]));
            break;
        case "swap":
            swapHands(player.getInventory());
            break;
        case "use":
            server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR,
                    player.getInventory().getItem(player.getInventory().getHeldItemSlot()), EquipmentSlot.HAND));
            // As in the game, a right-click is made with the off hand too when it holds something.
            ItemStack offHand = player.getInventory().getItemInOffHand();
            if (offHand.getType() != Material.AIR) {
                server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, offHand,
                        EquipmentSlot.OFF_HAND));
            }
            break;
        case "tick":
            for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                server.tick();
            }
            break;
        case "hit":
            hit();
            break;
        case "inv":
            server.print("Player has " + player.getInventory());
            break;
        default:
            if (!line.startsWith("/") || !server.dispatchCommand(player, line.substring(1))) {
                server.print("Unknown command: " + line);
            }
        }
        server.afterAction();
    }

    /** The player clicks a slot of the inventory on top; unless a handler cancels it, the stack moves to his own. */
    private void click(int slot) {
        Inventory top = player.getOpenInventory();
        if (top == null) {
            server.print("No inventory is open");
            return;
        }
        ItemStack item = top.getItem(slot);
        InventoryClickEvent event = new InventoryClickEvent(player, top, item);
        server.getPluginManager().callEvent(event);
        if (!event.isCancelled() && item != null) {
            HashMap<Integer, ItemStack> leftover = player.getInventory().addItem(item);
            top.setItem(slot, leftover.get(0));
        }
    }

    /** The items in the main and the off hand change places. */
    private void swapHands(PlayerInventory inventory) {
        ItemStack mainHand = inventory.getItem(inventory.getHeldItemSlot());
        ItemStack offHand = inventory.getItemInOffHand();
        inventory.setItem(inventory.getHeldItemSlot(), offHand.getType() == Material.AIR ? null : offHand);
        inventory.setItemInOffHand(mainHand);
    }

    /** The newest projectile in flight hits something; the damage the handlers leave is printed. */
    private void hit() {
        Projectile projectile = server.getNewestProjectileInFlight();
        if (projectile == null) {
            server.print("Nothing is in flight");
            return;
        }
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(projectile, 0);
        server.getPluginManager().callEvent(event);
        server.print(projectile + " hits for " + event.getDamage() + " damage");
        projectile.remove();
    }

    public void stop() {
        plugin.onDisable();
    }
}
