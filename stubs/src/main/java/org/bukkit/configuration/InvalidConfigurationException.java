// Stand-in for the Bukkit API: a file that is not a valid config.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {
  
  public InvalidConfigurationException(Throwable cause) {
    super(cause);
  }

}
