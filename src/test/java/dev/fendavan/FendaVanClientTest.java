/*
 * Checks that fabric.mod.json names FendaVanClient as its only client entrypoint, and that
 * starting the client through Launcher leaves the config holding Balanced values.
 */
package dev.fendavan;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.fabricmc.loader.Launcher;
import org.junit.jupiter.api.Test;

class FendaVanClientTest {

    @Test
    void loaderStartsClientWithBalancedApplied() throws Exception {
        assertEquals(List.of(FendaVanClient.class.getName()), Launcher.clientEntrypoints());
        Launcher.main(new String[0]);
        assertEquals(64, FendaVanClient.CONFIG.blockEntityCulling.maxDistance);
        assertEquals(3, FendaVanClient.CONFIG.itemFrame.mapUpdateIntervalTicks);
    }
}
