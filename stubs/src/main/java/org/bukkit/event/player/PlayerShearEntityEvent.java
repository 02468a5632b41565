// Stand-in for the Bukkit API: a player shears an entity.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class PlayerShearEntityEvent extends Event {
  
  private final Entity entity;
  
  public PlayerShearEntityEvent(Entity entity) {
    this.entity = entity;
  }
  
  public Entity getEntity() {
    return entity;
  }

}
