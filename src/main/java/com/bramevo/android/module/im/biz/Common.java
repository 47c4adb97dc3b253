/*
 * Singleton that keeps the common header attached to every IM request: device name, OS version and
 * timezone gathered once at creation, plus app fields set by the caller. Setters write into one
 * shared builder and mark it dirty. getProtoData builds the message only when it is missing or
 * dirty, and otherwise returns the cached copy.
 */
package com.bramevo.android.module.im.biz;

import android.os.Build;
import android.text.TextUtils;

import com.bramevo.android.statistics.util.DeviceUtils;
import com.bramevo.android.statistics.util.Utils;
import com.bramevo.im.CommonOuterClass;

import java.util.TimeZone;

public class Common {
    /**
     * The holder class is initialised on first use, so the class loader creates the singleton
     * lazily.
     */
    public static class InstanceHolder {
        public final static Common instance = new Common();

        public static Common getInstance() {
            return instance;
        }
    }
    private Common() {
        // Field initializers run before this body, so builder exists when initDeviceInfo writes to
        // it.
        initDeviceInfo();
    }

    public static Common getInstance() {
        return InstanceHolder.getInstance();
    }

    public CommonOuterClass.Common.Builder builder = CommonOuterClass.Common.newBuilder();
    public CommonOuterClass.Common protoData = null;
    public String deviceName = "";
    public String osVersion = "";
    public TimeZone timeZone = TimeZone.getDefault();
    public String timezone = "";
    public boolean dirty = false;

    public final String sanitize(String value) {
        // Every string setter passes through here, so each of them marks the cached proto stale.
        dirty = true;
        return Utils.getStringValue(value);
    }

    public final void initDeviceInfo() {
        // Each field is filled only while still empty, so a repeated call leaves earlier values in
        // place.
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = DeviceUtils.getDeviceName();
            builder.setDevice(sanitize(deviceName));
        }

        if (TextUtils.isEmpty(osVersion)) {
            osVersion = Build.VERSION.RELEASE;
            builder.setOsVersion(sanitize(osVersion));
        }

        if (TextUtils.isEmpty(timezone)) {
            try {
                // Combines the zone id with its short, non-daylight display name; if this throws,
                // timezone stays empty and is still written to the builder.
                timezone = new StringBuilder(timeZone.getID()).append(",").append(timeZone.getDisplayName(false, 0)).toString();
            } catch (AssertionError | Exception ignored) {
            }
            builder.setTimezone(sanitize(timezone));
        }
    }

    //<editor-fold defaultstate="collapsed" desc="Getter Methods">
    public CommonOuterClass.Common getProtoData() {
        if (protoData == null || dirty) {
            protoData = builder.build();
            dirty = false;
        }
        return protoData;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Public Methods">
    public Common setAppVersion(String value) {
        builder.setAppVersion(sanitize(value));
        return this;
    }

    public Common setAppVersionCode(int value) {
        // Integer values skip sanitize, so dirty has to be set here by hand.
        dirty = true;
        builder.setAppVersionCode(value);
        return this;
    }

    public Common setChannel(String value) {
        builder.setChannel(sanitize(value));
        return this;
    }

    public Common setLanguage(String value) {
        builder.setLanguage(sanitize(value));
        return this;
    }

    public Common setPlatform(String value) {
        builder.setPlatform(sanitize(value));
        return this;
    }
    //</editor-fold>
}
