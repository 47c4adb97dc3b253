/*
 * Builds the default player cache path by appending a fixed subdirectory to the external storage
 * root, read once when the class loads.
 */
package com.bramevo.android.module.player;

import android.os.Environment;

public class Config {
    public static final String SDCARD_DIR= Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String SUB_PLAYER_DIR=  "/TX/PLDroidPlayer";
    public static final String DEFAULT_CACHE_DIR= SDCARD_DIR+SUB_PLAYER_DIR;
}
