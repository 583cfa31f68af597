package com.draremex.saas.media.audio.util.touchy;

/**
 * This class is for initializing Touchy. Calling {@link #start()} will
 * initialize Touchy by attaching it to the window manager.
 *
 */
public class Touchy {

    /**
     * Each call installs a fresh list and replaces whatever an earlier call installed.
     */
    public static void start() {
        WindowManagerGlobalInfiltrator.infiltrate();
    }
}
