/*
 * Handles /cdbo: a player holding the CDBO.help permission gets a fixed multi-line help listing
 * the two commands and their permissions, or a single error line if any arguments were given.
 */
package me.pellavik.CDBO.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Pluginhelp implements CommandExecutor {
	  @Override
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		  	// Console senders and players without the permission fall through to the final return
		  	// with no message at all.
		  	if (cmd.getName().equalsIgnoreCase("cdbo") && sender instanceof Player && 
		  			sender.hasPermission("CDBO.help")) {
		  		Player p = (Player) sender;
		  		// Any argument at all is rejected, so only the bare command shows the help.
		  		if(args.length > 0) {
		  			p.sendMessage("§4Wrong command usage! Try /Help!");
		  			return true;
		  		}
		  		if(args.length == 0) {
		  		p.sendMessage("§8-------------------------------------------");
		  		p.sendMessage("§8§k    ||§f§lCraftingDuty-BlockOps Plugin help§8§k||      ");
		  		p.sendMessage("§8-------------------------------------------");
		  		p.sendMessage("§c§l            Commands§7/§eperms                   ");
		  		p.sendMessage("§8-------------------------------------------");
		  		p.sendMessage("§7- §c/guns §7|| §eCDBO.menu");
		  		p.sendMessage("§7- §c/cdbo §7|| §eCDBO.help");
		  		p.sendMessage("§8-------------------------------------------");
		  		p.sendMessage("§7<§3Plugin made by§7>: §5§lDevOne §7/ §e§lDevTwo");
		  		p.sendMessage("§8-------------------------------------------");
		  		p.sendMessage("§b               Version: 2.0                ");
		  		p.sendMessage("§8-------------------------------------------");
		  	}}
			// Returning true in every case means the server never prints the command's usage text.
			return true;
		  }
		}
