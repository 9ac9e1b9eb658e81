// Stand-in for Minecraft 1.21.1: a player, its head slot and the last action bar sent to it.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;

public class Player {
    public BlockPos position = new BlockPos(0, 64, 0);
    public Object head;
    public ClientboundSetActionBarTextPacket actionBar;
}
