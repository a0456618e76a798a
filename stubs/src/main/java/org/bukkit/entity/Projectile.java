// Stand-in for Bukkit's Projectile (a plain class where Bukkit has an interface): something thrown or shot, in flight
// until it is removed.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Projectile {

    private final Location location;
    private Vector velocity;
    private Object shooter;
    private boolean gravity;
    private boolean valid = true;

    Projectile(Location location, Vector velocity, boolean gravity) {
        this.location = location;
        this.velocity = velocity;
        this.gravity = gravity;
    }

    public Object getShooter() {
        return shooter;
    }

    public void setShooter(Object shooter) {
        this.shooter = shooter;
    }

    public Vector getVelocity() {
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    public void setGravity(boolean gravity) {
        this.gravity = gravity;
    }

    /** Fall distance only counts for fall damage, which nothing in the stand-in takes. */
    public void setFallDistance(float distance) {
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isOnGround() {
        return location.getY() <= World.GROUND_LEVEL;
    }

    public void remove() {
        if (valid) {
            valid = false;
            Bukkit.getServer().print(this + " removed at " + location);
        }
    }

    /** One tick of flight: gravity pulls it down 0.03 blocks a tick, then it moves by its velocity. */
    public void move() {
        if (gravity) {
            velocity = new Vector(velocity.getX(), velocity.getY() - 0.03, velocity.getZ());
        }
        location.add(velocity);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
