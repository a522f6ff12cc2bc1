/*
 * Drives the announcement, publicity, spread page and shop order screens of the staff app under
 * Robolectric, against the backend that AppHost starts and stops around each test. Tests seed
 * records with multipart posts, sign in through the real login screen, and find rows by their
 * exact text with rowOf and row. Swipe menus are worked with clickMenu and read with menuTexts.
 * Flows that add a photo call writePicture before pickPhotos, which hands the picture selector's
 * result back to the screen that asked. Validation tests compare the backend log size before and
 * after a save, to show that nothing was sent.
 */
package app.rmap.com.wgwork;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.luck.picture.lib.PictureSelectorActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.rmap.com.wgwork.mvp.view.AnnInfoActivity;
import app.rmap.com.wgwork.mvp.view.AnnInfoAddActivity;
import app.rmap.com.wgwork.mvp.view.AnnInfoListActivity;
import app.rmap.com.wgwork.mvp.view.ExpandActivity;
import app.rmap.com.wgwork.mvp.view.ExpandOneFragment;
import app.rmap.com.wgwork.mvp.view.ExpandThreeAddActivity;
import app.rmap.com.wgwork.mvp.view.ExpandTwoFragment;
import app.rmap.com.wgwork.mvp.view.FactorSpreadInfoListActivity;
import app.rmap.com.wgwork.mvp.view.LoginActivity;
import app.rmap.com.wgwork.mvp.view.MainThreeFragment;
import app.rmap.com.wgwork.mvp.view.ProSpreadInfoListActivity;
import app.rmap.com.wgwork.mvp.view.ShopHistoryActivity;
import app.rmap.com.wgwork.mvp.view.ShopListActivity;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import wgwork.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Announcements, publicity, spread pages and shop orders, run through their screens against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class JobsNoticeTest {

    /**
     * Each test starts its own AppHost, and tearDown stops it.
     */
    @Before
    public void setUp() {
        AppHost.start();
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    @Test
    public void theAnnouncementListRefreshesAndLoadsTheNextPage() {
        // Twenty-one announcements exceed the 20 rows of one page, so load-more must fetch more.
        for (int i = 0; i < 21; i++) {
            post("mobile/saveadannounce.do", "adAnnoName", "分页公告" + i, "adAnnoText", "内容", "adAnnoTop", "2");
        }
        login();
        AnnInfoListActivity list = AppHost.launch(AnnInfoListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_body);
        assertTrue(AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 20));
        ((TwinklingRefreshLayout) list.findViewById(R.id.refreshLayout)).startLoadMore();
        assertTrue(AppHost.waitFor(() -> rv.getAdapter().getItemCount() > 20));
        // The log line pairs the path with its parameters: the load-more asks for page 1 with 20
        // rows.
        assertTrue(AppHost.backend().log().contains("mobile/adannounceList2.do {currentPage=[1], pageSize=[20]}"));

        // An announcement added after paging must show after a refresh, and the list must be back
        // to one 20-row page.
        post("mobile/saveadannounce.do", "adAnnoName", "刷新后的公告", "adAnnoText", "内容", "adAnnoTop", "2");
        ((TwinklingRefreshLayout) list.findViewById(R.id.refreshLayout)).startRefresh();
        assertTrue(AppHost.waitFor(() -> rowOf(rv, "刷新后的公告") >= 0));
        assertEquals(20, rv.getAdapter().getItemCount());
    }

    @Test
    public void theSwipeMenuPinsAndHidesAnAnnouncement() {
        post("mobile/saveadannounce.do", "adAnnoName", "待置顶公告", "adAnnoText", "内容", "adAnnoTop", "2");
        login();
        AnnInfoListActivity list = AppHost.launch(AnnInfoListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_body);
        assertTrue(AppHost.waitFor(() -> rowOf(rv, "待置顶公告") >= 0));
        // Before pinning, the first label of the right menu is 置顶.
        assertEquals("置顶", menuTexts(rv, "待置顶公告").get(0));

        // Right menu item 0 pins; afterwards its label turns to 取消置顶.
        clickMenu(rv, rowOf(rv, "待置顶公告"), true, 0);
        assertTrue(AppHost.waitFor(() -> menuTexts(rv, "待置顶公告").get(0).equals("取消置顶")));
        // The pinned announcement moves to the top, position 0.
        assertEquals(0, rowOf(rv, "待置顶公告"));

        // Item 1 of the same menu hides; it is found at position 0 now, and its label turns to
        // 取消隐藏.
        clickMenu(rv, 0, true, 1);
        assertTrue(AppHost.waitFor(() -> menuTexts(rv, "待置顶公告").get(1).equals("取消隐藏")));
    }

    @Test
    public void anAnnouncementOpensWithItsTextPhotosAndReadCount() {
        login();
        AnnInfoListActivity list = AppHost.launch(AnnInfoListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_body);
        assertTrue(AppHost.waitFor(() -> rowOf(rv, "小区停水通知") >= 0));
        // rowOf gives the position, and row gives its laid-out view to click.
        row(rv, rowOf(rv, "小区停水通知")).performClick();
        Activity detail = AppHost.follow();
        assertEquals(AnnInfoActivity.class, detail.getClass());
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "明日8:00至12:00小区停水")));
        assertTrue(AppHost.shows(detail, "阳光花园"));
        assertTrue(AppHost.shows(detail, "阅读"));
        // The detail adds one child to ll_images per photo; this announcement is expected to have
        // two.
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.ll_images)).getChildCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_top).getVisibility());
    }

    @Test
    public void aNewAnnouncementWithAPhotoIsUploadedAndListed() throws IOException {
        // The picture must exist before the picker opens, or the picker has nothing to return.
        writePicture();
        login();
        AnnInfoListActivity list = AppHost.launch(AnnInfoListActivity.class);
        AppHost.click(list, R.id.header_layout_rightview_container);
        // The add screen is launched by hand from the taken intent, so its result can be passed
        // back to the list below.
        Intent addIntent = AppHost.nextStarted();
        AnnInfoAddActivity add = AppHost.launch(AnnInfoAddActivity.class, addIntent);
        AppHost.type(add, R.id.m_ann_title, "带图公告");
        AppHost.type(add, R.id.m_ann_content, "公告正文");
        pickPhotos(add, addCell(add));
        tap(add, R.id.m_save);
        assertTrue(AppHost.waitFor(add::isFinishing));
        // Delivers the add screen's result code and intent to the list as if it had returned, and
        // the list must then show the new announcement.
        shadowOf(list).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        RecyclerView rv = list.findViewById(R.id.rv_body);
        assertTrue(AppHost.waitFor(() -> rowOf(rv, "带图公告") >= 0));

        row(rv, rowOf(rv, "带图公告")).performClick();
        Activity detail = AppHost.follow();
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "公告正文")));
        // One image: the single picture the picker returned.
        assertEquals(1, ((LinearLayout) detail.findViewById(R.id.ll_images)).getChildCount());
    }

    @Test
    public void anAnnouncementWithoutTitleIsNotSent() {
        login();
        AnnInfoAddActivity add = AppHost.launch(AnnInfoAddActivity.class);
        AppHost.type(add, R.id.m_ann_content, "没有标题的公告");
        // No request may reach the log after this size when the title is missing.
        int sent = AppHost.backend().log().size();
        tap(add, R.id.m_save);
        // The refusal dialog is expected at once, without waiting.
        assertTrue(AppHost.dialogTexts().contains("请输入公告标题"));
        assertEquals(sent, AppHost.backend().log().size());
    }

    @Test
    public void aLongPressedPublicityPostIsDeletedAfterTheConfirmation() {
        // One property post and one mall post, each deleted through its own tab.
        post("mobile/savepmhouseannounce.do", "pmAnnoName", "待删除房源", "rentSell", "1", "rentPrice", "1000");
        post("mobile/savemallannounce.do", "mallAnnoName", "待删除商家", "mallAnnoText", "内容");
        login();
        ExpandActivity expand = AppHost.launch(ExpandActivity.class);
        RecyclerView property = page(expand, ExpandOneFragment.class);
        assertTrue(AppHost.waitFor(() -> rowOf(property, "待删除房源") >= 0));
        // A long press asks for confirmation, and confirm accepts it.
        row(property, rowOf(property, "待删除房源")).performLongClick();
        confirm();
        // Only the deleted row goes: another row of that list must still be there.
        assertTrue(AppHost.waitFor(() -> rowOf(property, "待删除房源") < 0 && rowOf(property, "2栋两室一厅出租") >= 0));

        // rb_two switches the publicity screen to the mall tab.
        AppHost.click(expand, R.id.rb_two);
        RecyclerView mall = page(expand, ExpandTwoFragment.class);
        assertTrue(AppHost.waitFor(() -> rowOf(mall, "待删除商家") >= 0));
        row(mall, rowOf(mall, "待删除商家")).performLongClick();
        confirm();
        assertTrue(AppHost.waitFor(() -> rowOf(mall, "待删除商家") < 0 && rowOf(mall, "超市开业优惠") >= 0));
    }

    @Test
    public void aHiddenPublicityPostLeavesTheSpreadPages() {
        post("mobile/savepmparkingannounce.do", "pmAnnoName", "将隐藏的车位", "rentSell", "2", "sellPrice", "20");
        post("mobile/savemallannounce.do", "mallAnnoName", "将隐藏的商家", "mallAnnoText", "内容");
        login();
        // Before hiding, the residents' property and mall pages list the new posts.
        assertTrue(spreadPageShows(ProSpreadInfoListActivity.class, "将隐藏的车位"));
        assertTrue(spreadPageShows(FactorSpreadInfoListActivity.class, "将隐藏的商家"));

        ExpandActivity expand = AppHost.launch(ExpandActivity.class);
        RecyclerView property = page(expand, ExpandOneFragment.class);
        assertTrue(AppHost.waitFor(() -> rowOf(property, "将隐藏的车位") >= 0));
        // The property row's left menu item 0 hides it; the row stays in the staff list with its
        // m_shade overlay shown.
        clickMenu(property, rowOf(property, "将隐藏的车位"), false, 0);
        assertTrue(AppHost.waitFor(() -> rowOf(property, "将隐藏的车位") >= 0
                && row(property, rowOf(property, "将隐藏的车位")).findViewById(R.id.m_shade).getVisibility() == View.VISIBLE));
        AppHost.click(expand, R.id.rb_two);
        RecyclerView mall = page(expand, ExpandTwoFragment.class);
        assertTrue(AppHost.waitFor(() -> rowOf(mall, "将隐藏的商家") >= 0));
        // Mall rows hide from the right menu instead, and the label turns to 取消隐藏.
        clickMenu(mall, rowOf(mall, "将隐藏的商家"), true, 0);
        assertTrue(AppHost.waitFor(() -> menuTexts(mall, "将隐藏的商家").get(0).equals("取消隐藏")));

        // Once hidden, neither post appears on the residents' pages.
        assertFalse(spreadPageShows(ProSpreadInfoListActivity.class, "将隐藏的车位"));
        assertFalse(spreadPageShows(FactorSpreadInfoListActivity.class, "将隐藏的商家"));
    }

    @Test
    public void aNewHousePostSendsEachFieldAndItsPhotos() throws IOException {
        writePicture();
        login();
        // Release menu item 0 opens the house form; items 1 and 2 below open the parking and mall
        // forms.
        ExpandActivity expand = publish(0, add -> {
            AppHost.type(add, R.id.m_title, "南北通透两室");
            AppHost.type(add, R.id.m_rent_edit, "2600");
            // The layout field opens a choice list; item 1 is expected to show as 二室一厅, and
            // orientation item 2 as 南.
            tap(add, R.id.m_post_number);
            chooseItem(1);
            AppHost.type(add, R.id.m_post_area, "90");
            tap(add, R.id.m_post_orien);
            chooseItem(2);
            AppHost.type(add, R.id.m_post_des, "近地铁，家电齐全");
            AppHost.type(add, R.id.m_user_name, "王先生");
            AppHost.type(add, R.id.m_user_phone, "13900001111");
        });
        RecyclerView property = page(expand, ExpandOneFragment.class);
        assertTrue(AppHost.waitFor(() -> rowOf(property, "南北通透两室") >= 0));
        // The detail must show every typed and chosen field with its label and unit, plus one
        // photo.
        assertDetail(ProSpreadInfoListActivity.class, "南北通透两室", "户型：二室一厅", "90平方米", "朝向：南", "出租", "2600元/月",
                "阳光花园", "王先生", "13900001111", "近地铁，家电齐全");
    }

    @Test
    public void aNewParkingPostSendsEachFieldAndItsPhotos() throws IOException {
        writePicture();
        login();
        ExpandActivity expand = publish(1, add -> {
            AppHost.type(add, R.id.m_title, "地下车位日租");
            // m_rb_day makes the price a day rent, shown as 日租 and per day.
            AppHost.click(add, R.id.m_rb_day);
            AppHost.type(add, R.id.m_rent_edit, "30");
            AppHost.type(add, R.id.m_post_number, "B2-108");
            AppHost.type(add, R.id.m_post_area, "13");
            AppHost.type(add, R.id.m_post_des, "靠近电梯");
            AppHost.type(add, R.id.m_user_name, "赵女士");
            AppHost.type(add, R.id.m_user_phone, "13900002222");
        });
        RecyclerView property = page(expand, ExpandOneFragment.class);
        assertTrue(AppHost.waitFor(() -> rowOf(property, "地下车位日租") >= 0));
        assertDetail(ProSpreadInfoListActivity.class, "地下车位日租", "车位号：B2-108", "13平方米", "日租", "30元/天", "赵女士",
                "13900002222", "靠近电梯");
    }

    @Test
    public void aNewMallPostSendsEachFieldAndItsPhotos() throws IOException {
        writePicture();
        login();
        ExpandActivity expand = publish(2, add -> {
            AppHost.type(add, R.id.m_title, "面包房新品");
            AppHost.type(add, R.id.m_post_des, "全场买一送一");
            AppHost.type(add, R.id.m_user_name, "钱老板");
            AppHost.type(add, R.id.m_user_phone, "13900003333");
        });
        // Mall posts are listed on the second tab.
        AppHost.click(expand, R.id.rb_two);
        RecyclerView mall = page(expand, ExpandTwoFragment.class);
        assertTrue(AppHost.waitFor(() -> rowOf(mall, "面包房新品") >= 0));
        assertDetail(FactorSpreadInfoListActivity.class, "面包房新品", "全场买一送一", "钱老板", "13900003333");
    }

    @Test
    public void aNewThirdPartyBannerIsUploadedAndOpensItsLinkFromTheServicesBanner() throws IOException {
        writePicture();
        login();
        // TYPE_1 opens the third-party banner form, whose photo opener is m_ll_size_hint.
        Activity add = AppHost.launch(ExpandThreeAddActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ExpandThreeAddActivity.class).putExtra(ExpandThreeAddActivity.EXTRA_TYPE, ExpandThreeAddActivity.TYPE_1));
        pickPhotos(add, add.findViewById(R.id.m_ll_size_hint));
        AppHost.type(add, R.id.m_url, "https://shop.example.com/sale");
        tap(add, R.id.m_save);
        assertTrue(AppHost.waitFor(add::isFinishing));

        // The services page is hosted in a bare AppCompatActivity, so its banner can be read
        // without the main screen.
        AppCompatActivity host = AppHost.launch(AppCompatActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainThreeFragment()).commitNow();
        ViewGroup banner = host.findViewById(R.id.convenientTopBanner);
        // The banner's first child is its ViewPager; the check waits until a page has been added.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertTrue(AppHost.waitFor(() -> pages.getChildCount() > 0));
        pages.getChildAt(0).performClick();
        Intent web = AppHost.nextStarted();
        // Clicking the banner page starts a screen whose url extra is the link saved above.
        assertEquals("https://shop.example.com/sale", web.getStringExtra("url"));
    }

    @Test
    public void aThirdPartyBannerWithoutLinkIsNotSent() {
        login();
        // TYPE_2 with neither photo nor link: the save must stop on the link.
        Activity add = AppHost.launch(ExpandThreeAddActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ExpandThreeAddActivity.class).putExtra(ExpandThreeAddActivity.EXTRA_TYPE, ExpandThreeAddActivity.TYPE_2));
        int sent = AppHost.backend().log().size();
        tap(add, R.id.m_save);
        assertTrue(AppHost.dialogTexts().contains("请输入链接地址"));
        assertEquals(sent, AppHost.backend().log().size());
    }

    @Test
    public void anApprovedShopOrderLeavesTheWaitingListForMyHistory() {
        login();
        ShopListActivity shops = AppHost.launch(ShopListActivity.class);
        RecyclerView rv = shops.findViewById(R.id.rv_body);
        assertTrue(AppHost.waitFor(() -> rv.getAdapter().getItemCount() > 0));
        // The first waiting order's number is kept, to find it again in the history.
        String order = text(row(rv, 0), R.id.m_order_number);
        // m_status_yes approves, and confirm accepts the dialog that follows.
        row(rv, 0).findViewById(R.id.m_status_yes).performClick();
        confirm();
        assertTrue(AppHost.waitFor(() -> rowOf(rv, order) < 0));

        // An approved order must leave the waiting list and show as 已通过 under the history's 我的
        // tab.
        View mine = myShopHistoryRow(order);
        assertEquals("已通过", text(mine, R.id.m_status));
    }

    @Test
    public void aShopOrderIsClosedOnlyWithAReason() {
        login();
        ShopListActivity shops = AppHost.launch(ShopListActivity.class);
        RecyclerView rv = shops.findViewById(R.id.rv_body);
        assertTrue(AppHost.waitFor(() -> rv.getAdapter().getItemCount() > 0));
        String order = text(row(rv, 0), R.id.m_order_number);
        row(rv, 0).findViewById(R.id.m_status_no).performClick();
        // An empty reason brings up a prompt, and the order stays in the waiting list.
        answer("");
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("请填写关闭理由")));
        assertTrue(rowOf(rv, order) >= 0);

        row(rv, rowOf(rv, order)).findViewById(R.id.m_status_no).performClick();
        // With a reason the order closes, and the history row shows the reason after its label.
        answer("数量不符");
        assertTrue(AppHost.waitFor(() -> rowOf(rv, order) < 0));
        assertEquals("关闭理由：数量不符", text(myShopHistoryRow(order), R.id.m_close_content));
    }

    // ---- helpers

    private static void login() {
        // Signs in as staff through the login screen, which finishes once it succeeds.
        Activity login = AppHost.launch(LoginActivity.class);
        AppHost.type(login, R.id.m_et_username, BackendServer.STAFF_ACCOUNT);
        AppHost.type(login, R.id.m_et_password, BackendServer.STAFF_PASSWORD);
        AppHost.click(login, R.id.m_tv_login);
        assertTrue(AppHost.waitFor(login::isFinishing));
        // Takes the intent the login started, so later nextStarted and follow calls see only what
        // the test starts.
        AppHost.nextStarted();
    }

    /** A tap after a pause, as a user's: the screens drop a tap that follows another within 500 ms (ClickUtils). */
    private static void tap(Activity activity, int id) {
        AppHost.idle(600);
        AppHost.click(activity, id);
    }

    /** The list of the publicity tab that this fragment shows. */
    private static RecyclerView page(ExpandActivity expand, Class<?> fragment) {
        // Returns the rv_body of the first fragment of that class, and fails when the screen has
        // none.
        for (Fragment f : expand.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return f.getView().findViewById(R.id.rv_body);
            }
        }
        throw new AssertionError("no " + fragment.getSimpleName());
    }

    /**
     * Picks this entry of the publicity screen's release menu, fills the add screen that it opens, adds a photo,
     * saves, and comes back to the publicity screen, which is returned.
     */
    private static ExpandActivity publish(int item, Consumer<Activity> fill) {
        // Built through a controller rather than AppHost.launch, so its lifecycle can be cycled
        // after the add screen closes.
        ActivityController<ExpandActivity> expand = Robolectric.buildActivity(ExpandActivity.class).setup();
        AppHost.click(expand.get(), R.id.header_layout_rightview_container);
        chooseItem(item);
        Activity add = AppHost.follow();
        fill.accept(add);
        pickPhotos(add, addCell(add));
        tap(add, R.id.m_save);
        assertTrue(AppHost.waitFor(add::isFinishing));
        // Takes the publicity screen through background and back, as when the add screen returns,
        // so anything it does on resuming runs before its lists are read.
        expand.pause().stop().restart().start().resume();
        return expand.get();
    }

    /** Picks an item of the list dialog shown last. */
    private static void chooseItem(int item) {
        // Unlike a confirmed choice, clicking the item alone applies it.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
        AppHost.idle(50);
    }

    /** Opens a resident's spread page, taps the row with this title and checks its detail: texts and one photo. */
    private static void assertDetail(Class<? extends Activity> screen, String title, String... texts) {
        Activity page = AppHost.launch(screen);
        RecyclerView rv = page.findViewById(R.id.rv_body);
        assertTrue(AppHost.waitFor(() -> rowOf(rv, title) >= 0));
        row(rv, rowOf(rv, title)).performClick();
        Activity detail = AppHost.follow();
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, title)));
        for (String text : texts) {
            assertTrue(text, AppHost.shows(detail, text));
        }
        ViewGroup banner = detail.findViewById(R.id.convenientBanner);
        // One banner page per photo, so a count of 1 means the picked picture arrived.
        assertEquals(1, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }

    /** Types into the text dialog shown last and confirms it. */
    private static void answer(String text) {
        AppHost.idle(50);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> inputs = new ArrayList<>();
        // The text dialog holds a single input, taken as the first EditText found.
        collectInputs(dialog.getWindow().getDecorView(), inputs);
        ((EditText) inputs.get(0)).setText(text);
        confirm();
    }

    /**
     * Collects EditTexts depth-first, in layout order.
     */
    private static void collectInputs(View view, List<View> out) {
        if (view instanceof EditText) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectInputs(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The row of this order in the "我的" tab of the shop order history. */
    private static View myShopHistoryRow(String order) {
        ShopHistoryActivity history = AppHost.launch(ShopHistoryActivity.class);
        ((ViewPager) history.findViewById(R.id.viewPager)).setCurrentItem(1);
        AppHost.idle(50);
        RecyclerView mine = history.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":1").getView().findViewById(R.id.rv_body);
        assertTrue(AppHost.waitFor(() -> rowOf(mine, order) >= 0));
        return row(mine, rowOf(mine, order));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps OK on the confirmation shown last. */
    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(50);
    }

    /** Whether a resident's spread page (property or mall) lists this title once loaded. */
    private static boolean spreadPageShows(Class<? extends Activity> screen, String title) {
        Activity page = AppHost.launch(screen);
        RecyclerView rv = page.findViewById(R.id.rv_body);
        // The wait is not asserted: a page that stays empty makes the result false instead of
        // failing here.
        AppHost.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return rowOf(rv, title) >= 0;
    }

    /** Posts a multipart form straight to the backend replacement, as set-up. */
    private static void post(String path, String... fields) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // fields alternate part name and value, each sent as a multipart form part.
        for (int i = 0; i < fields.length; i += 2) {
            body.addFormDataPart(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(AppHost.backend().baseUrl() + path).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A status other than 200 fails the test, so seeding never fails silently.
            assertEquals(200, response.code());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small PNG in the device's Pictures folder, where the picker finds it. */
    private static void writePicture() throws IOException {
        // Environment's public Pictures directory, created if missing.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "photo.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the view that opens the picker and hands the picker's answer back to the screen. */
    private static void pickPhotos(Activity screen, View opener) {
        // The pause keeps the opener's click from falling within 500 ms of an earlier tap.
        AppHost.idle(600);
        opener.performClick();
        Intent pick = AppHost.nextStarted();
        // The picker runs from the intent the screen started, and its result code and intent are
        // copied back to that screen.
        Activity picker = AppHost.launch(PictureSelectorActivity.class, pick);
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.idle(50);
    }

    /** The add cell of a form's photo grid: its last item. */
    private static View addCell(Activity screen) {
        RecyclerView grid = screen.findViewById(R.id.m_rv_image);
        return row(grid, grid.getAdapter().getItemCount() - 1);
    }

    /** The view of a row, scrolled into the laid-out part of the list (null while the list reloads without it). */
    private static View row(RecyclerView rv, int position) {
        // Scrolls first, because only laid-out rows have a view holder.
        rv.scrollToPosition(position);
        AppHost.idle(50);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The position of the row that shows this text, or -1. */
    private static int rowOf(RecyclerView rv, String text) {
        // Matches whole texts with List.contains, so a title that only contains the text does not
        // count; rows without a view are skipped.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            List<String> texts = new ArrayList<>();
            View row = row(rv, i);
            if (row != null) {
                collect(row, texts);
            }
            if (texts.contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** Opens a row's swipe menu (right or left) and taps one of its items. */
    private static void clickMenu(RecyclerView rv, int position, boolean right, int item) {
        // Every row of these lists is expected to be a SwipeMenuLayout.
        SwipeMenuLayout layout = (SwipeMenuLayout) row(rv, position);
        if (right) {
            // A duration of 0 opens the menu at once, and computeScroll applies the scroll before
            // the item is clicked.
            layout.smoothOpenRightMenu(0);
        } else {
            layout.smoothOpenLeftMenu(0);
        }
        layout.computeScroll();
        menu(layout, right).getChildAt(item).performClick();
        AppHost.idle(50);
    }

    private static ViewGroup menu(SwipeMenuLayout layout, boolean right) {
        // The swipe library's own ids for the right and left menu containers.
        return layout.findViewById(right ? com.yanzhenjie.recyclerview.swipe.R.id.swipe_right
                : com.yanzhenjie.recyclerview.swipe.R.id.swipe_left);
    }

    /** The labels of the right swipe menu of the row that shows this text, then an empty one (only that while the row isn't listed). */
    private static List<String> menuTexts(RecyclerView rv, String text) {
        List<String> texts = new ArrayList<>();
        int position = rowOf(rv, text);
        if (position >= 0) {
            collect(menu((SwipeMenuLayout) row(rv, position), true), texts);
        }
        // The trailing empty label keeps get(0) from throwing when the row is absent: the list is
        // then just "", so an equals check fails and waitFor keeps polling.
        texts.add("");
        return texts;
    }

    /**
     * Adds each TextView's text and walks ViewGroups depth-first, giving the menu labels in their
     * layout order.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
