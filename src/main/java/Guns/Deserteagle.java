/*
 * Makes a main-hand item named "§7Desert eagle" a pistol that spends one iron ingot per
 * right-click on a gravity-free snowball at 2 blocks per tick. Mag counts shots per player up to
 * 12. The twelfth shot still fires and puts the name in Reload, which blocks firing and shows the
 * Reloading message until a task 100 ticks later clears both. Each bullet has its own per-tick
 * task that removes it after about 93 ticks, and the damage handler sets 2.5 damage on hits made
 * while the shooter holds the pistol.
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

public class Deserteagle implements Listener {

    /**
     * Per-Player shot count; null until the first shot, then 1 up to 12.
     */
    public Map<Player, Integer> Mag = new HashMap<>();

    /**
     * Player names locked out of firing while reloading.
     */
    public ArrayList<String> Reload = new ArrayList<>();

    @EventHandler
    public void gun(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        ItemStack slot = e.getItem();
        // The off-hand copy of the event is dropped, so a single click is handled only once.
        if (slot == null || e.getHand() != EquipmentSlot.HAND) {
            return;
        }
        if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (p.getInventory().getItemInMainHand() == null) {
                return;
            }
            if (!p.getInventory().getItemInMainHand().hasItemMeta()) {
                return;
            }
            if (!("§7Desert eagle".equals(p.getInventory().getItemInMainHand().getItemMeta().getDisplayName()))) {
                return;
            }
            // Ammo is checked before the reload lock, so a player without iron ingots sees No_Ammo
            // rather than Reloading.
            if (!(p.getInventory().contains(Material.IRON_INGOT))) {
                p.sendMessage(MainClass.getConfigSettings().getString("No_Ammo"));
                return;
            }
            // The click is consumed from here on, whether a shot fires or the reload message is
            // sent.
            e.setCancelled(true);
            if (Reload.contains(p.getName())) {
                p.sendMessage(MainClass.getConfigSettings().getString("Reloading").replace("&", "§"));
                return;
            }

            if (Mag.get(p) == null) {
                Mag.put(p, 1);
            } else {
                Mag.put(p, Mag.get(p) + 1);
            }


            // Twelve shots, then a 100-tick (five-second) pause; the twelfth shot itself still
            // fires below.
            if (Mag.get(p).equals(12)) {
                Reload.add(p.getName());
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        Reload.remove(p.getName());
                        // Conditional remove: drops the entry only when it is still 12, which it
                        // is because firing is blocked until this runs.
                        Mag.remove(p, 12);
                    }
                }.runTaskLater(MainClass.plugin, 100L);

            }

            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_IRONGOLEM_DEATH, 1.0F, 1.0F);
            // Takes one iron ingot from the inventory per shot.
            p.getInventory().removeItem(new ItemStack(Material.IRON_INGOT));
            final Snowball s = p.launchProjectile(Snowball.class);
            Location l = p.getEyeLocation();
            Vector v = l.getDirection().multiply(2);
            s.setVelocity(v);
            s.setGravity(false);
            s.setFallDistance(5);
            s.setShooter(p);
            // Removes the bullet after a fixed number of ticks
            new BukkitRunnable() {

                // Per-tick counter: π/4 + n·0.1π first exceeds 30 at n = 93, so the bullet is
                // removed after about 93 ticks; t has no other use.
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
        }
    }

    @EventHandler
    public void onEntityDamage(EntityDamageByEntityEvent e) {
        if (!(e.getDamager() instanceof Snowball))
            return;

        Snowball s = (Snowball) e.getDamager();
        if (!(s.getShooter() instanceof Player))
            return;
        // Only a hit while the shooter holds the Desert eagle gets its damage.
        ItemStack held = ((Player) s.getShooter()).getInventory().getItemInMainHand();
        if (!held.hasItemMeta() || !"§7Desert eagle".equals(held.getItemMeta().getDisplayName()))
            return;
        // Overrides the event damage with 2.5, the same value the AK-47 uses.
        e.setDamage(2.5f);
    }
}
