// Stand-in for Minecraft 1.21.1: the packet that shows text above the hotbar.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;

public record ClientboundSetActionBarTextPacket(Component text) {
}
