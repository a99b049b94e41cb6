/*
 * Defines one armour material and queues a single helmet item built from it, along with a model
 * whose ear shapes replace the wearer's head part. initElements creates the material as an
 * anonymous class whose per-slot numbers come from fixed four-entry arrays. It then adds a
 * supplier of the helmet to elements.items. The helmet's getArmorModel builds a new biped model
 * per call, with the ears as its head and pose flags copied from the wearer, and getArmorTexture
 * returns one texture for every slot.
 */
package net.alrebex.bingusmod.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.alrebex.bingusmod.BingusModElements;
import net.alrebex.bingusmod.itemgroup.BingusModItemGroup;

@BingusModElements.ModElement.Tag
public class BingusRizzItem extends BingusModElements.ModElement {
	/**
	 * Forge fills these static final fields from the registry by the names given, so they hold
	 * null until a matching item is registered.
	 */
	@ObjectHolder("bingus:bingus_rizz_helmet")
	public static final Item helmet = null;
	@ObjectHolder("bingus:bingus_rizz_chestplate")
	public static final Item body = null;
	@ObjectHolder("bingus:bingus_rizz_leggings")
	public static final Item legs = null;
	@ObjectHolder("bingus:bingus_rizz_boots")
	public static final Item boots = null;
	public BingusRizzItem(BingusModElements instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes a four-entry array by the slot's index, so only indices 0 to 3 are
				// valid. Index 0 gives 13 * 15 = 195 and index 3 gives 11 * 15 = 165, and a new
				// array is made on each call.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 15;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Same index scheme without a multiplier: indices 0 to 2 give 1, and index 3 gives
				// 3.
				return new int[]{1, 1, 1, 3}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_elytra"));
			}

			@Override
			public Ingredient func_200898_c() {
				// Any one of six stacks matches this ingredient, one of them the mod's own
				// BingusOrbItem.item.
				return Ingredient.func_193369_a(new ItemStack(Items.field_196086_aW), new ItemStack(Items.field_196087_aX), new ItemStack(Items.field_196088_aY), new ItemStack(Blocks.field_150350_a), new ItemStack(Items.field_151045_i), new ItemStack(BingusOrbItem.item));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				// Client-only name string, returned without a namespace prefix.
				return "bingus_rizz";
			}

			@Override
			public float func_200901_e() {
				return 1;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// Adds a supplier rather than an item, so the ArmorItem and its overrides are created only
		// when the supplier is called; the registry name is set on that new item.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(BingusModItemGroup.tab)) {
			@Override
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot,
					BipedModel original) {
				// Builds a new BipedModel and a new ears model on every call, so no pose state
				// carries over between wearers; only the head part is replaced.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new Modelbingusears().head;
				// Two pose values come from the wearer and one from the original model passed in,
				// so the returned model matches those states.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = original.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns the same texture whatever the stack, entity, slot or type.
				return "bingus:textures/earstexture.png";
			}
		}.setRegistryName("bingus_rizz_helmet"));

	}

	/**
	 * getArmorModel takes only this model's head part and places it in a biped model.
	 */
	public static class Modelbingusears extends EntityModel<Entity> {
		private final ModelRenderer head;

		public Modelbingusears() {
			field_78090_t = 64;
			field_78089_u = 32;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 24.0F, 0.0F);
			// Two boxes per side, mirrored about x 0. The lower boxes span x -3.5 to -0.5 and 0.5
			// to 3.5. The narrower top boxes span -3 to -1 and 1 to 3 and sit directly above them
			// (y -11 to -10 over -10 to -8).
			head.func_78784_a(10, 3).func_228303_a_(-3.5F, -10.0F, -1.0F, 3.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-3.0F, -11.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			head.func_78784_a(0, 3).func_228303_a_(0.5F, -10.0F, -1.0F, 3.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(8, 0).func_228303_a_(1.0F, -11.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The body is empty, so this model never sets angles on its own head part.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}
	}
}
