/*
 * Checks OilReserveInfo's quality bands and reserve text directly, then boots the stub game
 * through Main to check the scanner, goggle and Jade readouts. Every test shares the static
 * OilInfoConfig values and the file under config/, and restoreDefaults resets both after each
 * test.
 */
package com.sellalin.oilinfo;

import static com.sellalin.oilinfo.OilReserveInfo.quality;
import static com.sellalin.oilinfo.OilReserveInfo.reserveComponent;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.electronwill.nightconfig.core.Config;
import com.sellalin.oilinfo.OilReserveInfo.Quality;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class OilInfoTest {
    // Surefire runs in target/.
    private static final Path CONFIG = Path.of("config", "cdg_oil_info-common.toml");

    @AfterEach
    void restoreDefaults() throws Exception {
        Files.deleteIfExists(CONFIG);
        // An empty in-memory config leaves every value missing, so acceptConfig puts each back to
        // its default and values set in one test don't leak into the next.
        OilInfoConfig.SPEC.acceptConfig(Config.inMemory());
    }

    // The game's own start, with the mixins applied.
    private static Main start(boolean goggles, String config) throws Exception {
        // The file must exist before new Main, since the mod's config is read from config/ while
        // Main loads the mod.
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, config);
        Main game = new Main(goggles);
        // 4,500,000 mB is 4,500 B, inside the Residual band from 4,000,000 to 4,999,999.
        game.place(4_500_000);
        return game;
    }

    @Test
    void qualityBands() {
        assertEquals(Quality.NO_OIL, quality(3_999_999));
        assertEquals(Quality.RESIDUAL, quality(4_000_000));
        assertEquals(Quality.RESIDUAL, quality(4_999_999));
        assertEquals(Quality.TRACE, quality(5_000_000));
        // Levels out of order fall back to all six defaults.
        OilInfoConfig.NO_OIL_MAX.set(999);
        assertEquals(Quality.RESIDUAL, quality(2_000_000));
        // A HIGH_MAX of 5 below a NO_OIL_MAX of 999 breaks the order, so 2,000,000 falls under the
        // default no-oil bound again.
        OilInfoConfig.HIGH_MAX.set(5);
        assertEquals(Quality.NO_OIL, quality(2_000_000));
    }

    @Test
    void reserveText() {
        // Amounts short of a whole bucket are cut off, so 4,500,999 mB shows as 4,500 B.
        assertEquals("4,500 B", reserveComponent(4_500_999).getString());
        assertEquals("No usable oil", reserveComponent(3_999_999).getString());
        assertEquals("Infinite", reserveComponent(OilReserveInfo.INFINITE_RESERVE).getString());
        OilInfoConfig.SHOW_EXACT_AMOUNT.set(false);
        // Lowering the no-oil bound lets these small amounts show, and with the defaults they
        // round to the nearest 100 B, with 1,250 going up.
        OilInfoConfig.NO_OIL_MAX.set(999);
        assertEquals("~1,200 B", reserveComponent(1_234_000).getString());
        assertEquals("~1,300 B", reserveComponent(1_250_000).getString());
    }

    @Test
    void scanner() throws Exception {
        Main game = start(true, "");
        // The stub scanner alone would send "Oil: 4500000 mB", so this text shows the mixins took
        // over.
        assertEquals("Deposit: Residual", game.scanner());
        game.place(999);
        assertEquals("No usable oil", game.scanner());
    }

    @Test
    void goggleLinesComeBeforeThePumpjacksOwn() throws Exception {
        assertEquals(List.of("Field reserve: 4,500 B", "Quality: Residual", "Pumpjack Hole"), start(true, "").goggles());
        assertEquals(List.of("Pumpjack Hole"), start(true, "[goggles]\nshowFieldReserve = false\nshowQuality = false").goggles());
    }

    @Test
    void jadeNeedsGogglesAndTheServersReserve() throws Exception {
        Main game = start(true, "");
        assertEquals(List.of("Field reserve: 4,500 B", "Quality: Residual"), game.jade(game.level));
        // A plain Level on the server side gives no lines, so these lines depend on data sent from
        // the ServerLevel.
        assertEquals(List.of(), game.jade(new Level()));
        Main bareHeaded = start(false, "");
        assertEquals(List.of(), bareHeaded.jade(bareHeaded.level));
        assertEquals(List.of(), bareHeaded.goggles());
    }

    @Test
    void configFileIsReadAtStart() throws Exception {
        String rounded = "[scanner]\nshowExactAmount = false\nroundToBuckets = ";
        assertEquals("Field reserve: ~5,000 B", start(true, rounded + 1000).goggles().get(0));
        // A roundToBuckets of 1000 lifts 4,500 B to ~5,000 B, while 0 leaves it at ~4,500 B.
        assertEquals("Field reserve: ~4,500 B", start(true, rounded + 0).goggles().get(0));
    }
}
