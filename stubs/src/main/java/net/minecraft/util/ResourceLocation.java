// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.util;

public class ResourceLocation {
	private final String domain;
	private final String path;

	public ResourceLocation(String domain, String path) {
		this.domain = domain;
		this.path = path;
	}

	/** "domain:path"; the texture manager splits it to find assets/<domain>/<path>. */
	@Override
	public String toString() {
		return domain + ":" + path;
	}
}
