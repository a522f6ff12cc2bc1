package app.rmap.com.wgwork.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The permissions that taking and picking photos need: the camera, and storage below Android 13
 * (from 13 on storage permissions are no longer granted to apps and the picker needs none).
 */
public class PermissionUtils {

    public static final int REQUEST_CODE_PERMISSIONS = 1024;

    /**
     * True when all are granted. Otherwise asks the user for the missing ones and returns false,
     * so the caller's action waits for the next tap.
     */
    public static boolean checkPermissions(Activity activity) {
        List<String> wanted = new ArrayList<>();
        wanted.add(Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT < 33) {
            wanted.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            wanted.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        List<String> missing = new ArrayList<>();
        for (String permission : wanted) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE_PERMISSIONS);
        return false;
    }
}
