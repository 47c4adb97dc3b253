package com.bramevo.android.statistics.util;

import android.os.Build;

public class DeviceUtils {

    /**
     * Maker and model, e.g. "Google Pixel 8"; the model alone where it already starts with the maker.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return manufacturer + " " + model;
    }
}
