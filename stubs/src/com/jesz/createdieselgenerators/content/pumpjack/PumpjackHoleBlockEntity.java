// Stand-in for Create Diesel Generators: the pumpjack hole's block entity.
package com.jesz.createdieselgenerators.content.pumpjack;

import java.util.List;

import net.minecraft.network.chat.Component;

public class PumpjackHoleBlockEntity {
    public int oilAmount;

    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        tooltip.add(Component.literal("Pumpjack Hole"));
        return true;
    }
}
