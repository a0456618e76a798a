/*
 * Plugin entry point: on enable it stores itself in a static field, registers the gun and menu
 * classes as event listeners, binds the two commands, and then loads config.yml into a static
 * configuration that other code reads through getConfigSettings. Because loading runs last in
 * onEnable, the configuration field stays null until that step finishes.
 */
package me.pellavik.CDBO.Main;

import Guns.Ak47;
import Guns.Barret;
import Guns.Deserteagle;
import Guns.GunMenu;
import Guns.M16;
import Guns.M60;
import Guns.P90;
import Guns.Python;
import Guns.RPG;
import Guns.mp5;

import java.io.File;
import java.io.IOException;

import me.pellavik.CDBO.menus.Automatic;
import me.pellavik.CDBO.menus.Handguns;
import me.pellavik.CDBO.menus.Melee;
import me.pellavik.CDBO.menus.Shotgun;
import me.pellavik.CDBO.menus.Sniperrifles;
import me.pellavik.CDBO.menus.Special;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin {
	
	/**
	 * Static handle to the running instance, set at the start of onEnable and cleared in
	 * onDisable, so it is null whenever the plugin is not enabled.
	 */
	public static MainClass plugin;
	
	public static File configSettingsf;
	public static FileConfiguration configSettings;

	public void onEnable() {
		plugin = this;
		// Each class gets its own new instance; the shown menu listeners keep no fields, so
		// separate instances share no state.
		getServer().getPluginManager().registerEvents(new M16(),plugin);
		getServer().getPluginManager().registerEvents(new RPG(),plugin);
		getServer().getPluginManager().registerEvents(new Barret(),plugin);
		getServer().getPluginManager().registerEvents(new Ak47(),plugin);
		getServer().getPluginManager().registerEvents(new P90(),plugin);
		getServer().getPluginManager().registerEvents(new M60(),plugin);
		getServer().getPluginManager().registerEvents(new mp5(),plugin);
		getServer().getPluginManager().registerEvents(new Deserteagle(),plugin);
		getServer().getPluginManager().registerEvents(new Python(),plugin);
		getServer().getPluginManager().registerEvents(new GunMenu(),plugin);
		getServer().getPluginManager().registerEvents(new Automatic(),plugin);
		getServer().getPluginManager().registerEvents(new Shotgun(),plugin);
		getServer().getPluginManager().registerEvents(new Special(),plugin);
		getServer().getPluginManager().registerEvents(new Sniperrifles(),plugin);
		getServer().getPluginManager().registerEvents(new Melee(),plugin);
		getServer().getPluginManager().registerEvents(new Handguns(),plugin);
		// getCommand returns null for a name not declared in the plugin's plugin.yml, which would
		// make this chained call throw; this GunMenu is a different object from the one registered
		// as a listener.
		getCommand("guns").setExecutor(new GunMenu());
		getCommand("cdbo").setExecutor(new Pluginhelp());
		createConfigs();
	}

	public void onDisable() {
		plugin = null;
	}

	/**
	 * Returns null before createConfigs has run; after a failed load it returns the empty
	 * configuration created there.
	 */
	public static FileConfiguration getConfigSettings() {
      return configSettings;
   }

public void createConfigs() {
      configSettingsf = new File(this.getDataFolder(),"config.yml");

      if(!configSettingsf.exists()) {

         // mkdirs creates the plugin data folder so saveResource has a directory to write into.
         configSettingsf.getParentFile().mkdirs();

         // Copies the config.yml bundled in the plugin jar; false means an existing file would not
         // be overwritten.
         this.saveResource("config.yml", false);

         this.getServer().getLogger().severe("config.yml not found... Creating one!");

      }
      
    	  // The object is created before the try, so if loading fails callers still get an empty,
    	  // non-null configuration rather than null.
    	  configSettings = new YamlConfiguration();
    	  try {
			configSettings.load(configSettingsf);
		} catch (IOException | InvalidConfigurationException e) {
			getServer().getLogger().severe("Can't load config.yml!");
			e.printStackTrace();
		}
      }

}
