/*
 * Builds and handles an 18-slot chest menu of automatic rifles. openMenu fills two rows with icons
 * whose display names match those the click handler tests, plus a back arrow and a flint stack.
 * onInventoryClick recognises the menu only by its title, cancels clicks on its named icons so
 * they cannot be taken out, and gives the player a fresh item from Items for each gun icon
 * clicked. Clicks on filler panes are only cancelled, and the arrow closes the menu and calls
 * GunMenu.openMenu.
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

public class Automatic implements Listener {
	
	public static void openMenu(Player p) {	
	
		// 18 slots is two rows of nine; with a null holder the menu is identified only by this
		// title, which onInventoryClick compares exactly, formatting codes included.
		Inventory automatic = Bukkit.getServer().createInventory(null, 18, "§c§lAutomatic rifles");
		
		// <- Filler item ->
		
		ItemStack EGP = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
		ItemMeta EGPi = EGP.getItemMeta();
		EGPi.setDisplayName("§7-");
		EGP.setItemMeta(EGPi);
		// One pane object is placed in each filler slot, leaving slots 1, 3, 5, 11 and 13 for the
		// rifles.
		automatic.setItem(0, EGP);
	    automatic.setItem(2, EGP);
		automatic.setItem(4, EGP);
		automatic.setItem(6, EGP);
		automatic.setItem(7, EGP);
		automatic.setItem(8, EGP);
		automatic.setItem(9, EGP);
		automatic.setItem(10, EGP);
		automatic.setItem(12, EGP);
		automatic.setItem(14, EGP);
		automatic.setItem(15, EGP);
		automatic.setItem(16, EGP);
		automatic.setItem(17, EGP);
		
		// <- Rifles ->
		
		ItemStack AK = new ItemStack(Material.INK_SACK);
		// Each icon's display name must match the string tested in onInventoryClick, or clicking
		// it will neither be cancelled nor give a gun.
		ItemMeta AKi = AK.getItemMeta();
		AKi.setDisplayName("§7AK-47");
		AK.setItemMeta(AKi);
		automatic.setItem(1, AK);
		
		ItemStack m16 = new ItemStack(Material.INK_SACK, 1, (short)1);
		ItemMeta m16i = m16.getItemMeta();
		m16i.setDisplayName("§7m16");
		m16.setItemMeta(m16i);
		automatic.setItem(3, m16);
		
		ItemStack p90 = new ItemStack(Material.INK_SACK, 1, (short)2);
		ItemMeta p90i = p90.getItemMeta();
		p90i.setDisplayName("§7P90");
		p90.setItemMeta(p90i);
		automatic.setItem(5, p90);
		
		ItemStack M60 = new ItemStack(Material.INK_SACK, 1, (short)3);
		ItemMeta M60i = M60.getItemMeta();
		M60i.setDisplayName("§7M60");
		M60.setItemMeta(M60i);
		automatic.setItem(11, M60);
		
		ItemStack mp5 = new ItemStack(Material.INK_SACK, 1, (short)4);
		ItemMeta mp5i = mp5.getItemMeta();
		mp5i.setDisplayName("§7mp5");
		mp5.setItemMeta(mp5i);
		automatic.setItem(13, mp5);
		
		
		// <- Back button ->
		
		ItemStack BACK = new ItemStack(Material.ARROW);
		ItemMeta BACKi = BACK.getItemMeta();
		BACKi.setDisplayName("§6§lBack to main menu");
		BACK.setItemMeta(BACKi);
		automatic.setItem(8, BACK);
		
		
		// <- Ammo ->
		
		ItemStack AAMMO = new ItemStack(Material.FLINT, 64,(short)0);
		automatic.setItem(16, AAMMO);
		
		
		p.openInventory(automatic);
	
}
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		Inventory inv = event.getInventory();
		// Only players have an inventory to receive items, so other clickers are ignored.
		if (!(event.getWhoClicked() instanceof Player)) {
            return; 
        } 
		Player player = (Player) event.getWhoClicked();	
		ItemStack item = event.getCurrentItem();
		//CHANGE NAME HERE AND THE NAME OF INVENTORY ABOVE!
		if (!inv.getTitle().equals("§c§lAutomatic rifles")) return;
		// Empty slots and items without meta or name are not handled here and click normally.
		if (item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName()) return;
		
		// Filler panes are held in place by cancelling the click; nothing is given.
		if (item.getItemMeta().getDisplayName().equals("§7-")) {
            event.setCancelled(true);
        }
		
		// <- BACK BUTTON TO GO TO GUN MENU! ->
		
		if (item.getItemMeta().getDisplayName().equals("§6§lBack to main menu")) {
            // Cancelling before switching menus keeps the arrow in this menu instead of leaving it
            // on the cursor.
            event.setCancelled(true);
            player.closeInventory();
            GunMenu.openMenu(player);
		}
		
		// <- THE GUNS ->
		
		if (item.getItemMeta().getDisplayName().equals("§7AK-47")) {
            // Cancelling keeps the icon in the menu; the player instead receives a new stack from
            // Items.AK, which has the same material, damage value and name as the icon.
            event.setCancelled(true);
            // <- addItem in new line as much as you want ->
            player.getInventory().addItem(Items.AK());
            
		}
		
		// These are separate ifs rather than else-ifs, but every tested name differs, so at most
		// one branch matches a given click.
		if (item.getItemMeta().getDisplayName().equals("§7m16")) {
            event.setCancelled(true);
            player.getInventory().addItem(Items.m16());
           
		}
		if (item.getItemMeta().getDisplayName().equals("§7P90")) {
            event.setCancelled(true);
            player.getInventory().addItem(Items.p90());
            
		}
		if (item.getItemMeta().getDisplayName().equals("§7M60")) {
            event.setCancelled(true);
            player.getInventory().addItem(Items.M60());
            
		}
		if (item.getItemMeta().getDisplayName().equals("§7mp5")) {
            event.setCancelled(true);
            player.getInventory().addItem(Items.mp5());
		}
		
		// <- AMMO ->
		
		if (item.getType() == Material.FLINT) {
			if (item.hasItemMeta() == true) {
				event.setCancelled(true);
				player.getInventory().addItem(new ItemStack(Material.FLINT));
			}
		}
       
	}
	

}
