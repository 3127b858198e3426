// Fabric Loader stand-in: the "main" entrypoint
package net.fabricmc.api;

public interface ModInitializer { void onInitialize(); }
