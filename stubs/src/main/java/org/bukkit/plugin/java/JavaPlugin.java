// Stand-in for Bukkit's JavaPlugin and its YAML config.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    /**
     * This is a flat map, so a dotted path is a single key, unlike Bukkit, which nests sections at
     * each dot.
     */
    public static class Config extends java.util.LinkedHashMap<String, Object> {
        public void set(String path, Object value) {
            put(path, value);
        }

        public boolean getBoolean(String path) {
            return Boolean.TRUE.equals(get(path));
        }
    }

    public File dataFolder;
    private Config config;

    public File getDataFolder() {
        return dataFolder;
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    public Config getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    /**
     * Loads no defaults from the plugin jar, unlike Bukkit.
     */
    public void reloadConfig() {
        config = new Config();
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) try (Reader in = new FileReader(file)) {
            config.putAll(new Yaml().load(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Throws on a write failure, where Bukkit logs it.
     */
    public void saveConfig() {
        dataFolder.mkdirs();
        try (Writer out = new FileWriter(new File(dataFolder, "config.yml"))) {
            out.write(new Yaml().dumpAsMap(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
