/*
 * Declares the mod's twenty entity types as deferred registry entries and wires up their setup in
 * two mod-bus events. Each static field calls register, which stores a supplier that builds the
 * type under its registry name only when the entity-type registry fires. The fields therefore hold
 * RegistryObject handles that resolve later. During common setup, init queues the static init of
 * eighteen entity classes; during attribute creation, registerAttributes pairs the same eighteen
 * types with the attribute sets their classes build. The two cross-slash projectile types take
 * part in neither event.
 */
package net.mcreator.sonicraftglimmeringgift.init;

import net.mcreator.sonicraftglimmeringgift.entity.ChaosEmeraldsEjectEntity;
import net.mcreator.sonicraftglimmeringgift.entity.ChaosEmeraldsSpinEntity;
import net.mcreator.sonicraftglimmeringgift.entity.HyperCrossSlashProjectileEntity;
import net.mcreator.sonicraftglimmeringgift.entity.HyperGiantSpearEntity;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicAfterimageEntity;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicAvatarEntity;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicEntity;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicFallEntity;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicIntroEntity;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicTransformEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperChainShackleEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperChainSpawnerEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperCrossSlashProjectileEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperEmeraldsEjectEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperEmeraldsSpinEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicAvatarEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicFallEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicIntroEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicTransformEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SonicraftGlimmeringGiftModEntities {
	/**
	 * Deferred register for entity types under the namespace "sonicraft_glimmering_gift". It
	 * creates nothing until it is attached to the mod event bus, and each RegistryObject below
	 * fails from get() if read before registration has run.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "sonicraft_glimmering_gift");
	/**
	 * Main form: MONSTER category, velocity updates on, tracking range 512 and an update interval
	 * of 3. Most entries add an m_20719_ call; this one does not, nor do HYPER_SONIC and the two
	 * projectiles. The same constructor reference serves as the server factory and as the client
	 * spawn factory, so the class needs a constructor matching each signature.
	 */
	public static final RegistryObject<EntityType<SuperSonicEntity>> SUPER_SONIC = register("super_sonic", EntityType.Builder.<SuperSonicEntity>m_20704_(SuperSonicEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(512).setUpdateInterval(3)
			.setCustomClientFactory(SuperSonicEntity::new).m_20699_(0.6f, 1.3f));
	/**
	 * Projectiles use the MISC category and a tracking range of 64. Their update interval is 1, so
	 * position updates go out every tick instead of every third.
	 */
	public static final RegistryObject<EntityType<SuperCrossSlashProjectileEntity>> SUPER_CROSS_SLASH_PROJECTILE = register("super_cross_slash_projectile",
			EntityType.Builder.<SuperCrossSlashProjectileEntity>m_20704_(SuperCrossSlashProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(SuperCrossSlashProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	/**
	 * Helper types such as the chain spawner and shackle keep the MONSTER category and the
	 * interval of 3 but lower the tracking range to 64.
	 */
	public static final RegistryObject<EntityType<SuperChainSpawnerEntity>> SUPER_CHAIN_SPAWNER = register("super_chain_spawner", EntityType.Builder.<SuperChainSpawnerEntity>m_20704_(SuperChainSpawnerEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SuperChainSpawnerEntity::new).m_20719_().m_20699_(0.4f, 0.4f));
	public static final RegistryObject<EntityType<SuperChainShackleEntity>> SUPER_CHAIN_SHACKLE = register("super_chain_shackle", EntityType.Builder.<SuperChainShackleEntity>m_20704_(SuperChainShackleEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SuperChainShackleEntity::new).m_20719_().m_20699_(0.6f, 1f));
	/**
	 * The avatar, intro, fall, transform and afterimage forms share the main form's 512 range and
	 * its 0.6f, 1.3f arguments to m_20699_. They differ from it only by the added m_20719_ call.
	 */
	public static final RegistryObject<EntityType<SuperSonicAvatarEntity>> SUPER_SONIC_AVATAR = register("super_sonic_avatar",
			EntityType.Builder.<SuperSonicAvatarEntity>m_20704_(SuperSonicAvatarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(512).setUpdateInterval(3)
					.setCustomClientFactory(SuperSonicAvatarEntity::new).m_20719_().m_20699_(0.6f, 1.3f));
	public static final RegistryObject<EntityType<SuperSonicIntroEntity>> SUPER_SONIC_INTRO = register("super_sonic_intro", EntityType.Builder.<SuperSonicIntroEntity>m_20704_(SuperSonicIntroEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(512).setUpdateInterval(3).setCustomClientFactory(SuperSonicIntroEntity::new).m_20719_().m_20699_(0.6f, 1.3f));
	/**
	 * The emerald spin and eject types, super and chaos alike, use range 64 and 0.6f, 1f arguments
	 * to m_20699_, the same values as the chain shackle.
	 */
	public static final RegistryObject<EntityType<ChaosEmeraldsSpinEntity>> CHAOS_EMERALDS_SPIN = register("chaos_emeralds_spin", EntityType.Builder.<ChaosEmeraldsSpinEntity>m_20704_(ChaosEmeraldsSpinEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ChaosEmeraldsSpinEntity::new).m_20719_().m_20699_(0.6f, 1f));
	public static final RegistryObject<EntityType<ChaosEmeraldsEjectEntity>> CHAOS_EMERALDS_EJECT = register("chaos_emeralds_eject", EntityType.Builder.<ChaosEmeraldsEjectEntity>m_20704_(ChaosEmeraldsEjectEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ChaosEmeraldsEjectEntity::new).m_20719_().m_20699_(0.6f, 1f));
	/**
	 * Configured exactly like SUPER_SONIC, including the absence of the m_20719_ call.
	 */
	public static final RegistryObject<EntityType<HyperSonicEntity>> HYPER_SONIC = register("hyper_sonic", EntityType.Builder.<HyperSonicEntity>m_20704_(HyperSonicEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(512).setUpdateInterval(3).setCustomClientFactory(HyperSonicEntity::new).m_20699_(0.6f, 1.3f));
	/**
	 * Matches SUPER_CROSS_SLASH_PROJECTILE setting for setting.
	 */
	public static final RegistryObject<EntityType<HyperCrossSlashProjectileEntity>> HYPER_CROSS_SLASH_PROJECTILE = register("hyper_cross_slash_projectile",
			EntityType.Builder.<HyperCrossSlashProjectileEntity>m_20704_(HyperCrossSlashProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(HyperCrossSlashProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HyperSonicAfterimageEntity>> HYPER_SONIC_AFTERIMAGE = register("hyper_sonic_afterimage", EntityType.Builder.<HyperSonicAfterimageEntity>m_20704_(HyperSonicAfterimageEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(512).setUpdateInterval(3).setCustomClientFactory(HyperSonicAfterimageEntity::new).m_20719_().m_20699_(0.6f, 1.3f));
	public static final RegistryObject<EntityType<HyperSonicAvatarEntity>> HYPER_SONIC_AVATAR = register("hyper_sonic_avatar",
			EntityType.Builder.<HyperSonicAvatarEntity>m_20704_(HyperSonicAvatarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(512).setUpdateInterval(3)
					.setCustomClientFactory(HyperSonicAvatarEntity::new).m_20719_().m_20699_(0.6f, 1.3f));
	public static final RegistryObject<EntityType<SuperSonicFallEntity>> SUPER_SONIC_FALL = register("super_sonic_fall", EntityType.Builder.<SuperSonicFallEntity>m_20704_(SuperSonicFallEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(512).setUpdateInterval(3).setCustomClientFactory(SuperSonicFallEntity::new).m_20719_().m_20699_(0.6f, 1.3f));
	public static final RegistryObject<EntityType<SuperSonicTransformEntity>> SUPER_SONIC_TRANSFORM = register("super_sonic_transform",
			EntityType.Builder.<SuperSonicTransformEntity>m_20704_(SuperSonicTransformEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(512).setUpdateInterval(3)
					.setCustomClientFactory(SuperSonicTransformEntity::new).m_20719_().m_20699_(0.6f, 1.3f));
	/**
	 * The spear passes 3.4f as the second m_20699_ argument, the largest in this file; the other
	 * entries use values from 0.4f to 1.3f.
	 */
	public static final RegistryObject<EntityType<HyperGiantSpearEntity>> HYPER_GIANT_SPEAR = register("hyper_giant_spear", EntityType.Builder.<HyperGiantSpearEntity>m_20704_(HyperGiantSpearEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HyperGiantSpearEntity::new).m_20719_().m_20699_(0.6f, 3.4f));
	public static final RegistryObject<EntityType<HyperSonicFallEntity>> HYPER_SONIC_FALL = register("hyper_sonic_fall", EntityType.Builder.<HyperSonicFallEntity>m_20704_(HyperSonicFallEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(512).setUpdateInterval(3).setCustomClientFactory(HyperSonicFallEntity::new).m_20719_().m_20699_(0.6f, 1.3f));
	public static final RegistryObject<EntityType<HyperSonicTransformEntity>> HYPER_SONIC_TRANSFORM = register("hyper_sonic_transform",
			EntityType.Builder.<HyperSonicTransformEntity>m_20704_(HyperSonicTransformEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(512).setUpdateInterval(3)
					.setCustomClientFactory(HyperSonicTransformEntity::new).m_20719_().m_20699_(0.6f, 1.3f));
	public static final RegistryObject<EntityType<HyperSonicIntroEntity>> HYPER_SONIC_INTRO = register("hyper_sonic_intro", EntityType.Builder.<HyperSonicIntroEntity>m_20704_(HyperSonicIntroEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(512).setUpdateInterval(3).setCustomClientFactory(HyperSonicIntroEntity::new).m_20719_().m_20699_(0.6f, 1.3f));
	public static final RegistryObject<EntityType<SuperEmeraldsSpinEntity>> SUPER_EMERALDS_SPIN = register("super_emeralds_spin", EntityType.Builder.<SuperEmeraldsSpinEntity>m_20704_(SuperEmeraldsSpinEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SuperEmeraldsSpinEntity::new).m_20719_().m_20699_(0.6f, 1f));
	public static final RegistryObject<EntityType<SuperEmeraldsEjectEntity>> SUPER_EMERALDS_EJECT = register("super_emeralds_eject", EntityType.Builder.<SuperEmeraldsEjectEntity>m_20704_(SuperEmeraldsEjectEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SuperEmeraldsEjectEntity::new).m_20719_().m_20699_(0.6f, 1f));

	/**
	 * Wraps a builder in a supplier, so the type is built only when the registry event fires, by
	 * passing m_20712_ the same name that serves as the registry key. Registering the same name
	 * twice is rejected by DeferredRegister.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs during common setup, after registration, so the RegistryObject fields are already
	 * resolved when the queued calls run.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the lambda to the main thread after the parallel setup phase. These
		// eighteen static calls therefore run one after another in the listed order, not alongside
		// other mods' setup.
		event.enqueueWork(() -> {
			// The list leaves out both cross-slash projectile classes. A new entity class with a
			// static init has to be added here by hand.
			SuperSonicEntity.init();
			SuperChainSpawnerEntity.init();
			SuperChainShackleEntity.init();
			SuperSonicAvatarEntity.init();
			SuperSonicIntroEntity.init();
			ChaosEmeraldsSpinEntity.init();
			ChaosEmeraldsEjectEntity.init();
			HyperSonicEntity.init();
			HyperSonicAfterimageEntity.init();
			HyperSonicAvatarEntity.init();
			SuperSonicFallEntity.init();
			SuperSonicTransformEntity.init();
			HyperGiantSpearEntity.init();
			HyperSonicFallEntity.init();
			HyperSonicTransformEntity.init();
			HyperSonicIntroEntity.init();
			SuperEmeraldsSpinEntity.init();
			SuperEmeraldsEjectEntity.init();
		});
	}

	/**
	 * Living entity types need attribute sets supplied through this event; a type left out gets
	 * none from this handler.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each line resolves the RegistryObject with get(), which works because this event fires
		// after entity types are registered. It then stores the result of m_22265_ on the class's
		// createAttributes() output.
		event.put(SUPER_SONIC.get(), SuperSonicEntity.createAttributes().m_22265_());
		event.put(SUPER_CHAIN_SPAWNER.get(), SuperChainSpawnerEntity.createAttributes().m_22265_());
		event.put(SUPER_CHAIN_SHACKLE.get(), SuperChainShackleEntity.createAttributes().m_22265_());
		event.put(SUPER_SONIC_AVATAR.get(), SuperSonicAvatarEntity.createAttributes().m_22265_());
		event.put(SUPER_SONIC_INTRO.get(), SuperSonicIntroEntity.createAttributes().m_22265_());
		event.put(CHAOS_EMERALDS_SPIN.get(), ChaosEmeraldsSpinEntity.createAttributes().m_22265_());
		event.put(CHAOS_EMERALDS_EJECT.get(), ChaosEmeraldsEjectEntity.createAttributes().m_22265_());
		event.put(HYPER_SONIC.get(), HyperSonicEntity.createAttributes().m_22265_());
		event.put(HYPER_SONIC_AFTERIMAGE.get(), HyperSonicAfterimageEntity.createAttributes().m_22265_());
		event.put(HYPER_SONIC_AVATAR.get(), HyperSonicAvatarEntity.createAttributes().m_22265_());
		event.put(SUPER_SONIC_FALL.get(), SuperSonicFallEntity.createAttributes().m_22265_());
		event.put(SUPER_SONIC_TRANSFORM.get(), SuperSonicTransformEntity.createAttributes().m_22265_());
		event.put(HYPER_GIANT_SPEAR.get(), HyperGiantSpearEntity.createAttributes().m_22265_());
		event.put(HYPER_SONIC_FALL.get(), HyperSonicFallEntity.createAttributes().m_22265_());
		event.put(HYPER_SONIC_TRANSFORM.get(), HyperSonicTransformEntity.createAttributes().m_22265_());
		event.put(HYPER_SONIC_INTRO.get(), HyperSonicIntroEntity.createAttributes().m_22265_());
		event.put(SUPER_EMERALDS_SPIN.get(), SuperEmeraldsSpinEntity.createAttributes().m_22265_());
		event.put(SUPER_EMERALDS_EJECT.get(), SuperEmeraldsEjectEntity.createAttributes().m_22265_());
	}
}
