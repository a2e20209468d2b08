// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.network;

public interface INetHandler {
}
