/*
 * Shows an 18-slot shotgun menu with one weapon icon in slot 1, a back arrow in slot 8 and filler
 * panes in every other slot. The click handler finds the menu by its title and the icons by their
 * exact display names. It cancels those clicks and either hands out Items.olympia() or returns the
 * player to GunMenu.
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

public class Shotgun implements Listener {
	
	public static void openMenu(Player p) {
		
		Inventory s = Bukkit.getServer().createInventory(null, 18, "§a§lShotguns");
	    
	    
			ItemStack EGP = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
			ItemMeta EGPi = EGP.getItemMeta();
			EGPi.setDisplayName("§7-");
			EGP.setItemMeta(EGPi);
			s.setItem(0, EGP);
			s.setItem(2, EGP);
			s.setItem(3, EGP);
			s.setItem(4, EGP);
			s.setItem(5, EGP);
			s.setItem(6, EGP);
			s.setItem(7, EGP);
			s.setItem(9, EGP);
			s.setItem(10, EGP);
			s.setItem(11, EGP);
			s.setItem(12, EGP);
			s.setItem(13, EGP);
			s.setItem(14, EGP);
			s.setItem(15, EGP);
			s.setItem(16, EGP);
			s.setItem(17, EGP);
			
			// Data value 6 picks a variant of the ink sack. The handler ignores it and compares
			// only the display name.
			ItemStack olympia = new ItemStack(Material.INK_SACK, 1, (short) 6);
          	ItemMeta olympiai = olympia.getItemMeta();
          	olympiai.setDisplayName("§7olympia");
          	olympia.setItemMeta(olympiai);
			s.setItem(1, olympia);
			
			ItemStack BACK = new ItemStack(Material.ARROW);
          	ItemMeta BACKi = BACK.getItemMeta();
          	BACKi.setDisplayName("§6§lBack to main menu");	
          	BACK.setItemMeta(BACKi);
			s.setItem(8, BACK);
		
	    p.openInventory(s);
		
	}
	
	@EventHandler
	  public void onInventoryClick(InventoryClickEvent e) {
		 Inventory inv = e.getInventory();
	    if (!(e.getWhoClicked() instanceof Player)) {
	      return;
	    }
	    Player p = (Player)e.getWhoClicked();
	    
	    ItemStack i = e.getCurrentItem();
	    // A changed title in openMenu must be mirrored here, or every click in the menu falls
	    // through.
	    if (!inv.getTitle().equals("§a§lShotguns")) {
	      return;
	    }
	    if (i == null || !i.hasItemMeta() || !i.getItemMeta().hasDisplayName()) {
	      return;
	    }
	    if (i.getItemMeta().getDisplayName().equals("§7-")) {
	          e.setCancelled(true);
	    }
	    if (i.getItemMeta().getDisplayName().equals("§6§lBack to main menu")) {
	        e.setCancelled(true);
	        // This menu is closed before the gun menu is opened in its place.
	        p.closeInventory();
	        GunMenu.openMenu(p);
	    }
	    if (i.getItemMeta().getDisplayName().equals("§7olympia")) {
	        e.setCancelled(true);
	        // Every click adds another stack, and nothing here limits how many.
	        p.getInventory().addItem(Items.olympia());
	    } 
	    
	}

}
