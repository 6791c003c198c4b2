// Stand-in for Fabric Loader's environment type; no part of the mod.
package net.fabricmc.api;

public enum EnvType {
    /**
     * Fabric Loader's enum also has SERVER.
     */
    CLIENT
}
