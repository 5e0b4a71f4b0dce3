// Stand-in for the Bukkit API: the plugin's base class; main(jar, player's nodes...) is the server.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public abstract class JavaPlugin {
  private File config;

  public abstract void onEnable();
  public abstract void onDisable();
  public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

  /**
   * Returns a plain logger named after the class, unlike Bukkit, whose plugin logger prefixes
   * messages with the plugin name.
   */
  public Logger getLogger() {
    return Logger.getLogger(getClass().getName());
  }

  public void saveDefaultConfig() {
    try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
      config.getParentFile().mkdirs();
      if (!config.exists()) {
        Files.copy(in, config.toPath());
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * Rereads config.yml as Java properties on each call, unlike Bukkit, which parses YAML and keeps
   * one loaded configuration.
   */
  public FileConfiguration getConfig() {
    FileConfiguration result = new FileConfiguration();
    try (Reader in = Files.newBufferedReader(config.toPath())) {
      result.load(in);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return result;
  }

  public static void main(String[] args) throws Exception {
    ClassLoader loader = new URLClassLoader(
        new URL[] {new File(args[0]).toURI().toURL()}, JavaPlugin.class.getClassLoader());
    FileConfiguration description = new FileConfiguration();
    description.load(loader.getResourceAsStream("plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).newInstance();
    plugin.config = new File("plugins/" + description.getString("name"), "config.yml");
    plugin.onEnable();
    Player player = Arrays.asList(args).subList(1, args.length)::contains;
    CommandSender console = new CommandSender() {};
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()) {
      String line = in.nextLine();
      CommandSender sender = line.startsWith("/") ? player : console;
      String[] words = line.replaceFirst("^/", "").split(" ");
      String label = words[0];
      if (!plugin.onCommand(sender, () -> label, label, Arrays.copyOfRange(words, 1, words.length))) {
        sender.sendMessage("/" + label);
      }
    }
    plugin.onDisable();
  }
}
