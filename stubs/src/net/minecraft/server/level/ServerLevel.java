// Stand-in for Minecraft 1.21.1: a level on the server.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
}
