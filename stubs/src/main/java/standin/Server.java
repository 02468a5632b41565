// Stand-in for a Minecraft server (none can run here): loads a plug-in jar, enables the plug-in,
// then has a player shear one entity of each type named after the jar.
package standin;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.player.PlayerShearEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
  
  public static void main(String[] args) throws Exception {
    URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader());
    Map<String, Object> description;
    try (InputStream in = loader.findResource("plugin.yml").openStream()) {
      description = new Yaml().load(in);
    }
    String name = (String) description.get("name");
    JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
    plugin.setDataFolder(new File("plugins", name));
    plugin.onEnable();
    System.out.println(name + " is enabled");
    World world = new World("world");
    for (int i = 1; i < args.length; i++) {
      Entity entity = new Entity(EntityType.valueOf(args[i]), new Location(world, 10 * i, 64, 0));
      System.out.println("A player shears the " + entity.getType() + " at " + entity.getLocation());
      Bukkit.getPluginManager().callEvent(new PlayerShearEntityEvent(entity));
    }
  }

}
