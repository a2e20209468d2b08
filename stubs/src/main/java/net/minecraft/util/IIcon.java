// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.util;

/** A registered texture; only passed around by blocks, items and renderers. */
public interface IIcon {
}
