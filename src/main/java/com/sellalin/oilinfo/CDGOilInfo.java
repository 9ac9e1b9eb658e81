/*
 * Mod entry point; the loader constructs it with the mod's container, which registers the common
 * config spec so its values load.
 */
package com.sellalin.oilinfo;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod(CDGOilInfo.MOD_ID)
public final class CDGOilInfo {
    public static final String MOD_ID = "cdg_oil_info";

    public CDGOilInfo(ModContainer container) {
        container.registerConfig(ModConfig.Type.COMMON, OilInfoConfig.SPEC);
    }
}
