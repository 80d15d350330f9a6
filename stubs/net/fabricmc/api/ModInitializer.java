// Stand-in of the host for building and testing todd; not the host's code.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
