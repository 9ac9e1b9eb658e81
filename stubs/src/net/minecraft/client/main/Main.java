// Stand-in for the game: loads the mod as NeoForge, Create and Jade do, and prints its readouts
// for each chunk oil amount (mB) given.
package net.minecraft.client.main;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.toml.TomlParser;
import com.jesz.createdieselgenerators.content.pumpjack.*;
import com.jesz.createdieselgenerators.content.tools.OilScannerItem;
import com.jesz.createdieselgenerators.world.OilChunksSavedData;
import com.sellalin.oilinfo.*;
import com.simibubi.create.content.equipment.goggles.GogglesItem;

import java.util.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FmlMixinService;

import snownee.jade.api.*;

public final class Main {
    public final ServerLevel level = new ServerLevel();
    private final Player player = new Player();
    private final List<IServerDataProvider<BlockAccessor>> dataProviders = new ArrayList<>();
    private final List<IBlockComponentProvider> componentProviders = new ArrayList<>();
    private final PumpjackHoleBlock block = new PumpjackHoleBlock();
    private final PumpjackHoleBlockEntity hole;

    public Main(boolean goggles) throws Exception {
        UnmodifiableConfig mods = new TomlParser().parse(Main.class.getResource("/META-INF/neoforge.mods.toml"));
        String modId = mods.<List<UnmodifiableConfig>>get("mods").get(0).get("modId");
        FmlMixinService.apply(mods.<List<UnmodifiableConfig>>get("mixins").get(0).get("config"));
        if (!modId.equals(CDGOilInfo.class.getAnnotation(Mod.class).value())) throw new IllegalStateException(modId);
        new CDGOilInfo(new ModContainer(modId));
        hole = new PumpjackHoleBlockEntity();
        JadeIntegration jade = new JadeIntegration();
        jade.register((provider, type) -> {
            if (type.isInstance(hole)) dataProviders.add(provider);
        });
        jade.registerClient((provider, type) -> {
            if (type.isInstance(block)) componentProviders.add(provider);
        });
        player.head = goggles ? new GogglesItem() : null;
    }

    // Stores the oil of the player's chunk and sets the pumpjack hole there to it.
    public void place(int amount) {
        OilChunksSavedData.setChunkOilAmount(level, new ChunkPos(player.position), amount);
        hole.oilAmount = amount;
    }

    public String scanner() {
        new OilScannerItem().inventoryTick(level, player);
        return player.actionBar.text().getString();
    }

    // Create's overlay asks for goggle lines only while goggles are worn.
    public List<String> goggles() {
        List<Component> tooltip = new ArrayList<>();
        if (GogglesItem.isWearingGoggles(player)) hole.addToGoggleTooltip(tooltip, false);
        return tooltip.stream().map(Component::getString).toList();
    }

    // Jade sends the client what the providers put in on serverSide.
    public List<String> jade(Level serverSide) {
        CompoundTag data = new CompoundTag();
        BlockAccessor server = new BlockAccessor(serverSide, player.position, player, new CompoundTag());
        dataProviders.forEach(p -> p.appendServerData(data, server));
        List<Component> tooltip = new ArrayList<>();
        BlockAccessor client = new BlockAccessor(new Level(), player.position, player, data);
        componentProviders.forEach(p -> p.appendTooltip(tooltip::add, client, null));
        return tooltip.stream().map(Component::getString).toList();
    }

    /**
     * Unlike the game's client entry point, which starts the client, this main only builds one
     * Main and prints the scanner, goggle and Jade lines for each numeric argument.
     */
    public static void main(String[] args) throws Exception {
        Main game = new Main(!List.of(args).contains("--no-goggles"));
        for (String arg : args) {
            if (arg.startsWith("--")) continue;
            game.place(Integer.parseInt(arg));
            System.out.println(arg + " mB\n  scanner: " + game.scanner());
            game.goggles().forEach(line -> System.out.println("  goggles: " + line));
            game.jade(game.level).forEach(line -> System.out.println("  jade:    " + line));
        }
    }
}
