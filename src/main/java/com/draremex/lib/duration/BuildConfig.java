package com.draremex.lib.duration;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "sit";
    public static final String LIBRARY_PACKAGE_NAME = "com.draremex.lib.duration";

    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
