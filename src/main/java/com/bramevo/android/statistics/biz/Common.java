/*
 * Keeps one builder for the shared fields. The constructor fills in device, OS version and time
 * zone, the setters fill in the rest, and getProtoData builds a message and reuses it until a
 * setter marks the builder dirty. The setters and getProtoData are synchronized on the instance.
 */
package com.bramevo.android.statistics.biz;

import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;

import com.bramevo.android.statistics.util.DeviceUtils;
import com.bramevo.android.statistics.util.Utils;
import com.bramevo.das.common.CommonProtos;

import java.util.TimeZone;

/**
 * The app and device fields sent with every batch of statistics; the message is rebuilt only after
 * a setter changed it.
 */
public final class Common {
    public static class InstanceHolder {
        public final static Common instance = new Common();

        public static Common getInstance() {
            return instance;
        }
    }

    public static Common getInstance() {
        return InstanceHolder.getInstance();
    }

    public CommonProtos.Common.Builder builder = CommonProtos.Common.newBuilder();
    public CommonProtos.Common protoData = null;
    public boolean dirty = false;

    private Common() {
        // sanitize sets dirty on every call, so the constructor leaves dirty true and the first
        // getProtoData builds the message.
        builder.setDevice(sanitize(DeviceUtils.getDeviceName()));
        builder.setOsVersion(sanitize(Build.VERSION.RELEASE));
        TimeZone timeZone = TimeZone.getDefault();
        // The zone ID and its short standard-time name, for example "Europe/Berlin,CET" in an
        // English locale.
        builder.setTimezone(sanitize(timeZone.getID() + "," + timeZone.getDisplayName(false, TimeZone.SHORT)));
    }

    /**
     * Maps null to "" and, as a side effect, marks the builder dirty even when the value is
     * unchanged.
     */
    public final String sanitize(String value) {
        dirty = true;
        return Utils.getStringValue(value);
    }

    public synchronized CommonProtos.Common getProtoData() {
        // Builds again when nothing is cached or a setter has run since the last build. Otherwise
        // it returns the same message object.
        if (protoData == null || dirty) {
            protoData = builder.build();
            dirty = false;
        }
        return protoData;
    }

    public synchronized Common setPlatform(String value) {
        builder.setPlatform(sanitize(value));
        return this;
    }

    public synchronized Common setChannel(String value) {
        builder.setChannel(sanitize(value));
        return this;
    }

    public synchronized Common setNet(String value) {
        builder.setNet(sanitize(value));
        return this;
    }

    public synchronized Common setNetOp(String value) {
        builder.setNetOp(sanitize(value));
        return this;
    }

    public synchronized Common setAppVersion(String value) {
        builder.setAppVersion(sanitize(value));
        return this;
    }

    /**
     * Sets dirty itself because an int does not pass through sanitize.
     */
    public synchronized Common setAppVersionCode(int value) {
        dirty = true;
        builder.setAppVersionCode(value);
        return this;
    }

    public synchronized Common setScreenSize(Point size) {
        // A null size leaves the builder and the dirty flag as they were.
        if (size != null) {
            dirty = true;
            builder.setScreenWidth(size.x).setScreenHeight(size.y);
        }
        return this;
    }

    public synchronized Common setVipType(String value) {
        // An equal value skips sanitize, so dirty stays as it was and the cached message still
        // stands.
        if (!TextUtils.equals(builder.getVipType(), value)) {
            builder.setVipType(sanitize(value));
        }
        return this;
    }
}
