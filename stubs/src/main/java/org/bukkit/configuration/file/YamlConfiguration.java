// Stand-in for the Bukkit API: top-level keys of a YAML file, read and
// written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration {
  
  private final Map<String, Object> values = new LinkedHashMap<>();
  
  /**
   * Adds the file's keys over those already held; none is cleared.
   */
  public void load(File file) throws IOException, InvalidConfigurationException {
    Object data;
    try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
      data = new Yaml().load(reader);
      if (data != null && !(data instanceof Map)) {
        throw new YAMLException("the top level is not a mapping");
      }
    } catch (YAMLException e) {
      throw new InvalidConfigurationException(e);
    }
    if (data != null) {
      ((Map<?, ?>) data).forEach((key, value) -> values.put(String.valueOf(key), value));
    }
  }
  
  public void save(File file) throws IOException {
    DumperOptions options = new DumperOptions();
    options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
    Files.write(file.toPath(), new Yaml(options).dump(values).getBytes(StandardCharsets.UTF_8));
  }
  
  /**
   * Only a top-level key matches in this stub; Bukkit also follows dotted paths into sections.
   */
  public boolean contains(String path) {
    return values.containsKey(path);
  }
  
  public boolean isDouble(String path) {
    return values.get(path) instanceof Double;
  }
  
  public boolean isInt(String path) {
    return values.get(path) instanceof Integer;
  }
  
  public boolean isBoolean(String path) {
    return values.get(path) instanceof Boolean;
  }
  
  /**
   * A missing key throws here, unlike Bukkit, which returns 0.
   */
  public double getDouble(String path) {
    return ((Number) values.get(path)).doubleValue();
  }
  
  public boolean getBoolean(String path) {
    return Boolean.TRUE.equals(values.get(path));
  }

}
