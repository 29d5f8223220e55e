package dev.fendavan;

import dev.fendavan.config.FendaVanConfig;
import net.fabricmc.api.ClientModInitializer;

/**
 * FendaVan's client entrypoint, named in fabric.mod.json and called by Fabric Loader.
 */
public class FendaVanClient implements ClientModInitializer {

    /** The mod's one settings holder. */
    public static final FendaVanConfig CONFIG = new FendaVanConfig();

    /** Applies the configured profile to {@link #CONFIG}. */
    @Override
    public void onInitializeClient() {
        CONFIG.profile.apply(CONFIG);
        System.out.println("FendaVan: applied profile " + CONFIG.profile.name());
    }
}
