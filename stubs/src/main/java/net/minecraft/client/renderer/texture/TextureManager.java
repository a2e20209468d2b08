// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	// Binds nothing; only checks that the texture is on the classpath. Relies on
	// ResourceLocation.toString() giving "domain:path", as in the game.
	public void func_110577_a(ResourceLocation location) {
		String s = location.toString();
		int i = s.indexOf(':');
		require("assets/" + (i < 0 ? "minecraft" : s.substring(0, i)) + "/" + s.substring(i + 1));
	}

	static void require(String path) {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = TextureManager.class.getClassLoader();
		}
		if (loader.getResource(path) == null) {
			// The game instead logs it and binds a placeholder.
			throw new IllegalStateException("Missing resource: " + path);
		}
	}
}
