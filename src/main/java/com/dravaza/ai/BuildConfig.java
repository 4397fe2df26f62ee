package com.dravaza.ai;

/**
 * Build constants of the app. The config service's base URL and the NTP host are settings: the system properties
 * {@code dravaza.configBaseUrl} (default {@code http://127.0.0.1:8765/}) and {@code dravaza.ntpHost}.
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.dravaza.ai";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String CONFIG_BASE_URL = System.getProperty("dravaza.configBaseUrl", "http://127.0.0.1:8765/");
  public static final String NTP_HOST = System.getProperty("dravaza.ntpHost", "pool.ntp.org");
  public static final String ONESIGNAL_APP_ID = System.getProperty("dravaza.oneSignalAppId", "");
  public static final String BUGLY_APP_ID = System.getProperty("dravaza.buglyAppId", "");
}
