/*
 * Drives the equipment inspection, fee and decoration screens of the staff app under Robolectric,
 * against the backend that AppHost starts before each test and stops after it. Each test first
 * seeds data, either with post or with applyAsResident. It then signs in, reaches a screen through
 * open or scanDevice, and acts through pick, tap, chooseHouse and takePhoto. It checks both what
 * the screens show, found with row and AppHost.shows, and what the backend's request log holds.
 * Log lines start with the request path and carry the parameters as "name=[value]". Many tests
 * therefore note the log size before an action and skip that many lines, so only requests made
 * afterwards are matched. Most waiting polls AppHost.waitFor, and AppHost.idle is used where a
 * screen only needs time to lay out or settle.
 */
package app.rmap.com.wgwork;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.rmap.com.wgwork.data.decoration.DecInfoBean;
import app.rmap.com.wgwork.mvp.decoration.DecDetailActivity;
import app.rmap.com.wgwork.mvp.decoration.DecListActivity;

import app.rmap.com.wgwork.mvp.eq.EqAddActivity;
import app.rmap.com.wgwork.mvp.eq.EqDetailActivity;
import app.rmap.com.wgwork.mvp.eq.EqListActivity;
import app.rmap.com.wgwork.mvp.fee.FeeAddActivity;
import app.rmap.com.wgwork.mvp.fee.FeeBuildListActivity;
import app.rmap.com.wgwork.mvp.fee.FeeDetailActivity;
import app.rmap.com.wgwork.mvp.fee.FeeHouseDetailHistoryListActivity;
import app.rmap.com.wgwork.mvp.fee.FeeHouseDetailListActivity;
import app.rmap.com.wgwork.mvp.fee.FeeHouseListActivity;
import app.rmap.com.wgwork.mvp.view.MainActivity;
import app.rmap.com.wgwork.mvp.view.MainFourFragment;
import app.rmap.com.wgwork.mvp.view.MainOneFragment;
import app.rmap.com.wgwork.mvp.view.MainTwoFragment;
import app.rmap.com.wgwork.mvp.view.QRCodeReviewActivity;
import app.rmap.com.wgwork.mvp.view.RepairDisposeActivity;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import wgwork.backend.BackendServer;
import wgwork.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Equipment inspection, fees and decoration, run through their screens against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class JobsEqFeeDecTest {

    /**
     * Each test runs against its own AppHost start; the stop in tearDown pairs with it, so state
     * built by one test is not relied on by the next.
     */
    @Before
    public void setUp() throws ReflectiveOperationException {
        AppHost.start();
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    // ---- equipment inspection ----

    @Test
    public void theInspectionListFiltersByStatusRefreshesAndLoadsTheNextPage() {
        // Twenty-one inspections is one more than the 20 rows the first page is asserted to hold,
        // so only a load-more can bring the list past 20.
        for (int i = 0; i < 21; i++) {
            post("app/api/v1/v2/eq/applyEqInfo", "equipmentId", "EQ05", "status", "1");
        }
        MainActivity main = AppHost.login(BackendServer.STAFF_ACCOUNT);
        // The inspection list is reached from an entry on the main screen's fourth page.
        Activity list = open(main, MainFourFragment.class, R.id.mprocenter_ll_eq_apply);
        assertEquals(EqListActivity.class, list.getClass());
        RecyclerView rv = list.findViewById(R.id.rv_body);
        assertTrue(AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 20));
        ((TwinklingRefreshLayout) list.findViewById(R.id.refreshLayout)).startLoadMore();
        assertTrue(AppHost.waitFor(() -> rv.getAdapter().getItemCount() > 20));

        // The header's right view opens the status choice dialog; item 2 must leave no row showing
        // 正常 and must still list a row naming 配电柜.
        AppHost.click(list, R.id.header_layout_rightview_container);
        pick(2);
        assertTrue(AppHost.waitFor(() -> rv.getChildCount() > 0 && row(list, "正常") == null));
        assertNotNull(row(list, "配电柜"));
        // Counts the filtered list requests made so far, so the refresh below must add one more
        // with status 2 and start 0. That shows the filter is kept and paging starts over from the
        // first item.
        long asked = AppHost.backend().log().stream().filter(l -> l.startsWith("app/api/v1/v2/eq/eqInfoList") && l.contains("status=[2]")).count();
        ((TwinklingRefreshLayout) list.findViewById(R.id.refreshLayout)).startRefresh();
        assertTrue(AppHost.waitFor(() -> AppHost.backend().log().stream()
                .filter(l -> l.startsWith("app/api/v1/v2/eq/eqInfoList") && l.contains("status=[2]") && l.contains("start=[0]")).count() > asked));
    }

    @Test
    public void anAbnormalInspectionShowsItsFaultAndLeadsToItsRepair() {
        // The nanoTime suffix makes the fault text unique, so the detail and repair checks cannot
        // match a record left by another post.
        String fault = "配电柜外壳有漏电现象" + System.nanoTime();
        // Status 2 with a type and content is the abnormal case whose detail leads on to a repair.
        post("app/api/v1/v2/eq/applyEqInfo", "equipmentId", "EQ04", "status", "2", "typeId", "3", "content", fault);
        MainActivity main = AppHost.login(BackendServer.STAFF_ACCOUNT);
        Activity list = open(main, MainFourFragment.class, R.id.mprocenter_ll_eq_apply);
        assertTrue(AppHost.waitFor(() -> row(list, "配电柜") != null));
        row(list, "配电柜").performClick();
        Activity detail = AppHost.follow();
        assertEquals(EqDetailActivity.class, detail.getClass());
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, fault)));
        assertTrue(AppHost.shows(detail, "1栋配电房"));
        assertTrue(AppHost.shows(detail, "漏水漏电"));
        // The detail was opened by a click moments ago, so tap's pause keeps this click from being
        // dropped as a double tap.
        tap(detail, R.id.m_tv_save);
        Activity repair = AppHost.follow();
        // Saving from an abnormal inspection's detail opens the repair screen, which must carry
        // the same fault text.
        assertEquals(RepairDisposeActivity.class, repair.getClass());
        assertTrue(AppHost.waitFor(() -> AppHost.shows(repair, fault)));
    }

    @Test
    public void aScannedDeviceGetsAnInspectionWithItsFaultAndPhoto() {
        MainActivity main = AppHost.login(BackendServer.STAFF_ACCOUNT);
        // The device is reached by scanning a QR code of its id, which opens the add screen filled
        // from that device.
        Activity add = scanDevice(main, "EQ03");
        assertTrue(AppHost.waitFor(() -> AppHost.shows(add, "消防水泵")));
        assertTrue(AppHost.shows(add, "地下车库B1水泵房"));
        // Status item 1 and type item 1 are chosen; the detail later shows 运行异常 for that status.
        AppHost.click(add, R.id.m_ll_status_parent);
        pick(1);
        AppHost.click(add, R.id.m_ll_type_parent);
        pick(1);
        String fault = "水泵压力不足" + System.nanoTime();
        AppHost.type(add, R.id.m_et_content, fault);
        takePhoto(add);
        // Only log lines after this size are searched below, so an earlier upload cannot satisfy
        // the check.
        int sent = AppHost.backend().log().size();
        AppHost.click(add, R.id.m_tv_save);
        assertTrue(AppHost.waitFor(() -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // The photo of an abnormal inspection is expected to be uploaded with apply_eq in its
        // parameters.
        assertTrue(AppHost.waitFor(() -> AppHost.backend().log().stream().skip(sent).anyMatch(l -> l.startsWith("file/uploadListImage.do") && l.contains("apply_eq"))));

        // The list is launched directly rather than through the main screen, since the session
        // from login is already set.
        Activity list = AppHost.launch(EqListActivity.class);
        assertTrue(AppHost.waitFor(() -> row(list, "消防水泵") != null));
        row(list, "消防水泵").performClick();
        Activity detail = AppHost.follow();
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, fault)));
        assertTrue(AppHost.shows(detail, "运行异常"));
        RecyclerView photos = detail.findViewById(R.id.m_rv_image);
        // Exactly one photo: the one takePhoto added.
        assertEquals(1, photos.getAdapter().getItemCount());
    }

    @Test
    public void anAbnormalInspectionWithoutItsFaultIsNotSentAndANormalOneIsSentWithItsPhoto() {
        MainActivity main = AppHost.login(BackendServer.STAFF_ACCOUNT);
        Activity add = scanDevice(main, "EQ01");
        assertTrue(AppHost.waitFor(() -> AppHost.shows(add, "1号楼电梯")));
        AppHost.click(add, R.id.m_ll_status_parent);
        pick(1);
        takePhoto(add);
        AppHost.click(add, R.id.m_tv_save);
        // The check needs no wait, because the refusal toast is expected straight after the click.
        assertEquals("请填写故障信息", ShadowToast.getTextOfLatestToast());
        // The pause gives any request the save might still send time to reach the log before the
        // absence is asserted.
        AppHost.idle(200);
        assertFalse(AppHost.backend().log().stream().anyMatch(l -> l.startsWith("app/api/v1/v2/eq/applyEqInfo") && l.contains("EQ01")));

        AppHost.click(add, R.id.m_ll_status_parent);
        // Item 0 is the normal status, for which the empty fault text no longer blocks the save.
        pick(0);
        int sent = AppHost.backend().log().size();
        AppHost.click(add, R.id.m_tv_save);
        assertTrue(AppHost.waitFor(() -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // For this normal inspection the photo upload is expected with apply_repair in its
        // parameters.
        assertTrue(AppHost.waitFor(() -> AppHost.backend().log().stream().skip(sent).anyMatch(l -> l.startsWith("file/uploadListImage.do") && l.contains("apply_repair"))));
        // The inspection itself goes out with status 1, the normal one.
        assertTrue(AppHost.backend().log().stream().anyMatch(l -> l.startsWith("app/api/v1/v2/eq/applyEqInfo") && l.contains("EQ01") && l.contains("status=[1]")));
    }

    // ---- fees ----

    @Test
    public void aBillIsFoundByBuildingAndHouseAndItsPaymentConfirmed() {
        MainActivity main = AppHost.login(BackendServer.STAFF_ACCOUNT);
        // The fee entry on the fourth page opens the building list.
        Activity buildings = open(main, MainFourFragment.class, R.id.mprocenter_ll_fee);
        assertEquals(FeeBuildListActivity.class, buildings.getClass());
        assertTrue(AppHost.waitFor(() -> row(buildings, "2栋") != null));
        // A building row also shows its household count.
        assertTrue(AppHost.shows(buildings, "共8户"));
        row(buildings, "2栋").performClick();
        Activity houses = AppHost.follow();
        assertEquals(FeeHouseListActivity.class, houses.getClass());
        assertTrue(AppHost.waitFor(() -> row(houses, "2栋2单元202") != null));
        // The house list opened from building 2 must hold no house of building 1.
        assertFalse(AppHost.shows(houses, "1栋"));
        row(houses, "2栋2单元202").performClick();
        Activity bills = AppHost.follow();
        assertEquals(FeeHouseDetailListActivity.class, bills.getClass());
        assertTrue(AppHost.waitFor(() -> row(bills, "电费") != null));
        // The bill list shows the house it belongs to as its room number.
        assertTrue(AppHost.shows(bills, "房间号: 2栋2单元202"));
        row(bills, "电费").performClick();
        Activity detail = AppHost.follow();
        assertEquals(FeeDetailActivity.class, detail.getClass());
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "未支付")));
        assertTrue(AppHost.shows(detail, "阳光花园2栋2单元202"));
        // m_submit confirms the payment: the status text turns to 已支付 and a dialog shows 确认收款成功.
        AppHost.click(detail, R.id.m_submit);
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "已支付")));
        assertTrue(AppHost.dialogTexts().contains("确认收款成功"));
    }

    @Test
    public void theHistoryOfAHouseIsFilteredByThePickedMonth() {
        AppHost.login(BackendServer.STAFF_ACCOUNT);
        // The bill list is launched with the houseCode and houseId extras it reads, skipping the
        // building and house screens.
        Activity bills = AppHost.launch(FeeHouseDetailListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FeeHouseDetailListActivity.class).putExtra("houseCode", "1栋1单元102").putExtra("houseId", "102"));
        AppHost.click(bills, R.id.header_layout_rightview_container);
        Activity history = AppHost.follow();
        assertEquals(FeeHouseDetailHistoryListActivity.class, history.getClass());
        RecyclerView rv = history.findViewById(R.id.rv_body);
        assertTrue(AppHost.waitFor(() -> rv.getAdapter().getItemCount() > 0));
        // Locale.US keeps the digits plain ASCII, so the formatted month matches row texts in
        // "yyyy-MM" form.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.US);
        String thisMonth = format.format(new Date());
        // The previous month may fall in the previous year: in January, add(MONTH, -1) gives
        // December of the year before. That is why the year wheel is set from last as well.
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        String month = format.format(last.getTime());
        // By default the history shows rows of the current month.
        assertNotNull(row(history, thisMonth));

        AppHost.click(history, R.id.top_ll);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        // The picker's NumberPickers are collected in layout order: the year wheel first, then the
        // month wheel.
        views(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        ((NumberPicker) wheels.get(0)).setValue(last.get(Calendar.YEAR));
        ((NumberPicker) wheels.get(1)).setValue(last.get(Calendar.MONTH) + 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming reloads the history, so current-month rows must disappear and a row of the
        // picked month must appear.
        assertTrue(AppHost.waitFor(() -> row(history, thisMonth) == null));
        assertNotNull(row(history, month + "-01 09:00:00"));
        // The date label at the top shows the picked month in the same format.
        assertEquals(month, ((TextView) history.findViewById(R.id.date)).getText().toString());
    }

    @Test
    public void aMeterReadingIsStoredAndShownInTheHousesHistory() {
        MainActivity main = AppHost.login(BackendServer.STAFF_ACCOUNT);
        // The size is taken before the meter screen opens, because that screen asks for its houses
        // as soon as it starts.
        int sent = AppHost.backend().log().size();
        // The meter reading entry is m_ll_4 on the main screen's first page.
        Activity add = open(main, MainOneFragment.class, R.id.m_ll_4);
        assertEquals(FeeAddActivity.class, add.getClass());
        chooseHouse(add, sent, "1单元", "201");
        assertEquals("1栋1单元201", ((TextView) add.findViewById(R.id.m_tv_address)).getText().toString());
        AppHost.type(add, R.id.m_et_fee, "9000");
        AppHost.click(add, R.id.m_tv_save);
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("提交成功")));
        // A successful save empties the reading field, ready for the next house.
        assertEquals("", ((TextView) add.findViewById(R.id.m_et_fee)).getText().toString());

        // The history is launched directly with a house id, and the new record is looked for by
        // its manager text.
        Activity history = AppHost.launch(FeeHouseDetailHistoryListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FeeHouseDetailHistoryListActivity.class).putExtra("houseId", "103"));
        assertTrue(AppHost.waitFor(() -> row(history, "负责人: 陈经理") != null));
        // Texts of the found row only, so the fee type and the awaiting-payment status must belong
        // to that same record.
        List<String> shown = texts(row(history, "负责人: 陈经理"));
        assertTrue(shown.contains("水费(冷)"));
        assertTrue(shown.contains("待缴费"));
    }

    @Test
    public void aMeterReadingBelowTheLastOneIsRefused() {
        MainActivity main = AppHost.login(BackendServer.STAFF_ACCOUNT);
        int sent = AppHost.backend().log().size();
        Activity add = open(main, MainOneFragment.class, R.id.m_ll_4);
        chooseHouse(add, sent, "2单元", "102");
        AppHost.type(add, R.id.m_et_fee, "1");
        AppHost.click(add, R.id.m_tv_save);
        // Matched by prefix, since the refusal message goes on after that text.
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().stream().anyMatch(t -> t.startsWith("表数不能小于上次读数"))));
        // The refused reading stays in the field, so it can be corrected.
        assertEquals("1", ((TextView) add.findViewById(R.id.m_et_fee)).getText().toString());
        // another building and unit, but no number: the earlier house is not sent again
        AppHost.click(add, R.id.m_tv_address);
        // The second ListView of the house dialog is the unit list. Choosing a unit there and
        // closing the dialog without picking a number leaves no house chosen.
        List<View> lists = new ArrayList<>();
        views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, lists);
        choose((ListView) lists.get(1), "1单元");
        ShadowDialog.getLatestDialog().dismiss();
        AppHost.type(add, R.id.m_et_fee, "99999");
        AppHost.click(add, R.id.m_tv_save);
        // The save must ask for a house rather than send the earlier 2单元102 choice again.
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("请选择房屋")));
    }

    // ---- decoration ----

    @Test
    public void theDecorationListRefreshesAndLoadsTheNextPage() {
        // As with inspections, 21 applications exceed one 20-row page.
        for (int i = 0; i < 21; i++) {
            post("app/api/v1/v2/fitment/applyFitment", "houseId", "105", "title", "分页装修" + i);
        }
        MainActivity main = AppHost.login(BackendServer.STAFF_ACCOUNT);
        Activity list = open(main, MainTwoFragment.class, R.id.m_ll_9);
        assertEquals(DecListActivity.class, list.getClass());
        RecyclerView rv = list.findViewById(R.id.rv_body);
        assertTrue(AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 20));
        TwinklingRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        refresh.startLoadMore();
        assertTrue(AppHost.waitFor(() -> rv.getAdapter().getItemCount() > 20));
        refresh.startRefresh();
        // A refresh starts over from the first page, so the count falls back to exactly 20.
        assertTrue(AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 20));
    }

    @Test
    public void aDecorationApplicationShowsTheApplicantAndIsPassed() throws IOException {
        String title = "客厅吊顶" + System.nanoTime();
        // The application is made over HTTP as the resident, together with an uploaded icon, so
        // the staff screens show the applicant.
        applyAsResident(title);
        MainActivity main = AppHost.login(BackendServer.STAFF_ACCOUNT);
        Activity list = open(main, MainTwoFragment.class, R.id.m_ll_9);
        assertTrue(AppHost.waitFor(() -> row(list, title) != null));
        row(list, title).performClick();
        Activity detail = AppHost.follow();
        assertEquals(DecDetailActivity.class, detail.getClass());
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, title)));
        assertTrue(AppHost.shows(detail, "电话: 13800000001"));
        assertTrue(AppHost.shows(detail, "结束时间: 2026-04-30"));
        // The icon is loaded after the texts, so this waits until the applicant image is shown as
        // a RoundedBitmapDrawable.
        assertTrue(AppHost.waitFor(() -> ((ImageView) detail.findViewById(R.id.m_app_icon)).getDrawable() instanceof RoundedBitmapDrawable));
        // m_yes approves; tap's pause keeps it from being dropped after the row click.
        tap(detail, R.id.m_yes);
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, detail.getString(R.string.status_pass2))));
        // Once decided, the approve and reject buttons are hidden together with their parent.
        assertEquals(View.GONE, detail.findViewById(R.id.m_button_parent).getVisibility());
        // After the decision the screen sets result code 888 for whoever started it.
        assertEquals(888, shadowOf(detail).getResultCode());
    }

    @Test
    public void anApplicationDecidedMeanwhileIsNotDecidedAgain() throws IOException {
        String title = "卧室铺地板" + System.nanoTime();
        // The id comes from the backend's reply, so the detail can be launched straight with
        // EXTRA_ID.
        String id = applyAsResident(title);
        AppHost.login(BackendServer.STAFF_ACCOUNT);
        Activity detail = AppHost.launch(DecDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DecDetailActivity.class).putExtra(DecDetailActivity.EXTRA_ID, id));
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, title)));
        // Decides the application on the backend while the open detail still shows it undecided.
        post("app/api/v1/v2/fitment/fitmentDispose", "id", id, "status", "2");
        // The rejection now meets an application that is already decided.
        tap(detail, R.id.m_no);
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("该申请已审核")));
        // The screen reports this in a dialog and stays open instead of finishing.
        assertFalse(detail.isFinishing());
    }

    // ---- helpers ----

    /** Taps an entry of one of the main screen's pages and starts what it opens. */
    private static Activity open(MainActivity main, Class<? extends Fragment> page, int id) {
        // Only fragments of the given page class get the click, and the id must lie inside that
        // page's view. AppHost.follow then starts what the click asked for.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                fragment.getView().findViewById(id).performClick();
            }
        }
        return AppHost.follow();
    }

    /** The home page's device tile opens the scanner; the camera sees a QR code of the device id. */
    private static Activity scanDevice(MainActivity main, String deviceId) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainOneFragment) {
                fragment.getView().findViewById(R.id.m_ll_7).performClick();
            }
        }
        // The scanner intent is taken rather than followed, because the QR image path has to be
        // added to it before the scanner is built.
        Intent intent = AppHost.nextStarted();
        assertEquals(QRCodeReviewActivity.class.getName(), intent.getComponent().getClassName());
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "device.png");
        // CodeUtils.createImage encodes the device id as a 300 by 300 QR bitmap with no logo, and
        // write stores it as a PNG in the cache dir.
        write(CodeUtils.createImage(deviceId, 300, 300, null), image);
        // The image path goes to the scanner through the capture fragment's scan-image extra;
        // setup takes the scanner through create, start and resume.
        Robolectric.buildActivity(QRCodeReviewActivity.class, intent.putExtra(CaptureFragment.EXTRA_SCAN_IMAGE, image.getPath())).setup();
        // Waits for the scanner to start its next activity once it has read the code. The outcome
        // is not asserted here: follow and the class check below fail if nothing was started.
        AppHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity add = AppHost.follow();
        assertEquals(EqAddActivity.class, add.getClass());
        return add;
    }

    /** Taps the add-photo cell; the camera writes a small picture where it was asked to and returns. */
    private static void takePhoto(Activity add) {
        RecyclerView photos = add.findViewById(R.id.m_rv_image);
        // The pause lets the photo grid lay out, so the view holder of its last cell exists.
        AppHost.idle(50);
        // The last cell of the grid is the add-photo cell.
        photos.findViewHolderForAdapterPosition(photos.getAdapter().getItemCount() - 1).itemView.performClick();
        Intent capture = AppHost.nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // EXTRA_OUTPUT holds the Uri where the screen expects the camera to write. Writing a 40 by
        // 30 PNG there plays the camera's part.
        android.net.Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 80, 40));
        write(picture, new File(output.getPath()));
        // The result is delivered with RESULT_OK and no data, since the picture is already at the
        // output Uri.
        shadowOf(add).receiveResult(capture, Activity.RESULT_OK, null);
        AppHost.idle(50);
    }

    /** Checks an item of the choice dialog shown last and confirms it. */
    private static void pick(int item) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // clickOnItem checks the choice, but only the positive button applies it.
        shadowOf(dialog).clickOnItem(item);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(50);
    }

    /** A tap after a pause, as a user's: the screens drop a tap that follows another within 500 ms (ClickUtils). */
    private static void tap(Activity activity, int id) {
        // 600 ms is above the 500 ms window, even when the previous tap came just before this
        // call.
        AppHost.idle(600);
        AppHost.click(activity, id);
    }

    /** The list row of the screen's RecyclerView that shows this text, scrolled into view, or null. */
    private static View row(Activity list, String text) {
        // Every row is scrolled into view in turn, because a RecyclerView only binds the rows it
        // lays out.
        RecyclerView rv = list.findViewById(R.id.rv_body);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            AppHost.idle(30);
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            List<String> shown = new ArrayList<>();
            // Falls back to the whole RecyclerView's texts when the holder is not laid out.
            texts(holder == null ? rv : holder.itemView, shown);
            // Matches by substring, so "2栋" also matches a row showing "2栋2单元202".
            if (shown.stream().anyMatch(t -> t.contains(text))) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** Picks building (the first), unit and number in the house dialogs of the meter screen, once the houses it asked for after request number sent have come. */
    private static void chooseHouse(Activity add, int sent, String unit, String number) {
        // Waits until the screen has asked for its fee houses after the given log size.
        assertTrue(AppHost.waitFor(() -> AppHost.backend().log().stream().skip(sent).anyMatch(l -> l.startsWith("app/api/v1/v2/house/getHousesOnlyFee"))));
        // the request is logged before its reply comes: wait for the screen to hold the houses
        assertTrue(AppHost.waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(add, "houseList") != null));
        // A further pause lets the screen settle before its address is tapped.
        AppHost.idle(300);
        AppHost.click(add, R.id.m_tv_address);
        List<View> lists = new ArrayList<>();
        views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, lists);
        // The first list, the buildings, is left at its default; the second list is the units.
        choose((ListView) lists.get(1), unit);
        // Choosing a unit brings up a new dialog listing the house numbers, now the latest dialog.
        choose(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), number);
    }

    private static void choose(ListView list, String label) {
        // Items are compared with equals against the adapter's items, so the label must match
        // exactly.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(list.getAdapter().getItem(i))) {
                // A fresh row view is built from the adapter to pass to performItemClick, because
                // the clicked view does not need to be on screen.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                AppHost.idle(50);
                return;
            }
        }
        // Fails the test when no item carries the label.
        throw new AssertionError("no " + label);
    }

    /** The resident, signed in with an icon of their own, applies for a decoration of their house; returns its id. */
    private static String applyAsResident(String title) throws IOException {
        Store store = AppHost.backend().store;
        // A new session id is put straight into the store for the resident account, with no login
        // screen involved.
        String session = "resident" + System.nanoTime();
        store.sessions.put(session, store.userByAccount(BackendServer.RESIDENT_ACCOUNT).id);
        Bitmap icon = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.rgb(40, 160, 90));
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The icon is uploaded under the resident's session before applying, so the application's
        // detail can show it.
        send("file/uploadIcon.do", session, new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "icon.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray())).build());
        // The form carries the house, the title, the content and the start and end days shown on
        // the detail screen.
        String reply = send("app/api/v1/v2/fitment/applyFitment", session, new FormBody.Builder()
                .add("houseId", "101").add("title", title).add("content", "按图纸施工")
                .add("startTime", "2026-03-01").add("endTime", "2026-04-30").build());
        // Gson reads the reply as a DecInfoBean, and its id is returned.
        return new com.google.gson.Gson().fromJson(reply, DecInfoBean.class).getId();
    }

    private static String send(String path, String session, RequestBody body) throws IOException {
        // The session rides in the WGSESSION cookie that the backend reads.
        Request request = new Request.Builder().url(AppHost.backend().baseUrl() + path)
                .header("Cookie", "WGSESSION=" + session).post(body).build();
        // try-with-resources closes the response once its body has been read as a string.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    /**
     * Walks depth-first with parents before children, so the views are collected in layout order;
     * callers rely on that when they take list 1 or wheel 0.
     */
    private static void views(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /**
     * EditTexts are TextViews, so typed input is collected too.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void write(Bitmap bitmap, File file) {
        // mkdirs creates the parent folders, as the cache file or the camera output path may not
        // have them yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // An IOException becomes an AssertionError and fails the test at this point.
            throw new AssertionError(e);
        }
    }

    /** Posts a form straight to the backend replacement, as set-up. */
    private static void post(String path, String... fields) {
        FormBody.Builder body = new FormBody.Builder();
        // fields alternate name and value, so ("status", "1") adds one field; an odd count runs
        // past the end of the array.
        for (int i = 0; i < fields.length; i += 2) {
            body.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(AppHost.backend().baseUrl() + path).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Any status other than 200 fails the test, so seeding never fails silently.
            assertEquals(200, response.code());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
