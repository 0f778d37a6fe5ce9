package com.Telrotro.Seongsu;

@SuppressWarnings("all")
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean IS_DEBUG = false;
  public static final String APPLICATION_ID = "com.Telrotro.Seongsu";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 20047;
  public static final String VERSION_NAME = "1.1.5";
}
