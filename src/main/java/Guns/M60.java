/*
 * Makes an item named "§7M60" fire: gun checks the held item and flint, counts shots per player in
 * Mag, and after the 64th shot lists the player in Reload for 400 ticks (20 s), then clears both.
 * Each shot uses one flint and launches a gravity-free snowball that a timer removes later, and
 * onEntityDamage sets its hit damage to 4.
 */
package Guns;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.pellavik.CDBO.Main.MainClass;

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

public class M60 implements Listener{
	
	/**
	 * Shots in the current magazine for each player. The entry is created on the first shot and
	 * removed when the reload ends.
	 */
	public Map<Player, Integer> Mag = new HashMap<Player, Integer>();
	public ArrayList<String> Reload = new ArrayList<String>();

	@EventHandler
	public void gun(PlayerInteractEvent e) {
		final Player p = e.getPlayer();
		final ItemStack itemStack = e.getItem();

		if (itemStack == null || e.getHand() != EquipmentSlot.HAND) {
			return;
		}
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			
			if(p.getInventory().getItemInMainHand() == null) {
				return;
			}
			if (!p.getInventory().getItemInMainHand().hasItemMeta()) {
				return;
			}
			if(!"§7M60".equals(p.getInventory().getItemInMainHand().getItemMeta().getDisplayName())) {
				return;
			}

			// Checked before the cancel, so a click without flint only shows the No_Ammo text and
			// is otherwise left alone.
			if(!p.getInventory().contains(Material.FLINT)) {
				p.sendMessage(MainClass.getConfigSettings().getString("No_Ammo"));				
				return;
			}

			e.setCancelled(true);
			

			if(Reload.contains(p.getName())) {
				p.sendMessage(MainClass.getConfigSettings().getString("Reloading").replace("&", "§"));
				return;
			}
			
			if(Mag.get(p) == null) {
				Mag.put(p, 1);
			}else {
				Mag.put(p, Mag.get(p)+1);
			}
			
			// The 64th shot still fires below. Later clicks stop at the reload check, so the count
			// stays at 64 and Mag.remove(p, 64) matches it.
			if(Mag.get(p).equals(64)) {
				Reload.add(p.getName());
				new BukkitRunnable() {
					@Override
					public void run() {
						Reload.remove(p.getName());
						Mag.remove(p, 64);
						
					}
				}.runTaskLater(MainClass.plugin, 400);
			}
			
			p.getWorld().playSound(p.getLocation(), Sound.ENTITY_IRONGOLEM_DEATH, 1, 1);
			p.getInventory().removeItem(new ItemStack(Material.FLINT));

			
			Snowball s = p.launchProjectile(Snowball.class);
			s.setGravity(false);
			s.setFallDistance(5);
			s.setShooter(p);
	
			
			// t starts at π/4 and gains 0.1π each run, passing 30 on run 93. At a 2-tick period
			// that is tick 184, about 9.2 s, unless the snowball hit something first.
			new BukkitRunnable() {
				double t = Math.PI / 4;
				@Override
				public void run() { 
					t = t + 0.1 * Math.PI;			
					if(t > 30) {
						s.remove();
						this.cancel();
					}}
			}.runTaskTimer(MainClass.plugin, 0L, 2L);
			
		}
	}
	
	@EventHandler
	public void onEntityDamage(EntityDamageByEntityEvent e) {
		// Only a hit while the shooter holds the M60 gets its damage.
		if(e.getDamager() instanceof Snowball){
			Snowball s = (Snowball) e.getDamager();
			if(s.getShooter() instanceof Player) {
				ItemStack held = ((Player) s.getShooter()).getInventory().getItemInMainHand();
				if(held.hasItemMeta() && "§7M60".equals(held.getItemMeta().getDisplayName())) {
					e.setDamage(4);
				}
			}
		}
	}
}
