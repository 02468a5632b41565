// Stand-in for the Bukkit API: the shearable entity types.
package org.bukkit.entity;

public enum EntityType {
  SHEEP, MUSHROOM_COW
}
