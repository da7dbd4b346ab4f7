// Stand-in for the Bukkit API: a player's maximum health.
package org.bukkit.attribute;

public class AttributeInstance {
	public double value = 20;
	
	public double getBaseValue() {
		return value;
	}
	
	public void setBaseValue(double value) {
		this.value = value;
	}
}
