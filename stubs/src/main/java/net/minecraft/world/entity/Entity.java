// Stand-in for Minecraft: an entity: position, rotation, motion, box, data, flags, riding and capabilities.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements CommandSource {
	private static final AtomicInteger COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private final Level level;
	private final int id = COUNTER.incrementAndGet();
	private final CompoundTag persistentData = new CompoundTag();
	private final List<Entity> passengers = new ArrayList<>();
	private final List<ICapabilityProvider> capabilities;
	protected final SynchedEntityData entityData;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean onGround, removed, noGravity, shiftKeyDown, invisible, silent;
	private Entity vehicle;
	public int tickCount;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		entityData = new SynchedEntityData(this);
		defineSynchedData();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = new ArrayList<>(event.getCapabilities().values());
	}

	protected void defineSynchedData() {
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public int getId() {
		return id;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public EntityType<?> getType() {
		return m_6095_();
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return m_9236_();
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public double m_20185_() {
		return x;
	}

	public double getX() {
		return m_20185_();
	}

	public double m_20186_() {
		return y;
	}

	public double getY() {
		return m_20186_();
	}

	public double m_20189_() {
		return z;
	}

	public double getZ() {
		return m_20189_();
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6021_(double x, double y, double z) {
		// Teleporting only moves this entity; Minecraft moves its passengers along on a server
		// level.
		m_6034_(x, y, z);
	}

	public void teleportTo(double x, double y, double z) {
		m_6021_(x, y, z);
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	public void setDeltaMovement(Vec3 motion) {
		m_20256_(motion);
	}

	public float m_146908_() {
		return yRot;
	}

	public float getYRot() {
		return m_146908_();
	}

	public float m_146909_() {
		return xRot;
	}

	public float getXRot() {
		return m_146909_();
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public void m_5618_(float yBodyRot) {
	}

	public void m_5616_(float yHeadRot) {
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public Vec3 m_20252_(float partialTick) {
		// The partialTick argument is ignored here, while Minecraft blends the previous and
		// current rotation.
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 m_20154_() {
		return m_20252_(1);
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 d = target.subtract(anchor.apply(this));
		double horizontal = Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82481_ * d.f_82481_);
		m_146926_(Mth.wrapDegrees(-Math.toDegrees(Math.atan2(d.f_82480_, horizontal))));
		m_146922_(Mth.wrapDegrees(Math.toDegrees(Math.atan2(d.f_82481_, d.f_82479_)) - 90));
		m_5616_(yRot);
	}

	public double m_20238_(Vec3 point) {
		return m_20182_().distanceToSqr(point);
	}

	public double distanceToSqr(Vec3 point) {
		return m_20238_(point);
	}

	public float getEyeHeight() {
		return type.height * 0.85f;
	}

	public double m_20188_() {
		return y + getEyeHeight();
	}

	public Vec3 m_20299_(float partialTick) {
		// Here too partialTick is ignored, with no blend from the previous position.
		return new Vec3(x, m_20188_(), z);
	}

	public AABB getBoundingBox() {
		double w = type.width / 2;
		return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
	}

	public Component m_7755_() {
		ResourceLocation key = EntityType.getKey(type);
		// Gives the translation key as plain literal text, where Minecraft returns a translatable
		// component.
		return Component.literal(key == null ? "entity" : "entity." + key.getNamespace() + "." + key.getPath());
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public boolean m_20096_() {
		return onGround;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public boolean isShiftKeyDown() {
		return m_6144_();
	}

	public void m_20260_(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean isInvisible() {
		return invisible;
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean isSilent() {
		return silent;
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public boolean isAlive() {
		return m_6084_();
	}

	public boolean isRemoved() {
		return removed;
	}

	public void m_146870_() {
		if (removed)
			return;
		removed = true;
		for (Entity passenger : getPassengers())
			passenger.stopRiding();
		stopRiding();
		if (level instanceof ServerLevel server)
			server.removeEntity(this);
	}

	public void discard() {
		m_146870_();
	}

	public boolean startRiding(Entity vehicle) {
		// Only riding itself or the current vehicle is refused; Forge's mount event and
		// Minecraft's ride checks are absent.
		if (vehicle == this || vehicle == this.vehicle)
			return false;
		stopRiding();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void stopRiding() {
		if (vehicle != null)
			vehicle.passengers.remove(this);
		vehicle = null;
	}

	public Entity getVehicle() {
		return vehicle;
	}

	public List<Entity> getPassengers() {
		return new ArrayList<>(passengers);
	}

	public boolean m_20160_() {
		return !passengers.isEmpty();
	}

	public double getPassengersRidingOffset() {
		return type.height * 0.75;
	}

	public void tick() {
		baseTick();
		applyMotion();
	}

	public void baseTick() {
		// Only the tick counter advances; no fire, water, portal or other upkeep runs as in
		// Minecraft.
		tickCount++;
	}

	public void rideTick() {
		deltaMovement = Vec3.ZERO;
		tick();
		if (vehicle != null) {
			m_6034_(vehicle.x, vehicle.y + vehicle.getPassengersRidingOffset(), vehicle.z);
			deltaMovement = Vec3.ZERO;
		}
	}

	protected double getGravity() {
		return noGravity ? 0 : 0.08;
	}

	protected void applyMotion() {
		Vec3 m = deltaMovement;
		// Only blocks straight below the new position are checked, and only when falling;
		// Minecraft's move also collides sideways and upward.
		double nx = x + m.f_82479_, ny = y + m.f_82480_, nz = z + m.f_82481_;
		boolean landed = false;
		if (m.f_82480_ < 0)
			for (int by = (int) Math.floor(y) - 1; by >= (int) Math.ceil(ny) - 1 && !landed; by--)
				if (!level.m_8055_(BlockPos.m_274561_(nx, by, nz)).isAir()) {
					ny = by + 1;
					landed = true;
				}
		m_6034_(nx, ny, nz);
		onGround = landed;
		double friction = landed ? 0.6 * 0.91 : 0.91;
		deltaMovement = new Vec3(m.f_82479_ * friction, ((landed ? 0 : m.f_82480_) - getGravity()) * 0.98, m.f_82481_ * friction);
	}

	public CommandSourceStack createCommandSourceStack() {
		// Permission level is fixed at 2 here, where Minecraft's base entity reports 0.
		return new CommandSourceStack(this, m_20182_(), m_20155_(), level instanceof ServerLevel server ? server : null, 2, m_7755_().getString(), m_5446_(), m_20194_(), this);
	}

	@Override
	public String toString() {
		return EntityType.getKey(type) + "#" + id;
	}
}
