/*
 * Keeps an in-memory list of player UUIDs in the Half Heart challenge and pins each listed
 * player's maximum health to 1, which is half a heart. The command adds or removes an online
 * player by name, changing their health at once. The join and respawn handlers apply the cap again
 * for listed players. The list starts empty on each enable.
 */
package talrorix;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.attribute.Attribute;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class HalfHeart extends JavaPlugin implements Listener{
	
	public void onEnable() {
		// Registers this class as a listener so the join and respawn handlers receive events.
		getServer().getPluginManager().registerEvents(this,  this);
		hh = new ArrayList<>();
	}
	
	public ArrayList<UUID> hh;
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// The null guard covers joins before onEnable has created the list.
		if(hh != null && hh.size() != 0) {
			if(hh.contains(e.getPlayer().getUniqueId())) {
				setHealth(e.getPlayer());
			}
		}
	}
	
	public void setHealth(Player p) {
		// A base value of 1 out of the default 20 leaves a single half heart.
		p.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(1);
		// Current health is set after the cap so the player starts exactly at the new maximum.
		p.setHealth(1);
	}
	
	public void resetHealth(Player p) {
		p.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(20);
		p.setHealth(20);
	}
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		if(hh.contains(e.getPlayer().getUniqueId())) {
			setHealth(e.getPlayer());
		}
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Both the plain and the namespaced command label are accepted; any other shape falls to
		// the usage text.
		if(args.length == 2 && (label.equals("halfheart") || label.equals("halfheart:halfheart"))) {
			if(args[0].equalsIgnoreCase("add") || args[0].equalsIgnoreCase("remove")) {
				if(Bukkit.getPlayer(args[1]) != null) {
					if(args[0].equalsIgnoreCase("add")) {
						if(!hh.contains(Bukkit.getPlayer(args[1]).getUniqueId())) {
							hh.add(Bukkit.getPlayer(args[1]).getUniqueId());
							setHealth(Bukkit.getPlayer(args[1]));
							sender.sendMessage(ChatColor.GREEN + "Player " + args[1] + " has been added to the Half Heart challenge!");
						} else {
							sender.sendMessage(ChatColor.RED + "Player " + args[1] + " has already been added to the Half Heart challenge!");
						}
					} else if(args[0].equalsIgnoreCase("remove")) {
						// An unlisted player whose base max health is exactly 1 is still reset to
						// 20; the list removal then changes nothing.
						if(hh.contains(Bukkit.getPlayer(args[1]).getUniqueId()) || Bukkit.getPlayer(args[1]).getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue() == 1) {
							hh.remove(Bukkit.getPlayer(args[1]).getUniqueId());
							resetHealth(Bukkit.getPlayer(args[1]));
							sender.sendMessage(ChatColor.GREEN + "Player " + args[1] + " has been removed from the Half Heart challenge!");
						} else {
							sender.sendMessage(ChatColor.RED + "Player " + args[1] + " has not been added to the Half Heart challenge!");
						}
					}
				} else {
					sender.sendMessage(ChatColor.RED + "Player " + args[1] + " not found.");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "Invalid Usage. Please try:");
				sender.sendMessage(ChatColor.RED + "/halfheart add <player>");
				sender.sendMessage(ChatColor.RED + "/halfheart remove <player>");
			}
		} else {
			sender.sendMessage(ChatColor.RED + "Invalid Usage. Please try:");
			sender.sendMessage(ChatColor.RED + "/halfheart add <player>");
			sender.sendMessage(ChatColor.RED + "/halfheart remove <player>");
		}
		// Returning true stops Bukkit from also printing its own usage text.
		return true;
	}

}
