// Stand-in for Bukkit's Player (a plain class where Bukkit has an interface): the one player the stand-in server
// plays, standing on the ground and looking straight ahead; what it is shown is printed.
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player implements CommandSender {

    private static final double EYE_HEIGHT = 1.62;
    /** How fast a thrown or shot projectile leaves the hand, in blocks a tick. */
    private static final double LAUNCH_SPEED = 1.5;

    private final String name;
    private final Location location;
    private final Set<String> permissions;
    private final PlayerInventory inventory = new PlayerInventory();
    private Inventory openInventory;

    public Player(String name, Location location, Collection<String> permissions) {
        this.name = name;
        this.location = location;
        this.permissions = new HashSet<>(permissions);
    }

    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        Bukkit.getServer().print(name + " is told: " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /** The inventory shown above the player's own, or null. */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        Bukkit.getServer().print(name + " sees " + inventory);
    }

    public void closeInventory() {
        if (openInventory != null) {
            Bukkit.getServer().print(name + " closes \"" + openInventory.getTitle() + "\"");
            openInventory = null;
        }
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location.clone();
    }

    public Location getEyeLocation() {
        return location.clone().add(new Vector(0, EYE_HEIGHT, 0));
    }

    /** Launches a projectile from the eyes along the view; the server shows it once the action is over. */
    public <T extends Projectile> T launchProjectile(Class<T> type) {
        Location eyes = getEyeLocation();
        Vector velocity = eyes.getDirection().multiply(LAUNCH_SPEED);
        Projectile projectile = type == Fireball.class ? new Fireball(eyes, velocity) : new Snowball(eyes, velocity);
        projectile.setShooter(this);
        Bukkit.getServer().spawn(projectile);
        return type.cast(projectile);
    }
}
