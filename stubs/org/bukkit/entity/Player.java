// Stand-in for the Bukkit API: a player who prints each health change.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;

public class Player {
	String name;
	AttributeInstance max = new AttributeInstance();
	
	public Player(String name) {
		this.name = name;
	}
	
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.toLowerCase().getBytes());
	}
	
	public AttributeInstance getAttribute(Attribute a) {
		return max;
	}
	
	/**
	 * Only prints, never stores, and lets negatives through, unlike Bukkit.
	 */
	public void setHealth(double health) {
		if(health > max.value) {
			throw new IllegalArgumentException("Health above maximum");
		}
		System.out.println(name + " " + health + "/" + max.value);
	}
}
