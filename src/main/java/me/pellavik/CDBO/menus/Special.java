/*
 * Shows an 18-slot special-weapons menu. An RPG icon and a crossbow sit in the top row, their ammo
 * stacks sit below them in the second row, a back arrow is in slot 8 and filler panes fill the
 * rest. The handler recognizes the menu by its title and items by their exact display names. It
 * cancels clicks on them and either gives the player the matching stack from Items or reopens
 * GunMenu. Every meta change only takes effect once it is passed back through setItemMeta.
 */
package me.pellavik.CDBO.menus;

import Guns.GunMenu;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Special implements Listener {
	
	public static void openMenu(Player p) {
		
		Inventory s = Bukkit.getServer().createInventory(null, 18, "§5§lSpecial");
	    
	    
			ItemStack EGP = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
			ItemMeta EGPi = EGP.getItemMeta();
			EGPi.setDisplayName("§7-");
			EGP.setItemMeta(EGPi);
			s.setItem(0, EGP);
			s.setItem(1, EGP);
			s.setItem(3, EGP);
			s.setItem(4, EGP);
			s.setItem(6, EGP);
			s.setItem(7, EGP);
			s.setItem(9, EGP);
			s.setItem(10, EGP);
			s.setItem(12, EGP);
			s.setItem(13, EGP);
			s.setItem(15, EGP);
			s.setItem(16, EGP);
			s.setItem(17, EGP);
			
			// The RPG icon is at slot 2 with its ammo directly below at 11. The crossbow is at 5
			// with its bolts below at 14.
			ItemStack RPG = new ItemStack(Material.INK_SACK, 1, (short) 7);
          	ItemMeta RPGi = RPG.getItemMeta();
          	RPGi.setDisplayName("§7RPG-7");
          	RPG.setItemMeta(RPGi);
			s.setItem(2, RPG);
			
			ItemStack bow = new ItemStack(Material.BOW);
          	ItemMeta bowi = bow.getItemMeta();
          	bowi.setDisplayName("§7crossbow");
          	// The true argument lets power level 10 go past the normal level cap. The two item
          	// flags then hide that enchantment and the attribute lines from the tooltip.
          	bowi.addEnchant(Enchantment.ARROW_DAMAGE, 10, true);
          	bowi.addItemFlags(ItemFlag.HIDE_ENCHANTS);
          	bowi.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
          	// Lore lines appear under the name in the tooltip, and the handler never reads them.
          	ArrayList<String> lore = new ArrayList<String>();
          	lore.add("§8Super silent");
          	lore.add("§8Super strong");
          	bowi.setLore(lore);
          	bow.setItemMeta(bowi);
			s.setItem(5, bow);
			
			ItemStack BACK = new ItemStack(Material.ARROW);
          	ItemMeta BACKi = BACK.getItemMeta();
          	BACKi.setDisplayName("§6§lBack to main menu");	
          	BACK.setItemMeta(BACKi);
			s.setItem(8, BACK);
			
			// This ammo stack gets lore but no display name. The handler's guard therefore returns
			// on it, and it has no giveaway branch.
			ItemStack ammo1 = new ItemStack(Material.FIREBALL, 8, (short) 0);
          	ItemMeta ammo1i = ammo1.getItemMeta();
	    	ammo1i.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
          	ArrayList<String> lore1 = new ArrayList<String>();
          	lore1.add("§8Ammo for the");
          	lore1.add("§8RPG-7");
          	ammo1i.setLore(lore1);
          	ammo1.setItemMeta(ammo1i);
			s.setItem(11, ammo1);
			
			// Unlike the RPG ammo, the bolts have a display name, and that name is what the
			// handler's bolt branch matches.
			ItemStack ammo2 = new ItemStack(Material.ARROW, 16, (short) 0);
          	ItemMeta ammo2i = ammo2.getItemMeta();
          	ammo2i.setDisplayName("§7bolt");
          	ammo2i.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
          	ArrayList<String> lore2 = new ArrayList<String>();
          	lore2.add("§8Ammo for the");
          	lore2.add("§8crossbow");
          	ammo2i.setLore(lore2);
          	ammo2.setItemMeta(ammo2i);
			s.setItem(14, ammo2);
		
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
	    if (!inv.getTitle().equals("§5§lSpecial")) {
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
	    if (i.getItemMeta().getDisplayName().equals("§7RPG-7")) {
	        e.setCancelled(true);
	        p.getInventory().addItem(Items.RPG());
	    } 
	    if (i.getItemMeta().getDisplayName().equals("§7crossbow")) {
	        e.setCancelled(true);
	        p.getInventory().addItem(Items.bow());
	    }
	    // This branch hands out whatever Items.ammo2() builds; the 16-arrow stack shown in the
	    // menu is only an icon.
	    if (i.getItemMeta().getDisplayName().equals("§7bolt")) {
	        e.setCancelled(true);
	        p.getInventory().addItem(Items.ammo2());
	    }
	    
	}

}
