package app.rmap.com.wgwork;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.rmap.com.wgwork.mvp.view.FirstStartActivity;
import app.rmap.com.wgwork.mvp.view.LoginActivity;
import app.rmap.com.wgwork.mvp.view.MainActivity;
import wgwork.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): boots the app under Robolectric from the manifest's launcher activity with
 * its real Application, against the backend replacement, follows each screen that it opens and
 * prints the screen with the texts that it shows. On the intro it pages to the end and taps the
 * button; on the login screen it signs in with the seeded staff account. Not a test: surefire
 * runs it only when asked by name (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        BackendServer backend = AppHost.start();
        System.out.println("backend replacement: " + backend.baseUrl());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = AppHost.launch(activityClass(launch), launch);
        for (int step = 0; screen != null && step < 12; step++) {
            AppHost.idle(1500);
            print(screen);
            if (screen instanceof FirstStartActivity) {
                AppHost.click(screen, R.id.rb_middle_four);
                AppHost.idle(200);
                AppHost.click(screen, R.id.m_save);
            } else if (screen instanceof LoginActivity) {
                AppHost.type(screen, R.id.m_et_username, BackendServer.STAFF_ACCOUNT);
                AppHost.type(screen, R.id.m_et_password, BackendServer.STAFF_PASSWORD);
                System.out.println("   (signing in as " + BackendServer.STAFF_ACCOUNT + ")");
                AppHost.click(screen, R.id.m_tv_login);
                AppHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            } else if (screen instanceof MainActivity) {
                break;
            }
            screen = AppHost.follow();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent launch) {
        try {
            return (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getName().replace("app.rmap.com.wgwork.", "") + " ==");
        System.out.println("   " + String.join(" | ", AppHost.texts(screen)));
    }
}
