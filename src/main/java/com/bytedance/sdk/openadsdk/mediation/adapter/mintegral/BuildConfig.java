package com.bytedance.sdk.openadsdk.mediation.adapter.mintegral;

public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String ADAPTER_VERSION = "16.9.41.3";
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE_NAME = "com.bytedance.sdk.openadsdk.mediation.adapter.mintegral";

}
