// Fabric stand-in: Loader's "main" entrypoint
package net.fabricmc.api;

public interface ModInitializer { void onInitialize(); }
