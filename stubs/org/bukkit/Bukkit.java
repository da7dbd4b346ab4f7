// Stand-in for a Bukkit server: enables the plugin in plugin.yml, then runs each argument as a console line.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Properties;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	
	static HashMap<String, Player> players = new HashMap<>();
	static Listener listener;
	
	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}
	
	public Bukkit getPluginManager() {
		return this;
	}
	
	/**
	 * Only the last listener is kept and the plugin argument is ignored, unlike Bukkit's plugin
	 * manager, which keeps every registered listener.
	 */
	public void registerEvents(Listener l, JavaPlugin plugin) {
		listener = l;
	}
	
	public static void main(String[] lines) throws Exception {
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for(String line : lines) {
			String[] words = line.split(" ");
			if(words[0].equals("join") || words[0].equals("respawn")) {
				Player p = new Player(words[1]);
				players.put(words[1].toLowerCase(), p);
				Object e = words[0].equals("join") ? new PlayerJoinEvent(p) : new PlayerRespawnEvent(p);
				for(Method m : listener.getClass().getMethods()) {
					if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == e.getClass()) {
						m.invoke(listener, e);
					}
				}
			} else {
				plugin.onCommand(System.out::println, null, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}

}
