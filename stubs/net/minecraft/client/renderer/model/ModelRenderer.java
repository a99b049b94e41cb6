// Game stand-in.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.*;
import net.minecraft.client.renderer.entity.model.EntityModel;

public class ModelRenderer {
	public float field_78800_c, field_78797_d, field_78798_e, field_78795_f, field_78796_g, field_78808_h;
	public final List<float[]> boxes = new ArrayList<>();
	private int u, v;
	public ModelRenderer(EntityModel<?> model) { }
	public void func_78793_a(float x, float y, float z) { field_78800_c = x; field_78797_d = y; field_78798_e = z; }
	public ModelRenderer func_78784_a(int u, int v) { this.u = u; this.v = v; return this; }
	/**
	 * Records only u, v and the bounds, ignoring delta and mirror, unlike the game.
	 */
	public ModelRenderer func_228303_a_(float x, float y, float z, float w, float h, float d, float delta, boolean mirror) {
		boxes.add(new float[]{u, v, x, y, z, w, h, d});
		return this;
	}
	/**
	 * Emits the stored boxes with no transform or vertices.
	 */
	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float r, float g, float b, float a) {
		boxes.forEach(box -> buffer.box(this, box));
	}
}
