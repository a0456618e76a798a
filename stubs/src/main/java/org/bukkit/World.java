// Stand-in for Bukkit's World (a plain class where Bukkit has an interface): a flat world whose sounds and
// explosions are printed.
package org.bukkit;

public class World {

    /** The height of the flat ground that everything stands on. */
    public static final double GROUND_LEVEL = 64;

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        Bukkit.getServer().print("sound " + sound + " at " + location + " volume " + volume + " pitch " + pitch);
    }

    public boolean createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks) {
        Bukkit.getServer().print("explosion at " + new Location(this, x, y, z, 0, 0) + " power " + power
                + (setFire ? " with fire" : "") + (breakBlocks ? ", breaking blocks" : ", breaking no blocks"));
        return true;
    }
}
