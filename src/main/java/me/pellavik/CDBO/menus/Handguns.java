/*
 * Same pattern as the automatic rifle menu, for handguns: openMenu lays out an 18-slot menu with
 * two gun icons, filler panes, a back arrow and an iron-ingot stack. onInventoryClick, matched by
 * that exact title, cancels clicks on named icons and hands out the Desert eagle or python item
 * built by Items.
 */
package me.pellavik.CDBO.menus;

import Guns.GunMenu;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Handguns implements Listener {
	
	public static void openMenu(Player p) {	
	
		// The title is the menu's only identity; it must stay identical to the string compared in
		// onInventoryClick.
		Inventory pistol = Bukkit.getServer().createInventory(null, 18, "§7§lHandguns");
		
		// <- Filler item ->
		
		ItemStack EGP = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
		ItemMeta EGPi = EGP.getItemMeta();
		EGPi.setDisplayName("§7-");
		EGP.setItemMeta(EGPi);
		// Filler covers every slot except 1 and 3 (guns), 8 (back arrow) and 17 (ammo).
		pistol.setItem(0, EGP);
	    pistol.setItem(2, EGP);
		pistol.setItem(4, EGP);
		pistol.setItem(5, EGP);
		pistol.setItem(6, EGP);
		pistol.setItem(7, EGP);
		pistol.setItem(9, EGP);
		pistol.setItem(10, EGP);
		pistol.setItem(11, EGP);
		pistol.setItem(12, EGP);
		pistol.setItem(13, EGP);
		pistol.setItem(14, EGP);
		pistol.setItem(15, EGP);
		pistol.setItem(16, EGP);
		
		// <- Handguns ->
		
		ItemStack DE = new ItemStack(Material.INK_SACK, 1, (short)9);
		// Damage values 9 and 10 and these names are the same ones Items.DE and Items.PTH use, so
		// the given item looks exactly like the clicked icon.
		ItemMeta DEi = DE.getItemMeta();
		DEi.setDisplayName("§7Desert eagle");
		DE.setItemMeta(DEi);
		pistol.setItem(1, DE);
		
		ItemStack PTH = new ItemStack(Material.INK_SACK, 1, (short)10);
		ItemMeta PTHi = PTH.getItemMeta();
		PTHi.setDisplayName("§7python");
		PTH.setItemMeta(PTHi);
		pistol.setItem(3, PTH);
		
		// <- Back button ->
		
		ItemStack BACK = new ItemStack(Material.ARROW);
		ItemMeta BACKi = BACK.getItemMeta();
		BACKi.setDisplayName("§6§lBack to main menu");
		BACK.setItemMeta(BACKi);
		pistol.setItem(8, BACK);
		
		// <- Ammo ->
		
		ItemStack ammoS = new ItemStack(Material.IRON_INGOT,12,(short)0);
		pistol.setItem(17, ammoS);
		
		p.openInventory(pistol);
}
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		Inventory inv = event.getInventory();
		if (!(event.getWhoClicked() instanceof Player)) {
            return; 
        } 
		Player player = (Player) event.getWhoClicked();	
		ItemStack item = event.getCurrentItem();

		// Every registered listener sees every inventory click, so this title test is what keeps
		// the handler out of other menus.
		if (!inv.getTitle().equals("§7§lHandguns")) return;
		// Empty slots and items without meta or name are not handled and click normally.
		if (item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName()) return;
		
		if (item.getItemMeta().getDisplayName().equals("§7-")) {
            event.setCancelled(true);
        }
		// <- BACK BUTTON TO GO TO GUN MENU! ->
		if (item.getItemMeta().getDisplayName().equals("§6§lBack to main menu")) {
            // closeInventory runs before GunMenu.openMenu so the current menu is shut before the
            // next one is requested.
            event.setCancelled(true);
            player.closeInventory();
            GunMenu.openMenu(player);
		}
		if (item.getItemMeta().getDisplayName().equals("§7Desert eagle")) {
            event.setCancelled(true);
            // A freshly built stack is added on each click, so repeated clicks give one more
            // pistol each time.
            player.getInventory().addItem(Items.DE());
            
		}
		if (item.getItemMeta().getDisplayName().equals("§7python")) {
            event.setCancelled(true);
            player.getInventory().addItem(Items.PTH());
            
		}
	}
}
