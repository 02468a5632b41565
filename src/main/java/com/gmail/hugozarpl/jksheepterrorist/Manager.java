/*
 * Keeps chance, power and fire as static settings with defaults; load overwrites each from the
 * registered "config" file only when the key exists with a usable type.
 */
package com.gmail.hugozarpl.jksheepterrorist;

public class Manager {
  
  private static double chance = 40d;
  private static double power = 5d;
  private static boolean fire = true;
  
  public static void load() {
    // isInt is also checked so a whole number such as 40 is accepted; a missing or mistyped key
    // keeps the current value.
    if (Config.getConfig("config").contains("chance") && (Config.getConfig("config").isDouble("chance") || Config.getConfig("config").isInt("chance"))) {
      chance = Config.getConfig("config").getDouble("chance");
    }
    if (Config.getConfig("config").contains("power") && (Config.getConfig("config").isDouble("power") || Config.getConfig("config").isInt("power"))) {
      power = Config.getConfig("config").getDouble("power");
    }
    if (Config.getConfig("config").contains("fire") && Config.getConfig("config").isBoolean("fire")) {
      fire = Config.getConfig("config").getBoolean("fire");
    }
  }
  
  public static double getChance() {
    return chance;
  }
  
  public static double getPower() {
    return power;
  }
  
  public static boolean getFire() {
    return fire;
  }

}
