/*
 * Stand-in for Umeng share's com.umeng.socialize.UMShareAPI (share service, not served here). A
 * platform counts as installed when its app's package is on the device (WeChat for WEIXIN and
 * WEIXIN_CIRCLE, QQ for QQ and QZONE). No platform app is started, so there are no activity
 * results to read and nothing to release.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String packageName = platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE
                ? "com.tencent.mobileqq" : "com.tencent.mm";
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
