/*
 * Explodes a sheep when a player shears it, by chance. Each shear of a sheep draws a new random
 * number and reads chance, power and fire from Manager at that moment, so values loaded later
 * apply from the next shear on.
 */
package com.gmail.hugozarpl.jksheepterrorist;

import java.util.Random;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerShearEntityEvent;

public class Listeners implements Listener {
  
  private final Random random = new Random();
  
  @EventHandler
  public void onPlayerShearEntity(PlayerShearEntityEvent event) {
    Entity entity = event.getEntity();
    // nextDouble() is below 1, so chance 0 never explodes and chance 100 always does.
    if (entity.getType() == EntityType.SHEEP && random.nextDouble() * 100 < Manager.getChance()) {
      entity.getLocation().getWorld().createExplosion(entity.getLocation(), (float) Manager.getPower(), Manager.getFire());
    }
  }

}
