// Stand-in for Minecraft: a 3D vector (position or motion).
package net.minecraft.world.phys;

import java.util.Locale;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double f_82479_, f_82480_, f_82481_;

	public Vec3(double x, double y, double z) {
		f_82479_ = x;
		f_82480_ = y;
		f_82481_ = z;
	}

	public double m_7096_() {
		return f_82479_;
	}

	public double m_7098_() {
		return f_82480_;
	}

	public double m_7094_() {
		return f_82481_;
	}

	public Vec3 m_82549_(Vec3 v) {
		return add(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	public Vec3 add(double x, double y, double z) {
		return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z);
	}

	public Vec3 subtract(Vec3 v) {
		return add(-v.f_82479_, -v.f_82480_, -v.f_82481_);
	}

	public Vec3 m_82490_(double f) {
		return multiply(f, f, f);
	}

	public Vec3 multiply(double x, double y, double z) {
		return new Vec3(f_82479_ * x, f_82480_ * y, f_82481_ * z);
	}

	public double length() {
		return Math.sqrt(f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_);
	}

	public Vec3 normalize() {
		double l = length();
		return l < 1e-4 ? ZERO : m_82490_(1 / l);
	}

	public double distanceToSqr(Vec3 v) {
		double x = v.f_82479_ - f_82479_, y = v.f_82480_ - f_82480_, z = v.f_82481_ - f_82481_;
		return x * x + y * y + z * z;
	}

	@Override
	public String toString() {
		// Prints the parts to two decimals, separated by spaces, where Minecraft's Vec3 prints
		// full values in parentheses, separated by commas.
		return String.format(Locale.ROOT, "%.2f %.2f %.2f", f_82479_, f_82480_, f_82481_);
	}
}
