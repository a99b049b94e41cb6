/*
 * Draws the bingus mob on the client. A nested handler registers a renderer factory for
 * BingusEntity.entity when the model registry event fires, and each renderer it makes pairs one
 * fixed texture with a new Modelbingus. Modelbingus builds eight box parts in its constructor. It
 * poses the head and legs from the entity's movement and look angles in func_225597_a_, and draws
 * every part with the same matrix stack, light and colour in func_225598_a_.
 */
package net.alrebex.bingusmod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.alrebex.bingusmod.entity.BingusEntity;

/**
 * Marked client-only, so nothing that runs on a server should reference these classes.
 */
@OnlyIn(Dist.CLIENT)
public class BingusRenderer {
	/**
	 * registerModels is an instance method, so it receives the event only if an instance of this
	 * class is registered on an event bus; registering the class itself would skip it.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: each call builds a new renderer with its own new
			// Modelbingus, so no model state is shared between the renderers it makes.
			RenderingRegistry.registerEntityRenderingHandler(BingusEntity.entity,
					renderManager -> {
						return new MobRenderer(renderManager, new Modelbingus(), 0.5F) {
							// Returns the same texture for every entity, ignoring its argument,
							// and builds a new ResourceLocation on each call.
							@Override
							public ResourceLocation func_110775_a(Entity entity) {
								return new ResourceLocation("bingus:textures/bingustexture.png");
							}
						};
					});
		}
	}

	/**
	 * None of the eight parts is added as a child of another, so each one is posed and drawn from
	 * its own pivot.
	 */
	public static class Modelbingus extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer front_left_leg;
		private final ModelRenderer front_right_leg;
		private final ModelRenderer back_left_leg;
		private final ModelRenderer back_right_leg;
		private final ModelRenderer tail;
		private final ModelRenderer tail2;

		public Modelbingus() {
			// Texture width 64 and height 32; every texture offset used below lies inside that
			// range.
			field_78090_t = 64;
			field_78089_u = 32;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 15.0F, -9.0F);
			// All four boxes belong to the head part, so they all turn together when
			// func_225597_a_ sets the head angles.
			head.func_78784_a(0, 0).func_228303_a_(-2.5F, -2.0F, -3.0F, 5.0F, 4.0F, 5.0F, 0.0F, false);
			head.func_78784_a(16, 1).func_228303_a_(-0.5F, -0.02F, -4.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			head.func_78784_a(0, 10).func_228303_a_(-2.0F, -3.0F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			head.func_78784_a(6, 10).func_228303_a_(1.0F, -3.0F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 12.0F, -10.0F);
			// 1.5708 is π/2 to four decimals, a quarter turn in radians; it is set once here
			// because func_225597_a_ never touches the body's angles.
			setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
			body.func_78784_a(20, 5).func_228303_a_(-2.0F, 3.0F, -7.0F, 4.0F, 12.0F, 5.0F, 0.0F, false);

			front_left_leg = new ModelRenderer(this);
			// Left and right legs mirror each other: pivots at x -1.1 and 1.1 with box starts 1.2
			// and -3.2, each 2 wide, put the boxes at x 0.1 to 2.1 and -2.1 to -0.1.
			front_left_leg.func_78793_a(-1.1F, 14.1F, -5.0F);
			front_left_leg.func_78784_a(40, 0).func_228303_a_(1.2F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);

			front_right_leg = new ModelRenderer(this);
			front_right_leg.func_78793_a(1.1F, 14.1F, -5.0F);
			front_right_leg.func_78784_a(40, 0).func_228303_a_(-3.2F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);

			back_left_leg = new ModelRenderer(this);
			// Back legs pivot lower and further back than the front ones (y 18 and z 5 against
			// 14.1 and -5), are 6 long rather than 10, and share texture offset (8, 13).
			back_left_leg.func_78793_a(-1.1F, 18.0F, 5.0F);
			back_left_leg.func_78784_a(8, 13).func_228303_a_(1.2F, 0.0F, -3.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			back_right_leg = new ModelRenderer(this);
			back_right_leg.func_78793_a(1.1F, 18.0F, 5.0F);
			back_right_leg.func_78784_a(8, 13).func_228303_a_(-3.2F, 0.0F, -3.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 15.5F, 8.0F);
			// Both tail parts get the same quarter turn as the body and are never animated; tail2
			// pivots 8 units behind tail.
			setRotationAngle(tail, 1.5708F, 0.0F, 0.0F);
			tail.func_78784_a(0, 15).func_228303_a_(-0.5F, -3.0F, 0.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);

			tail2 = new ModelRenderer(this);
			tail2.func_78793_a(0.0F, 15.5F, 16.0F);
			setRotationAngle(tail2, 1.5708F, 0.0F, 0.0F);
			tail2.func_78784_a(4, 15).func_228303_a_(-0.5F, -5.0F, 0.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Since the parts are independent, draw order does not move anything; each part gets
			// identical light, overlay and colour arguments.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			front_left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			front_right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			back_left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			back_right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angles straight into the part's fields; func_225597_a_ overwrites the x
		 * and y fields of the head and legs each time it runs, so angles set here only last on the
		 * parts it leaves alone.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// degrees to radians
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// Dividing by 180/π gives radians, so a pitch of 90 becomes about 1.5708; yaw goes to
			// the y field and pitch to the x field.
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Front right differs from front left only by the added π in the argument. A
			// limbSwingAmount of 0 makes every leg angle 0.
			this.front_right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;
			// Back legs use a factor of 1.0 instead of 0.6662, and the left angle is the exact
			// negation of the right, so the back pair always gets equal and opposite angles.
			this.back_right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F)
					* 1.0F * limbSwingAmount;
			this.back_left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F
					* limbSwingAmount;
			this.front_left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F)
					* limbSwingAmount;
		}
	}

}
