package uk.co.prisalin.wdpdep;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class WDPConfigs {
	
	// Object	
	private final Plugin plugin;

	
	public WDPConfigs(Plugin plugin){
		this.plugin = plugin;
	}
	
	// Global String
	private FileConfiguration Config = null;
	private File ConfigFile = null;
	
	// Config Files Stuff
	
	/**
	 * @file
	 * 
	 * Reloads the configs as the require
	 */
	public void reloadConfig(String file) {	
		// Sets up the config file reference if there is none yet or it names another file
	    if (ConfigFile == null || !ConfigFile.getName().equals(file+".yml")) {
	    ConfigFile = new File(plugin.getDataFolder(), file+".yml");
	    }
	    
	    // Reads Config
	    Config = YamlConfiguration.loadConfiguration(ConfigFile);
	    // Look for defaults in the jar
	    InputStream defConfigStream = plugin.getResource(file+".yml");
	    // If the jar holds no resource with this name, no defaults are attached.
	    if (defConfigStream != null) {
	        YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
	        // Defaults only answer lookups for keys the loaded file lacks.
	        Config.setDefaults(defConfig);
	    }
	}
	
	
	/**
	 *  @file
	 * 
	 * @return Config File Information
	 */
	public FileConfiguration getConfig(String file) {	
	    // Checks if its NULL or another file and loads it back up
	    if (Config == null || !ConfigFile.getName().equals(file+".yml")) {
	        // Loads lazily on first use, so callers never get null back.
	        this.reloadConfig(file);
	    }
	    return Config;
	}
	/**
	 * @file
	 * 
	 * Saves anything held by the plugin over to the config file as the require
	 */
	public void saveConfig(String file){
		// Checks if there is a config file to save...
		if (Config == null || ConfigFile == null) {
		    // Returns silently if nothing has been loaded yet.
		    return;
		} try {
			this.getConfig(file).save(ConfigFile);
		} catch (IOException ex) {
		    // Save failures are logged, not thrown.
		    plugin.getLogger().log(Level.SEVERE, "Could not save config to " + ConfigFile, ex);
		}
	}

	/**
	 * @params file
	 * 
	 * Saves default config files if it hasnnt already been created
	 */
	public void saveDefaultConfig(String file) {
	    if (ConfigFile == null) {
	    ConfigFile = new File(plugin.getDataFolder(), file+".yml");
	    }
	    if (!new File(plugin.getDataFolder(), file+".yml").exists()) {            
	         // Passing false keeps an existing file. The resource must exist in the jar.
	         plugin.saveResource(file+".yml", false);
	     }
	}
	
	
	

}
