// Stand-in for Create Diesel Generators: the oil scanner, showing its chunk's oil.
package com.jesz.createdieselgenerators.content.tools;

import com.jesz.createdieselgenerators.world.OilChunksSavedData;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

public class OilScannerItem {
    public void inventoryTick(Level level, Player player) {
        if (level instanceof ServerLevel serverLevel) {
            int amount = OilChunksSavedData.getChunkOilAmount(serverLevel, new ChunkPos(player.position));
            player.actionBar = new ClientboundSetActionBarTextPacket(Component.literal("Oil: " + amount + " mB"));
        }
    }
}
