package app.rmap.com.wgwork.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.rmap.com.wgwork.bean.UpdateBean;
import app.rmap.com.wgwork.constant2.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server for the latest version and opens the app's page in the store.
 */
public class AppUpdater {

    public static final String TAG = "AppUpdater";

    public interface UpdateCallback {

        void onUpdateReceived(UpdateBean updateBean);
    }

    private static class InstanceHolder {
        public static AppUpdater instance = new AppUpdater();
    }

    public static AppUpdater getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Hands the server's answer to the callback; a reply without a body comes as null. A failed
     * request is only logged.
     */
    public void checkUpdate(final UpdateCallback callback) {
        ApiClient.getInstance().checkUpdate(new Callback<UpdateBean>() {
            @Override
            public void onResponse(Call<UpdateBean> call, Response<UpdateBean> response) {
                callback.onUpdateReceived(response.body());
            }

            @Override
            public void onFailure(Call<UpdateBean> call, Throwable t) {
                LogUtils.logError(TAG, "checkUpdate failed: " + t);
            }
        });
    }

    public static void openMarket(String packageName, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未找到应用市场", Toast.LENGTH_SHORT).show();
        }
    }
}
