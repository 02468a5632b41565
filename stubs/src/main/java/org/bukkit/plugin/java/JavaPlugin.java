// Stand-in for the Bukkit API: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;

public class JavaPlugin {
  
  private File dataFolder;
  
  public void onEnable() {
  }
  
  public File getDataFolder() {
    return dataFolder;
  }
  
  /**
   * Bukkit sets the data folder itself; here callers must.
   */
  public void setDataFolder(File dataFolder) {
    this.dataFolder = dataFolder;
  }
  
  public InputStream getResource(String name) {
    return getClass().getClassLoader().getResourceAsStream(name);
  }

}
