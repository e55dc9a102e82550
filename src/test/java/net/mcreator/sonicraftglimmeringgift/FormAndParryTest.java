/*
 * Damages a boss from a zombie that has a form effect and checks how many ticks the boss's own
 * form effect loses, then checks the counter the boss makes while in parry state 1. The helpers
 * summon, boss, set, key, tag and count come from BossFightTest by static import. Each test runs
 * in its own game, started and closed around it.
 */
package net.mcreator.sonicraftglimmeringgift;

import static net.mcreator.sonicraftglimmeringgift.BossFightTest.*;
import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.sonicraft.init.SonicraftModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Form time lost to hits, and the parry counter. */
class FormAndParryTest {
	TestGame tg;

	@BeforeEach
	void start() {
		tg = TestGame.start();
	}

	@AfterEach
	void stop() {
		tg.close();
	}

	MobEffectInstance form(Mob b, String boss) {
		// Picks the boss's own form by its id prefix and reads it on the game thread.
		MobEffect f = (boss.startsWith("super") ? SonicraftModMobEffects.SUPER_FORM : SonicraftModMobEffects.HYPER_FORM).get();
		return tg.call(() -> b.m_21124_(f));
	}

	/**
	 * Rows are boss, attacker's form, parry and ticks lost: Super loses 20 to a Super attacker and
	 * 100 to a Hyper one, Hyper loses 20 to Hyper and 0 to Super, and nothing is lost while in
	 * parry 1.
	 */
	@ParameterizedTest
	@CsvSource({ "super_sonic, super_form, 0, 20", "super_sonic, hyper_form, 0, 100", "hyper_sonic, hyper_form, 0, 20", "hyper_sonic, super_form, 0, 0",
			"super_sonic, super_form, 1, 0", "hyper_sonic, hyper_form, 1, 0" })
	void formTimeLostToHits(String boss, String attackerForm, int parry, int lost) {
		summon(tg, "minecraft:zombie", "20 64 3");
		tg.cmd("effect give @e[type=minecraft:zombie] sonicraft:" + attackerForm + " 1000 0");
		Mob b = boss(tg, boss, "20 64 0");
		set(tg, b, "parry", parry);
		int before = form(b, boss).m_19557_();
		// One point of generic damage credited to the zombie.
		assertEquals(1, tg.cmd("damage @e[type=" + NS + boss + "] 1 minecraft:generic by @e[type=minecraft:zombie]"));
		MobEffectInstance after = form(b, boss);
		assertEquals(lost, before - after.m_19557_());
		// Amplifier 1 is what boss() gives, so losing time must not lower it.
		assertEquals(1, after.m_19564_(), "the form keeps its level");
	}

	@Test
	void parryCounter() {
		Entity z = summon(tg, "minecraft:zombie", "20 64 3");
		Mob b = boss(tg, "super_sonic", "20 64 0");
		tg.run(() -> b.m_6710_((LivingEntity) z));
		set(tg, b, "parry", 1, "attack", 1);
		int m = tg.mark();
		tg.cmd("damage @e[type=" + NS + "super_sonic] 1 minecraft:generic by @e[type=minecraft:zombie]");
		// The trailing space keeps longer sound ids that begin with "sonic.parry" from matching.
		assertEquals(1, count(tg, m, "sound " + NS + "sonic.parry "));
		assertEquals(1, count(tg, m, "particles minecraft:crit count 5"));
		// The counter gives the attacker slowness amplifier 3 and weakness amplifier 6 for 100
		// ticks and hurts it for 13.0.
		assertEquals(1, count(tg, m, "effect added minecraft:slowness to " + tag(z) + " duration 100 amplifier 3"));
		assertEquals(1, count(tg, m, "effect added minecraft:weakness to " + tag(z) + " duration 100 amplifier 6"));
		assertEquals(1, count(tg, m, "hurt " + tag(z) + " amount 13.0"));
		// Parry moves to 2, holds for 39 ticks and clears on the 40th, and attack clears with it.
		assertEquals(2, key(tg, b, "parry"));
		tg.tick(39);
		assertEquals(2, key(tg, b, "parry"));
		tg.tick(1);
		assertEquals(0, key(tg, b, "parry"));
		assertEquals(0, key(tg, b, "attack"));
	}

	@Test
	void parryCatchesAHitWithoutAttacker() {
		Entity z = summon(tg, "minecraft:zombie", "20 64 3");
		Mob b = boss(tg, "super_sonic", "20 64 0");
		tg.run(() -> b.m_6710_((LivingEntity) z));
		set(tg, b, "parry", 1, "attack", 1);
		int m = tg.mark();
		// With no source entity the parry still plays its sound and particles and moves to 2, but
		// no effect is added to anyone.
		tg.cmd("damage @e[type=" + NS + "super_sonic] 1");
		assertEquals(1, count(tg, m, "sound " + NS + "sonic.parry "));
		assertEquals(1, count(tg, m, "particles minecraft:crit count 5"));
		assertEquals(0, count(tg, m, "effect added"));
		assertEquals(2, key(tg, b, "parry"));
		tg.tick(40);
		assertEquals(0, key(tg, b, "parry"));
	}
}
