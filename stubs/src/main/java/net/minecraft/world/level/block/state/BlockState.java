// Stand-in for Minecraft: a block in the flat world, solid (stone) or air.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;

public class BlockState {
	public static final BlockState AIR = new BlockState(false), STONE = new BlockState(true);
	private final boolean solid;

	private BlockState(boolean solid) {
		this.solid = solid;
	}

	public boolean isAir() {
		return !solid;
	}

	public boolean m_60783_(LevelAccessor level, BlockPos pos, Direction face) {
		return solid;
	}
}
