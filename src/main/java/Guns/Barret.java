/*
 * Makes a main-hand item named "§850.cal §7Barret" a slow, hard-hitting rifle: each shot costs one
 * gold ingot and flies at 5 blocks per tick without gravity. If the shooter still holds the rifle
 * on impact, the hit deals 30 damage. Two name lists gate firing: CL holds a one-second cooldown
 * after every shot, and Reload holds a 100-tick lock that starts on the fifth shot counted in Mag.
 * Both lists are filled in the interact handler and cleared only by tasks it schedules, so a shot
 * fires only when the player is in neither list.
 */
package Guns;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.pellavik.CDBO.Main.MainClass;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Barret implements Listener {

    /**
     * Shots in the current five-round magazine per Player; the entry is removed when the reload
     * task runs.
     */
    public Map<Player, Integer> Mag = new HashMap<>();

    public ArrayList<String> Reload = new ArrayList<>();
    /**
     * Names still inside the 20-tick cooldown that follows every shot, including the shot that
     * starts a reload.
     */
    public ArrayList<String> CL = new ArrayList<>();

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        ItemStack slot = e.getItem();
        if (slot == null || e.getHand() != EquipmentSlot.HAND) {
            return;
        }
        if (e.getAction() == Action.RIGHT_CLICK_AIR
                || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (p.getInventory().getItemInMainHand() == null) {
                return;
            }
            if (!p.getInventory().getItemInMainHand().hasItemMeta()) {
                return;
            }
            if (!("§850.cal §7Barret".equals(p.getInventory().getItemInMainHand().getItemMeta()
                    .getDisplayName()))) {
                return;
            }
            if (!(p.getInventory().contains(Material.GOLD_INGOT))) {
                p.sendMessage(MainClass.getConfigSettings().getString("No_Ammo"));
                // Here the click is cancelled even when ammo is missing, after the No_Ammo message
                // is sent.
                e.setCancelled(true);
                return;
            }
            e.setCancelled(true);
            // Both gates must be clear; otherwise the else branch below only reports a reload and
            // fires nothing.
            if (!Reload.contains(p.getName()) && !CL.contains(p.getName())) {
                if (Mag.get(p) == null) {
                    Mag.put(p, 1);
                } else {
                    Mag.put(p, Mag.get(p) + 1);
                }

                // The fifth shot still fires and starts the reload: after counts 1 to 4, spaced at
                // least 20 ticks apart, count 5 locks the rifle for 100 ticks.
                if (Mag.get(p).equals(5)) {
                    Reload.add(p.getName());
                    new BukkitRunnable() {
                        @Override
                        public void run() {
                            Reload.remove(p.getName());
                            // Removes the count only while it equals 5, which it does, since Mag
                            // is not touched while the name is in Reload.
                            Mag.remove(p, 5);
                        }
                    }.runTaskLater(MainClass.plugin, 100L);
                }

                // Cooldown between two shots
                CL.add(p.getName());
                new BukkitRunnable() {

                    @Override
                    public void run() {
                        CL.remove(p.getName());
                    }
                }.runTaskLater(MainClass.plugin, 20L);

                p.getWorld().playSound(p.getLocation(), Sound.ENTITY_IRONGOLEM_DEATH, 1.0F, 1.0F);
                p.getInventory().removeItem(new ItemStack(Material.GOLD_INGOT));
                final Snowball s = p.launchProjectile(Snowball.class);
                final Location l = p.getEyeLocation();
                // Multiplying the unit eye direction by 5 gives 5 blocks per tick, faster than the
                // 2 used by the AK-47 and Desert eagle.
                Vector v = l.getDirection().multiply(5);
                s.setVelocity(v);
                s.setGravity(false);
                s.setFallDistance(5);
                s.setShooter(p);
                // Removes the bullet after a fixed number of ticks
                new BukkitRunnable() {

                    // Same lifetime counter as the other guns: from π/4 in steps of 0.1π, t first
                    // exceeds 30 on the 93rd run, when the snowball is removed.
                    double t = Math.PI / 4;

                    @Override
                    public void run() {
                        t = t + 0.1 * Math.PI;
                        if (t > 30) {
                            s.remove();
                            cancel();
                        }
                    }
                }.runTaskTimer(MainClass.plugin, 0, 1);
            } else {
                // During a reload the player gets the Reloading text with '&' turned into '§'; a
                // cooldown alone sends nothing.
                if (Reload.contains(p.getName())) {
                    p.sendMessage(MainClass.getConfigSettings().getString("Reloading").replace("&", "§"));
                }
                if (CL.contains(p.getName())) {
                    return;
                }
            }
        }
    }

    @EventHandler
    public void onEntityDamage(EntityDamageByEntityEvent e) {
        if (!(e.getDamager() instanceof Snowball))
            return;

        Snowball s = (Snowball) e.getDamager();
        if (!(s.getShooter() instanceof Player))
            return;
        // Only a hit while the shooter holds the Barret gets its damage.
        ItemStack held = ((Player) s.getShooter()).getInventory().getItemInMainHand();
        if (!held.hasItemMeta() || !"§850.cal §7Barret".equals(held.getItemMeta().getDisplayName()))
            return;
        // 30 replaces the event's damage. The check above uses the shooter's current hand, so the
        // value depends on what is held at impact rather than at firing.
        e.setDamage(30f);
    }
}
