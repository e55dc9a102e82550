/*
 * Declares the mod's sound events through one Forge deferred register, so that they are built
 * during registry setup and not when this class loads. Each static field adds one entry to
 * REGISTRY by name, together with a supplier. The supplier builds a SoundEvent from a
 * ResourceLocation in the same namespace, whose path equals that name. Other code holds the
 * returned RegistryObject handles, which yield a SoundEvent only after REGISTRY has been attached
 * to an event bus and Forge has run sound event registration.
 */
package net.mcreator.sonicraftglimmeringgift.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. The field initializers run top to bottom when the class is first
 * loaded, and that is when every entry is queued on REGISTRY. The class must therefore be loaded
 * before registration happens, or its entries are not picked up.
 */
public class SonicraftGlimmeringGiftModSounds {
	/**
	 * Every entry's key goes into the namespace given here, so each supplier below repeats the
	 * same literal. If the two ever differed, an event's own location would not match the key it
	 * is stored under.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "sonicraft_glimmering_gift");
	/**
	 * Worked example: the name sonic.hurt becomes the key sonicraft_glimmering_gift:sonic.hurt,
	 * and the supplier builds a SoundEvent with exactly that location. The lambda is not called
	 * here, only later during registration, so calling SONIC_HURT.get() before then throws.
	 */
	public static final RegistryObject<SoundEvent> SONIC_HURT = REGISTRY.register("sonic.hurt",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "sonic.hurt")));
	public static final RegistryObject<SoundEvent> SONIC_IDLE = REGISTRY.register("sonic.idle",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "sonic.idle")));
	public static final RegistryObject<SoundEvent> SONIC_DIE = REGISTRY.register("sonic.die",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "sonic.die")));
	/**
	 * Registry names may contain dots, as cross_slash.fire does. The path is passed to the
	 * location unchanged, so the name and the path stay identical character for character.
	 */
	public static final RegistryObject<SoundEvent> CROSS_SLASH_FIRE = REGISTRY.register("cross_slash.fire",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "cross_slash.fire")));
	public static final RegistryObject<SoundEvent> CROSS_SLASH_HIT = REGISTRY.register("cross_slash.hit",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "cross_slash.hit")));
	public static final RegistryObject<SoundEvent> SONIC_BOOST_START = REGISTRY.register("sonic.boost_start",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "sonic.boost_start")));
	public static final RegistryObject<SoundEvent> SUPER_SONIC_TELEPORT = REGISTRY.register("super_sonic.teleport",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "super_sonic.teleport")));
	public static final RegistryObject<SoundEvent> SONIC_STOMP = REGISTRY.register("sonic.stomp",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "sonic.stomp")));
	public static final RegistryObject<SoundEvent> SONIC_STOMP_LAND = REGISTRY.register("sonic.stomp_land",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "sonic.stomp_land")));
	public static final RegistryObject<SoundEvent> SUPER_SONIC_CHAIN = REGISTRY.register("super_sonic.chain",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "super_sonic.chain")));
	public static final RegistryObject<SoundEvent> SUPER_SONIC_CHAIN_BREAK = REGISTRY.register("super_sonic.chain_break",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "super_sonic.chain_break")));
	/**
	 * Registering the same name twice on one DeferredRegister fails when the class loads, so any
	 * new entry needs a name not already used in this list.
	 */
	public static final RegistryObject<SoundEvent> AUDIO_MUTE = REGISTRY.register("audio.mute",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "audio.mute")));
	public static final RegistryObject<SoundEvent> SONIC_QUICK_CYLOOP = REGISTRY.register("sonic.quick_cyloop",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "sonic.quick_cyloop")));
	public static final RegistryObject<SoundEvent> SONIC_PARRY = REGISTRY.register("sonic.parry",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "sonic.parry")));
	public static final RegistryObject<SoundEvent> SONIC_PARRY_RELEASE = REGISTRY.register("sonic.parry_release",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "sonic.parry_release")));
	public static final RegistryObject<SoundEvent> SUPER_SONIC_AVATAR = REGISTRY.register("super_sonic.avatar",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "super_sonic.avatar")));
	public static final RegistryObject<SoundEvent> SUPER_SONIC_SPINDASH_CHARGE = REGISTRY.register("super_sonic.spindash_charge",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "super_sonic.spindash_charge")));
	public static final RegistryObject<SoundEvent> SUPER_SONIC_SPINDASH_RELEASE = REGISTRY.register("super_sonic.spindash_release",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "super_sonic.spindash_release")));
	public static final RegistryObject<SoundEvent> SUPER_SONIC_GRAND_SLAM_HIT = REGISTRY.register("super_sonic.grand_slam_hit",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "super_sonic.grand_slam_hit")));
	public static final RegistryObject<SoundEvent> SUPER_SONIC_GRAND_SLAM_FINALHIT = REGISTRY.register("super_sonic.grand_slam_finalhit",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "super_sonic.grand_slam_finalhit")));
	/**
	 * The start, loop and end sounds are three separate entries with separate keys. Nothing here
	 * links them, so any order in which they are played is up to the code that plays them.
	 */
	public static final RegistryObject<SoundEvent> UNDEFEATABLE_START = REGISTRY.register("undefeatable.start",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "undefeatable.start")));
	public static final RegistryObject<SoundEvent> UNDEFEATABLE_LOOP = REGISTRY.register("undefeatable.loop",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "undefeatable.loop")));
	public static final RegistryObject<SoundEvent> UNDEFEATABLE_END = REGISTRY.register("undefeatable.end",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "undefeatable.end")));
	public static final RegistryObject<SoundEvent> SUPER_STATE_AMBIENCE = REGISTRY.register("super_state.ambience",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "super_state.ambience")));
	public static final RegistryObject<SoundEvent> CHAOS_EMERALD_AMBIENCE = REGISTRY.register("chaos_emerald.ambience",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "chaos_emerald.ambience")));
	/**
	 * The path keeps the trailing digit, so the key is
	 * sonicraft_glimmering_gift:super_state.activate1, and anything that looks it up by name must
	 * include the 1.
	 */
	public static final RegistryObject<SoundEvent> SUPER_STATE_ACTIVATE1 = REGISTRY.register("super_state.activate1",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "super_state.activate1")));
	public static final RegistryObject<SoundEvent> CHAOS_EMERALD_DISAPPEAR = REGISTRY.register("chaos_emerald.disappear",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "chaos_emerald.disappear")));
	public static final RegistryObject<SoundEvent> HYPER_SONIC_DASH = REGISTRY.register("hyper_sonic.dash",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "hyper_sonic.dash")));
	public static final RegistryObject<SoundEvent> SUPER_STATE_TRANSFORM = REGISTRY.register("super_state.transform",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "super_state.transform")));
	/**
	 * These two follow the same start and loop split: each has its own key, and neither entry
	 * refers to the other.
	 */
	public static final RegistryObject<SoundEvent> SOLARIS_P2_START = REGISTRY.register("solaris_p2.start",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "solaris_p2.start")));
	public static final RegistryObject<SoundEvent> SOLARIS_P2_LOOP = REGISTRY.register("solaris_p2.loop",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "solaris_p2.loop")));
	/**
	 * This is the last entry queued. Entries are added to REGISTRY in field order, so a new field
	 * placed after this one is queued after it.
	 */
	public static final RegistryObject<SoundEvent> SUPER_EMERALD_AMBIENCE = REGISTRY.register("super_emerald.ambience",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "super_emerald.ambience")));
}
