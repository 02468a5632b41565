// Stand-in for the Bukkit API: a world whose explosions break nothing, printed and kept.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class World {
  
  private final String name;
  public final List<String> explosions = new ArrayList<>();
  
  public World(String name) {
    this.name = name;
  }
  
  public String getName() {
    return name;
  }
  
  public void createExplosion(Location location, float power, boolean setFire) {
    String explosion = "Explosion at " + location + ", power " + power + ", fire " + setFire;
    explosions.add(explosion);
    System.out.println(explosion);
  }

}
