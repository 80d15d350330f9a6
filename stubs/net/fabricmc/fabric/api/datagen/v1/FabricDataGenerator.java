// Stand-in of the host for building and testing todd; not the host's code.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;

/** Collects packs of providers; the stand-in run() runs every provider and returns the number of files written. */
public class FabricDataGenerator {
    private final Path outputFolder;
    private final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path getOutputFolder() {
        return outputFolder;
    }

    public Pack createPack() {
        Pack pack = new Pack(new FabricDataOutput(outputFolder));
        packs.add(pack);
        return pack;
    }

    public int run() throws IOException {
        int written = 0;
        for (Pack pack : packs) {
            for (FabricAdvancementProvider provider : pack.getProviders()) written += provider.run();
        }
        return written;
    }

    public static class Pack {
        private final FabricDataOutput output;
        private final List<FabricAdvancementProvider> providers = new ArrayList<>();

        Pack(FabricDataOutput output) {
            this.output = output;
        }

        /**
         * Only advancement providers fit here, while Fabric's Pack.addProvider accepts any data
         * provider.
         */
        public <T extends FabricAdvancementProvider> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public List<FabricAdvancementProvider> getProviders() {
            return providers;
        }

        @FunctionalInterface
        public interface Factory<T extends FabricAdvancementProvider> {
            T create(FabricDataOutput output);
        }
    }
}
