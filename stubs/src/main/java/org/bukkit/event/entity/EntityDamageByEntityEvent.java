// Stand-in for Bukkit's EntityDamageByEntityEvent: something is hit by a projectile; handlers set the damage.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;

public class EntityDamageByEntityEvent {

    private final Projectile damager;
    private double damage;

    public EntityDamageByEntityEvent(Projectile damager, double damage) {
        this.damager = damager;
        this.damage = damage;
    }

    public Projectile getDamager() {
        return damager;
    }

    public double getDamage() {
        return damage;
    }

    public void setDamage(double damage) {
        this.damage = damage;
    }
}
