/*
 * Holds the mod version string as a public constant.
 */
package com.galvolix.todd.config;

public class ModConfig {
    public static final String MOD_VERSION = "${version}";
}
