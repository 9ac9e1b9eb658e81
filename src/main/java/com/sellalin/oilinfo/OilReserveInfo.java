/*
 * Turns a chunk reserve in millibuckets into display text: a quality band chosen from the
 * configured bucket thresholds, and an amount in buckets that is either exact or rounded. Both
 * components take their color from the band, so the amount and quality lines match. Callers pass
 * the raw reserve, and the sentinel for an endless field is tested before any division.
 */
package com.sellalin.oilinfo;

import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public final class OilReserveInfo {
    public static final int MILLIBUCKETS_PER_BUCKET = 1000;
    /**
     * Marks an endless field. It is checked before any bucket conversion.
     */
    public static final int INFINITE_RESERVE = Integer.MAX_VALUE;

    private OilReserveInfo() {
    }

    public static Quality quality(int reserve) {
        // Tested first because Integer.MAX_VALUE divided by 1000 gives 2,147,483 buckets, which
        // would otherwise fall into a finite band.
        if (reserve == INFINITE_RESERVE) return Quality.INFINITE;

        int buckets = toBuckets(reserve);
        int noOilMax = OilInfoConfig.NO_OIL_MAX.get();
        int residualMax = OilInfoConfig.RESIDUAL_MAX.get();
        int traceMax = OilInfoConfig.TRACE_MAX.get();
        int lowMax = OilInfoConfig.LOW_MAX.get();
        int moderateMax = OilInfoConfig.MODERATE_MAX.get();
        int highMax = OilInfoConfig.HIGH_MAX.get();

        // Thresholds are read on every call; if any pair is out of order, the whole set falls back
        // to the defaults, so one bad value cannot leave a band unreachable.
        if (!(0 <= noOilMax
                && noOilMax < residualMax
                && residualMax < traceMax
                && traceMax < lowMax
                && lowMax < moderateMax
                && moderateMax < highMax)) {
            noOilMax = 3_999;
            residualMax = 4_999;
            traceMax = 5_999;
            lowMax = 6_999;
            moderateMax = 7_999;
            highMax = 8_999;
        }

        // Example with the defaults: 5,500,000 mB is 5,500 B, which is above 4,999 and at most
        // 5,999, so the result is TRACE.
        if (buckets <= noOilMax) return Quality.NO_OIL;
        if (buckets <= residualMax) return Quality.RESIDUAL;
        if (buckets <= traceMax) return Quality.TRACE;
        if (buckets <= lowMax) return Quality.LOW;
        if (buckets <= moderateMax) return Quality.MODERATE;
        if (buckets <= highMax) return Quality.HIGH;
        return Quality.VERY_HIGH;
    }

    public static Component qualityComponent(int reserve) {
        Quality quality = quality(reserve);
        return Component.translatable("cdg_oil_info.quality." + quality.key).withStyle(quality.color);
    }

    public static Component reserveComponent(int reserve) {
        // An endless field shows its quality label instead of a number.
        if (reserve == INFINITE_RESERVE) return qualityComponent(reserve);
        if (quality(reserve) == Quality.NO_OIL) {
            return Component.translatable("cdg_oil_info.no_usable_oil").withStyle(ChatFormatting.DARK_GRAY);
        }

        int displayed = toBuckets(reserve);
        boolean exact = OilInfoConfig.SHOW_EXACT_AMOUNT.get();
        if (!exact) {
            int step = OilInfoConfig.ROUND_TO_BUCKETS.get();
            // Rounds half up to the nearest step: 5,549 B with a step of 100 gives (5,549 + 50) /
            // 100 = 55, then 5,500.
            displayed = ((displayed + step / 2) / step) * step;
        }
        String amount = String.format(Locale.ROOT, "%,d B", displayed);
        // A tilde marks a rounded amount.
        String text = exact ? amount : "~" + amount;
        return Component.literal(text).withStyle(quality(reserve).color);
    }

    public static int toBuckets(int reserve) {
        // Integer division truncates, so 999 mB shows as 0 B.
        return reserve / MILLIBUCKETS_PER_BUCKET;
    }

    public enum Quality {
        NO_OIL("no_oil", ChatFormatting.DARK_GRAY),
        RESIDUAL("residual", ChatFormatting.DARK_GRAY),
        TRACE("trace", ChatFormatting.GRAY),
        LOW("low", ChatFormatting.YELLOW),
        MODERATE("moderate", ChatFormatting.GOLD),
        HIGH("high", ChatFormatting.GREEN),
        VERY_HIGH("very_high", ChatFormatting.AQUA),
        INFINITE("infinite", ChatFormatting.LIGHT_PURPLE);

        final String key;
        final ChatFormatting color;

        Quality(String key, ChatFormatting color) {
            this.key = key;
            this.color = color;
        }
    }
}
