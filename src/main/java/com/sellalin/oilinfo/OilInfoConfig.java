/*
 * Builds the NeoForge common config spec once in a static block and exposes each entry as a live
 * handle that the display code reads. Entries fall into three sections: scanner rounding, which
 * goggle lines to show, and the bucket thresholds that split a reserve into quality bands. Each
 * threshold is checked only against its own range, so their ordering is not enforced here;
 * OilReserveInfo checks it and falls back to defaults.
 */
package com.sellalin.oilinfo;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class OilInfoConfig {
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.BooleanValue SHOW_EXACT_AMOUNT;
    /**
     * Rounding step in buckets, used when exact amounts are off; the minimum of 1 keeps the
     * divisor non-zero.
     */
    public static final ModConfigSpec.IntValue ROUND_TO_BUCKETS;
    public static final ModConfigSpec.BooleanValue SHOW_FIELD_RESERVE;
    public static final ModConfigSpec.BooleanValue SHOW_QUALITY;

    public static final ModConfigSpec.IntValue NO_OIL_MAX;
    public static final ModConfigSpec.IntValue RESIDUAL_MAX;
    public static final ModConfigSpec.IntValue TRACE_MAX;
    public static final ModConfigSpec.IntValue LOW_MAX;
    public static final ModConfigSpec.IntValue MODERATE_MAX;
    public static final ModConfigSpec.IntValue HIGH_MAX;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        builder.push("scanner");
        SHOW_EXACT_AMOUNT = builder
                .define("showExactAmount", true);
        ROUND_TO_BUCKETS = builder
                .defineInRange("roundToBuckets", 100, 1, 1_000_000);
        builder.pop();

        builder.push("goggles");
        SHOW_FIELD_RESERVE = builder
                .define("showFieldReserve", true);
        SHOW_QUALITY = builder
                .define("showQuality", true);
        builder.pop();

        builder.comment(
                "Default levels match Create Diesel Generators 1.3.15 stock oil settings:",
                "Oil chunk threshold = 4,000,000 mB; normal multiplier = 1.3; high multiplier = 2.0; infinite threshold = 10,000,000 mB.",
                "Amounts below are displayed B (1 B = 1,000 mB).",
                "For a challenging and realistic server using Oil threshold = 5,000,000 mB, normal multiplier = 2.5, high multiplier = 5.6,",
                "and infinite threshold = 150,000,000 mB, use this profile instead:",
                "noOilMax = 999; residualMax = 4999; traceMax = 12499; lowMax = 24999; moderateMax = 37499; highMax = 49999.");
        // Each level is an inclusive upper bound in buckets; a reserve above highMax counts as
        // very high.
        builder.push("levels");
        // Lower bounds 0 to 5 and upper bounds stepping down from Integer.MAX_VALUE leave room for
        // six strictly increasing values, so highMax can reach MAX_VALUE while noOilMax stops five
        // below it.
        NO_OIL_MAX = builder
                .defineInRange("noOilMax", 3999, 0, Integer.MAX_VALUE - 5);
        RESIDUAL_MAX = builder
                .defineInRange("residualMax", 4999, 1, Integer.MAX_VALUE - 4);
        TRACE_MAX = builder
                .defineInRange("traceMax", 5999, 2, Integer.MAX_VALUE - 3);
        LOW_MAX = builder
                .defineInRange("lowMax", 6999, 3, Integer.MAX_VALUE - 2);
        MODERATE_MAX = builder
                .defineInRange("moderateMax", 7999, 4, Integer.MAX_VALUE - 1);
        HIGH_MAX = builder
                .defineInRange("highMax", 8999, 5, Integer.MAX_VALUE);
        builder.pop();

        SPEC = builder.build();
    }

    private OilInfoConfig() {
    }
}
