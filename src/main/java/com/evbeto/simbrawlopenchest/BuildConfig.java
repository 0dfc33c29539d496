package com.evbeto.simbrawlopenchest;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.evbeto.simbrawlopenchest";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 90;
    public static final String VERSION_NAME = "9.0";
}
