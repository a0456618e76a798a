/*
 * Makes an item named "§7RPG-7" launch a fireball. Each shot needs and uses one FIREBALL item,
 * puts the player in Reload for 200 ticks (10 s) and starts two timers on the fireball. The
 * fireball's own blast is switched off; instead the timers create a power-5 explosion, either by
 * fuse or once the fireball stops being valid, and a shared flag keeps them from both exploding
 * it. onEntityDamage sets a direct fireball hit to 25 damage while the shooter holds the RPG-7.
 */
package Guns;

import java.util.ArrayList;

import me.pellavik.CDBO.Main.MainClass;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class RPG implements Listener{
	
	
	/**
	 * Names of players who are reloading. There is no shot count here, so every single shot starts
	 * a reload.
	 */
	public ArrayList<String> Reload = new ArrayList<String>();
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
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
			if(!"§7RPG-7".equals(p.getInventory().getItemInMainHand().getItemMeta().getDisplayName())) {
				return;
			}
			
			if(!p.getInventory().contains(Material.FIREBALL)) {
				p.sendMessage(MainClass.getConfigSettings().getString("No_Ammo"));				
				return;
			}
			e.setCancelled(true);
			
			if(Reload.contains(p.getName())){
				p.sendMessage(MainClass.getConfigSettings().getString("Reloading").replace("&", "§"));				
				return;
			}
			
			p.getWorld().playSound(p.getLocation(), Sound.ENTITY_TNT_PRIMED, 1, 0);
			Reload.add(p.getName());
			p.getInventory().removeItem(new ItemStack(Material.FIREBALL));
			
			final Fireball f = e.getPlayer().launchProjectile(Fireball.class);
			Location l = p.getEyeLocation();
			// The eye direction is a unit vector, so the fireball starts at 2.8 blocks per tick.
			Vector v = l.getDirection().multiply(2.8);
			f.setVelocity(v);
			f.setIsIncendiary(false);
			// Turning off incendiary and setting yield to 0 disables the fireball's own explosion,
			// so the timers below make the only blast.
			f.setYield(0);

			// Fuse: t passes 30 on run 93, at tick 92 (about 4.6 s). The fireball then explodes in
			// flight with power 5, one block above its position, and breaks blocks only when
			// "Block-Damage" is true.
			// Set once the fuse has exploded the fireball, so the check below does not explode it again.
			final boolean[] fused = {false};
			new BukkitRunnable() {
				
				double t = Math.PI / 4;
				public void run(){	
					
					// Once the fireball is gone, this timer only removes it and stops; the watcher
					// below makes the impact explosion.
					if(f.isValid()) {
						t = t + 0.1 * Math.PI;
						if(t > 30){
							Location fb = f.getLocation();
							f.getWorld().createExplosion(fb.getX(), fb.getY()+1, fb.getZ(), 5, false, MainClass.getConfigSettings().getBoolean("Block-Damage"));
							fused[0] = true;
							f.remove();
							
							this.cancel();
						}
					}else {
						
						f.remove();
						this.cancel();
						
						return;
					}
					
					
				}
				
			}.runTaskTimer(MainClass.plugin, 0, 1);
			new BukkitRunnable() {
				public void run() {
					Reload.remove(p.getName());
					}
			}.runTaskLater(MainClass.plugin, 200);
			// Once the fireball is no longer valid, for example after hitting something, this
			// explodes at its last location and stops, unless the fuse has exploded it already.
			new BukkitRunnable() {
				public void run() {
						
						if(!f.isValid()) {
							this.cancel();
							if(fused[0]) return;
							// Any exception while exploding is printed, and the watcher still ends
							// because it was cancelled above.
							try {
								// A grounded fireball is removed first, but its location is still
								// read afterward to place the blast.
								if(f.isOnGround()) {
									f.remove();							
								}
								Location fb = f.getLocation();
							
								f.getWorld().createExplosion(fb.getX(), fb.getY()+1, fb.getZ(), 5, false, MainClass.getConfigSettings().getBoolean("Block-Damage"));
								
								f.remove();
								this.cancel();
								return;
								
							} catch (Exception exception) {
								
								exception.printStackTrace();
								return;
							}
							
						}
							
						}
			}.runTaskTimer(MainClass.plugin, 0L, 0L);
		}
	}
	
	@EventHandler
	public void onEntityDamage(EntityDamageByEntityEvent e) {
		if(e.getDamager() instanceof Fireball){
			Fireball f = (Fireball) e.getDamager();
			if(f.getShooter() instanceof Player) {
				Player shooter = (Player) f.getShooter();
				ItemStack held = shooter.getInventory().getItemInMainHand();
				// The damage follows what the shooter holds at the moment of the hit, so switching
				// items before impact leaves the normal fireball damage.
				if(held.hasItemMeta() && "§7RPG-7".equals(held.getItemMeta().getDisplayName())) {
				e.setDamage(25);
				}
			}
		}
	}
}
