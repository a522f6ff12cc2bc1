/*
 * Checks the app's start under Robolectric against the backend replacement that AppHost starts
 * before each test and stops after. The opening screen leads to the intro on a first run and
 * straight to the login on a later one; a login with the staff password opens the main screen,
 * while a wrong password is refused with the server's message. A stored session whose password has
 * since changed must end at the login with no session.
 */
package app.rmap.com.wgwork;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.view.FirstStartActivity;
import app.rmap.com.wgwork.mvp.view.LoginActivity;
import app.rmap.com.wgwork.mvp.view.MainActivity;
import app.rmap.com.wgwork.mvp.view.OpenPageActivity;
import wgwork.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start: first run through the intro, later runs straight to the login, and the login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        AppHost.start();
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    @Test
    public void firstRunShowsTheIntroThenTheLoginAndLaterRunsGoStraightToTheLogin() {
        AppHost.launch(OpenPageActivity.class);
        // Idles a second so the opening screen has started its next screen before follow takes it.
        AppHost.idle(1000);
        Activity intro = AppHost.follow();
        assertEquals(FirstStartActivity.class, intro.getClass());
        AppHost.click(intro, R.id.rb_middle_four);
        AppHost.click(intro, R.id.m_save);
        assertEquals(LoginActivity.class, AppHost.follow().getClass());

        // The second launch runs within the same test, so the intro finished above is skipped and
        // the login follows.
        AppHost.launch(OpenPageActivity.class);
        AppHost.idle(1000);
        assertEquals(LoginActivity.class, AppHost.follow().getClass());
    }

    @Test
    public void loginWithTheRightPasswordOpensTheMainScreen() {
        Activity login = AppHost.launch(LoginActivity.class);
        AppHost.type(login, R.id.m_et_username, BackendServer.STAFF_ACCOUNT);
        AppHost.type(login, R.id.m_et_password, BackendServer.STAFF_PASSWORD);
        AppHost.click(login, R.id.m_tv_login);
        assertTrue(AppHost.waitFor(() -> login.isFinishing()));
        Activity main = AppHost.follow();
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(AppHost.shows(main, "陈经理"));
        // A main screen launched through launchTurned from the same intent must also show the
        // user's name once it has loaded.
        Activity turned = AppHost.launchTurned(MainActivity.class, main.getIntent(), new Object());
        assertTrue(AppHost.waitFor(() -> AppHost.shows(turned, "陈经理")));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        Activity login = AppHost.launch(LoginActivity.class);
        AppHost.type(login, R.id.m_et_username, BackendServer.STAFF_ACCOUNT);
        AppHost.type(login, R.id.m_et_password, "wrong");
        AppHost.click(login, R.id.m_tv_login);
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("账号或密码错误")));
        assertTrue(!login.isFinishing());
    }

    @Test
    public void aRefusedReLoginAtTheNextStartOpensTheLoginWithNoSession() {
        AppHost.launch(OpenPageActivity.class);
        AppHost.idle(1000);
        AppHost.follow();
        AppHost.login("wx001");
        // AppHost.start is called again for a backend handle, and the logged-in account's password
        // is changed in its store so that the saved session's re-login is refused at the next
        // start.
        BackendServer backend = AppHost.start();
        backend.store.userByAccount("wx001").password = "changed";
        try {
            AppHost.launch(OpenPageActivity.class);
            AppHost.idle(1500);
            assertEquals(LoginActivity.class, AppHost.follow().getClass());
            assertFalse(SessionHelper.getInstance().isLogin());
        } finally {
            // Puts the password back even when an assertion fails.
            backend.store.userByAccount("wx001").password = BackendServer.STAFF_PASSWORD;
        }
    }
}
