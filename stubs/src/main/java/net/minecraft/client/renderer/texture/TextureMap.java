// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

// The block or item atlas: registering an icon checks that its PNG exists.
public class TextureMap implements IIconRegister {
	private final String basePath;

	public TextureMap(String basePath) {
		this.basePath = basePath;
	}

	public IIcon func_94245_a(final String name) {
		int i = name.indexOf(':');
		String domain = i < 0 ? "minecraft" : name.substring(0, i);
		TextureManager.require("assets/" + domain + "/" + basePath + "/" + name.substring(i + 1) + ".png");
		return new IIcon() {
			@Override
			public String toString() {
				return name;
			}
		};
	}
}
