// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.client.renderer;

// Drawing does nothing here: no GL context.
public class Tessellator {
	public static Tessellator field_78398_a = new Tessellator();

	private Tessellator() {
	}

	public void func_78382_b() {
	}

	public void func_78375_b(float x, float y, float z) {
	}

	public void func_78381_a() {
	}
}
