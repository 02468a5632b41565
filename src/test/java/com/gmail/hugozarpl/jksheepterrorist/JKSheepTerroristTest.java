/*
 * Tests the plug-in's start-up and its shear handler from end to end. The enable helper writes
 * config.yml into a temporary data folder only when it is given text, then builds and enables the
 * plug-in and returns the file. After each test the "config" registration and every registered
 * listener are cleared, so the next enable registers again.
 */
package com.gmail.hugozarpl.jksheepterrorist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.player.PlayerShearEntityEvent;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JKSheepTerroristTest {
  
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  
  private File enable(String yaml) throws IOException {
    File file = new File(folder.getRoot(), "config.yml");
    if (yaml != null) {
      Files.write(file.toPath(), yaml.getBytes("UTF-8"));
    }
    JKSheepTerrorist plugin = new JKSheepTerrorist();
    plugin.setDataFolder(folder.getRoot());
    plugin.onEnable();
    return file;
  }
  
  @After
  public void disable() {
    Config.unregisterConfig("config");
    Bukkit.getPluginManager().clearPlugins();
  }
  
  @Test
  public void startWritesDefaultsThenKeepsEdits() throws IOException {
    // With no file, enabling writes one and the defaults are chance 40, power 5 and fire true.
    assertTrue(enable(null).exists());
    assertEquals(40d, Manager.getChance(), 0);
    assertEquals(5d, Manager.getPower(), 0);
    assertTrue(Manager.getFire());
    // Called here as well, so that the second enable in the same test can register again.
    disable();
    // The edits in the file are kept, and a fire value that is not a boolean is expected to leave
    // fire true.
    enable("chance: 100\npower: 2.5\nfire: lots\n");
    assertEquals(100d, Manager.getChance(), 0);
    assertEquals(2.5, Manager.getPower(), 0);
    assertTrue(Manager.getFire());
  }
  
  @Test
  public void shearedSheepExplodes() throws IOException {
    // A chance of 100 makes every sheep shear explode.
    File file = enable("chance: 100\npower: 3\nfire: false\n");
    World world = new World("world");
    Entity sheep = new Entity(EntityType.SHEEP, new Location(world, 1, 2, 3));
    Bukkit.getPluginManager().callEvent(new PlayerShearEntityEvent(sheep));
    // The mooshroom is sheared too but must add nothing, so the list holds only the sheep's single
    // entry.
    Bukkit.getPluginManager().callEvent(new PlayerShearEntityEvent(new Entity(EntityType.MUSHROOM_COW, new Location(world, 4, 5, 6))));
    assertEquals(Collections.singletonList("Explosion at " + sheep.getLocation() + ", power 3.0, fire false"), world.explosions);
    Files.write(file.toPath(), "chance: 0\n".getBytes("UTF-8"));
    // The file must be reread before Manager.load takes chance 0, which never explodes, so the
    // count stays at 1.
    Config.reload("config");
    Manager.load();
    Bukkit.getPluginManager().callEvent(new PlayerShearEntityEvent(sheep));
    assertEquals(1, world.explosions.size());
  }

}
