/*
 * Adds the field reserve and quality lines to the pumpjack hole's own goggle tooltip, injected at
 * the head so they come before the lines the method adds itself. It reads the block entity's
 * stored oil amount rather than the chunk data, and returns without cancelling the call.
 */
package com.sellalin.oilinfo.mixin;

import com.sellalin.oilinfo.OilInfoConfig;
import com.sellalin.oilinfo.OilReserveInfo;
import com.jesz.createdieselgenerators.content.pumpjack.PumpjackHoleBlockEntity;

import java.util.List;

import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PumpjackHoleBlockEntity.class)
abstract class PumpjackHoleBlockEntityMixin {
    @Inject(method = "addToGoggleTooltip", at = @At("HEAD"))
    private void cdgOilInfo$addFieldReserve(List<Component> tooltip, boolean isPlayerSneaking, CallbackInfoReturnable<Boolean> cir) {
        // Skips the cast and lookups when both lines are switched off.
        if (!OilInfoConfig.SHOW_FIELD_RESERVE.get() && !OilInfoConfig.SHOW_QUALITY.get()) return;

        // The cast through Object lets the mixin class reach the target's field.
        int reserve = ((PumpjackHoleBlockEntity) (Object) this).oilAmount;
        if (OilInfoConfig.SHOW_FIELD_RESERVE.get()) {
            tooltip.add(Component.translatable("cdg_oil_info.goggles.field_reserve", OilReserveInfo.reserveComponent(reserve)));
        }
        if (OilInfoConfig.SHOW_QUALITY.get()) {
            tooltip.add(Component.translatable("cdg_oil_info.goggles.quality", OilReserveInfo.qualityComponent(reserve)));
        }
    }
}
