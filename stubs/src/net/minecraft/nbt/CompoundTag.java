// Stand-in for Minecraft 1.21.1: named tag data, here only ints.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Integer> {
    public void putInt(String key, int value) {
        put(key, value);
    }

    // A missing key reads as 0, as in the game.
    public int getInt(String key) {
        return getOrDefault(key, 0);
    }

    public boolean contains(String key) {
        return containsKey(key);
    }
}
