/*
 * Bukkit plugin that lets a player switch their own game mode with the gm0 to gm3 commands, plus
 * an info command. Each mode needs its own permission. Confirmation and denial texts come from
 * config keys, so onEnable must write the default config before onCommand reads it.
 */
package glacial;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
    
  /**
   * Used only in the enable and disable log lines.
   */
  double version = 0.3;
    
  public void onEnable() {
      // Copies the bundled config.yml into the data folder only when none exists there, so an
      // edited config is kept.
      saveDefaultConfig();
      getLogger().info("SimpleGamemode "+version+" enabled!");
  }
    
  public void onDisable() {
    
      getLogger().info("SimpleGamemode "+version+" disabled!");
    
  }
    
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
      
      // getString on a key missing from this config returns null.
      FileConfiguration config = getConfig();
      
      // Console and other non-player senders get null; every use below checks instanceof first
      Player player = sender instanceof Player ? (Player) sender : null;
      
      if (cmd.getName().equalsIgnoreCase("simplegamemode") && sender instanceof Player){
          
          player.sendMessage("§3SimpleGamemode plugin, made by §BSampleDev");
          return true;
          
      }
      
      // Each gm command returns true whether or not the permission check passes, so Bukkit does
      // not also print the command's usage text.
      if (cmd.getName().equalsIgnoreCase("gm0") && sender instanceof Player){
          if (player.hasPermission("simplegamemode.survival")){
              player.setGameMode(GameMode.SURVIVAL);
              player.sendMessage(config.getString("survival"));
          }else{
              player.sendMessage(config.getString("noperm"));
          }
          return true;
      }
      
      if (cmd.getName().equalsIgnoreCase("gm1") && sender instanceof Player){
          if (player.hasPermission("simplegamemode.creative")){
              player.setGameMode(GameMode.CREATIVE);
              player.sendMessage(config.getString("creative"));
          }else{
              player.sendMessage(config.getString("noperm"));
          }
          return true;
      }
      
      if (cmd.getName().equalsIgnoreCase("gm2") && sender instanceof Player){
          if (player.hasPermission("simplegamemode.adventure")){
              player.setGameMode(GameMode.ADVENTURE);
              player.sendMessage(config.getString("adventure"));
          }else{
              player.sendMessage(config.getString("noperm"));
          }
          return true;
      }
      
      if (cmd.getName().equalsIgnoreCase("gm3") && sender instanceof Player){
          if (player.hasPermission("simplegamemode.spectator")){
              player.setGameMode(GameMode.SPECTATOR);
              player.sendMessage(config.getString("spectator"));
          }else{
              player.sendMessage(config.getString("noperm"));
          }
          return true;
      }
      
      // Reached for any non-player sender or any unmatched name; false makes Bukkit show the usage
      // text defined for the command.
      return false;
  }
    
}
