// Stand-in for Create: the engineer's goggles.
package com.simibubi.create.content.equipment.goggles;

import net.minecraft.world.entity.player.Player;

public class GogglesItem {
    public static boolean isWearingGoggles(Player player) {
        return player.head instanceof GogglesItem;
    }
}
