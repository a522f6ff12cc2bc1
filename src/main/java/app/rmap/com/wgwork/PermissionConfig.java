/*
 * Holds one constant permission name string, grouped in a nested class.
 */
package app.rmap.com.wgwork;

public final class PermissionConfig {
  public static final class JpushPermission {

    public static final String JPUSH_MESSAGE_PERMISSION = "com.rymap.whs.permission.JPUSH_MESSAGE";

  }
}
