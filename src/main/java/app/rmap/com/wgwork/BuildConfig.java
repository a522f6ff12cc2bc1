package app.rmap.com.wgwork;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rymap.whs";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";

  public static final boolean ENABLE_LOG = false;

  public static final boolean ENABLE_CRASH_REPORT = false;

}
