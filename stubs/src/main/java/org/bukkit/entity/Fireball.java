// Stand-in for Bukkit's Fireball: a projectile that flies straight and can explode and set fire where it lands.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Fireball extends Projectile {

    private boolean incendiary = true;
    private float yield = 1;

    Fireball(Location location, Vector velocity) {
        super(location, velocity, false);
    }

    public void setIsIncendiary(boolean incendiary) {
        this.incendiary = incendiary;
    }

    public void setYield(float yield) {
        this.yield = yield;
    }

    @Override
    public String toString() {
        return super.toString() + " (yield " + yield + (incendiary ? ", incendiary)" : ")");
    }
}
