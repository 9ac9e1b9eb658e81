// Stand-in for Minecraft 1.21.1: a block's position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
}
