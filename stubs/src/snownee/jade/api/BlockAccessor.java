// Stand-in for Jade: the block looked at, with the data the server sent.
package snownee.jade.api;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public record BlockAccessor(Level getLevel, BlockPos getPosition, Player getPlayer, CompoundTag getServerData) {
}
