// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.client.model;

// Boxes are not kept: the stand-in never draws them.
public class ModelRenderer {
	public ModelRenderer(ModelBase model, int textureU, int textureV) {
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
		return this;
	}

	public void func_78793_a(float x, float y, float z) {
	}

	public void func_78785_a(float scale) {
	}
}
