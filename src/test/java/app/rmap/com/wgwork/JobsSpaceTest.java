/*
 * Drives the staff side of the app under Robolectric against the backend replacement that AppHost
 * starts, logged in as the staff account before each test. Each test opens a screen from a tab
 * page of the main screen, waits for its lists or details to load, and checks what they show after
 * actions such as approving, refusing, adding or deleting. Screens are reached by clicking a view
 * and taking the activity it started. A finished child screen's result is handed back to its
 * parent with backTo before the test waits for the parent list to change. List checks read the
 * texts of the rv_body rows after forcing a tall layout, so rows beyond a normal screen height
 * still count.
 */
package app.rmap.com.wgwork;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.constant2.ApiService;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceListModelBean;
import app.rmap.com.wgwork.mvp.view.ComplainMineActivity;
import app.rmap.com.wgwork.mvp.view.MainFourFragment;
import app.rmap.com.wgwork.mvp.view.MainOneFragment;
import app.rmap.com.wgwork.mvp.view.MainTwoFragment;
import app.rmap.com.wgwork.mvp.view.ProxyApplyInfoActivity;
import app.rmap.com.wgwork.mvp.view.ProxyApplyInfoListActivity;
import app.rmap.com.wgwork.mvp.view.ProxyHistoryActivity;
import app.rmap.com.wgwork.mvp.view.ProxyHistoryOneFragment;
import app.rmap.com.wgwork.mvp.view.ProxyHistoryThreeFragment;
import app.rmap.com.wgwork.mvp.view.ProxyHistoryTwoFragment;
import app.rmap.com.wgwork.mvp.view.ProxyInfoActivity;
import app.rmap.com.wgwork.mvp.view.ServerActivity;
import app.rmap.com.wgwork.mvp.view.ServerOneFragment;
import app.rmap.com.wgwork.mvp.view.ServerTwoFragment;
import app.rmap.com.wgwork.mvp.view.SmartSpaceActivity;
import app.rmap.com.wgwork.mvp.view.SmartSpaceApplyActivity;
import app.rmap.com.wgwork.mvp.view.SmartSpaceApplyListActivity;
import app.rmap.com.wgwork.mvp.view.SmartSpaceListActivity;
import app.rmap.com.wgwork.mvp.view.SmartSpaceMineActivity;
import app.rmap.com.wgwork.mvp.view.SmartSpaceMineListActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import wgwork.backend.BackendServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Property services (complaint and help lists, property service lists, details and audits,
 * precontracts, the handled history) and smart spaces (list, add, delete, applications and their
 * audit, the audited applications), run by the staff manager through the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsSpaceTest {

    /**
     * The main screen after login; every test, including the ones that go through spaces, starts
     * its navigation from one of its tab fragments.
     */
    private Activity main;

    @Before
    public void setUp() {
        AppHost.start();
        main = AppHost.login(BackendServer.STAFF_ACCOUNT);
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    @Test
    public void theServiceOrdersScreenListsComplaintsAndHelpRequestsOnItsTwoTabs() {
        Activity server = open(page(main, MainOneFragment.class).findViewById(R.id.m_ll_6));
        assertEquals(ServerActivity.class, server.getClass());
        View complaints = page(server, ServerOneFragment.class);
        View helps = page(server, ServerTwoFragment.class);
        // Both tabs load asynchronously, so it waits until each shows its own seeded entry; the
        // next line checks that the help request did not also land in the complaints tab.
        assertTrue(AppHost.waitFor(() -> shows(complaints, "楼道灯不亮") && shows(helps, "家中老人需要帮助")));
        assertFalse(shows(complaints, "家中老人需要帮助"));

        AppHost.click(server, R.id.rb_middle_two);
        // Tapping the second radio button pages the ViewPager to index 1; the first button is
        // tapped again before a complaint row is clicked.
        assertEquals(1, ((ViewPager) server.findViewById(R.id.viewPager)).getCurrentItem());
        AppHost.click(server, R.id.rb_middle_one);
        row(complaints, "楼道灯不亮").performClick();
        // The row click is checked only by the class name of the intent it started; the complaint
        // screen itself is never launched.
        assertEquals(ComplainMineActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theShopListShowsPendingShopsAndTheDetailShowsTheShopWithItsPhotos() {
        Activity list = open(page(main, MainTwoFragment.class).findViewById(R.id.m_ll_7));
        assertTrue(AppHost.shows(list, "商铺委托"));
        assertTrue(AppHost.waitFor(() -> shows(root(list), "临街商铺出租")));
        // The shop list must hold only pending shops, so a house listing and an already approved
        // entry must both be absent.
        assertFalse(shows(root(list), "三室两厅精装出租") || shows(root(list), "审核通过"));

        Activity detail = open(row(root(list), "临街商铺出租"));
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "阳光花园东门12号")));
        assertTrue(AppHost.shows(detail, "商铺详情") && AppHost.shows(detail, "3年"));
        ViewGroup banner = detail.findViewById(R.id.convenientBanner);
        // The banner's first child is its ViewPager, and an adapter count of 2 means both photos
        // of the shop were loaded.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void approvingAPendingHouseTakesItOffThePendingList() {
        Activity list = open(page(main, MainTwoFragment.class).findViewById(R.id.m_ll_4));
        assertTrue(AppHost.waitFor(() -> rows(root(list)).size() > 0));
        // The order number is taken from the first row, so the test does not depend on which
        // pending house the backend lists first; it identifies the same entry before and after
        // approval.
        String order = orderNumber(rows(root(list)).get(0));
        Activity detail = open(row(root(list), order));
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, order) && AppHost.shows(detail, "待审核")));

        AppHost.click(detail, R.id.m_yes);
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("审核成功")));
        // Waits past the success dialog long enough for the detail screen to finish, which backTo
        // asserts.
        AppHost.idle(2100);
        backTo(list, detail);
        assertTrue(AppHost.waitFor(() -> !shows(root(list), order)));
        // Relaunching the detail with its first intent loads it again from the backend, which must
        // now report the house as approved.
        Activity again = AppHost.launch(ProxyInfoActivity.class, detail.getIntent());
        assertTrue(AppHost.waitFor(() -> AppHost.shows(again, order) && AppHost.shows(again, "审核通过")));
    }

    @Test
    public void refusingAPendingPrecontractMarksItNotPassed() {
        Activity infoList = open(page(main, MainTwoFragment.class).findViewById(R.id.m_ll_5));
        // The header's right-side button leads from the info list to the precontract list.
        infoList.findViewById(R.id.header_layout_rightview_container).performClick();
        Activity list = AppHost.follow();
        assertEquals(ProxyApplyInfoListActivity.class, list.getClass());
        assertTrue(AppHost.waitFor(() -> shows(root(list), "待审核")));
        // The order number is read before refusing because afterwards the row no longer contains
        // 待审核 and has to be found by its order instead.
        String order = orderNumber(texts(row(root(list), "待审核")).toString());
        Activity detail = open(row(root(list), "待审核"));
        assertEquals(ProxyApplyInfoActivity.class, detail.getClass());
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "地下车位出租") && AppHost.shows(detail, "车位号：B1-023")));
        // Audit buttons show on a pending entry; the history test checks that they are GONE for a
        // handled one.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.m_ll_button).getVisibility());

        AppHost.click(detail, R.id.m_no);
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("审核成功")));
        AppHost.idle(2100);
        backTo(list, detail);
        assertTrue(AppHost.waitFor(() -> texts(row(root(list), order)).contains("审核未通过")));
    }

    @Test
    public void theHistoryShowsHandledServicesOfEachKindWithoutAuditButtons() {
        Activity history = open(page(main, MainFourFragment.class).findViewById(R.id.mprocenter_ll_proxy));
        assertEquals(ProxyHistoryActivity.class, history.getClass());
        View houses = page(history, ProxyHistoryOneFragment.class);
        View shops = page(history, ProxyHistoryThreeFragment.class);
        View carports = page(history, ProxyHistoryTwoFragment.class);
        // Each of the three fragments loads its own kind of service, and the history holds only
        // handled entries: no pending status, and no shop inside the houses tab.
        assertTrue(AppHost.waitFor(() -> shows(houses, "三室两厅精装出租") && shows(shops, "临街商铺出租") && shows(carports, "地下车位出租")));
        assertFalse(shows(houses, "待审核") || shows(houses, "临街商铺出租"));
        assertTrue(shows(houses, "处理人：陈经理"));

        AppHost.click(history, R.id.rb_middle_three);
        // rb_middle_three selects page index 1, so the shops tab is second in the pager even
        // though its fragment is named Three.
        assertEquals(1, ((ViewPager) history.findViewById(R.id.viewPager)).getCurrentItem());
        Activity detail = open(row(shops, "临街商铺出租"));
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "阳光花园东门12号")));
        assertEquals(View.GONE, detail.findViewById(R.id.m_ll_button).getVisibility());
        // A second shop row, picked by its refusal status, must open the same shop address showing
        // the refused status.
        Activity refused = open(row(shops, "审核未通过"));
        assertTrue(AppHost.waitFor(() -> AppHost.shows(refused, "阳光花园东门12号") && AppHost.shows(refused, "审核未通过")));
    }

    @Test
    public void agreeingToASpaceApplicationTakesItOffTheWaitingList() {
        Activity list = open(page(main, MainTwoFragment.class).findViewById(R.id.m_ll_3));
        assertEquals(SmartSpaceApplyListActivity.class, list.getClass());
        assertTrue(AppHost.waitFor(() -> rows(root(list)).size() > 0));
        String order = orderNumber(rows(root(list)).get(0));
        Activity detail = open(row(root(list), order));
        assertEquals(SmartSpaceApplyActivity.class, detail.getClass());
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, order) && AppHost.shows(detail, "多功能活动室")));

        AppHost.click(detail, R.id.m_yes);
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("审核成功")));
        AppHost.idle(2100);
        backTo(list, detail);
        assertTrue(AppHost.waitFor(() -> !shows(root(list), order)));
    }

    @Test
    public void theAuditedSpaceApplicationsListOpensEachApplication() {
        Activity list = open(page(main, MainFourFragment.class).findViewById(R.id.mprocenter_ll_space));
        assertEquals(SmartSpaceMineListActivity.class, list.getClass());
        // Only audited applications are listed here, so a pending status must be absent.
        assertTrue(AppHost.waitFor(() -> shows(root(list), "审核未通过")));
        assertFalse(shows(root(list), "待审核"));
        String order = orderNumber(texts(row(root(list), "审核未通过")).toString());

        Activity detail = open(row(root(list), "审核未通过"));
        assertEquals(SmartSpaceMineActivity.class, detail.getClass());
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, order) && AppHost.shows(detail, "审核未通过")));
        assertTrue(AppHost.shows(detail, "多功能活动室"));
    }

    @Test
    public void aNewSpaceWithAPickedPhotoIsListedAndItsPhotoStored() throws IOException {
        byte[] png = picture();
        Activity list = spaces();
        list.findViewById(R.id.header_layout_rightview_container).performClick();
        Activity form = AppHost.follow();
        assertEquals(SmartSpaceActivity.class, form.getClass());
        // The nanoTime suffix keeps a run from matching a space added by an earlier one; modulo
        // 100000 leaves at most five digits, e.g. a nanoTime ending in 0042317 gives 会议室42317.
        String name = "会议室" + System.nanoTime() % 100000;
        fill(form, name, "13812345678");
        AppHost.click(form, R.id.m_fl_4);
        Activity picker = AppHost.follow();
        // The picker has finished with its result; handing it to the form by hand delivers
        // onActivityResult, after which the fourth image slot must be visible.
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(View.VISIBLE, form.findViewById(R.id.m_image_4).getVisibility());

        AppHost.idle(600);
        AppHost.click(form, R.id.m_save);
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("添加成功")));
        AppHost.idle(2100);
        backTo(list, form);
        assertTrue(AppHost.waitFor(() -> shows(root(list), name)));
        assertTrue(shows(row(root(list), name), "联系电话：13812345678"));
        // Asks the backend directly for its space list and finds the new space by name; its stored
        // image must equal, byte for byte, the PNG that picture wrote, fetched from its first
        // image URL. The loop returns on a match, so reaching the throw means no space had that
        // name.
        for (SmartSpaceListModelBean space : ApiClient.getInstance().getRetrofit().create(ApiService.SpaceListApi.class)
                .listSpaces("1", "0", "0").execute().body()) {
            if (name.equals(space.getName())) {
                assertEquals("2", space.getImageType());
                assertArrayEquals(png, new OkHttpClient().newCall(new Request.Builder().url(space.getImageUrl().get(0)).build())
                        .execute().body().bytes());
                return;
            }
        }
        throw new AssertionError(name + " not stored");
    }

    @Test
    public void aSpaceWithAWrongPhoneNumberIsNotSent() {
        Activity list = spaces();
        list.findViewById(R.id.header_layout_rightview_container).performClick();
        Activity form = AppHost.follow();
        fill(form, "错号会议室", "12345");
        AppHost.click(form, R.id.m_save);
        // The phone check happens before any request: the dialog is asserted without waiting, the
        // form stays open, and the backend log must hold no trace of the name.
        assertTrue(AppHost.dialogTexts().contains("手机号码格式不正确"));
        AppHost.idle(300);
        assertFalse(form.isFinishing());
        assertFalse(AppHost.backend().log().toString().contains("错号会议室"));
    }

    @Test
    public void aSpaceIsDeletedUnlessSomeoneHasAppliedForIt() {
        Activity list = spaces();
        assertTrue(AppHost.waitFor(() -> shows(root(list), "羽毛球场") && shows(root(list), "多功能活动室")));
        // The seeded space application names 多功能活动室 as its space, so that delete must be refused
        // with the row kept; 羽毛球场 is then deleted and drops off the list.
        delete(row(root(list), "多功能活动室"));
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("此空间已有人申请，禁止删除")));
        assertTrue(shows(root(list), "多功能活动室"));

        delete(row(root(list), "羽毛球场"));
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("删除成功")));
        assertTrue(AppHost.waitFor(() -> !shows(root(list), "羽毛球场")));
    }

    // ---- helpers

    /** The smart space list, as the staff reach it: space applications, then 管理. */
    private Activity spaces() {
        // The space applications screen, then its header's right-side button, leads to the space
        // list.
        Activity applies = open(page(main, MainTwoFragment.class).findViewById(R.id.m_ll_3));
        applies.findViewById(R.id.header_layout_rightview_container).performClick();
        Activity list = AppHost.follow();
        assertEquals(SmartSpaceListActivity.class, list.getClass());
        return list;
    }

    /**
     * Fills every field with fixed values, so only the name and phone differ between the add
     * tests.
     */
    private static void fill(Activity form, String name, String phone) {
        AppHost.type(form, R.id.m_space_name, name);
        AppHost.type(form, R.id.m_money, "50");
        AppHost.type(form, R.id.m_people_max, "20");
        AppHost.type(form, R.id.m_contact, "陈经理");
        AppHost.type(form, R.id.m_contact_phone, phone);
    }

    /** A small PNG in the device's Pictures folder, where the picker finds it. */
    private static byte[] picture() throws IOException {
        // An 8x8 bitmap filled with one opaque colour; the returned bytes are read back from the
        // written file, so they match exactly what the picker hands to the app.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF4CAF50);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The folder may not exist yet on the emulated storage; when it already exists mkdirs
        // returns false, which is ignored.
        folder.mkdirs();
        File file = new File(folder, "space.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return java.nio.file.Files.readAllBytes(file.toPath());
    }

    /** Long-presses the row and confirms the question. */
    private static void delete(View row) {
        row.performLongClick();
        AppHost.idle(50);
        // Presses the positive button of the most recent alert dialog, which is the confirmation
        // raised by the long press.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(50);
    }

    /** Clicks the view and starts the screen that it opens. */
    private static Activity open(View view) {
        view.performClick();
        // Lets the click's work run before taking the activity it started.
        AppHost.idle(50);
        return AppHost.follow();
    }

    /** The child screen has finished: its result goes back to the screen that started it. */
    private static void backTo(Activity parent, Activity child) {
        // Fails if the child has not finished, so callers must first wait long enough for the
        // action that ends it.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The view of the page fragment of this type that the screen holds. */
    private static View page(Activity activity, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of the given type that the screen holds, and
        // fails the test when there is none.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The rows of the list under root, each as its texts, laid out tall enough to hold them all. */
    private static List<String> rows(View root) {
        List<String> out = new ArrayList<>();
        for (View row : rowViews(root)) {
            out.add(texts(row).toString());
        }
        return out;
    }

    private static List<View> rowViews(View root) {
        RecyclerView list = root.findViewById(R.id.rv_body);
        // Measures and lays out the RecyclerView at exactly 1080 by 20000 pixels, so it binds a
        // child for every item that fits in that height instead of only those of a phone-sized
        // screen; rows beyond 20000 pixels would still be missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    private static View row(View root, String text) {
        for (View row : rowViews(root)) {
            // Matches a substring of each row's joined texts and returns the first match, so a
            // text shared by several rows, such as a status, picks the topmost one.
            if (texts(row).toString().contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row with " + text + " in " + rows(root));
    }

    private static boolean shows(View root, String text) {
        // When root holds a list, only its rows count; otherwise every visible text in the tree
        // does.
        return root.findViewById(R.id.rv_body) != null ? rows(root).toString().contains(text) : texts(root).toString().contains(text);
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Invisible and gone views, with everything inside them, are skipped, so hidden texts
        // never count as shown.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /** The order number that a row shows ("订单号 2024..." or "订单号2024..."). */
    private static String orderNumber(String row) {
        // \\s* accepts the number with or without a space after 订单号, e.g. "订单号 123 待审核" gives
        // "123"; without any order number the test fails with the row text as its message.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("订单号\\s*(\\d+)").matcher(row);
        assertTrue(row, m.find());
        return m.group(1);
    }
}
