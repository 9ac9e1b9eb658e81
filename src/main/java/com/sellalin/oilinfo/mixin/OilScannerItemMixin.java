/*
 * Rewrites the oil scanner's action-bar message to show a quality label instead of the raw
 * reserve. During the scanner's inventory tick, the redirect captures the reserve returned for the
 * chunk, and the argument modifier later reads it back when the action-bar packet is built. This
 * works only if the lookup runs before the packet in the same tick.
 */
package com.sellalin.oilinfo.mixin;

import com.sellalin.oilinfo.OilReserveInfo;
import com.jesz.createdieselgenerators.world.OilChunksSavedData;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(targets = "com.jesz.createdieselgenerators.content.tools.OilScannerItem")
abstract class OilScannerItemMixin {
    /**
     * Kept per thread so threads do not see each other's value; it starts at 0, which every valid
     * threshold set treats as no oil.
     */
    private static final ThreadLocal<Integer> cdgOilInfo$reserve = ThreadLocal.withInitial(() -> 0);

    @Redirect(method = "inventoryTick",
            at = @At(value = "INVOKE",
                    target = "Lcom/jesz/createdieselgenerators/world/OilChunksSavedData;getChunkOilAmount(Lnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/level/ChunkPos;)I"))
    private int cdgOilInfo$rememberReserve(ServerLevel level, ChunkPos chunkPos) {
        int reserve = OilChunksSavedData.getChunkOilAmount(level, chunkPos);
        cdgOilInfo$reserve.set(reserve);
        return reserve;
    }

    @ModifyArg(method = "inventoryTick",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/network/protocol/game/ClientboundSetActionBarTextPacket;<init>(Lnet/minecraft/network/chat/Component;)V"),
            index = 0)
    private Component cdgOilInfo$replaceScannerActionBar(Component original) {
        int reserve = cdgOilInfo$reserve.get();
        // A no-oil reading replaces the message with a plain, unstyled notice.
        if (OilReserveInfo.quality(reserve) == OilReserveInfo.Quality.NO_OIL) {
            return Component.translatable("cdg_oil_info.no_usable_oil");
        }
        return Component.translatable("cdg_oil_info.scanner.deposit", OilReserveInfo.qualityComponent(reserve));
    }
}
