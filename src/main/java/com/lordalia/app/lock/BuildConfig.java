package com.lordalia.app.lock;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lordalia.app.lite.lock.phone.locker.fingerprint.gallery.freeapps";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 95;
  public static final String VERSION_NAME = "1.95";
}
