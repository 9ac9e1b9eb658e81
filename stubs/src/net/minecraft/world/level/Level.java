// Stand-in for Minecraft 1.21.1: a level.
package net.minecraft.world.level;

public class Level {
}
