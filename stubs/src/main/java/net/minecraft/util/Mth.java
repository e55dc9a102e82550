// Stand-in for Minecraft: math helpers.
package net.minecraft.util;

public final class Mth {
	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : min + random.nextDouble() * (max - min);
	}

	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : min + random.nextInt(max - min + 1);
	}

	/**
	 * Returns float; Minecraft's double overload returns double.
	 */
	public static float wrapDegrees(double degrees) {
		double d = degrees % 360;
		if (d >= 180)
			d -= 360;
		if (d < -180)
			d += 360;
		return (float) d;
	}
}
