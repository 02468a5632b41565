/*
 * Bukkit plugin entry point that, on enable, publishes itself for static lookup, hooks up event
 * listeners and loads config.yml into Manager's settings.
 */
package com.gmail.hugozarpl.jksheepterrorist;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class JKSheepTerrorist extends JavaPlugin {
  
  private static JKSheepTerrorist instance;
  
  @Override
  public void onEnable() {
    instance = this;
    PluginManager pluginManager = Bukkit.getPluginManager();
    pluginManager.registerEvents(new Listeners(), this);
    Config.registerConfig("config", "config.yml", this);
    Config.loadAll();
    // Must run after registerConfig and loadAll, since Manager reads the already parsed "config"
    // entry.
    Manager.load();
  }
  
  public static JKSheepTerrorist getInstance() {
    return instance;
  }

}
