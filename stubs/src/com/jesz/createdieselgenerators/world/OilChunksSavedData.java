// Stand-in for Create Diesel Generators: the oil each level holds per chunk.
package com.jesz.createdieselgenerators.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;

public class OilChunksSavedData {
    private static final Map<ServerLevel, Map<ChunkPos, Integer>> OIL = new HashMap<>();

    public static int getChunkOilAmount(ServerLevel level, ChunkPos pos) {
        return OIL.getOrDefault(level, Map.of()).getOrDefault(pos, 0);
    }

    public static void setChunkOilAmount(ServerLevel level, ChunkPos pos, int amount) {
        OIL.computeIfAbsent(level, l -> new HashMap<>()).put(pos, amount);
    }
}
