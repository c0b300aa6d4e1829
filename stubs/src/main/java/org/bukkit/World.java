// Bukkit stand-in: a flat world, ground fills all below height 0.
package org.bukkit;

public class World {

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println("effect " + effect);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("sound " + sound);
	}
}
