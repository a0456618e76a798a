/*
 * Provides the /guns command, the 18-slot category menu it opens, and the click handling that
 * routes a player from that menu to one of six category menus. onCommand checks the command name,
 * that the sender is a player with CDBO.menu, and that no arguments were given, then calls
 * openMenu. openMenu fills every slot with filler panes named "§7-", six chests whose display
 * names name the categories, and a barrier to close. onInventoryClick recognises the menu only by
 * its title and the clicked item only by its display name, so those strings must stay identical
 * between the two methods.
 */
package Guns;

import java.util.ArrayList;

import me.pellavik.CDBO.menus.Automatic;
import me.pellavik.CDBO.menus.Handguns;
import me.pellavik.CDBO.menus.Melee;
import me.pellavik.CDBO.menus.Shotgun;
import me.pellavik.CDBO.menus.Sniperrifles;
import me.pellavik.CDBO.menus.Special;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GunMenu implements CommandExecutor, Listener {

    /**
     * Returns true when the command was handled, including the wrong-usage case. It returns false
     * for other command names, non-player senders and missing permission, which makes Bukkit send
     * the command's usage text.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        if(cmd.getName().equalsIgnoreCase("guns")){
            if(sender instanceof Player){
                Player p = (Player) sender;
                // Without CDBO.menu nothing is sent from here; the false return leaves the reply
                // to Bukkit.
                if(!sender.hasPermission("CDBO.menu") ){
                    return false;
                }
                // Any argument at all is rejected with the usage hint.
                if(args.length > 0){
                    p.sendMessage("§4Wrong command usage! Try /Help!");
                    return true;
                }
                // Always true at this point, since every positive length returned above.
                if(args.length == 0){
                    p.sendMessage("§7The §7§l<§f§lgun menu§7§l> §7was opened!");
                    openMenu(p);
                    return true;

                }
            }
        }
        // Reached for other command names and for console or other non-player senders.
        return false;
    }
    /**
     * Builds a fresh inventory on each call, so viewers never share one; being static, it needs no
     * GunMenu instance.
     */
    public static void openMenu(Player p){
        // 18 slots make two rows of nine; the holder is null, and the title is the only thing the
        // click handler uses to recognise this menu.
        Inventory inv = Bukkit.getServer().createInventory(null, 18, "§c§lGun menu");

        // One filler stack is reused for every gap; its damage value 15 selects the pane variant,
        // and its "§7-" name is what the click handler cancels on.
        ItemStack EGP = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)15);
        ItemMeta EGPi = EGP.getItemMeta();
        EGPi.setDisplayName("§7-");
        EGP.setItemMeta(EGPi);

        // Fillers take slots 0, 2, 4, 6, 8, 9, 10, 12, 14, 16 and 17, leaving 1, 3, 5, 7, 11 and
        // 15 for the category chests and 13 for the close barrier, so all 18 slots are filled.
        inv.setItem(0, EGP);
        inv.setItem(2, EGP);
        inv.setItem(4, EGP);
        inv.setItem(6, EGP);
        inv.setItem(8, EGP);
        inv.setItem(9, EGP);
        inv.setItem(10, EGP);
        inv.setItem(12, EGP);
        inv.setItem(14, EGP);
        inv.setItem(16, EGP);
        inv.setItem(17, EGP);
        ItemStack GC1 = new ItemStack(Material.CHEST);
        ItemMeta GC1i = GC1.getItemMeta();
        // This display name is the key the click handler compares against, so a change here must
        // be matched there; the same holds for each chest below.
        GC1i.setDisplayName("§c§lAutomatic rifles");
        // Hides the attribute lines in the tooltip so only the name and lore show.
        GC1i.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        ArrayList<String> lore = new ArrayList<>();
        lore.add("§8<§7Opens the menu");
        lore.add("§7for the automatic");
        lore.add("§7gun class!§8>");
        GC1i.setLore(lore);
        GC1.setItemMeta(GC1i);
        inv.setItem(1, GC1);

        ItemStack GC2 = new ItemStack(Material.CHEST);
        ItemMeta GC2i = GC2.getItemMeta();
        GC2i.setDisplayName("§a§lShotguns");
        GC2i.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        ArrayList<String> lore1 = new ArrayList<>();
        lore1.add("§8<§7Opens the menu");
        lore1.add("§7for the shotgun");
        lore1.add("§7class!§8>");
        GC2i.setLore(lore1);
        GC2.setItemMeta(GC2i);
        inv.setItem(3, GC2);
        ItemStack GC3 = new ItemStack(Material.CHEST);
        ItemMeta GC3i = GC3.getItemMeta();
        GC3i.setDisplayName("§9§lSniperrifles");
        GC3i.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        ArrayList<String> lore2 = new ArrayList<>();
        lore2.add("§8<§7Opens the menu");
        lore2.add("§7for the sniperrifle");
        lore2.add("§7class!§8>");
        GC3i.setLore(lore2);
        GC3.setItemMeta(GC3i);
        inv.setItem(5, GC3);
        ItemStack GC4 = new ItemStack(Material.CHEST);
        ItemMeta GC4i = GC4.getItemMeta();
        GC4i.setDisplayName("§7§lHandguns");
        GC4i.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        ArrayList<String> lore3 = new ArrayList<>();
        lore3.add("§8<§7Opens the menu");
        lore3.add("§7for the handguns");
        lore3.add("§7class!§8>");
        GC4i.setLore(lore3);
        GC4.setItemMeta(GC4i);
        inv.setItem(7, GC4);
        ItemStack GC5 = new ItemStack(Material.CHEST);
        ItemMeta GC5i = GC5.getItemMeta();
        GC5i.setDisplayName("§5§lSpecial");
        GC5i.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        ArrayList<String> lore4 = new ArrayList<>();
        lore4.add("§8<§7Opens the menu");
        lore4.add("§7for the special");
        lore4.add("§7weapon class!§8>");
        GC5i.setLore(lore4);
        GC5.setItemMeta(GC5i);
        inv.setItem(11,GC5);
        ItemStack GC6 = new ItemStack(Material.CHEST);
        ItemMeta GC6i = GC6.getItemMeta();
        GC6i.setDisplayName("§e§lClose combat");
        GC6i.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        ArrayList<String> lore5 = new ArrayList<>();
        lore5.add("§8<§7Opens the menu");
        lore5.add("§7for the close");
        lore5.add("§7combat class!§8>");
        GC6i.setLore(lore5);
        GC6.setItemMeta(GC6i);
        inv.setItem(15,GC6);
        // The barrier's name is matched in onInventoryClick to close the menu.
        ItemStack CIT = new ItemStack(Material.BARRIER);
        ItemMeta CITi = CIT.getItemMeta();
        CITi.setDisplayName("§c§lClose menu");
        CIT.setItemMeta(CITi);

        inv.setItem(13, CIT);

        p.openInventory(inv);

    }


    /**
     * Dispatches on display name with separate if blocks; the names all differ, so at most one
     * branch acts per click.
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent event){

        Inventory inv = event.getInventory();

        if(!(event.getWhoClicked() instanceof Player)) return;

        Player player = (Player) event.getWhoClicked();

        ItemStack item = event.getCurrentItem();
        // Any inventory with a different title is ignored, so renaming the menu in openMenu
        // without changing this line disables all handling.
        if(!(inv.getTitle().equals("§c§lGun menu")))return; //Name of the Menu
        // Empty slots and items without meta or name return here with the click left uncancelled.
        if(item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName())return;

        // Filler clicks are cancelled so the panes cannot be taken out; no later name matches
        // them.
        if(item.getItemMeta().getDisplayName().equals("§7-")) //Prevents from taking the "-"
            event.setCancelled(true);

        if(item.getItemMeta().getDisplayName().equals("§c§lClose menu")) {
            // Cancelled before closing, so the barrier stays in the menu instead of going to the
            // player.
            event.setCancelled(true);
            player.closeInventory();
            player.sendMessage("§7The §7§l<§f§lgun menu§7§l> §7was closed!");
        }
        if (item.getItemMeta().getDisplayName().equals("§c§lAutomatic rifles")) {
            // Each category branch closes this menu first, then opens the category menu built by
            // the matching menus class.
            player.closeInventory();
            player.sendMessage("§7The menu for §7§l<§c§lautomatic rifles§7§l> §7was opened!" );
            event.setCancelled(true);
            Automatic.openMenu(player);
        }
        if (item.getItemMeta().getDisplayName().equals("§a§lShotguns")) {
            player.closeInventory();
            player.sendMessage("§7The menu for §7§l<§a§lShotguns§7§l> §7was opened!" );
            event.setCancelled(true);
            Shotgun.openMenu(player);
        }
        if (item.getItemMeta().getDisplayName().equals("§9§lSniperrifles")) {
            player.closeInventory();
            player.sendMessage("§7The menu for §7§l<§9§lSniperrifles§7§l> §7was opened!" );
            event.setCancelled(true);
            Sniperrifles.openMenu(player);
        }
        if (item.getItemMeta().getDisplayName().equals("§7§lHandguns")) {
            player.closeInventory();
            player.sendMessage("§7The menu for §7§l<§7§lHandguns§7§l> §7was opened!" );
            event.setCancelled(true);
            Handguns.openMenu(player);
        }
        if (item.getItemMeta().getDisplayName().equals("§5§lSpecial")) {
            player.closeInventory();
            player.sendMessage("§7The menu for §7§l<§5§lSpecial§7§l> §7was opened!" );
            event.setCancelled(true);
            Special.openMenu(player);
        }
        if (item.getItemMeta().getDisplayName().equals("§e§lClose combat")) {
            player.closeInventory();
            player.sendMessage("§7The menu for §7§l<§e§lClose combat§7§l> §7was opened!" );
            event.setCancelled(true);
            Melee.openMenu(player);
        }
        if(item.getType() == Material.AIR) event.setCancelled(true);




    }


}
