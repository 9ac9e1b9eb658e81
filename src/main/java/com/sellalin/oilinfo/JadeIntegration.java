/*
 * Shows a pumpjack hole's chunk oil reserve in Jade tooltips to players who wear Create goggles.
 * On the server, a data provider reads the reserve for the chunk of the looked-at block and stores
 * it in the accessor's tag under a shared key. On the client, a component provider reads that key
 * back and adds reserve and quality lines through OilReserveInfo, each switched by its own config
 * flag. The server side must write the key before the client side can show anything.
 */
package com.sellalin.oilinfo;

import com.jesz.createdieselgenerators.content.pumpjack.PumpjackHoleBlock;
import com.jesz.createdieselgenerators.content.pumpjack.PumpjackHoleBlockEntity;
import com.jesz.createdieselgenerators.world.OilChunksSavedData;
import com.simibubi.create.content.equipment.goggles.GogglesItem;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.api.config.IPluginConfig;

@WailaPlugin(CDGOilInfo.MOD_ID)
public final class JadeIntegration implements IWailaPlugin {
    /**
     * Tag key shared by both providers; the server writes it and the client looks for it, so both
     * uses must match.
     */
    private static final String RESERVE_KEY = "cdgOilInfoReserve";

    @Override
    public void register(IWailaCommonRegistration registration) {
        registration.registerBlockDataProvider(new ReserveDataProvider(), PumpjackHoleBlockEntity.class);
    }

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        registration.registerBlockComponent(new ReserveComponentProvider(), PumpjackHoleBlock.class);
    }

    private static final class ReserveDataProvider implements IServerDataProvider<BlockAccessor> {
        @Override
        public ResourceLocation getUid() {
            return ResourceLocation.fromNamespaceAndPath(CDGOilInfo.MOD_ID, "pumpjack_reserve_data");
        }

        @Override
        public void appendServerData(CompoundTag data, BlockAccessor accessor) {
            // Writes only on a server level; elsewhere the key stays absent and the tooltip adds
            // nothing.
            if (accessor.getLevel() instanceof ServerLevel level) {
                // The reserve is stored per chunk, so every hole in the same chunk reports the
                // same value.
                data.putInt(RESERVE_KEY, OilChunksSavedData.getChunkOilAmount(level, new ChunkPos(accessor.getPosition())));
            }
        }
    }

    private static final class ReserveComponentProvider implements IBlockComponentProvider {
        @Override
        public ResourceLocation getUid() {
            return ResourceLocation.fromNamespaceAndPath(CDGOilInfo.MOD_ID, "pumpjack_reserve");
        }

        @Override
        public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
            // Both goggles and server data are required; missing data means no lines at all rather
            // than a zero reserve.
            if (!GogglesItem.isWearingGoggles(accessor.getPlayer()) || !accessor.getServerData().contains(RESERVE_KEY)) {
                return;
            }

            int reserve = accessor.getServerData().getInt(RESERVE_KEY);
            if (OilInfoConfig.SHOW_FIELD_RESERVE.get()) {
                tooltip.add(Component.translatable("cdg_oil_info.goggles.field_reserve", OilReserveInfo.reserveComponent(reserve)));
            }
            if (OilInfoConfig.SHOW_QUALITY.get()) {
                tooltip.add(Component.translatable("cdg_oil_info.goggles.quality", OilReserveInfo.qualityComponent(reserve)));
            }
        }
    }
}
