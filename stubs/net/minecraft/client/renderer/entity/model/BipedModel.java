// Game stand-in.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;

public class BipedModel {
	public ModelRenderer field_78116_c;
	public boolean field_228270_o_, field_217113_d, field_217114_e;
	/**
	 * Ignores modelSize and builds no parts, unlike the game.
	 */
	public BipedModel(float modelSize) { }
}
