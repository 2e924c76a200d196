package com.lorvarex.jokesmemes2022;

public final class BuildConfig {
    public BuildConfig() {
    }

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.lorvarex.jokesmemes2022";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 4;
    public static final String VERSION_NAME = "4.0";
}
