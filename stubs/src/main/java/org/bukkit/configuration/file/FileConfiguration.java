// Stand-in for the Bukkit API: reads the flat "key: value" lines of plugin.yml and config.yml.
package org.bukkit.configuration.file;

import java.util.Properties;

public class FileConfiguration extends Properties {
  public String getString(String path) {
    return getProperty(path);
  }
}
