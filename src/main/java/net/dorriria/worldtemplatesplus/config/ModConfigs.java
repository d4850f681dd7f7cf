/*
 * Builds defaults for three boolean options, requests the config file through SimpleConfig, then
 * copies the stored values into static fields that the mixins read.
 */
package net.dorriria.worldtemplatesplus.config;

import com.mojang.datafixers.util.Pair;

public class ModConfigs {
    public static SimpleConfig CONFIG;
    private static ModConfigProvider configs;
    public static boolean allowSingleplayer;
    public static boolean allowMultiplayer;
    public static boolean useTemplateWorld;

    public static void registerConfigs(){
        configs = new ModConfigProvider();
        // The defaults must be added before the request so that the provider already holds them.
        createConfigs();

        CONFIG = SimpleConfig.of("WorldTemplatesconfig").provider(configs).request();

        // This runs only after CONFIG is assigned, because it reads every flag from it.
        assignConfigs();
    }

    private static void createConfigs(){
        configs.addKeyValuePair(new Pair<>("allowSingleplayer", true));
        configs.addKeyValuePair(new Pair<>("allowMultiplayer", true));
        configs.addKeyValuePair(new Pair<>("useTemplateWorld", true));
    }

    private static void assignConfigs(){
        allowSingleplayer = CONFIG.getOrDefault("allowSingleplayer", true);
        allowMultiplayer = CONFIG.getOrDefault("allowMultiplayer", true);
        useTemplateWorld = CONFIG.getOrDefault("useTemplateWorld", false);

        System.out.println("All " + configs.getConfigsList().size() + " have been set properly");

    }
}
