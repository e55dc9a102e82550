/*
 * On every tick a HyperGiantSpearEntity has its motion set to (0, -5, 0), gets an effect with
 * duration -1 and amplifier 255, and queues a new task with delay 200. The first of those tasks to
 * run sets "sound" to 1, plays a chain break sound, emits HYPER_FORM_SPARK particles and removes
 * the spear. Later tasks find the flag already set and do nothing.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import net.mcreator.sonicraftglimmeringgift.SonicraftGlimmeringGiftMod;
import net.mcreator.sonicraftglimmeringgift.entity.HyperGiantSpearEntity;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HyperGiantSpearOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof HyperGiantSpearEntity) {
			// Motion is overwritten, not added to, so the downward value stays at -5 whatever
			// happened on the tick before.
			entity.m_20256_(new Vec3(0, -5, 0));
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 255, false, false));
			// Inside the task, positions are read from the entity when the task runs, so the sound
			// and particles appear where the spear is then, not where it was when the task was
			// queued.
			SonicraftGlimmeringGiftMod.queueServerWork(200, () -> {
				// the "sound" flag makes only the first scheduled task play the break effect
				if (entity.getPersistentData().m_128459_("sound") == 0) {
					entity.getPersistentData().m_128347_("sound", 1);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_sonic.chain_break")), SoundSource.NEUTRAL, (float) 2, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_sonic.chain_break")), SoundSource.NEUTRAL, (float) 2, 1,
									false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.HYPER_FORM_SPARK.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 20, 3, 3, 3, 0.01);
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			});
		}
	}
}
