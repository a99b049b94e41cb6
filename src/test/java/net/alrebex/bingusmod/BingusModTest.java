/*
 * Checks the mod end to end after one load. It covers registration and the static holders, the
 * creative tab, and what using an orb does on server and client worlds. It also covers the
 * helmet's armour model, texture and material, the entity renderer and model poses, and the rule
 * that the summon procedure changes nothing when any dependency is missing or null. Helpers build
 * orb uses and dependency maps with the same keys the orb passes.
 */
package net.alrebex.bingusmod;

import static net.minecraft.inventory.EquipmentSlotType.HEAD;
import static net.minecraftforge.registries.ForgeRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.*;
import net.alrebex.bingusmod.entity.BingusEntity;
import net.alrebex.bingusmod.entity.renderer.BingusRenderer;
import net.alrebex.bingusmod.item.*;
import net.alrebex.bingusmod.itemgroup.BingusModItemGroup;
import net.alrebex.bingusmod.particle.*;
import net.alrebex.bingusmod.procedures.BingusSummonProcedure;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.potion.Effects;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.*;

class BingusModTest {
	/**
	 * Runs once before all tests, which expect the registries, object holders and static element
	 * fields to be filled by then.
	 */
	@BeforeAll
	static void load() throws Exception {
		net.minecraftforge.fml.StandInLoader.load();
	}

	/**
	 * Uses a stack of three orbs on block (10, 64, -3), then returns the stack so callers can
	 * check that one was consumed, leaving 2.
	 */
	private static ItemStack useOrb(World world, PlayerEntity player) {
		ItemStack orbs = new ItemStack(BingusOrbItem.item, 3);
		assertEquals(ActionResultType.SUCCESS, orbs.func_77973_b().func_195939_a(new ItemUseContext(world, player, orbs, new BlockPos(10, 64, -3))));
		return orbs;
	}

	private static Map<String, Object> dependencies(World world, Entity entity, ItemStack stack) {
		Map<String, Object> dependencies = new HashMap<>();
		// Values are paired with the keys below by position; y is a double here while the orb
		// passes an int, so both kinds reach the procedure.
		Object[] values = {world, 10, 64.0, -3, entity, stack};
		for (String key : new String[]{"world", "x", "y", "z", "entity", "itemstack"})
			dependencies.put(key, values[dependencies.size()]);
		return dependencies;
	}

	private static <T> T get(ForgeRegistry<T> registry, String name) {
		// Every object is looked up under the bingus namespace, so bingus_orb becomes
		// bingus:bingus_orb.
		return registry.getValue(new ResourceLocation("bingus:" + name));
	}

	@Test
	void loadingRegistersEverythingAndFillsHolders() {
		// The helmet holder must be filled while BingusRizzItem.body is expected to stay null.
		assertTrue(BingusOrbItem.item != null && BingusRizzItem.helmet != null && BingusEntity.entity != null && BingusRizzItem.body == null);
		// assertSame requires the registry to hold the very object in the static field, not an
		// equal one.
		assertSame(BingusOrbItem.item, get(ITEMS, "bingus_orb"));
		assertSame(BingusRizzItem.helmet, get(ITEMS, "bingus_rizz_helmet"));
		assertSame(BingusEntity.entity, get(ENTITIES, "bingus"));
		assertSame(SummonFXParticle.particle, get(PARTICLE_TYPES, "summon_fx"));
		assertSame(RecallFXParticle.particle, get(PARTICLE_TYPES, "recall_fx"));
		// Only presence is checked for the sound, since no static field holds it.
		assertNotNull(get(SOUND_EVENTS, "summoned"));
	}

	@Test
	void creativeTabShowsTheOrbAndHoldsOrbAndHelmet() {
		ItemGroup tab = BingusModItemGroup.tab;
		assertEquals("tabbingus_mod", tab.label);
		// The stack the tab shows must be of the orb.
		assertSame(BingusOrbItem.item, tab.func_78016_d().func_77973_b());
		assertFalse(tab.hasSearchBar());
		assertTrue(BingusOrbItem.item.group == tab && BingusRizzItem.helmet.group == tab);
	}

	@Test
	void orbSummonsTamedBingusOnServerWorld() {
		ServerWorld world = new ServerWorld();
		PlayerEntity player = new PlayerEntity(world);
		// One orb is consumed, so 3 becomes 2.
		assertEquals(2, useOrb(world, player).func_190916_E());
		// Order matters: the bingus is added first and the lightning bolt second.
		BingusEntity.CustomEntity bingus = (BingusEntity.CustomEntity) world.entities.get(0);
		for (Entity e : world.entities)
			assertArrayEquals(new double[]{10.5, 65, -2.5}, new double[]{e.x, e.y, e.z});
		assertTrue(bingus.tamed && ((LightningBoltEntity) world.entities.get(1)).effectOnly);
		assertSame(player, bingus.owner);
		// Two effects are expected, in this order.
		assertSame(Effects.field_188424_y, bingus.effects.get(0).effect);
		assertSame(Effects.field_188423_x, bingus.effects.get(1).effect);
		assertEquals(5, world.particles.size());
		// Five particle spawns: the first is 30 of summon_fx and the last is 5 of recall_fx, while
		// the middle three are unchecked.
		assertTrue(world.particles.get(0).startsWith("bingus:summon_fx x30 ") && world.particles.get(4).startsWith("bingus:recall_fx x5 "));
		// On the server world both sounds are broadcast, and the second plays at volume 2.0.
		assertEquals(Arrays.asList("broadcast bingus:summoned volume 1.0", "broadcast minecraft:entity.cat.purreow volume 2.0"), world.sounds);
	}

	@Test
	void helmetArmourModelAndTexture() {
		ArmorItem helmet = (ArmorItem) BingusRizzItem.helmet;
		assertEquals(HEAD, helmet.slot);
		PlayerEntity wearer = new PlayerEntity(new ServerWorld());
		// The sneaking wearer and a flag set on the original show which state the returned model
		// takes from each.
		wearer.sneaking = true;
		BipedModel original = new BipedModel(0);
		original.field_217113_d = true;
		BipedModel model = helmet.getArmorModel(wearer, new ItemStack(helmet), HEAD, original);
		// field_228270_o_ must follow the sneaking wearer and field_217113_d must carry over from
		// the original, while field_217114_e stays false.
		assertTrue(model.field_228270_o_ && model.field_217113_d && !model.field_217114_e);
		// Box entries are u, v, x, y, z, w, h, d: texture offset (10, 3), corner (-3.5, -10, -1)
		// and size 3 by 2 by 2.
		assertArrayEquals(new float[]{10, 3, -3.5f, -10, -1, 3, 2, 2}, model.field_78116_c.boxes.get(0));
		// The type argument is null, yet the texture path is still expected.
		assertEquals("bingus:textures/earstexture.png", helmet.getArmorTexture(new ItemStack(helmet), wearer, HEAD, null));
	}

	@Test
	void rendererFactoryGivesBingusModelAndTexture() {
		// The factory registered for the bingus type must build a MobRenderer.
		MobRenderer renderer = RenderingRegistry.factories.get(BingusEntity.entity).createRenderFor(new EntityRendererManager());
		assertEquals("bingus:textures/bingustexture.png", renderer.func_110775_a(null).toString());
		// The model must be Modelbingus with a shadow size of 0.5.
		assertTrue(renderer.model instanceof BingusRenderer.Modelbingus && renderer.shadow == 0.5f);
	}

	@Test
	void modelPosesHeadAndLegsAndDrawsEveryPart() {
		BingusRenderer.Modelbingus model = new BingusRenderer.Modelbingus();
		// Arguments are limbSwing 1, limbSwingAmount 0.5, age 0, netHeadYaw 90 and headPitch 45,
		// with both angles in degrees.
		model.func_225597_a_(null, 1, 0.5f, 0, 90, 45);
		List<ModelRenderer> boxes = new ArrayList<>();
		model.func_225598_a_(new MatrixStack(), (part, box) -> boxes.add(part), 0, 0, 1, 1, 1, 1);
		// LinkedHashSet drops repeats but keeps first-draw order, so 11 boxes collapse to 8 parts
		// and index 0 is the first part drawn.
		List<ModelRenderer> parts = new ArrayList<>(new LinkedHashSet<>(boxes));
		assertEquals(11, boxes.size());
		assertEquals(8, parts.size());
		// A yaw of 90 degrees becomes π/2 radians on the first part.
		assertEquals(Math.PI / 2, parts.get(0).field_78796_g, 1e-5);
		// Part 0 gets 45 degrees as π/4 and part 1 a fixed 1.5708. Parts 2 and 3 get
		// ±cos(0.6662)·0.5 from limbSwing 1 and amount 0.5 (cos(x + π) = -cos x), and parts 4 and
		// 5 get ∓cos(1)·0.5. Parts 6 and 7 are unchecked.
		double[] pitch = {Math.PI / 4, 1.5708, Math.cos(0.6662) / 2, Math.cos(0.6662 + Math.PI) / 2, -Math.cos(1) / 2, Math.cos(1) / 2};
		for (int i = 0; i < pitch.length; i++)
			assertEquals(pitch[i], parts.get(i).field_78795_f, 1e-5);
	}

	@Test
	void entityTypeBuildsTameableBingusInWorld() {
		World world = new ServerWorld();
		// Creating through the type must give a TameableEntity CustomEntity bound to this world.
		Entity entity = BingusEntity.entity.func_200721_a(world);
		assertTrue(entity instanceof BingusEntity.CustomEntity && entity instanceof TameableEntity && entity.field_70170_p == world);
	}

	@Test
	void missingOrNullDependencyChangesNothing() {
		// Each of the six keys is tried twice, once removed and once present but null: 12 runs,
		// each on a fresh world with a fresh stack of 3.
		for (String key : dependencies(null, null, null).keySet())
			for (boolean missing : new boolean[]{true, false}) {
				ServerWorld world = new ServerWorld();
				ItemStack orbs = new ItemStack(BingusOrbItem.item, 3);
				Map<String, Object> dependencies = dependencies(world, new PlayerEntity(world), orbs);
				// The null is put first and then removed on the missing pass, so both cases start
				// from the same map.
				dependencies.put(key, null);
				if (missing)
					dependencies.remove(key);
				BingusSummonProcedure.executeProcedure(dependencies);
				// The key serves as the failure message, naming the dependency that broke.
				assertEquals(3, orbs.func_190916_E(), key);
				assertTrue(world.entities.isEmpty() && world.particles.isEmpty() && world.sounds.isEmpty(), key);
			}
	}

	@Test
	void clientWorldOnlyUsesOrbAndNonPlayerLeavesBingusUntamed() {
		World client = new World(true);
		// On World(true) the orb is still used up, 3 to 2, but no entity is added and the sounds
		// play locally instead of being broadcast.
		assertEquals(2, useOrb(client, new PlayerEntity(client)).func_190916_E());
		assertTrue(client.entities.isEmpty());
		assertEquals(Arrays.asList("local bingus:summoned volume 1.0", "local minecraft:entity.cat.purreow volume 2.0"), client.sounds);
		ServerWorld server = new ServerWorld();
		// A plain Entity, not a player, is the user here.
		BingusSummonProcedure.executeProcedure(dependencies(server, new Entity(null, server), new ItemStack(BingusOrbItem.item)));
		TameableEntity bingus = (TameableEntity) server.entities.get(0);
		// With a non-player user the bingus still spawns, but it is neither tamed nor owned.
		assertTrue(!bingus.tamed && bingus.owner == null);
	}

	@Test
	void armourMaterialValuesFollowSlotIndex() {
		IArmorMaterial material = ((ArmorItem) BingusRizzItem.helmet).material;
		assertEquals("bingus_rizz", material.func_200897_d());
		// func_200900_a must give 9, and below func_200901_e must give 1 and func_230304_f_ 0.
		assertEquals(9, material.func_200900_a());
		assertEquals("minecraft:item.armor.equip_elytra", material.func_200899_b().getRegistryName().toString());
		assertArrayEquals(new float[]{1, 0}, new float[]{material.func_200901_e(), material.func_230304_f_()});
		int[] durability = {195, 225, 240, 165}, protection = {1, 1, 1, 3};
		// Expected values are indexed by func_188454_b (FEET 0, LEGS 1, CHEST 2, HEAD 3), so HEAD
		// expects 165 and 3.
		for (EquipmentSlotType slot : EquipmentSlotType.values())
			assertArrayEquals(new int[]{durability[slot.func_188454_b()], protection[slot.func_188454_b()]}, new int[]{material.func_200896_a(slot), material.func_200902_b(slot)});
	}
}
