/*
 * Drives the app's account screens end to end under Robolectric against a local backend. Each test
 * clicks and types through real activities with AppHost, then checks both what the screen shows
 * and what the backend logged or keeps in its Store. The helpers at the bottom wrap the common
 * paths: login goes through the login screen and returns the main screen, and openProfile carries
 * on from there to the profile. The helpers pick, item, position and swipeLeft reach into dialogs
 * and RecyclerViews by walking the view tree or forcing a layout pass. Tests that change a seeded
 * user's password put it back in a finally block, so the seed values hold again even when an
 * assertion fails.
 */
package app.rmap.com.wgwork;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.method.HideReturnsTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.view.AccountAddActivity;
import app.rmap.com.wgwork.mvp.view.AccountManageActivity;
import app.rmap.com.wgwork.mvp.view.AddAddressActivity;
import app.rmap.com.wgwork.mvp.view.ForgetPwdActivity;
import app.rmap.com.wgwork.mvp.view.LoginActivity;
import app.rmap.com.wgwork.mvp.view.MainActivity;
import app.rmap.com.wgwork.mvp.view.MainOneFragment;
import app.rmap.com.wgwork.mvp.view.MainTwoFragment;
import app.rmap.com.wgwork.mvp.view.OpenPageActivity;
import app.rmap.com.wgwork.mvp.view.PasswordActivity;
import app.rmap.com.wgwork.mvp.view.QRCodeActivity;
import app.rmap.com.wgwork.mvp.view.RegisterActivity;
import app.rmap.com.wgwork.mvp.view.RepairActivity;
import app.rmap.com.wgwork.mvp.view.ServerActivity;
import app.rmap.com.wgwork.mvp.view.UserInfoActivity;
import app.rmap.com.wgwork.utils.PreferenceUtils;
import cn.smssdk.SMSSDK;
import io.rong.imlib.RongIMClient;
import wgwork.backend.BackendServer;
import wgwork.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start with a saved session, login and logout, the main screen, registration, passwords, profile, bound accounts. */
@RunWith(RobolectricTestRunner.class)
public class JobsAccountTest {

    /**
     * Backend handle from AppHost.start for the running test. Tests read its request log and its
     * Store to see what the app sent and what the server saved.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        // Each test gets the backend from AppHost.start, and tearDown's AppHost.stop pairs with it
        // after every test.
        backend = AppHost.start();
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    @Test
    public void aSavedSessionLogsInAgainConnectsImAndOpensTheMainScreen() {
        // A first start shows the intro; then the login saves the session, and the app is started anew.
        AppHost.launch(OpenPageActivity.class);
        // One second lets the intro screen move on before the intent it started is taken.
        AppHost.idle(1000);
        // Takes the intent that the intro started without launching it, so the login below is
        // followed on its own.
        AppHost.nextStarted();
        Activity main = login(BackendServer.STAFF_ACCOUNT, BackendServer.STAFF_PASSWORD);
        main.finish();
        // Finishing the main screen and calling AppHost.start again acts as a fresh app start
        // while the saved session stays.
        AppHost.start();
        // Logging the IM client out here means the user-id check at the end can only pass if the
        // relaunch reconnected IM.
        RongIMClient.getInstance().logout();
        // Counting the requests made so far lets the check below look only at requests sent after
        // the restart.
        int sent = backend.log().size();

        AppHost.launch(OpenPageActivity.class);
        // 1.5 s gives the start screen time to use the saved session, log in again and open the
        // main screen.
        AppHost.idle(1500);
        assertEquals(MainActivity.class, AppHost.follow().getClass());
        // The log slice after the restart must hold a loginService request with this username.
        assertTrue(backend.log().subList(sent, backend.log().size()).toString().contains("user/loginService {username=[wy001]"));
        // The IM client's current user must equal the session's user id, so IM connected as the
        // same user.
        assertEquals(SessionHelper.getInstance().getUserId(), RongIMClient.getInstance().getCurrentUserId());
    }

    @Test
    public void theLoginRemembersAccountAndPasswordShowsThePasswordAndLinksToForgotPassword() {
        Activity login = AppHost.launch(LoginActivity.class);
        AppHost.click(login, R.id.m_user);
        AppHost.click(login, R.id.m_pwd);
        // The fields are touched first, then the visibility toggle. After the toggle the password
        // field must use HideReturnsTransformationMethod, which shows the text in plain form.
        AppHost.click(login, R.id.m_switch_password_ll);
        assertTrue(((EditText) login.findViewById(R.id.m_et_password)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
        AppHost.type(login, R.id.m_et_username, BackendServer.STAFF_ACCOUNT);
        AppHost.type(login, R.id.m_et_password, BackendServer.STAFF_PASSWORD);
        tap(login, R.id.m_tv_login);
        // The login screen finishing marks a successful login. nextStarted then drops the main
        // screen's intent without opening it.
        assertTrue(AppHost.waitFor(login::isFinishing));
        AppHost.nextStarted();

        // After a fresh start, both fields must come back filled with the last login's values.
        AppHost.start();
        Activity again = AppHost.launch(LoginActivity.class);
        assertEquals(BackendServer.STAFF_ACCOUNT, text(again, R.id.m_et_username));
        assertEquals(BackendServer.STAFF_PASSWORD, text(again, R.id.m_et_password));
        tap(again, R.id.m_tv_forgetpassword);
        assertEquals(ForgetPwdActivity.class, AppHost.follow().getClass());
    }

    @Test
    public void logoutFromThePersonalCentreReturnsToTheLoginAndClearsTheSession() {
        MainActivity main = (MainActivity) login(BackendServer.STAFF_ACCOUNT, BackendServer.STAFF_PASSWORD);
        AppHost.click(main, R.id.rb_four);
        // Tab four must show the label of the header's right button before that button is clicked.
        assertTrue(AppHost.shows(main, "退出"));
        AppHost.click(main, R.id.header_layout_rightview_container);
        // The logout asks for confirmation, and confirm presses its positive button.
        confirm();
        assertEquals(LoginActivity.class, AppHost.follow().getClass());
        assertFalse(SessionHelper.getInstance().isLogin());
        // After logout, the boolean preference stored under key "1" must also read false.
        assertFalse(PreferenceUtils.getInstance().getPreferences().getBoolean("1"));
    }

    @Test
    public void theMainScreenSwitchesTabsLoadsEachPageAndOpensTheHeaderScreens() throws IOException {
        // A pending registration is first posted from outside the app. The account name carries
        // System.nanoTime(), so repeated runs never post the same name. The second page's
        // m_msg_num1 view is then expected to become visible.
        registerElsewhere("lw" + System.nanoTime());
        MainActivity main = (MainActivity) login(BackendServer.STAFF_ACCOUNT, BackendServer.STAFF_PASSWORD);
        assertTrue(AppHost.waitFor(() -> page(main, MainTwoFragment.class).findViewById(R.id.m_msg_num1).getVisibility() == View.VISIBLE));

        // Each tab switch is checked through the header's middle title.
        tab(main, R.id.rb_two);
        assertEquals("管理", title(main));
        tab(main, R.id.rb_four);
        assertEquals("个人中心", title(main));
        assertTrue(AppHost.shows(main, "陈经理"));
        assertTrue(AppHost.shows(main, "物业经理"));
        tab(main, R.id.rb_one);
        assertEquals("首页", title(main));

        // On the home tab, the left header button opens the QR code screen and the right one opens
        // the repair screen.
        AppHost.click(main, R.id.header_layout_leftview_container);
        assertEquals(QRCodeActivity.class, AppHost.follow().getClass());
        AppHost.click(main, R.id.header_layout_rightview_container);
        assertEquals(RepairActivity.class, AppHost.follow().getClass());
    }

    @Test
    public void entriesOpenOnlyWithTheirPermissionCode() {
        // The resident is refused at the second home entry but may open the sixth.
        MainActivity main = (MainActivity) login(BackendServer.RESIDENT_ACCOUNT, BackendServer.RESIDENT_PASSWORD);
        View home = page(main, MainOneFragment.class);
        home.findViewById(R.id.m_ll_2).performClick();
        assertTrue(AppHost.dialogTexts().contains("您没有该功能的权限"));
        // A null from nextStarted shows the refused entry started no screen.
        assertNull(AppHost.nextStarted());
        // The refusal dialog is dismissed before the next entry is clicked.
        ShadowDialog.getLatestDialog().dismiss();
        home.findViewById(R.id.m_ll_6).performClick();
        assertEquals(ServerActivity.class, AppHost.follow().getClass());
    }

    @Test
    public void registrationPicksProjectHouseAndOwnerFromTheServerAndRegisters() {
        Activity register = AppHost.launch(RegisterActivity.class);
        // Half a second for the register screen's first reply before the city chooser is opened.
        AppHost.idle(500);
        AppHost.click(register, R.id.m_ll_city);
        pick("杭州市");
        AppHost.click(register, R.id.m_ll_project);
        pick("阳光花园");
        // Choosing the project loads its buildings; the wait lets them arrive before the building
        // chooser opens.
        AppHost.idle(500);
        AppHost.click(register, R.id.m_ll_building);
        pick("2单元");
        AppHost.click(register, R.id.m_ll_number);
        pick("201");
        AppHost.type(register, R.id.m_et_owner, "王芳");
        AppHost.click(register, R.id.m_tv_save);
        // The first save must reveal the bottom section with the account fields.
        assertTrue(AppHost.waitFor(() -> register.findViewById(R.id.m_ll_bottom).getVisibility() == View.VISIBLE));
        AppHost.type(register, R.id.m_et_username, "wf201");
        AppHost.type(register, R.id.m_et_password, "wf2010");
        // The repeat password differs from the first in its last digit, so the save must stop with
        // the mismatch toast.
        AppHost.type(register, R.id.m_et_password2, "wf2011");
        AppHost.click(register, R.id.m_tv_save);
        assertEquals("两次输入的密码不一致", String.valueOf(ShadowToast.getTextOfLatestToast()));
        AppHost.type(register, R.id.m_et_password2, "wf2010");
        AppHost.click(register, R.id.m_tv_save);
        assertTrue(AppHost.waitFor(() -> "注册成功，请等待审核".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        Store.User user = backend.store.userByAccount("wf201");
        // The new user is stored with status "0" and linked to house id "107".
        assertEquals("0", user.status);
        assertTrue(user.houseIds.contains("107"));
    }

    @Test
    public void forgotPasswordRefusesAWrongSmsCodeAndResetsWithTheRightOne() {
        String phone = "13900000002"; // the repair worker wx001's
        Activity forget = AppHost.launch(ForgetPwdActivity.class);
        try {
            AppHost.type(forget, R.id.m_et_phone, phone);
            tap(forget, R.id.m_send_code);
            // Reads back the code that the SMS SDK sent to country code 86 and this phone.
            String code = SMSSDK.getSentVerificationCode("86", phone);
            assertNotNull(code);
            // The wrong code is whichever of 0000 and 1111 differs from the real one. For example,
            // a real code of 0000 is answered with 1111, so the refusal is certain.
            AppHost.type(forget, R.id.m_et_code, code.equals("0000") ? "1111" : "0000");
            AppHost.type(forget, R.id.m_et_password, "654321");
            tap(forget, R.id.m_tv_save_parent);
            assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("验证码错误")));
            // After the refused reset, the stored password must still be the seed value 123456.
            assertEquals("123456", backend.store.userByAccount("wx001").password);

            AppHost.type(forget, R.id.m_et_code, code);
            tap(forget, R.id.m_tv_save_parent);
            assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("密码重置成功")));
            assertEquals("654321", backend.store.userByAccount("wx001").password);
        } finally {
            // Restored even when an assertion fails, because the bound-account test logs in as
            // wx001 with 123456.
            backend.store.userByAccount("wx001").password = "123456";
        }
    }

    @Test
    public void theProfileShowsTheUserChangesTheIconByUploadAndAddsAnAddress() throws IOException {
        Activity info = openProfile(BackendServer.RESIDENT_ACCOUNT, BackendServer.RESIDENT_PASSWORD);
        assertTrue(AppHost.shows(info, "张伟"));
        assertTrue(AppHost.shows(info, "13800000001"));
        assertTrue(AppHost.shows(info, "阳光花园"));

        // An image is written to Pictures before the icon tap, so the picker that the tap opens
        // has a photo to return.
        picture();
        tap(info, R.id.m_userinfo_iv_icon);
        Intent pick = AppHost.nextStarted();
        // The picker intent is launched as its own activity. Its result code and intent are then
        // handed to the profile through receiveResult.
        Activity picker = AppHost.launch(activityClass(pick), pick);
        shadowOf(info).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Store.User user = backend.store.userByAccount(BackendServer.RESIDENT_ACCOUNT);
        // The upload counts as done once the stored photo is non-empty and equals the session's
        // icon. The isEmpty check stops two empty values from passing as equal.
        assertTrue(AppHost.waitFor(() -> !user.photo.isEmpty() && user.photo.equals(SessionHelper.getInstance().getEmpIcon())));

        tap(info, R.id.m_userinfo_ll_project);
        Activity address = AppHost.follow();
        assertEquals(AddAddressActivity.class, address.getClass());
        // the projects come with the screen's first reply: wait for them, not only for the screen
        assertTrue(AppHost.waitFor(() -> !((List<?>) org.robolectric.util.ReflectionHelpers.getField(address, "projects")).isEmpty()));
        // The address screen's project chooser gets the same city-less project pick as
        // registration.
        AppHost.click(address, R.id.m_ll_project);
        pick("阳光花园");
        AppHost.idle(500);
        AppHost.click(address, R.id.m_ll_building);
        // Two labels choose in two side-by-side lists, the building in the first and the unit in
        // the second.
        pick("2栋", "2单元");
        AppHost.click(address, R.id.m_ll_number);
        pick("202");
        AppHost.type(address, R.id.m_et_owner, "刘洋");
        AppHost.click(address, R.id.m_tv_save);
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("添加成功")));
        // The resident's house list must now also hold id "116".
        assertTrue(user.houseIds.contains("116"));
    }

    @Test
    public void thePasswordIsChangedFromTheProfile() {
        Activity info = openProfile(BackendServer.RESIDENT_ACCOUNT, BackendServer.RESIDENT_PASSWORD);
        tap(info, R.id.m_userinfo_ll_change_password);
        Activity password = AppHost.follow();
        assertEquals(PasswordActivity.class, password.getClass());
        Store.User user = backend.store.userByAccount(BackendServer.RESIDENT_ACCOUNT);
        try {
            AppHost.type(password, R.id.m_userinfo_et_old, BackendServer.RESIDENT_PASSWORD);
            AppHost.type(password, R.id.m_userinfo_et_new1, "abc123");
            AppHost.type(password, R.id.m_userinfo_et_new2, "abc123");
            // Old and new passwords are filled before save. Both new fields match, so the screen's
            // match check passes.
            tap(password, R.id.m_userinfo_tv_save);
            assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("密码修改成功")));
            assertEquals("abc123", user.password);
        } finally {
            // Puts the seed password back, pass or fail, for the tests that log in as the
            // resident.
            user.password = BackendServer.RESIDENT_PASSWORD;
        }
    }

    @Test
    public void boundAccountsAreBoundByPasswordSwitchedAndUnboundBySwipeMenu() {
        Activity info = openProfile(BackendServer.STAFF_ACCOUNT, BackendServer.STAFF_PASSWORD);
        tap(info, R.id.m_userinfo_ll_user);
        AccountManageActivity manage = (AccountManageActivity) AppHost.follow();
        RecyclerView list = manage.findViewById(R.id.rv_body);
        // At least two rows are required: the staff account's row and the last row, which is used
        // as the add entry.
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() >= 2));
        assertTrue(AppHost.shows(manage, BackendServer.STAFF_ACCOUNT));

        // The last position is clicked as the entry that opens the add screen.
        item(list, list.getAdapter().getItemCount() - 1).performClick();
        Activity add = AppHost.follow();
        assertEquals(AccountAddActivity.class, add.getClass());
        AppHost.type(add, R.id.m_et_username, "wx001");
        AppHost.type(add, R.id.m_et_password, "123456");
        tap(add, R.id.header_layout_rightview_container);
        // Binding switches the session to wx001, which shows in the session's employee name.
        assertTrue(AppHost.waitFor(() -> "赵师傅".equals(SessionHelper.getInstance().getEmpName())));
        assertEquals(MainActivity.class, AppHost.follow().getClass());

        AccountManageActivity again = AppHost.launch(AccountManageActivity.class);
        RecyclerView accounts = again.findViewById(R.id.rv_body);
        assertTrue(AppHost.waitFor(() -> AppHost.shows(again, BackendServer.STAFF_ACCOUNT) && AppHost.shows(again, "wx001")));
        // Clicking the staff account's row asks for confirmation before the session switches back.
        item(accounts, position(accounts, BackendServer.STAFF_ACCOUNT)).performClick();
        confirm();
        assertTrue(AppHost.waitFor(() -> "陈经理".equals(SessionHelper.getInstance().getEmpName())));
        assertEquals(MainActivity.class, AppHost.follow().getClass());

        AccountManageActivity last = AppHost.launch(AccountManageActivity.class);
        RecyclerView rows = last.findViewById(R.id.rv_body);
        assertTrue(AppHost.waitFor(() -> AppHost.shows(last, "wx001")));
        View row = item(rows, position(rows, "wx001"));
        // The swipe opens the row's menu. The first child of the last SwipeMenuView found in the
        // row is then clicked to unbind.
        swipeLeft(rows, row);
        List<SwipeMenuView> menus = find(row, SwipeMenuView.class, new ArrayList<>());
        menus.get(menus.size() - 1).getChildAt(0).performClick();

        // The unbind is done once wx001 no longer shows on the list screen.
        assertTrue(AppHost.waitFor(() -> !AppHost.shows(last, "wx001")));
    }

    // ----- helpers -----

    /** A registration sent to the server from another phone: it waits for the manager's audit. */
    private void registerElsewhere(String account) throws IOException {
        // Posts straight to the backend's register endpoint as a form body, without the app.
        HttpURLConnection post = (HttpURLConnection) new URL(backend.baseUrl() + "app/api/v1/v2/user/regist").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The owner name is URL-encoded as UTF-8 and sent as both owner and empname.
        String owner = URLEncoder.encode("刘洋", "UTF-8");
        post.getOutputStream().write(("owner=" + owner + "&empname=" + owner + "&username=" + account
                + "&password=123456&companyid=1&roomid=104").getBytes(StandardCharsets.UTF_8));
        // The reply only has to contain "200" anywhere in its body.
        assertTrue(new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("200"));
    }

    /** Logs in through the real login screen and returns the main screen it opens. */
    private static Activity login(String account, String password) {
        Activity login = AppHost.launch(LoginActivity.class);
        AppHost.type(login, R.id.m_et_username, account);
        AppHost.type(login, R.id.m_et_password, password);
        tap(login, R.id.m_tv_login);
        // If the login fails, the screen doesn't finish, waitFor returns false and the assertion
        // fails.
        assertTrue(AppHost.waitFor(login::isFinishing));
        Activity main = AppHost.follow();
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /** Logs in and opens the profile from the personal centre's photo. */
    private static Activity openProfile(String account, String password) {
        Activity main = login(account, password);
        AppHost.click(main, R.id.rb_four);
        AppHost.click(main, R.id.mprocenter_iv_icon);
        Activity info = AppHost.follow();
        assertEquals(UserInfoActivity.class, info.getClass());
        return info;
    }

    /** Taps a tab of the main screen's bottom bar (the pages reuse the tabs' ids). */
    private static void tab(MainActivity main, int id) {
        // The bar is searched in the last child of the ViewPager's grandparent only, so
        // findViewById can't hit a page's view with the same id.
        ViewGroup root = (ViewGroup) main.findViewById(R.id.viewPager).getParent().getParent();
        root.getChildAt(root.getChildCount() - 1).findViewById(id).performClick();
        // A short idle lets the click's page switch settle before the title is read.
        AppHost.idle(100);
    }

    private static String title(Activity activity) {
        // Reads the header's middle text, which each tab switch updates.
        return ((TextView) activity.findViewById(R.id.tv_middle)).getText().toString();
    }

    /** The view of the main screen's page that this fragment class shows. */
    private static View page(MainActivity main, Class<?> type) {
        // Returns the view of the first fragment of that class that the fragment manager holds.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Fails the test when no fragment of that class is held.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** A tap that the app's repeat-tap guard (ClickUtils, 500 ms) lets through. */
    private static void tap(Activity activity, int id) {
        // 550 ms is above the 500 ms window, so two taps one after another always pass the guard.
        AppHost.idle(550);
        AppHost.click(activity, id);
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /** Taps OK on the confirm prompt shown last. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A short idle lets the confirm button's click take effect before the test goes on.
        AppHost.idle(100);
    }

    /** Picks the labels in the choice dialog shown last: its item list, or its lists from left to right. */
    private static void pick(String... labels) {
        // 50 ms lets the chooser's dialog appear before its lists are searched.
        AppHost.idle(50);
        // Collects every ListView in the latest dialog's window, in tree order.
        List<ListView> lists = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, new ArrayList<>());
        for (int i = 0; i < labels.length; i++) {
            // Labels map onto the last lists. With 3 lists and 2 labels, label 0 goes to list 1
            // and label 1 to list 2.
            ListView list = lists.get(lists.size() - labels.length + i);
            int at = -1;
            // The scan doesn't stop at a match, so with duplicate labels the last matching
            // position wins.
            for (int p = 0; p < list.getAdapter().getCount(); p++) {
                if (labels[i].equals(String.valueOf(list.getAdapter().getItem(p)))) {
                    at = p;
                }
            }
            // at stays -1 when no item's string form equals the label, and the test fails with the
            // label named.
            assertTrue(labels[i] + " offered", at >= 0);
            // Clicks the item with its index as both position and id. The idle after it lets the
            // next list fill.
            list.performItemClick(list, at, at);
            AppHost.idle(50);
        }
    }

    /**
     * Walks the tree depth-first, parent before children, and adds each view of the given type to
     * out. It returns that same list.
     */
    private static <T> List<T> find(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
        return out;
    }

    /** The row of the list at this position, after a layout pass. */
    private static View item(RecyclerView list, int position) {
        // Forces an exact 1080x1920 measure and layout so rows are bound. Only positions that fit
        // in that area have a view holder to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The position of the account's row in the bound-account list. */
    private static int position(RecyclerView list, String account) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row is laid out through item and matched by its m_app_name text. Rows without
            // that view are skipped.
            TextView name = item(list, i).findViewById(R.id.m_app_name);
            if (name != null && account.equals(name.getText().toString())) {
                return i;
            }
        }
        // Fails the test when no row's text equals the account.
        throw new AssertionError(account + " not listed");
    }

    /** Drags the row from right to left across the list, as a finger opens its right menu. */
    private static void swipeLeft(RecyclerView list, View row) {
        long start = SystemClock.uptimeMillis();
        // Touches run along the row's vertical centre.
        float y = row.getTop() + row.getHeight() / 2f;
        // Seven x points, 20 ms apart: a DOWN at 1000, then six MOVEs down to 100. With the UP at
        // 200 ms this makes a 900-pixel leftward drag.
        int[] xs = {1000, 950, 850, 650, 450, 250, 100};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + 20 * i, action, xs[i], y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 200, MotionEvent.ACTION_UP, 100, y, 0));
        // Half a second lets the menu finish opening before it is searched.
        AppHost.idle(500);
    }

    /** A photo in the device's Pictures folder, where the picker finds it. */
    private static void picture() throws IOException {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates the folder if needed, then writes a 40x30 one-colour bitmap as me.png at PNG
        // quality 100.
        folder.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(new File(folder, "me.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Turns the intent's component class name into the activity class that AppHost.launch
            // takes. An unknown name becomes an IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
