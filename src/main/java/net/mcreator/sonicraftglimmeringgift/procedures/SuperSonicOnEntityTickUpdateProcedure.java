/*
 * Runs the Super Sonic mob's behaviour once per tick, keeping all move state as doubles in the
 * entity's persistent data. Each tick it first calls the seven per-move tick procedures. Then, if
 * the mob has a target, it either holds an idle flight state or rolls random chances to start a
 * cross slash, stomp, dash, parry or spindash. A started move sets its own key and "attack" to 1,
 * and queued server tasks later move the key to 2 and back to 0, usually checking its value first
 * so that a reset in between cancels the step. Without a target every key is cleared and the mob
 * picks a target among tagged living entities within 64 blocks.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sonicraftglimmeringgift.SonicraftGlimmeringGiftMod;
import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicEntity;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder for one static entry point. Everything that must last between ticks lives in
 * the entity's persistent data or in the lambdas handed to the queued server work.
 */
public class SuperSonicOnEntityTickUpdateProcedure {

    /**
     * Called with the entity and its position for this tick. The x, y, z values are fixed for the
     * call, so every sound and particle built from them, including those in delayed tasks, uses
     * this tick's position. A null entity returns at once, and an entity of any other type does
     * nothing.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) {
            return;
        }
        // Speed and Yaw are only read by the dash branch, which uses them to build its launch
        // velocity.
        double Speed = 0;
        double Yaw = 0;
        if (entity instanceof SuperSonicEntity) {
            // These per-move procedures run before the decisions below, so any change they make to
            // the move keys this tick is already in place when this method chooses between flight
            // and a new move.
            SuperSonicPowerdownProcedure.execute(world, x, y, z, entity);
            SuperSonicCrossSlashOnTickProcedure.execute(world, x, y, z, entity);
            SuperSonicBoostOnTickProcedure.execute(world, x, y, z, entity);
            SuperSonicStompOnTickProcedure.execute(world, x, y, z, entity);
            SuperSonicDashOnTickProcedure.execute(world, x, y, z, entity);
            SuperSonicParryOnTickProcedure.execute(entity);
            SuperSonicSpindashOnTickProcedure.execute(world, x, y, z, entity);
            // The rest of the method splits on whether the mob has a target. Each use calls
            // getTarget() again, so the later target checks see the null set by the dead-target
            // reset.
            if ((entity instanceof Mob _mob ? _mob.getTarget() : null) != null) {
                // A dead target is dropped and flight state is cleared. The rest of the targeted
                // branch still runs on this tick, and on the next tick the no-target branch takes
                // over and picks a new target.
                if (!((entity instanceof Mob _mob ? _mob.getTarget() : null).isAlive())) {
                    if (entity instanceof Mob _entity) {
                        // Any exception from setTarget is printed and swallowed, so the resets
                        // below and the rest of the tick still run.
                        try {
                            _entity.setTarget(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (entity instanceof SuperSonicEntity _datEntSetS)
                        _datEntSetS.setAnimation("empty");
                    {
                        Entity _ent = entity;
                        _ent.getPersistentData().putDouble("flying_speed", 0.0);
                    }
                    {
                        Entity _ent = entity;
                        _ent.getPersistentData().putDouble("boost_noise", 0.0);
                    }
                    {
                        Entity _ent = entity;
                        _ent.getPersistentData().putDouble("attack", 0.0);
                    }
                }
                // All five move keys must be 0 for the mob to count as idle. If any one is
                // non-zero, a move is running and flying_speed is set to 0 in both of the other
                // branches.
                if (entity.getPersistentData().getDouble("cross_slash") == 0 && entity.getPersistentData().getDouble("stomp") == 0
                        && entity.getPersistentData().getDouble("dash") == 0 && entity.getPersistentData().getDouble("parry") == 0
                        && entity.getPersistentData().getDouble("spindash") == 0) {
                    {
                        // flying_speed is 1 only while idle, which makes the flying_speed check
                        // just below always pass here. Only boost_noise and attack decide whether
                        // the boost start plays.
                        Entity _ent = entity;
                        _ent.getPersistentData().putDouble("flying_speed", 1.0);
                    }
                    // boost_noise works as a latch, so the superfly animation and boost sound
                    // start once per idle spell. Every move start sets boost_noise back to 0. For
                    // example, after a dash ends and all keys are 0 again, the next idle tick
                    // replays both the superfly animation and the boost sound.
                    if (entity.getPersistentData().getDouble("boost_noise") == 0 && entity.getPersistentData().getDouble("flying_speed") == 1
                            && entity.getPersistentData().getDouble("attack") == 0) {
                        if (entity instanceof SuperSonicEntity _datEntSetS)
                            _datEntSetS.setAnimation("superfly");
                        {
                            Entity _ent = entity;
                            _ent.getPersistentData().putDouble("boost_noise", 1.0);
                        }
                        // The server broadcasts the sound to nearby players by passing a null
                        // player. On the client side the same sound is played only locally. Every
                        // sound in this method follows this pattern.
                        if (world instanceof Level _level) {
                            if (!_level.isClientSide()) {
                                _level.playSound(null, BlockPos.containing(x, y, z),
                                        ForgeRegistries.SOUND_EVENTS.getValue(
                                                ResourceLocation.parse("sonicraft_glimmering_gift:sonic.boost_start")),
                                        SoundSource.NEUTRAL, (float) 1.5, (float) 1);
                            } else {
                                _level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS
                                        .getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.boost_start")), SoundSource.NEUTRAL,
                                        (float) 1.5, (float) 1, false);
                            }
                        }
                    }
                } else if (!(entity.getPersistentData().getDouble("cross_slash") == 1 || entity.getPersistentData().getDouble("cross_slash") == 2
                        || entity.getPersistentData().getDouble("spindash") == 1 || entity.getPersistentData().getDouble("spindash") == 3)) {
                    {
                        Entity _ent = entity;
                        _ent.getPersistentData().putDouble("flying_speed", 0.0);
                    }
                } else {
                    {
                        Entity _ent = entity;
                        _ent.getPersistentData().putDouble("flying_speed", 0.0);
                    }
                }
                // New moves are rolled only when attack is 0 and no move key is set. The stomp
                // branch clears attack while stomp is still non-zero, so the move-key check is
                // what keeps a second move from starting then.
                if (entity.getPersistentData().getDouble("attack") == 0) {
                    if (entity.getPersistentData().getDouble("cross_slash") == 0 && entity.getPersistentData().getDouble("stomp") == 0
                            && entity.getPersistentData().getDouble("dash") == 0 && entity.getPersistentData().getDouble("parry") == 0
                            && entity.getPersistentData().getDouble("spindash") == 0) {
                        // Each of the five rolls draws its own random number, and the rolls are
                        // separate ifs in one block, so more than one move can start on the same
                        // tick. With chances of 0.008, 0.014, 0.01, 0.018 and 0.012, the chance
                        // that none fires is about 0.992 × 0.986 × 0.99 × 0.982 × 0.988 ≈ 0.939.
                        // That leaves roughly a 6% chance per idle tick that at least one move
                        // starts.
                        if (Math.random() < 0.008) {
                            if (entity instanceof SuperSonicEntity _datEntSetS)
                                _datEntSetS.setAnimation("empty");
                            {
                                Entity _ent = entity;
                                // Cross slash state 1 is the windup. At a 0.008 chance it starts
                                // about once every 125 idle ticks on average.
                                _ent.getPersistentData().putDouble("cross_slash", 1.0);
                            }
                            {
                                Entity _ent = entity;
                                _ent.getPersistentData().putDouble("boost_noise", 0.0);
                            }
                            {
                                Entity _ent = entity;
                                _ent.getPersistentData().putDouble("attack", 1.0);
                            }
							// After 80 ticks the slash moves to state 2 only if it is still in
							// state 1. If anything else has changed the key, such as the no-target
							// reset, the else branch just clears the slash and attack.
							SonicraftGlimmeringGiftMod.queueServerWork(80, () -> {
                                if (entity.getPersistentData().getDouble("cross_slash") == 1) {
                                    if (entity instanceof SuperSonicEntity _datEntSetS)
                                        _datEntSetS.setAnimation("empty");
                                    {
                                        Entity _ent = entity;
                                        _ent.getPersistentData().putDouble("cross_slash", 2.0);
                                    }
                                    // This final reset does not check the key, so the whole slash
                                    // lasts 80 + 30 = 110 ticks from its start.
                                    SonicraftGlimmeringGiftMod.queueServerWork(30, () -> {
                                        if (entity instanceof SuperSonicEntity _datEntSetS)
                                            _datEntSetS.setAnimation("empty");
                                        {
                                            Entity _ent = entity;
                                            _ent.getPersistentData().putDouble("cross_slash", 0.0);
                                        }
                                        {
                                            Entity _ent = entity;
                                            _ent.getPersistentData().putDouble("attack", 0.0);
                                        }
                                    });
                                } else {
                                    if (entity instanceof SuperSonicEntity _datEntSetS)
                                        _datEntSetS.setAnimation("empty");
                                    {
                                        Entity _ent = entity;
                                        _ent.getPersistentData().putDouble("cross_slash", 0.0);
                                    }
                                    {
                                        Entity _ent = entity;
                                        _ent.getPersistentData().putDouble("attack", 0.0);
                                    }
                                }
                            });
                        }
                        // The stomp starts at a 0.014 chance per idle tick and first sets the same
                        // lock keys as every other move.
                        if (Math.random() < 0.014) {
                            if (entity instanceof SuperSonicEntity _datEntSetS)
                                _datEntSetS.setAnimation("empty");
                            {
                                Entity _ent = entity;
                                _ent.getPersistentData().putDouble("stomp", 1.0);
                            }
                            {
                                Entity _ent = entity;
                                _ent.getPersistentData().putDouble("boost_noise", 0.0);
                            }
                            {
                                Entity _ent = entity;
                                _ent.getPersistentData().putDouble("attack", 1.0);
                            }
                            // The target is checked again because the dead-target reset earlier in
                            // this tick may already have cleared it. Without a target the else
                            // branch undoes the stomp at once.
                            if ((entity instanceof Mob _mob ? _mob.getTarget() : null) != null) {
                                if (entity instanceof SuperSonicEntity _datEntSetS)
                                    _datEntSetS.setAnimation("empty");
                                {
                                    // attack goes back to 0 while stomp stays 1. New moves still
                                    // cannot start because stomp is non-zero, and the branch for a
                                    // running attack is skipped while attack is 0.
                                    Entity _ent = entity;
                                    _ent.getPersistentData().putDouble("attack", 0.0);
                                }
                                if (entity instanceof SuperSonicEntity _datEntSetS)
                                    _datEntSetS.setAnimation("teleport");
                                // A single teleport particle, with no spread and no speed, appears
                                // half a block above the starting position, which is where the mob
                                // leaves from.
                                if (world instanceof ServerLevel _level)
                                    _level.sendParticles(SonicraftGlimmeringGiftModParticleTypes.SUPER_SONIC_TELEPORT_PARTICLE
                                            .get(), x, (y + 0.5), z, 1, 0, 0, 0, 0);
                                if (world instanceof Level _level) {
                                    if (!_level.isClientSide()) {
                                        _level.playSound(null, BlockPos.containing(x, y, z),
                                                ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_sonic.teleport")),
                                                SoundSource.NEUTRAL, (float) 1.3, (float) 1);
                                    } else {
                                        _level.playLocalSound(x, y, z,
                                                ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_sonic.teleport")),
                                                SoundSource.NEUTRAL, (float) 1.3, (float) 1, false);
                                    }
                                }
                                {
                                    // The mob moves 9 blocks straight above its target. For
                                    // example, a target at (10, 64, -5) puts the mob at (10, 73,
                                    // -5).
                                    Entity _ent = entity;
                                    _ent.teleportTo((entity instanceof Mob _mob ? _mob.getTarget() : null).getX(),
                                            (entity instanceof Mob _mob ? _mob.getTarget() : null).getY() + 9, (entity instanceof Mob _mob
                                                    ? _mob.getTarget()
                                                    : null).getZ());
                                    if (_ent instanceof ServerPlayer _serverPlayer)
                                        _serverPlayer.connection.teleport(
                                                (entity instanceof Mob _mob ? _mob.getTarget() : null).getX(),
                                                (entity instanceof Mob _mob ? _mob.getTarget() : null).getY() + 9,
                                                (entity instanceof Mob _mob ? _mob.getTarget() : null).getZ(), _ent.getYRot(), _ent.getXRot());
                                }
								// The stomp sound plays 10 ticks after the teleport at the x, y, z
								// captured when the stomp started, not at the new position. State
								// 2 then holds for 100 ticks, unless the stomp was reset meanwhile.
								SonicraftGlimmeringGiftMod.queueServerWork(10, () -> {
                                    if (entity instanceof SuperSonicEntity _datEntSetS)
                                        _datEntSetS.setAnimation("empty");
                                    if (world instanceof Level _level) {
                                        if (!_level.isClientSide()) {
                                            _level.playSound(null, BlockPos.containing(x, y, z),
                                                    ForgeRegistries.SOUND_EVENTS
                                                            .getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.stomp")),
                                                    SoundSource.NEUTRAL, (float) 1.3, (float) 1);
                                        } else {
                                            _level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS
                                                    .getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.stomp")), SoundSource.NEUTRAL,
                                                    (float) 1.3, (float) 1, false);
                                        }
                                    }
                                    // The key only moves from 1 to 2 if nothing has reset it
                                    // during the 10-tick delay. The stomp sound above plays either
                                    // way.
                                    if (entity.getPersistentData().getDouble("stomp") == 1) {
                                        Entity _ent = entity;
                                        _ent.getPersistentData().putDouble("stomp", 2.0);
                                    }
                                    // Stomp is fully cleared 110 ticks after its start, and only
                                    // if it is still in state 2. This reset also clears
                                    // cross_slash along with stomp and attack.
                                    SonicraftGlimmeringGiftMod.queueServerWork(100, () -> {
                                        if (entity.getPersistentData().getDouble("stomp") == 2) {
                                            if (entity instanceof SuperSonicEntity _datEntSetS)
                                                _datEntSetS.setAnimation("empty");
                                            {
                                                Entity _ent = entity;
                                                _ent.getPersistentData().putDouble("stomp", 0.0);
                                            }
                                            {
                                                Entity _ent = entity;
                                                _ent.getPersistentData().putDouble("attack", 0.0);
                                            }
                                            {
                                                Entity _ent = entity;
                                                _ent.getPersistentData().putDouble("cross_slash", 0.0);
                                            }
                                        }
                                    });
                                });
                            } else {
                                // With no target to teleport to, the stomp is dropped on the same
                                // tick. This frees the lock keys, except for boost_noise, which
                                // stays at 0 until the next idle tick sets it again.
                                if (entity instanceof SuperSonicEntity _datEntSetS)
                                    _datEntSetS.setAnimation("empty");
                                {
                                    Entity _ent = entity;
                                    _ent.getPersistentData().putDouble("attack", 0.0);
                                }
                                {
                                    Entity _ent = entity;
                                    _ent.getPersistentData().putDouble("stomp", 0.0);
                                }
                            }
                        }
                        // The dash starts at a 0.01 chance per idle tick and plays its launch
                        // sound at 2.4 volume before setting the velocity.
                        if (Math.random() < 0.01) {
                            if (entity instanceof SuperSonicEntity _datEntSetS)
                                _datEntSetS.setAnimation("empty");
                            {
                                Entity _ent = entity;
                                _ent.getPersistentData().putDouble("dash", 1.0);
                            }
                            {
                                Entity _ent = entity;
                                _ent.getPersistentData().putDouble("boost_noise", 0.0);
                            }
                            {
                                Entity _ent = entity;
                                _ent.getPersistentData().putDouble("attack", 1.0);
                            }
                            if (world instanceof Level _level) {
                                if (!_level.isClientSide()) {
                                    _level.playSound(null, BlockPos.containing(x, y, z),
                                            ForgeRegistries.SOUND_EVENTS
                                                    .getValue(ResourceLocation.parse("sonicraft_glimmering_gift:cross_slash.fire")),
                                            SoundSource.NEUTRAL, (float) 2.4, (float) 1);
                                } else {
                                    _level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS
                                            .getValue(ResourceLocation.parse("sonicraft_glimmering_gift:cross_slash.fire")), SoundSource.NEUTRAL,
                                            (float) 2.4, (float) 1, false);
                                }
                            }
                            // The velocity points along the mob's facing, with length Speed and no
                            // vertical part. Yaw 0 gives cos(90°) = 0 and sin(90°) = 1, so (0, 0,
                            // 2.4) toward +Z. Yaw 90 gives (-2.4, 0, 0) toward -X.
                            Speed = 2.4;
                            Yaw = entity.getYRot();
                            entity.setDeltaMovement(new Vec3(Speed * Math.cos(((Yaw + 90D) * (Math.PI / 180))), 0D,
                                    Speed * Math.sin(((Yaw + 90D) * (Math.PI / 180)))));
                            // The dash is cleared after 30 ticks only if its key is still 1. If
                            // anything else has already reset it, this task does nothing.
                            SonicraftGlimmeringGiftMod.queueServerWork(30, () -> {
                                if (entity.getPersistentData().getDouble("dash") == 1) {
                                    if (entity instanceof SuperSonicEntity _datEntSetS)
                                        _datEntSetS.setAnimation("empty");
                                    {
                                        Entity _ent = entity;
                                        _ent.getPersistentData().putDouble("dash", 0.0);
                                    }
                                    {
                                        Entity _ent = entity;
                                        _ent.getPersistentData().putDouble("attack", 0.0);
                                    }
                                }
                            });
                        }
                        // Parry has the highest start chance, 0.018 per idle tick. Its key goes
                        // from 1 (waiting) to 2 (release) to 0.
                        if (Math.random() < 0.018) {
                            if (entity instanceof SuperSonicEntity _datEntSetS)
                                _datEntSetS.setAnimation("empty");
                            {
                                Entity _ent = entity;
                                _ent.getPersistentData().putDouble("parry", 1.0);
                            }
                            {
                                Entity _ent = entity;
                                _ent.getPersistentData().putDouble("boost_noise", 0.0);
                            }
                            {
                                Entity _ent = entity;
                                _ent.getPersistentData().putDouble("attack", 1.0);
                            }
                            // With a target, the parry waits 80 ticks. It releases only if it is
                            // still in state 1, so a reset during the wait skips the release sound
                            // and the follow-up task.
                            if ((entity instanceof Mob _mob ? _mob.getTarget() : null) != null) {
								SonicraftGlimmeringGiftMod.queueServerWork(80, () -> {
                                    if (entity.getPersistentData().getDouble("parry") == 1) {
                                        if (entity instanceof SuperSonicEntity _datEntSetS)
                                            _datEntSetS.setAnimation("empty");
                                        {
                                            Entity _ent = entity;
                                            _ent.getPersistentData().putDouble("parry", 2.0);
                                        }
                                        if (world instanceof Level _level) {
                                            if (!_level.isClientSide()) {
                                                _level.playSound(null, BlockPos.containing(x, y, z),
                                                        ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation
                                                                .parse("sonicraft_glimmering_gift:sonic.parry_release")),
                                                        SoundSource.NEUTRAL, (float) 1, (float) 1);
                                            } else {
                                                _level.playLocalSound(x, y, z,
                                                        ForgeRegistries.SOUND_EVENTS
                                                                .getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.parry_release")),
                                                        SoundSource.NEUTRAL, (float) 1, (float) 1, false);
                                            }
                                        }
                                        // This reset runs 10 ticks after the release without
                                        // checking the key, which gives 90 ticks in total from the
                                        // parry's start.
                                        SonicraftGlimmeringGiftMod.queueServerWork(10, () -> {
                                            if (entity instanceof SuperSonicEntity _datEntSetS)
                                                _datEntSetS.setAnimation("empty");
                                            {
                                                Entity _ent = entity;
                                                _ent.getPersistentData().putDouble("parry", 0.0);
                                            }
                                            {
                                                Entity _ent = entity;
                                                _ent.getPersistentData().putDouble("attack", 0.0);
                                            }
                                        });
                                    }
                                });
                            } else if (entity.getPersistentData().getDouble("parry") == 1) {
                                // The parry key was set to 1 just above, so this branch always
                                // runs when there is no target. The parry then releases at once
                                // and clears itself 10 ticks later.
                                if (entity instanceof SuperSonicEntity _datEntSetS)
                                    _datEntSetS.setAnimation("empty");
                                {
                                    Entity _ent = entity;
                                    _ent.getPersistentData().putDouble("parry", 2.0);
                                }
                                if (world instanceof Level _level) {
                                    if (!_level.isClientSide()) {
                                        _level.playSound(null, BlockPos.containing(x, y, z),
                                                ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.parry_release")),
                                                SoundSource.NEUTRAL, (float) 1, (float) 1);
                                    } else {
                                        _level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS
                                                .getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.parry_release")),
                                                SoundSource.NEUTRAL, (float) 1, (float) 1, false);
                                    }
                                }
                                SonicraftGlimmeringGiftMod.queueServerWork(10, () -> {
                                    if (entity instanceof SuperSonicEntity _datEntSetS)
                                        _datEntSetS.setAnimation("empty");
                                    {
                                        Entity _ent = entity;
                                        _ent.getPersistentData().putDouble("parry", 0.0);
                                    }
                                    {
                                        Entity _ent = entity;
                                        _ent.getPersistentData().putDouble("attack", 0.0);
                                    }
                                });
                            }
                        }
                        // The spindash starts at a 0.012 chance per idle tick. Its charge sound
                        // plays at the starting position.
                        if (Math.random() < 0.012) {
                            if (entity instanceof SuperSonicEntity _datEntSetS)
                                _datEntSetS.setAnimation("empty");
                            {
                                Entity _ent = entity;
                                _ent.getPersistentData().putDouble("spindash", 1.0);
                            }
                            {
                                Entity _ent = entity;
                                _ent.getPersistentData().putDouble("boost_noise", 0.0);
                            }
                            {
                                Entity _ent = entity;
                                _ent.getPersistentData().putDouble("attack", 1.0);
                            }
                            if (world instanceof Level _level) {
                                if (!_level.isClientSide()) {
                                    _level.playSound(null, BlockPos.containing(x, y, z),
                                            ForgeRegistries.SOUND_EVENTS
                                                    .getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_sonic.spindash_charge")),
                                            SoundSource.NEUTRAL, (float) 1, (float) 1);
                                } else {
                                    _level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS
                                            .getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_sonic.spindash_charge")),
                                            SoundSource.NEUTRAL, (float) 1, (float) 1, false);
                                }
                            }
                            // The release sound uses the entity's position when the task runs,
                            // because the entity may have moved during the 80-tick charge.
                            // Spindash moves to state 2 only if it is still charging. It is
                            // cleared 160 ticks later only if it is still 2.
                            SonicraftGlimmeringGiftMod.queueServerWork(80, () -> {
                                if (entity.getPersistentData().getDouble("spindash") == 1) {
                                    Entity _ent = entity;
                                    _ent.getPersistentData().putDouble("spindash", 2.0);
                                }
                                // The release sound plays even when the key was no longer 1 and so
                                // was not moved to 2.
                                if (world instanceof Level _level) {
                                    if (!_level.isClientSide()) {
                                        _level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
                                                ForgeRegistries.SOUND_EVENTS
                                                        .getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_sonic.spindash_release")),
                                                SoundSource.NEUTRAL, (float) 1, (float) 1);
                                    } else {
                                        _level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), ForgeRegistries.SOUND_EVENTS
                                                .getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_sonic.spindash_release")),
                                                SoundSource.NEUTRAL, (float) 1, (float) 1, false);
                                    }
                                }
                                // Counting the 80-tick charge, a spindash that stays in state 2 is
                                // cleared 240 ticks after it started.
                                SonicraftGlimmeringGiftMod.queueServerWork(160, () -> {
                                    if (entity.getPersistentData().getDouble("spindash") == 2) {
                                        if (entity instanceof SuperSonicEntity _datEntSetS)
                                            _datEntSetS.setAnimation("empty");
                                        {
                                            Entity _ent = entity;
                                            _ent.getPersistentData().putDouble("spindash", 0.0);
                                        }
                                        {
                                            Entity _ent = entity;
                                            _ent.getPersistentData().putDouble("attack", 0.0);
                                        }
                                    }
                                });
                            });
                        }
                    }
                } else if (entity.getPersistentData().getDouble("attack") == 1 && (((SuperSonicEntity) entity).animationprocedure.equals("superfly"))
                        && (entity instanceof SuperSonicEntity _datEntSetS)) {
                    // Reached only while attack is non-zero. It swaps a leftover superfly
                    // animation for "empty" so that flight does not keep showing during a move.
                    // The cast in the condition cannot fail because the outer type check has
                    // already passed.
                    _datEntSetS.setAnimation("empty");
                }
            } else {
                {
                    // With no target, all eight keys are cleared on every tick. Any queued tasks
                    // that check their key then find a value they do not expect and skip their
                    // state change.
                    Entity _ent = entity;
                    _ent.getPersistentData().putDouble("flying_speed", 0.0);
                }
                {
                    Entity _ent = entity;
                    _ent.getPersistentData().putDouble("spindash", 0.0);
                }
                {
                    Entity _ent = entity;
                    _ent.getPersistentData().putDouble("stomp", 0.0);
                }
                {
                    Entity _ent = entity;
                    _ent.getPersistentData().putDouble("dash", 0.0);
                }
                {
                    Entity _ent = entity;
                    _ent.getPersistentData().putDouble("attack", 0.0);
                }
                {
                    Entity _ent = entity;
                    _ent.getPersistentData().putDouble("parry", 0.0);
                }
                {
                    Entity _ent = entity;
                    _ent.getPersistentData().putDouble("boost_noise", 0.0);
                }
                {
                    Entity _ent = entity;
                    _ent.getPersistentData().putDouble("cross_slash", 0.0);
                }
                {
                    // The box is a zero-size box at the call position grown by 64 in every
                    // direction, so it covers a 128-block cube. The entities found are sorted by
                    // squared distance, nearest first.
                    final Vec3 _center = new Vec3(x, y, z);
                    List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(64.0), e -> true)
                            .stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
                    for (Entity entityiterator : _entfound) {
                        // An entity matches if its type is in either the badniks or the bosses tag
                        // and it is living. Each match overwrites the previous target, so after
                        // the loop the target is the last match in the sorted list, which is the
                        // farthest matching entity.
                        if ((entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("sonicraft:badniks")))
                                || entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("sonicraft:bosses"))))
                                && entity instanceof Mob _entity && entityiterator instanceof LivingEntity _lvtTrg)
                            _entity.setTarget(_lvtTrg);
                    }
                }
            }
        }
    }
}
