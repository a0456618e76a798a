/*
 * Static factory methods that each build and return a new ItemStack for one weapon or ammo item,
 * used by the category menus to hand players the item matching a clicked icon. Most guns are ink
 * sacks told apart by damage value plus a display name; melee weapons are renamed vanilla swords,
 * axes and spades, and the crossbow and its bolts also carry lore and hidden tooltip flags. No
 * method keeps state, so each call returns an independent stack the caller may add or change
 * freely.
 */
package me.pellavik.CDBO.menus;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Items implements Listener {

	
	
	
	
	// <- Automatic -> 

	public static ItemStack AK() {
		
		// The default constructor gives an amount of 1 and damage value 0, the same as the AK-47
		// icon in the automatic menu.
		ItemStack AK = new ItemStack(Material.INK_SACK);
		ItemMeta AKi = AK.getItemMeta();
		AKi.setDisplayName("§7AK-47");
		AK.setItemMeta(AKi);
		return AK;
		
	}
	public static ItemStack m16() {
		// Damage values 1 to 4 in these rifle methods match the automatic menu icons in order, so
		// each handed-out rifle equals its icon.
		ItemStack m16 = new ItemStack(Material.INK_SACK, 1, (short)1);
		ItemMeta m16i = m16.getItemMeta();
		m16i.setDisplayName("§7m16");
		m16.setItemMeta(m16i);
		return m16;
	}
	public static ItemStack p90() {
		ItemStack p90 = new ItemStack(Material.INK_SACK, 1, (short)2);
		ItemMeta p90i = p90.getItemMeta();
		p90i.setDisplayName("§7P90");
		p90.setItemMeta(p90i);
		return p90;
	}
	public static ItemStack M60() {
		ItemStack M60 = new ItemStack(Material.INK_SACK, 1, (short)3);
		ItemMeta M60i = M60.getItemMeta();
		M60i.setDisplayName("§7M60");
		M60.setItemMeta(M60i);
		return M60;
	}
	public static ItemStack mp5() {
		ItemStack mp5 = new ItemStack(Material.INK_SACK, 1, (short)4);
		ItemMeta mp5i = mp5.getItemMeta();
		mp5i.setDisplayName("§7mp5");
		mp5.setItemMeta(mp5i);
		return mp5;
	}
	
	// <- Shotgun -> 

	public static ItemStack olympia() {
		// Damage value 6 sits between the rifles' 0 to 4 and the RPG's 7; 5 is not used in this
		// class.
		ItemStack olympia = new ItemStack(Material.INK_SACK, 1, (short)6);
		ItemMeta olympiai = olympia.getItemMeta();
		olympiai.setDisplayName("§7olympia");
		olympia.setItemMeta(olympiai);
		return olympia;
	}
	
	
	public static ItemStack RPG() {
		ItemStack RPG = new ItemStack(Material.INK_SACK, 1, (short)7);
		ItemMeta RPGi = RPG.getItemMeta();
		RPGi.setDisplayName("§7RPG-7");
		RPG.setItemMeta(RPGi);
		return RPG;
	}
	
	public static ItemStack bow() {
		ItemStack bow = new ItemStack(Material.BOW);
		ItemMeta bowi = bow.getItemMeta();
		bowi.setDisplayName("§7crossbow");
		// The third argument lets level 10 exceed the enchantment's normal maximum; HIDE_ENCHANTS
		// then keeps the level out of the tooltip.
		bowi.addEnchant(Enchantment.ARROW_DAMAGE, 10, true);
		bowi.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		bowi.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		ArrayList<String> lore = new ArrayList<String>();
	     lore.add("§8- Super silent");
	     lore.add("§8- Super strong");
	     bowi.setLore(lore);
		bow.setItemMeta(bowi);
		return bow;
	}
	public static ItemStack ammo2() {
		// A stack of 16; the display name and lore mark them as crossbow ammo while the material
		// stays plain ARROW.
		ItemStack ammo2 = new ItemStack(Material.ARROW,16,(short)0);
		ItemMeta ammo2i = ammo2.getItemMeta();
		ammo2i.setDisplayName("§7bolt");
		ammo2i.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		ArrayList<String> lore2 = new ArrayList<String>();
		lore2.add("§8Ammo for the");
		lore2.add("§8crossbow");
		ammo2i.setLore(lore2);
		ammo2.setItemMeta(ammo2i);
		return ammo2;
	}
	public static ItemStack B50() {
		// Damage value 8 continues the ink-sack numbering, and the name uses two formatting codes.
		ItemStack B50 = new ItemStack(Material.INK_SACK, 1, (short)8);
		ItemMeta B50i = B50.getItemMeta();
		B50i.setDisplayName("§850.cal §7Barret");
		B50.setItemMeta(B50i);
		return B50;
	}
	
	// <- Melee -> 
	
	public static ItemStack ML1() {
		// Melee items need no damage value: each of the ten uses a different vanilla material, so
		// only the display name is set.
		ItemStack ML1 = new ItemStack(Material.IRON_SWORD);
		ItemMeta ML1i = ML1.getItemMeta();
		ML1i.setDisplayName("§7military knife");
		ML1.setItemMeta(ML1i);
		return ML1;
	}
	public static ItemStack ML2() {//wood sword
		ItemStack ML2 = new ItemStack(Material.WOOD_SWORD);
		ItemMeta ML2i = ML2.getItemMeta();
		ML2i.setDisplayName("§7§7baseball bat");
		ML2.setItemMeta(ML2i);
		return ML2;
	}
	public static ItemStack ML3() {//dm sword
		ItemStack ML3 = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta ML3i = ML3.getItemMeta();
		ML3i.setDisplayName("§7katana");
		ML3.setItemMeta(ML3i);
		return ML3;
	}
	public static ItemStack ML4() {//g sword
		ItemStack ML4 = new ItemStack(Material.GOLD_SWORD);
		ItemMeta ML4i = ML4.getItemMeta();
		ML4i.setDisplayName("§7hatchet");
		ML4.setItemMeta(ML4i);
		return ML4;
	}
	public static ItemStack ML5() {//sd sword
		ItemStack ML5 = new ItemStack(Material.STONE_SWORD);
		ItemMeta ML5i = ML5.getItemMeta();
		ML5i.setDisplayName("§7machete");
		ML5.setItemMeta(ML5i);
		return ML5;
	}
	public static ItemStack ML6() {//i axe
		ItemStack ML6 = new ItemStack(Material.IRON_AXE);
		ItemMeta ML6i = ML6.getItemMeta();
		ML6i.setDisplayName("§7fire axe");
		ML6.setItemMeta(ML6i);
		return ML6;
	}
	public static ItemStack ML7() {//sd axe
		ItemStack ML7 = new ItemStack(Material.STONE_AXE);
		ItemMeta ML7i = ML7.getItemMeta();
		ML7i.setDisplayName("§7crowbar");
		ML7.setItemMeta(ML7i);
		return ML7;
	}
	public static ItemStack ML8() {// sd shovel
		ItemStack ML8 = new ItemStack(Material.STONE_SPADE);
		ItemMeta ML8i = ML8.getItemMeta();
		ML8i.setDisplayName("§7golf club");
		ML8.setItemMeta(ML8i);
		return ML8;
	}
	public static ItemStack ML9() {//DM axe
		ItemStack ML9 = new ItemStack(Material.DIAMOND_AXE);
		ItemMeta ML9i = ML9.getItemMeta();
		ML9i.setDisplayName("§7chainsaw");
		ML9.setItemMeta(ML9i);
		return ML9;
	}
	public static ItemStack ML10() {// DM shovel
		ItemStack ML10 = new ItemStack(Material.DIAMOND_SPADE);
		ItemMeta ML10i = ML10.getItemMeta();
		ML10i.setDisplayName("§7grim reapers scythe");
		ML10.setItemMeta(ML10i);
		return ML10;
	}
	
	// <- Handguns -> 
	
	public static ItemStack DE() {
		// Damage values 9 and 10 match the handgun menu icons, so a given pistol is identical to
		// the clicked icon.
		ItemStack DE = new ItemStack(Material.INK_SACK, 1, (short)9);
		ItemMeta DEi = DE.getItemMeta();
		DEi.setDisplayName("§7Desert eagle");
		DE.setItemMeta(DEi);
		return DE;
	}
	
	public static ItemStack PTH() {
		ItemStack PTH = new ItemStack(Material.INK_SACK, 1, (short)10);
		ItemMeta PTHi = PTH.getItemMeta();
		PTHi.setDisplayName("§7python");
		PTH.setItemMeta(PTHi);
		return PTH;
	}
	
	

}
