/*
 * Summons the mod's other entities one at a time and checks their timed life cycles: the intro's
 * animation handover, the emerald spin and eject, the hyper transformation, the chain shackle, the
 * giant spear and both cross-slash projectiles. Tick counts are split so each check lands on the
 * tick before a change and the tick it happens.
 */
package net.mcreator.sonicraftglimmeringgift;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.mcreator.sonicraft.init.SonicraftModMobEffects;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicTransformEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicIntroEntity;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModEntities;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import org.junit.jupiter.api.Test;

class EntitiesTest {
	static final String NS = "sonicraft_glimmering_gift:";

	static long count(List<String> lines, String part) {
		return lines.stream().filter(l -> l.contains(part)).count();
	}

	static Entity summon(TestGame g, String type, String pos) {
		assertEquals(1, g.cmd("summon " + NS + type + " " + pos));
		// Returns the first entity of the type, so each test summons one of each.
		return g.entities(NS + type).get(0);
	}

	@Test
	void animationHandOff() {
		try (TestGame g = TestGame.start()) {
			SuperSonicIntroEntity e = (SuperSonicIntroEntity) summon(g, "super_sonic_intro", "0 64 5");
			// A fresh intro holds "empty" and its synced animation reads "undefined"; setAnimation
			// plus one tick changes only the field.
			assertEquals("empty", e.animationprocedure);
			assertEquals("undefined", e.getSyncedAnimation());
			g.run(() -> e.setAnimation("x"));
			g.tick(1);
			assertEquals("x", e.animationprocedure);
			assertEquals("undefined", e.getSyncedAnimation());
		}
	}

	// chaos and super emeralds: stage 1 at 40, sound, stage 2, crouch and "absorb", removal; the eject is gone at 15
	void emeralds(String kind, int soundAt, int stage2At, int removeAt) {
		try (TestGame g = TestGame.start()) {
			int m = g.mark();
			Entity e = summon(g, kind + "_emeralds_spin", "0 64 5");
			// 39 ticks and then 1 put the spin change on tick 40.
			g.tick(39);
			assertEquals(0, e.getPersistentData().m_128459_("spin"));
			g.tick(1);
			assertEquals(1, e.getPersistentData().m_128459_("spin"));
			// Brings the count to tick soundAt - 1, so the sound must come on tick soundAt, for
			// chaos 40 + 29 = 69 and then 70.
			g.tick(soundAt - 41);
			assertEquals(0, count(g.since(m), "sound " + NS + "super_state.activate1"));
			g.tick(1);
			assertEquals(1, count(g.since(m), "sound " + NS + "super_state.activate1"));
			g.tick(stage2At - soundAt);
			assertEquals(2, e.getPersistentData().m_128459_("spin"));
			assertFalse(e.m_6144_());
			g.tick(20);
			assertTrue(e.m_6144_());
			g.tick(2);
			assertEquals("absorb", animation(e));
			// 20 + 2 ticks have passed since stage 2, so this reaches tick removeAt - 1. For
			// chaos, 80 + 22 + 17 = 119, and the removal comes on tick 120.
			g.tick(removeAt - stage2At - 23);
			assertFalse(e.isRemoved());
			g.tick(1);
			assertTrue(e.isRemoved());
			m = g.mark();
			// The eject plays its sound as it is summoned and is removed on its 15th tick.
			Entity eject = summon(g, kind + "_emeralds_eject", "0 64 5");
			assertEquals(1, count(g.since(m), "sound " + NS + "chaos_emerald.disappear"));
			g.tick(14);
			assertFalse(eject.isRemoved());
			g.tick(1);
			assertTrue(eject.isRemoved());
		}
	}

	/**
	 * The entity is held as a plain Entity, so the public animationprocedure field is read by
	 * reflection; a missing field fails as an AssertionError.
	 */
	static String animation(Entity e) {
		try {
			return (String) e.getClass().getField("animationprocedure").get(e);
		} catch (ReflectiveOperationException x) {
			throw new AssertionError(x);
		}
	}

	@Test
	void chaosEmeralds() {
		// The super emeralds run 20 ticks behind the chaos ones at each step.
		emeralds("chaos", 70, 80, 120);
	}

	@Test
	void superEmeralds() {
		emeralds("super", 90, 100, 140);
	}

	@Test
	void hyperTransformation() {
		try (TestGame g = TestGame.start()) {
			var v = PlayerVariablesTest.vars(g.player);
			// hyperTick starts at 5 so that its reset to 0 by the summon can be seen.
			g.run(() -> v.hyperTick = 5);
			int m = g.mark();
			HyperSonicTransformEntity e = (HyperSonicTransformEntity) summon(g, "hyper_sonic_transform", "0 64 20");
			// The sound is logged at 0.50 64.50 0.50, not at the entity's z of 20.
			assertEquals(1, count(g.since(m), "sound " + NS + "solaris_p2.start at 0.50 64.50 0.50"), g.since(m).toString());
			assertEquals(0, v.hyperTick);
			g.tick(20);
			assertEquals(1, g.entities(NS + "chaos_emeralds_spin").size());
			assertTrue(e.m_20068_());
			double y = e.m_20186_();
			// From tick 20 to 120 the entity rises and keeps the hyper_sonic_transform texture.
			g.tick(100);
			assertTrue(e.m_20186_() > y);
			assertEquals("hyper_sonic_transform", e.getTexture());
			// On tick 140 it wears super_sonic, has the super form and has played the transform
			// sound.
			g.tick(20);
			assertEquals("super_sonic", e.getTexture());
			assertTrue(g.call(() -> e.m_21023_(SonicraftModMobEffects.SUPER_FORM.get())));
			assertEquals(1, count(g.since(m), "sound " + NS + "super_state.transform"));
			// Tick 247 has no intro yet; on tick 248 the entity is removed and one
			// hyper_sonic_intro exists.
			g.tick(107);
			assertTrue(g.entities(NS + "hyper_sonic_intro").isEmpty());
			g.tick(1);
			assertTrue(e.isRemoved());
			assertEquals(1, g.entities(NS + "hyper_sonic_intro").size());
		}
	}

	// the super chain's shackle: held still, dies with no spawner within 100, broken chains, removed 10 later
	@Test
	void chainShackle() {
		try (TestGame g = TestGame.start()) {
			// The spawner is about 35 blocks away, inside the 100 that keeps the shackle alive.
			Entity spawner = summon(g, "super_chain_spawner", "0 64 40");
			Entity s = summon(g, "super_chain_shackle", "0.5 70 5.5");
			g.tick(10);
			// The shackle stays at y 70 for 10 ticks with nothing under it.
			assertEquals(70, s.m_20186_(), 1e-9);
			assertTrue(s.m_6084_());
			int m = g.mark();
			g.run(spawner::m_146870_);
			g.tick(1);
			assertFalse(s.m_6084_());
			assertEquals(1, count(g.since(m), "particles " + NS + "super_chain_broken_particle count 10"));
			// It is removed on the 10th tick after it died: 1 + 8 ticks still present, then gone.
			g.tick(8);
			assertFalse(s.isRemoved());
			g.tick(1);
			assertTrue(s.isRemoved());
		}
	}

	@Test
	void giantSpear() {
		try (TestGame g = TestGame.start()) {
			int m = g.mark();
			LivingEntity s = (LivingEntity) summon(g, "hyper_giant_spear", "0.5 80 5.5");
			g.tick(1);
			// Summoned at y 80, the spear must drop at least 5 blocks in its first tick.
			assertTrue(s.m_20186_() <= 75);
			assertTrue(g.call(() -> s.m_21023_(MobEffects.f_19606_)));
			// Removed on its 200th tick: 1 + 198 ticks present, then gone.
			g.tick(198);
			assertFalse(s.isRemoved());
			g.tick(1);
			assertTrue(s.isRemoved());
			g.tick(20);
			// Within 20 ticks of removal the break sound is logged at the ground, 64.50.
			assertEquals(1, count(g.since(m), "sound " + NS + "super_sonic.chain_break at 0.50 64.50 5.50"), "breaks where it lies");
		}
	}

	void crossSlash(String kind, int life) {
		try (TestGame g = TestGame.start()) {
			// The boss stands at z 10.5 with the zombie 10 blocks further along z.
			Mob boss = (Mob) summon(g, "super_sonic_avatar", "0.5 64 10.5");
			g.cmd("summon minecraft:zombie 0.5 64 20.5");
			LivingEntity target = (LivingEntity) g.entities("minecraft:zombie").get(0);
			int m = g.mark();
			// Shot along +X while the target lies along +Z, yet within 30 ticks it is removed
			// after a 5.0 hit on the zombie.
			AbstractArrow a = shoot(g, kind, boss, 1, 65.5);
			g.run(() -> boss.m_6710_(target));
			g.tick(30);
			assertTrue(a.isRemoved());
			assertEquals(1, count(g.since(m), "hurt minecraft:zombie#" + target.getId() + " amount 5.0"), g.since(m).toString());
			g.run(() -> boss.m_6710_(null));
			// With no target, a shot along -X gets a vertical velocity of 0.4 after one tick and
			// climbs more than 0.3 on the next.
			AbstractArrow b = shoot(g, kind, boss, -1, 64.2);
			g.tick(1);
			double y = b.m_20186_();
			assertEquals(0.4, b.m_20184_().f_82480_, 1e-9);
			g.tick(1);
			assertTrue(b.m_20186_() > y + 0.3);
			// 1 + 1 + (life - 3) ticks leave it present at tick life - 1; it is removed on tick
			// life, 60 for Super and 120 for Hyper.
			g.tick(life - 3);
			assertFalse(b.isRemoved());
			g.tick(1);
			assertTrue(b.isRemoved());
		}
	}

	static AbstractArrow shoot(TestGame g, String kind, Mob boss, double dx, double y) {
		return g.call(() -> {
			// Picks the projectile type by kind and creates it in the level on the game thread.
			AbstractArrow a = (AbstractArrow) (kind.equals("super") ? SonicraftGlimmeringGiftModEntities.SUPER_CROSS_SLASH_PROJECTILE : SonicraftGlimmeringGiftModEntities.HYPER_CROSS_SLASH_PROJECTILE).get().create(g.level);
			a.m_5602_(boss);
			a.m_36781_(5);
			a.m_6034_(0.5, y, 10.5);
			// Speed 1.3 with zero inaccuracy along (dx, 0, 0).
			a.m_6686_(dx, 0, 0, 1.3f, 0);
			g.level.m_7967_(a);
			return a;
		});
	}

	@Test
	void superCrossSlash() {
		crossSlash("super", 60);
	}

	@Test
	void hyperCrossSlash() {
		crossSlash("hyper", 120);
	}
}
