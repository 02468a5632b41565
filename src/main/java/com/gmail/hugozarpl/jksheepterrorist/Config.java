package com.gmail.hugozarpl.jksheepterrorist;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin for configuration files handling
 */
public class Config {
  
  /**
   * Shared by every plugin in this JVM class loader; ids are compared ignoring case, so only one
   * config per id (any casing) is kept.
   */
  private static List<QConfig> configs = new ArrayList<>();
  
  /**
   * Registers a new config file
   * 
   * @param id The config file id
   * @param fileName The name of the file to load
   * @param plugin The <tt>JavaPlugin</tt> instance to use
   * 
   * @return <tt>true</tt> if the config file is successfully registered. <tt>false</tt> if there is
   * another config file with the same id
   */
  public static boolean registerConfig(String id, String fileName, JavaPlugin plugin) {
    // The file is copied from the jar before the duplicate-id check, so a rejected id can still
    // leave a default file on disk.
    File file = new File(plugin.getDataFolder(), fileName);
    if (!file.exists()) {
      file.getParentFile().mkdirs();
      // Only runs when the file is missing, so edits by server owners are never overwritten by the
      // bundled default.
      copy(plugin.getResource(fileName), file); //copies the default config file to the given file
    }
    QConfig qconfig = new QConfig(id, file);
    for (QConfig qcfg : configs) {
      if (qcfg.getId().equalsIgnoreCase(qconfig.getId())) {
        return false;
      }
    }
    configs.add(qconfig);
    return true;
  }
  
  /**
   * Unregisters the config file with the specified id
   * 
   * @param id The config to unregister
   * 
   * @return <tt>true</tt> if the config is successfully unregistered. <tt>false</tt> if the config
 wasn't registered
   */
  public static boolean unregisterConfig(String id) {
    // A missing id makes getConfig return null, and removing null from the list finds nothing and
    // returns false.
    return configs.remove(getConfig(id));
  }
  
  /**
   * Gets the config file that has that id
   * 
   * @param id The id to find
   * 
   * @return The config having that id or <tt>null</tt> if it doesn't exist
   */
  public static QConfig getConfig(String id) {
    for (QConfig qconfig : configs) {
      if (qconfig.getId().equalsIgnoreCase(id)) {
        return qconfig;
      }
    }
    return null;
  }
  
  /**
   * Saves the file contents of the config that has that id
   * 
   * @param id The config file to save
   * 
   * @return <tt>true</tt> if all the config data has been wrote successfully. <tt>false</tt> if an
 error occurred, if it doesn't exist or if the id is incorrect
   */
  public static boolean save(String id) {
    QConfig qconfig = getConfig(id);
    if (qconfig == null) {
      return false;
    }
    try {
      qconfig.save();
    } catch (IOException e) {
      e.printStackTrace();
      return false;
    }
    return true;
  }
  
  /**
   * Saves the file contents of all the loaded config files
   * 
   * @return <tt>true</tt> if all the config data has been wrote successfully. <tt>false</tt> if an
 error occurred
   */
  public static boolean saveAll() {
    // The first failing file stops the loop, so later configs are left unsaved.
    try {
      for (QConfig qconfig : configs) {
        qconfig.save();
      }
    } catch (IOException e) {
      e.printStackTrace();
      return false;
    }
    return true;
  }
  
  /**
   * Load the data from the file of the specified config file
   * 
   * @param id The config file to load
   * 
   * @return <tt>true</tt> if the configuration was successfully loaded. <tt>false</tt> if an internal
 configuration error occurred, if it doesn't exist or if the id is incorrect
   */
  public static boolean load(String id) {
    QConfig qconfig = getConfig(id);
    if (qconfig == null) {
      return false;
    }
    try {
      qconfig.load();
    } catch (IOException | InvalidConfigurationException e) {
      e.printStackTrace();
      return false;
    }
    return true;
  }
  
  /**
   * Load the data from the file of the all the config files
   * 
   * @return <tt>true</tt> if the configuration was successfully loaded. <tt>false</tt> if an internal
 configuration error occurred
   */
  public static boolean loadAll() {
    // The first failing file stops the loop, so later configs keep their previous contents.
    try {
      for (QConfig qconfig : configs) {
        qconfig.load();
      }
    } catch (IOException | InvalidConfigurationException e) {
      e.printStackTrace();
      return false;
    }
    return true;
  }
  
  /**
   * Reloads the specified config file
   * 
   * @param id The id of the config file to reload
   * 
   * @return <tt>true</tt> if the config file was successfully reloaded. <tt>false</tt> if the config
 doesn't exist, if the id is incorrect or if it fails to load
   */
  public static boolean reload(String id) {
    QConfig qconfig = getConfig(id);
    if (qconfig == null) {
      return false;
    }
    // A fresh instance drops every key of the old one, so paths deleted from the file do not
    // linger in memory.
    configs.remove(qconfig);
    qconfig = new QConfig(qconfig.getId(), qconfig.getFile());
    configs.add(qconfig);
    // A file that fails to parse returns false and leaves the config empty.
    return load(qconfig.getId());
  }
  
  /**
   * Files.copy fails if the target exists, and a null resource (no such file in the jar) is not
   * caught here.
   */
  public static void copy(InputStream resource, File file) {
    try (InputStream in = resource) {
      Files.copy(in, file.toPath());
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
  
  public static class QConfig extends YamlConfiguration {
    
    private String id;
    private File file;
    
    /**
     * Nothing is read from the file here; call load() to fill the values.
     */
    public QConfig(String id, File file) {
      this.id = id;
      this.file = file;
    }
    
    public String getId() {
      return id;
    }
    
    public File getFile() {
      return file;
    }
    
    public void save() throws IOException {
      save(file);
    }
    
    public void load() throws IOException, InvalidConfigurationException {
      load(file);
    }
    
  }

}
