package com.velnenor.adapter;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.velnenor.adapter";
  public static final String BUILD_TYPE = "release";
  public static final String ADAPTER_VERSION = "24.3.0.4";
}
