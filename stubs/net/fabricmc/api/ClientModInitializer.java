package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's client entrypoint interface, which the loader supplies at run time.
 */
public interface ClientModInitializer {

    /** Called once when the client starts. */
    void onInitializeClient();
}
