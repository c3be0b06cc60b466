package com.velvotor.phonealarm;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.peldevik.voicechange";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "remixad";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "1.1.4";
  public static final boolean IS_SHOW_BANNER_AD = false;
  public static final boolean IS_SHOW_NATIVE_AD = false;
  public static final boolean IS_SHOW_SPLASH_AD = true;
  public static final boolean IS_SHOW_STIMULATE_AD = true;
  public static final boolean IS_SHOW_VERTICALINTERSTITIAL_AD = true;
}
