/*
 * Tests the register, load, reload, save and unregister cycle of Config on a plug-in whose data
 * folder lies in a temporary folder. Each test starts with the name "test" registered for
 * config.yml and ends by unregistering it, so every test begins from a fresh registration.
 */
package com.gmail.hugozarpl.jksheepterrorist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigTest {
  
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  private File file;
  
  @Before
  public void register() {
    JavaPlugin plugin = new JavaPlugin();
    plugin.setDataFolder(new File(folder.getRoot(), "data"));
    file = new File(plugin.getDataFolder(), "config.yml");
    assertTrue(Config.registerConfig("test", "config.yml", plugin));
    // Names match without regard to case, so "TEST" is refused while "test" is held.
    assertFalse(Config.registerConfig("TEST", "config.yml", plugin));
  }
  
  @After
  public void unregister() {
    Config.unregisterConfig("test");
  }
  
  private void write(String yaml) throws IOException {
    Files.write(file.toPath(), yaml.getBytes("UTF-8"));
  }
  
  @Test
  public void registerCopiesDefaultAndUnregisterOnce() throws IOException {
    // Registration has already put a default config.yml into the data folder.
    assertTrue(file.exists());
    // A different case still finds the entry; the second call finds nothing and gives false, as
    // the later call from @After also does.
    assertTrue(Config.unregisterConfig("Test"));
    assertFalse(Config.unregisterConfig("test"));
  }
  
  @Test
  public void loadKeepsDeletedKeysReloadDropsThem() throws IOException {
    assertTrue(Config.load("test"));
    write("power: 2\n");
    // The second load adds the file's keys over those already held, so chance from the default
    // survives the rewrite; reload is expected to start afresh and drop it.
    assertTrue(Config.load("test"));
    assertTrue(Config.getConfig("test").contains("chance"));
    assertTrue(Config.reload("test"));
    assertFalse(Config.getConfig("test").contains("chance"));
    assertEquals(2d, Config.getConfig("test").getDouble("power"), 0);
  }
  
  @Test
  public void malformedFileFailsToLoad() throws IOException {
    // The flow list is never closed, so the YAML cannot be read; load and reload both report this
    // as false rather than throwing.
    write("chance: [40\n");
    assertFalse(Config.load("test"));
    assertFalse(Config.reload("test"));
  }
  
  @Test
  public void saveWritesHeldValues() throws IOException {
    write("chance: 7.5\n");
    assertTrue(Config.load("test"));
    // Emptying the file after loading means the 7.5 read back can only come from what save wrote
    // from memory.
    write("");
    assertTrue(Config.save("test"));
    assertTrue(Config.reload("test"));
    assertEquals(7.5, Config.getConfig("test").getDouble("chance"), 0);
  }

}
