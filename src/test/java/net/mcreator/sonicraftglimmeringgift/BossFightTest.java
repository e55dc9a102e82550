/*
 * Drives the Super and Hyper Sonic bosses inside a started TestGame and checks them by the keys in
 * their persistent data and by the lines the game logs, such as sounds, spawns, hurts and effects.
 * Each test gets a fresh game in start() and closes it in stop(). The static helpers summon, give
 * the form effect, write keys as doubles, read them back and count log lines since a mark.
 * FormAndParryTest reuses these helpers. A test usually sets a target and an attack state with
 * fighting, ticks an exact number of ticks, then reads keys or counts lines.
 */
package net.mcreator.sonicraftglimmeringgift;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Comparator;
import java.util.function.BooleanSupplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** The Super and Hyper Sonic fights: the target, the boost, each attack and how it ends. */
class BossFightTest {
	/**
	 * Ends in a colon so that NS + "super_sonic" is a full entity id.
	 */
	static final String NS = "sonicraft_glimmering_gift:";
	TestGame tg;

	@BeforeEach
	void start() {
		tg = TestGame.start();
	}

	@AfterEach
	void stop() {
		tg.close();
	}

	static Entity summon(TestGame tg, String type, String pos) {
		// The summon command must report exactly one success before the entity is looked up.
		assertEquals(1, tg.cmd("summon " + type + " " + pos));
		// Entity ids grow as entities are created, so the highest id of the type is the entity
		// just summoned, even when a zombie already exists.
		return tg.entities(type).stream().max(Comparator.comparingInt(Entity::getId)).orElseThrow();
	}

	/** The boss ("super_sonic" or "hyper_sonic") at pos with its form effect (level II, 1000 s). */
	static Mob boss(TestGame tg, String boss, String pos) {
		Mob b = (Mob) summon(tg, NS + boss, pos);
		// The effect id comes from the boss id, so "super_sonic" gives "sonicraft:super_form". It
		// is given to every entity of that type, not only b, with amplifier 1 (level II) for 1000
		// seconds.
		tg.cmd("effect give @e[type=" + NS + boss + "] sonicraft:" + boss.replace("sonic", "form") + " 1000 1");
		return b;
	}

	/**
	 * kv alternates a key and a number, and each number is stored as a double on the game thread.
	 * An odd-length kv throws when it reads past the end.
	 */
	static void set(TestGame tg, Entity e, Object... kv) {
		tg.run(() -> {
			for (int i = 0; i < kv.length; i += 2)
				e.getPersistentData().putDouble((String) kv[i], ((Number) kv[i + 1]).doubleValue());
		});
	}

	static double key(TestGame tg, Entity e, String k) {
		// A key that was never written reads as 0.0, the CompoundTag default, so the tests treat
		// "absent" and "0" the same.
		return tg.call(() -> e.getPersistentData().getDouble(k));
	}

	static String tag(Entity e) {
		// Builds "namespace:path#id", the form in which log lines name an entity.
		return EntityType.getKey(e.m_6095_()) + "#" + e.getId();
	}

	static long count(TestGame tg, int mark, String text) {
		// Matches by substring, so "hurt X" also counts lines that carry any amount after it.
		return tg.since(mark).stream().filter(l -> l.contains(text)).count();
	}

	/** The boss with the zombie as its target and an attack entered by its keys. */
	Mob fighting(String boss, String bossPos, Entity zombie, Object... kv) {
		Mob b = boss(tg, boss, bossPos);
		// The target is set before the keys, so the first tick already sees both.
		tg.run(() -> b.m_6710_((LivingEntity) zombie));
		set(tg, b, kv);
		return b;
	}

	/** Attacks are random rolls: tick with every attack key at 0, so a roll can come each tick, until done. */
	void rollUntil(Mob b, BooleanSupplier done) {
		// Gives up after 1500 ticks without failing; if done never held, the assertions after the
		// call are what fail.
		for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
			set(tg, b, "cross_slash", 0, "stomp", 0, "dash", 0, "parry", 0, "spindash", 0, "attack", 0);
			tg.tick(1);
		}
	}

	double dist(Entity a, Entity b) {
		return tg.call(() -> Math.sqrt(a.m_20238_(b.m_20182_())));
	}

	@ParameterizedTest
	@ValueSource(strings = { "super_sonic", "hyper_sonic" })
	void fight(String id) {
		// This zombie is 10 blocks from the boss and the second is 40 away, so the assertion shows
		// the farther one is picked.
		summon(tg, "minecraft:zombie", "30 64 10");
		Entity far = summon(tg, "minecraft:zombie", "30 64 40");
		int m = tg.mark();
		Mob b = boss(tg, id, "30 66 0");
		tg.tick(2);
		assertSame(far, tg.call(b::m_5448_), "the farthest badnik within 64 is the target");
		assertEquals(1, count(tg, m, "sound " + NS + "sonic.boost_start"));
		// an attack rolled on the boost tick is undone, and attack 1 stops further rolls
		// (but a Hyper stomp roll clears attack 2 ticks later, so the boost may start again)
		boolean stomp = key(tg, b, "stomp") != 0;
		set(tg, b, "cross_slash", 0, "stomp", 0, "dash", 0, "parry", 0, "spindash", 0, "attack", 1);
		// Distance before the 5 ticks; the boss must close more than 3 blocks of it.
		double d = dist(b, far);
		tg.tick(5);
		assertTrue(dist(b, far) < d - 3, "flies at the target");
		if (!stomp)
			assertEquals(1, count(tg, m, "sound " + NS + "sonic.boost_start"));
	}

	@ParameterizedTest
	@ValueSource(strings = { "super", "hyper" })
	void crossSlashFires(String form) {
		Entity z = summon(tg, "minecraft:zombie", "20 64 10");
		// Amplifier 4 is Resistance V, which in vanilla blocks all damage that resistance covers,
		// so the slashes do not kill the target.
		tg.cmd("effect give @e[type=minecraft:zombie] minecraft:resistance 1000 4");
		int m = tg.mark();
		Mob b = fighting(form + "_sonic", "20 64 0", z, "cross_slash", 1, "attack", 1);
		// The slash phase lasts 80 ticks for Super and 120 for Hyper. One tick before its end the
		// slash has spawned once and the key is still 1. The next tick moves it to 2, and 30 ticks
		// later it is back to 0.
		int hold = form.equals("super") ? 80 : 120;
		tg.tick(hold - 1);
		assertEquals(1, count(tg, m, "spawn " + NS + form + "_cross_slash_projectile#"), "one slash");
		assertEquals(1, key(tg, b, "cross_slash"));
		tg.tick(1);
		assertEquals(2, key(tg, b, "cross_slash"));
		tg.tick(30);
		assertEquals(0, key(tg, b, "cross_slash"));
	}

	@ParameterizedTest
	@ValueSource(strings = { "super_sonic/0/34.0", "super_sonic/2/1.0", "hyper_sonic/0/34.0", "hyper_sonic/2/1.0" })
	void stompDivesAndHurts(String c) {
		// Each case is "boss/dash/damage": a stomp with dash 0 must hurt for 34.0, and with dash 2
		// for 1.0.
		String[] p = c.split("/");
		Entity z = summon(tg, "minecraft:zombie", "20 64 0");
		int m = tg.mark();
		// The boss starts 10 blocks above the zombie, so the stomp has room to dive.
		Mob b = fighting(p[0], "20 74 0", z, "stomp", 2, "attack", 1, "dash", Integer.parseInt(p[1]));
		tg.tick(1);
		// f_82480_ is the vertical part of the velocity, which must fall below -3 after one tick.
		assertTrue(tg.call(() -> b.m_20184_().f_82480_) < -3, "dives");
		tg.tick(4);
		assertEquals(1, count(tg, m, "hurt " + tag(z) + " amount " + p[2]));
	}

	@ParameterizedTest
	@ValueSource(strings = { "super", "hyper" })
	void dashPutsCyloopAndHolds(String form) {
		Entity z = summon(tg, "minecraft:zombie", "20 64 0");
		int m = tg.mark();
		Mob b = fighting(form + "_sonic", "20 64 0", z, "dash", 1, "attack", 1);
		tg.tick(1);
		assertEquals(1, count(tg, m, "effect added " + NS + form + "_quick_cyloop_effect to " + tag(z) + " duration 100"));
		tg.tick(20);
		assertEquals(2, key(tg, b, "dash"));
	}

	@ParameterizedTest
	@ValueSource(strings = { "super_sonic", "hyper_sonic" })
	void parryStance(String id) {
		Entity z = summon(tg, "minecraft:zombie", "14 64 0");
		Mob b = fighting(id, "20 64 0", z, "parry", 1, "attack", 1);
		// A push of 1 along +Z, so the slowdown by the parry stance shows in the next tick's
		// velocity.
		tg.run(() -> b.m_20256_(new Vec3(0, 0, 1)));
		tg.tick(1);
		Vec3 v = tg.call(b::m_20184_);
		assertTrue(Math.abs(v.f_82481_) < 0.3, "slowed");
		// The zombie is at x 14 and the boss at x 20, so it lies toward -X, which is yaw 90 within
		// 5 degrees.
		assertEquals(90, tg.call(b::m_146908_), 5, "faces the target (yaw 90 faces -X)");
		set(tg, b, "parry", 2);
		tg.tick(1);
		assertEquals(90, tg.call(b::m_146908_), 5);
		// Both stand at y 64, so the pitch toward the target stays within 30 degrees of level.
		assertTrue(Math.abs(tg.call(b::m_146909_)) < 30, "parry 2 looks at the target's own height");
	}

	@ParameterizedTest
	@ValueSource(strings = { "super_sonic", "hyper_sonic" })
	void spindashReachesGrandSlam(String id) {
		Entity z = summon(tg, "minecraft:zombie", "20 64 8");
		int m = tg.mark();
		Mob b = fighting(id, "20 64 0", z, "spindash", 2, "attack", 1);
		tg.run(() -> {
			// Yaw 0 and pitch 0 face +Z, where the zombie stands 8 blocks away.
			b.m_146922_(0);
			b.m_146926_(0);
		});
		tg.tick(10);
		assertEquals(3, key(tg, b, "spindash"));
		tg.tick(20);
		// Both forms use the super_sonic sound id for this hit.
		assertEquals(1, count(tg, m, "sound " + NS + "super_sonic.grand_slam_hit"), "one grand slam hit");
		assertTrue(count(tg, m, "hurt " + tag(z)) > 0);
	}

	@ParameterizedTest
	@ValueSource(strings = { "super_sonic/super_form/super_sonic_fall/chaos_emeralds_eject", "hyper_sonic/hyper_form/hyper_sonic_fall/super_emeralds_eject" })
	void powersDownWithoutForm(String c) {
		String[] p = c.split("/");
		Mob b = boss(tg, p[0], "20 64 0");
		// Yaw 37 is set so the entities spawned when the form runs out can be checked for copying
		// it.
		tg.run(() -> b.m_146922_(37));
		tg.tick(1);
		assertFalse(tg.call(b::isRemoved));
		int m = tg.mark();
		// Only the form effect is removed; the next tick must remove the boss and spawn its fall
		// and emerald eject entities.
		tg.cmd("effect clear @e[type=" + NS + p[0] + "] sonicraft:" + p[1]);
		tg.tick(1);
		assertTrue(tg.call(b::isRemoved));
		assertEquals(1, count(tg, m, "remove " + tag(b)));
		// Each spawned entity must appear once, face yaw 37 within 0.01 and stand within 1 block
		// of where the boss was removed.
		for (String e : new String[] { p[2], p[3] }) {
			assertEquals(1, count(tg, m, "spawn " + NS + e + "#"));
			Entity s = tg.entities(NS + e).get(0);
			assertEquals(37, tg.call(s::m_146908_), 0.01, e + " faces as the boss did");
			assertTrue(dist(s, b) < 1, e + " at the boss");
		}
	}

	@Test
	void hyperDashFlashesAllButUnchained() {
		Entity z = summon(tg, "minecraft:zombie", "20 64 0");
		int m = tg.mark();
		// No keys are set, so the flash can only come from a rolled dash.
		Mob b = fighting("hyper_sonic", "20 64 2", z);
		String flash = "effect added " + NS + "hyper_flash to ";
		rollUntil(b, () -> count(tg, m, flash + tag(z)) > 0);
		assertEquals(1, count(tg, m, flash + tag(z)));
		// The prefix NS + "hyper_sonic" matches the boss and its afterimages, so no flash may land
		// on any of them.
		assertEquals(0, count(tg, m, flash + NS + "hyper_sonic"), "unchained: the boss and its afterimages");
	}

	@Test
	void hyperStompWithItsTargetKilled() {
		summon(tg, "minecraft:zombie", "20 64 0");
		Mob b = fighting("hyper_sonic", "20 64 4", tg.entities("minecraft:zombie").get(0));
		// A stomp roll sets the key to 1; the zombie is then killed with 100 damage.
		rollUntil(b, () -> key(tg, b, "stomp") != 0);
		assertEquals(1, key(tg, b, "stomp"));
		tg.cmd("damage @e[type=minecraft:zombie] 100");
		tg.tick(15);
		// Within 15 ticks of the kill, the target is cleared and the stomp key is back to 0.
		assertNull(tg.call(b::m_5448_));
		assertEquals(0, key(tg, b, "stomp"));
	}

	@Test
	void landedHyperStompTeleportsOnce() {
		Entity z = summon(tg, "minecraft:zombie", "20 64 0");
		int m = tg.mark();
		// Starts straight in stomp state 3.
		Mob b = fighting("hyper_sonic", "20 64 4", z, "stomp", 3, "attack", 1);
		tg.tick(85);
		// In 85 ticks the landed stomp teleports once: one dash sound, one afterimage spawn and
		// stomp_tp set to 1. stomp_tp is 0 again 10 ticks later.
		assertEquals(1, count(tg, m, "sound " + NS + "hyper_sonic.dash"));
		assertEquals(1, count(tg, m, "spawn " + NS + "hyper_sonic_afterimage#"));
		assertEquals(1, key(tg, b, "stomp_tp"));
		tg.tick(10);
		assertEquals(0, key(tg, b, "stomp_tp"));
	}
}
