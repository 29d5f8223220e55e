package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ClientModInitializer;

/**
 * Stand-in for Fabric Loader's start of a client: reads fabric.mod.json from the classpath and
 * calls {@code onInitializeClient()} on each class named under {@code entrypoints.client}.
 */
public final class Launcher {

    private static final Pattern CLIENT = Pattern.compile("\"client\"\\s*:\\s*\\[([^\\]]*)\\]");
    private static final Pattern NAME = Pattern.compile("\"([^\"]+)\"");

    private Launcher() {}

    /** The class names under {@code entrypoints.client} in fabric.mod.json. */
    public static List<String> clientEntrypoints() throws IOException {
        String json;
        try (InputStream in = Launcher.class.getResourceAsStream("/fabric.mod.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<String> names = new ArrayList<>();
        Matcher client = CLIENT.matcher(json);
        if (client.find()) {
            Matcher name = NAME.matcher(client.group(1));
            while (name.find()) {
                names.add(name.group(1));
            }
        }
        return names;
    }

    /** Creates each client entrypoint and calls {@code onInitializeClient()} on it. */
    public static void main(String[] args) throws Exception {
        for (String name : clientEntrypoints()) {
            ((ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }
}
