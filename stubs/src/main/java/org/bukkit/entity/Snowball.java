// Stand-in for Bukkit's Snowball: a thrown projectile that falls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Snowball extends Projectile {

    Snowball(Location location, Vector velocity) {
        super(location, velocity, true);
    }
}
