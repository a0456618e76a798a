/*
 * Shows an 18-slot sniper-rifle menu holding one weapon icon, a back arrow and a stack of 15 gold
 * ingots, with filler panes everywhere else. The click handler keys on the title and on exact
 * display names. It cancels clicks on named items and either hands out Items.B50() or reopens
 * GunMenu.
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

public class Sniperrifles implements Listener {
	
	public static void openMenu(Player p) {
		
		Inventory s = Bukkit.getServer().createInventory(null, 18, "§9§lSniperrifles");
	    
	    
			// Filler covers every slot of the two rows except 1, 8 and 17.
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
			
			ItemStack B50 = new ItemStack(Material.INK_SACK, 1, (short) 8);
          	ItemMeta B50i = B50.getItemMeta();
          	B50i.setDisplayName("§850.cal §7Barret");
          	B50.setItemMeta(B50i);
			s.setItem(1, B50);
			
			ItemStack BACK = new ItemStack(Material.ARROW);
          	ItemMeta BACKi = BACK.getItemMeta();
          	BACKi.setDisplayName("§6§lBack to main menu");	
          	BACK.setItemMeta(BACKi);
			s.setItem(8, BACK);
			
			// This stack has no display name set. Clicks on it therefore hit the handler's
			// display-name guard and return before any cancel.
			ItemStack ammoS = new ItemStack(Material.GOLD_INGOT, 15, (short) 0);
			s.setItem(17, ammoS);
		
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
	    if (!inv.getTitle().equals("§9§lSniperrifles")) {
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
	        p.closeInventory();
	        GunMenu.openMenu(p);
	    }
	    // The name mixes two formatting codes, so this comparison must include both exactly as
	    // they are set on the icon.
	    if (i.getItemMeta().getDisplayName().equals("§850.cal §7Barret")) {
	        e.setCancelled(true);
	        p.getInventory().addItem(Items.B50());
	    } 
	    
	}

}
