package com.motorola.motoaudio;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.motorola.motowaves";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "mot";

  public static final int VERSION_CODE = 1061248;

  public static final String VERSION_NAME = "01.06.1248";
}
