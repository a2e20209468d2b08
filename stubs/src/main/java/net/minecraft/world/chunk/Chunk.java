// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.world.chunk;

/** Blocks live in World's own map; a chunk is only what loading one hands back. */
public class Chunk {
}
