package com.welrivo.maxplayers;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;


	public final class Main extends JavaPlugin implements Listener {

		
		public Vault vault = new Vault();

		private YamlConfiguration configuration;
		private File configurationFile;

@Override
public void onEnable() {
	// register our events
	PluginManager pm = getServer().getPluginManager();
	pm.registerEvents(this, this);
	if(vaultReady()){ //Returns true if vault is in place



		

		try {
			openConfig();
		} catch (IOException e) {
			e.printStackTrace();
		}

		log("Plugin Enabled");

	}else{
		
		getServer().getPluginManager().disablePlugin(this);
	}	try {
	    Metrics metrics = new Metrics(this);
	    metrics.start();
	} catch (IOException e) {
	    // Failed to submit the stats :-(
	}
	
	
}

public void log(Level lvl, String msg) {
	Logger log = Logger.getLogger("Minecraft");
	log.log(lvl, "[MaxPlayersOnline] " + msg);
}

public void log(String msg) {
	log(Level.INFO, msg);
}
	


/* Gets the config (yml) file inside the MaxPlayersOnline folder
 * 
 * Returns the config file
 * */

public File getConfigFile()
{
	File pluginFolder = this.getDataFolder().getParentFile();
	String innerPath = "MaxPlayersOnline";
	return new File(
			new File(pluginFolder, innerPath), "config.yml");
}

public void openConfig() throws IOException
{

	configurationFile = getConfigFile();
	configuration = YamlConfiguration.loadConfiguration(configurationFile);

	configuration.addDefault("default", 10);
	configuration.addDefault("guest", 5);
	

				

	if (configuration.get("default", null) == null) {
		configuration
		.options()
		.header("Example Dev Team - MaxPlayersOnline - Need Help?" +
				" See the Wiki at http://wiki.example/maxplayers/")
		.copyDefaults(true);
		configuration.save(configurationFile);

	}



}

/* Hooks Into Vault And Chceks to Makure that vault.jar is in the plugins folder. 
 *  
 *  Returns True If VaultPlugin is detected and hooked.
 * */

public boolean vaultReady(){
	Plugin pl = getServer().getPluginManager().getPlugin("Vault");

	if (pl != null) {
		log("Vault Found, Hooking Into It");
		vault.hookVaultPerm();
		if (vault.isPermHooked){
			log("Successful Hook");
			return true;
		}else{
			log("Could Not Hook");
			return false;
		}
	
	}else{
		log("Please Install Vault Before Reloading The Server");
		return false;
	}



}


@Override
public void onDisable() {
	log("Plugin Disabled");
}


/* Gets the Number of max players from the config, 
 * If it is not listed, The Default Setting will be used
 *  
 * Returns Max Players as Integer
 * */
public Integer getMaxSlotsFromConfig(String groupname){

	int Slots = configuration.getInt(groupname);

	if(Slots==0){
		Slots = configuration.getInt("default");
		
	

	}
	return Slots;
}


/* Counts the avalible slots for the group, 
 * Based off the max players for the group from config, and who is online. 
 *  
 * Returns Number of Slots Left as Integer
 * */

public Integer getSlotsAvalibleWithGroupPermission(String group){

	Integer slotsAvalible = getMaxSlotsFromConfig(group);

	Player[] onlinePlayers = this.getServer().getOnlinePlayers();
		for(Player player : onlinePlayers){

			String playerGroup = vault.getGroup(player);
			if(playerGroup == group || (playerGroup != null && playerGroup.equals(group))){
				
				slotsAvalible--;

			}		   	
		}
		return slotsAvalible;
}


/* Gets a player's group from Vault. 
 *  
 * Returns the Group Name
 * */
public String getGroupPermissionFromPlayer(Player p){
	return vault.getGroup(p);

}

public String KickMessage = "You have too many people on from your group.\nPlease upgrade or try again later";


/* This is where the kicking is done, The way the plugin works is that bukkit calls the event on join attempt
 * it gets the whole online list and looks at thire group permisions. Lastly it matches that up to the config to make sure its in limit
 * */



@EventHandler(priority = EventPriority.HIGHEST) 

public void onPlayerLoginHIGHEST(PlayerLoginEvent e) {

		Player p = e.getPlayer(); 
		
		Integer joinSlots = getSlotsAvalibleWithGroupPermission(getGroupPermissionFromPlayer(p));
		
		log(joinSlots.toString() + " slots left for group " + getGroupPermissionFromPlayer(p));
		
		if (joinSlots < 1 && (!p.hasPermission("maxplayers.bypass"))){

			e.setResult(PlayerLoginEvent.Result.KICK_FULL);
			e.setKickMessage(KickMessage);
			}
		
	

}

@EventHandler
public void onPlayerJoin(PlayerJoinEvent e){
	 Player p = e.getPlayer();

		
		
		log(getSlotsAvalibleWithGroupPermission(getGroupPermissionFromPlayer(p)) + " slots left for group " + getGroupPermissionFromPlayer(p));
		
	
}

	}
