// Stand-in of the host for building and testing todd; not the host's code.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

/** The folder generated files go into. */
public class FabricDataOutput {
    private final Path outputFolder;

    public FabricDataOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path getOutputFolder() {
        return outputFolder;
    }
}
