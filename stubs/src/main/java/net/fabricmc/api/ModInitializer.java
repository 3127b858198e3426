// Stand-in: Fabric Loader ModInitializer
package net.fabricmc.api;

public interface ModInitializer { void onInitialize(); }
