/*
 * Turns the flight toggle into a double jump for players allowed by the config "Permission" value
 * ("op" or "everyone"). onPlayerJoin grants or removes flight permission by that value. When a
 * player starts flying, onPlayerToggleFlight cancels the flight and, if the block two below is not
 * empty, sets the vertical velocity to the config "Height" while keeping horizontal speed.
 * onEnable must register the listener so both handlers fire.
 */
package me.cysalia.DoubleJump;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class DoubleJump extends JavaPlugin implements Listener {
	public final Logger logger = Logger.getLogger("Minecraft");
	public static DoubleJump plugin;
	
	public void onEnable(){
        PluginDescriptionFile pdffile = this.getDescription();
        this.logger.info(pdffile.getName() + " Version " + pdffile.getVersion() + " has been enabled on your server");
        // Copying defaults and saving puts the default values into the stored config, so the
        // handlers' reads of "Permission" and "Height" find them.
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
        PluginManager pm = this.getServer().getPluginManager();
        pm.registerEvents(this, this);
}

	public void onDisable(){
        PluginDescriptionFile pdffile = this.getDescription();
        this.logger.info(pdffile.getName() + " Version " + pdffile.getVersion() + " has been disabled on your server");
}
	
	  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	        if ((commandLabel.equalsIgnoreCase("doublejump"))) {
	        	sender.sendMessage(ChatColor.AQUA + "------ Double Jump Plugin ------");
	        	sender.sendMessage(ChatColor.AQUA + "Website: ");
	        	sender.sendMessage(ChatColor.AQUA + "Created by plugindev");
	        }
			return false;
	
    } 
	  // Toggling flight while allowed to fly is turned into an upward boost near ground
	  @EventHandler
      public boolean onPlayerToggleFlight(PlayerToggleFlightEvent event) {
		Player player = event.getPlayer();
    	if (this.getConfig().getString("Permission").equalsIgnoreCase("op")) {
    		if (player.isOp()) {
            	if (event.isFlying()) { 
          		  // Ground check: the block two below the player's position must be non-empty. For
          		  // example, standing at y=65 checks y=63; higher up, no boost is given but flight
          		  // is still cancelled.
          		  if (!player.getLocation().subtract(0, 2, 0).getBlock().isEmpty())
          		  player.setVelocity(new Vector(player.getVelocity().getX(),this.getConfig().getInt("Height"),player.getVelocity().getZ())); 
          		  // Cancelling stops real flight, so the next toggle can trigger another jump.
          		  event.setCancelled(true); 
          	  }
    		}else{
    			// A non-op only gets this message; the event is not cancelled.
    			player.sendMessage(ChatColor.RED+"You do not have permission!");
    		}
    	}else if(this.getConfig().getString("Permission").equalsIgnoreCase("everyone")){
    		if (event.isFlying()) {
    		if (!player.getLocation().subtract(0, 2, 0).getBlock().isEmpty()) {
    		player.sendMessage(ChatColor.AQUA + "Double Jump!");
    		player.setVelocity(new Vector(player.getVelocity().getX(),this.getConfig().getInt("Height"),player.getVelocity().getZ())); 
    		}
      		event.setCancelled(true); 
    		}
    	}else{
    		// Any other "Permission" value leaves the event alone and only warns.
    		player.sendMessage(ChatColor.RED + "Config for double jump is not setup correctly!");
    	}
		return false;
    }
	  
	  @EventHandler
      public boolean onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		if (this.getConfig().getString("Permission").equalsIgnoreCase("op")) {
			if (player.isOp()) {
				// Flight permission is also removed from non-ops, so they cannot fly on join.
				player.setAllowFlight(true);
			}else{
				player.setAllowFlight(false);
			}
    	}else if (this.getConfig().getString("Permission").equalsIgnoreCase("everyone")) {
			player.setAllowFlight(true);
		}else{
			// An unrecognised "Permission" value leaves the player's flight permission unchanged.
			player.sendMessage(ChatColor.RED+"Please check the doublejump plugin config!");
		}
		return false;
    }
}
