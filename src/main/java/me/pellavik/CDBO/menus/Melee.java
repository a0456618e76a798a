/*
 * Builds and handles an 18-slot close-combat menu. openMenu fills a fresh inventory with filler
 * panes, ten named weapon icons and a back arrow, and then shows it to the player.
 * onInventoryClick runs as a Bukkit listener. It recognizes the menu only by its title and each
 * icon only by its exact display name, so every string set in openMenu must match its counterpart
 * in the handler character for character. A matching click is cancelled so the icon stays in
 * place. The player then gets the item from the Items factory with the same number, or is sent to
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

public class Melee implements Listener {
	
	/**
	 * A new inventory is created on every call, so no menu contents are shared between players or
	 * between openings.
	 */
	public static void openMenu(Player p) {
		
		// The 18 slots form two rows of nine: slots 0 to 8 are on top and 9 to 17 below. This
		// title is the only thing onInventoryClick uses to tell the menu apart.
		Inventory s = Bukkit.getServer().createInventory(null, 18, "§e§lClose combat");
	    
	    
			// The filler's display name "§7-" is what lets the handler cancel clicks on these
			// panes.
			ItemStack EGP = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
			ItemMeta EGPi = EGP.getItemMeta();
			EGPi.setDisplayName("§7-");
			EGP.setItemMeta(EGPi);
			s.setItem(0, EGP);
			s.setItem(1, EGP);
			s.setItem(7, EGP);
			s.setItem(9, EGP);
			s.setItem(10, EGP);
			s.setItem(16, EGP);
			s.setItem(17, EGP);
			
			// Weapon icons fill slots 2 to 6 and 11 to 15. Each display name also serves as the
			// key the handler compares against, so renaming an icon here needs the same change in
			// onInventoryClick.
			ItemStack ML1 = new ItemStack(Material.IRON_SWORD);
          	ItemMeta ML1i = ML1.getItemMeta();
          	ML1i.setDisplayName("§7military knife");	
          	ML1.setItemMeta(ML1i);
			s.setItem(2, ML1);
			
			ItemStack ML2 = new ItemStack(Material.WOOD_SWORD);
          	ItemMeta ML2i = ML2.getItemMeta();
          	ML2i.setDisplayName("§7baseball bat");
          	ML2.setItemMeta(ML2i);
			s.setItem(3, ML2);
			
			ItemStack ML3 = new ItemStack(Material.DIAMOND_SWORD);
          	ItemMeta ML3i = ML3.getItemMeta();
          	ML3i.setDisplayName("§7katana");	
          	ML3.setItemMeta(ML3i);
			s.setItem(4, ML3);
			
			ItemStack ML4 = new ItemStack(Material.GOLD_SWORD);
          	ItemMeta ML4i = ML4.getItemMeta();
          	ML4i.setDisplayName("§7hatchet");	
          	ML4.setItemMeta(ML4i);
			s.setItem(5, ML4);
			
			ItemStack ML5 = new ItemStack(Material.STONE_SWORD);
          	ItemMeta ML5i = ML5.getItemMeta();
          	ML5i.setDisplayName("§7machete");	
          	ML5.setItemMeta(ML5i);
			s.setItem(6, ML5);
			
			ItemStack ML6 = new ItemStack(Material.IRON_AXE);
          	ItemMeta ML6i = ML6.getItemMeta();
          	ML6i.setDisplayName("§7fire axe");	
          	ML6.setItemMeta(ML6i);
			s.setItem(11, ML6);
						
			ItemStack ML7 = new ItemStack(Material.STONE_AXE);
          	ItemMeta ML7i = ML7.getItemMeta();
          	ML7i.setDisplayName("§7crowbar");	
          	ML7.setItemMeta(ML7i);
			s.setItem(12, ML7);
			
			ItemStack ML8 = new ItemStack(Material.STONE_SPADE);
          	ItemMeta ML8i = ML8.getItemMeta();
          	ML8i.setDisplayName("§7golf club");	
          	ML8.setItemMeta(ML8i);
			s.setItem(13, ML8);
			
			ItemStack ML9 = new ItemStack(Material.DIAMOND_AXE);
          	ItemMeta ML9i = ML9.getItemMeta();
          	ML9i.setDisplayName("§7chainsaw");	
          	ML9.setItemMeta(ML9i);
			s.setItem(14, ML9);
			
			ItemStack ML10 = new ItemStack(Material.DIAMOND_SPADE);
          	ItemMeta ML10i = ML10.getItemMeta();
          	ML10i.setDisplayName("§7grim reapers scythe");	
          	ML10.setItemMeta(ML10i);
			s.setItem(15, ML10);
		
			ItemStack BACK = new ItemStack(Material.ARROW);
          	ItemMeta BACKi = BACK.getItemMeta();
          	BACKi.setDisplayName("§6§lBack to main menu");	
          	BACK.setItemMeta(BACKi);
			// Slot 8, the last cell of the top row, holds the back arrow.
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
	    
	    // The clicked slot's stack may be null or have no display name, and the guard below
	    // returns on those without cancelling anything.
	    ItemStack i = e.getCurrentItem();
	    // If the title set in openMenu changes, this check must change with it, or every click
	    // falls through.
	    if (!inv.getTitle().equals("§e§lClose combat")) {
	      return;
	    }
	    if (i == null || !i.hasItemMeta() || !i.getItemMeta().hasDisplayName()) {
	      return;
	    }
	    // These are independent ifs rather than else-ifs. Because the display names all differ, at
	    // most one branch matches a given item.
	    if (i.getItemMeta().getDisplayName().equals("§7-")) {
	          e.setCancelled(true);
	    }
	    if (i.getItemMeta().getDisplayName().equals("§6§lBack to main menu")) {
	        e.setCancelled(true);
	        GunMenu.openMenu(p);
	    }
	    if (i.getItemMeta().getDisplayName().equals("§7military knife")) {
	        e.setCancelled(true);
	        // Each click adds the stack returned by Items.ML1() to the player's inventory.
	        // Repeated clicks keep adding more, and nothing here limits the count.
	        p.getInventory().addItem(Items.ML1());
	    }
	    if (i.getItemMeta().getDisplayName().equals("§7baseball bat")) {
	        e.setCancelled(true);
	        p.getInventory().addItem(Items.ML2());
	    }
	    if (i.getItemMeta().getDisplayName().equals("§7katana")) {
	        e.setCancelled(true);
	        p.getInventory().addItem(Items.ML3());
	    }
	    if (i.getItemMeta().getDisplayName().equals("§7hatchet")) {
	        e.setCancelled(true);
	        p.getInventory().addItem(Items.ML4());
	    }
	    if (i.getItemMeta().getDisplayName().equals("§7machete")) {
	        e.setCancelled(true);
	        p.getInventory().addItem(Items.ML5());
	    }
	    if (i.getItemMeta().getDisplayName().equals("§7fire axe")) {
	        e.setCancelled(true);
	        p.getInventory().addItem(Items.ML6());
	    }
	    if (i.getItemMeta().getDisplayName().equals("§7crowbar")) {
	        e.setCancelled(true);
	        p.getInventory().addItem(Items.ML7());
	    }
	    if (i.getItemMeta().getDisplayName().equals("§7golf club")) {
	        e.setCancelled(true);
	        p.getInventory().addItem(Items.ML8());
	    }	    
	    if (i.getItemMeta().getDisplayName().equals("§7chainsaw")) {
	        e.setCancelled(true);
	        p.getInventory().addItem(Items.ML9());
	    }
	    if (i.getItemMeta().getDisplayName().equals("§7grim reapers scythe")) {
	        e.setCancelled(true);
	        p.getInventory().addItem(Items.ML10());
	    }
		
	}

}
