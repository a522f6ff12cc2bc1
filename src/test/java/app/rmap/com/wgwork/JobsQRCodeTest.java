/*
 * Drives the app's visitor-code, gate-scan and door-opening screens end to end under Robolectric,
 * with each test starting from a login on an `AppHost` that `setUp` starts and `tearDown` stops.
 * Tests reach screens by clicking real views, pick up the started intent with `AppHost.follow` or
 * `AppHost.nextStarted`, and check either the shown texts and dialogs or the request lines the
 * backend records in its log. Scanning feeds a PNG written to the cache directory to the scan
 * screen through an intent extra, so any bitmap, such as a freshly made visitor code, can be
 * scanned. Row lookups force a very tall layout so that every list item is bound before it is
 * searched.
 */
package app.rmap.com.wgwork;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.rmap.com.wgwork.mvp.view.MainActivity;
import app.rmap.com.wgwork.mvp.view.MainFourFragment;
import app.rmap.com.wgwork.mvp.view.MainOneFragment;
import app.rmap.com.wgwork.mvp.view.OpenHistoryActivity;
import app.rmap.com.wgwork.mvp.view.QRCodeActivity;
import app.rmap.com.wgwork.mvp.view.QRCodeDetail2Activity;
import app.rmap.com.wgwork.mvp.view.QRCodeDetailActivity;
import app.rmap.com.wgwork.mvp.view.QRCodeReviewActivity;
import app.rmap.com.wgwork.mvp.view.QRCodeReviewDetailActivity;
import wgwork.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Visitor QR codes (the form, my codes, the openings by code), their review at the gate, door
 * opening and its history, through the real screens and the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsQRCodeTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test gets its own host and backend, and the backend log
        // checked below holds only that test's requests.
        AppHost.start();
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    @Test
    public void aVisitorCodeIsStoredAndShownAsAQRImage() {
        MainActivity main = AppHost.login(BackendServer.STAFF_ACCOUNT);
        Activity form = visitorCode(main, "周一访客", "13911110001");
        assertNotNull(qrImage(form));
        // The end time sent is the date the form shows plus the 23:30 that `visitorCode` picks
        // with the time dialog, so a shown date D must appear in the request as endTime=[D
        // 23:30:00].
        String end = ((TextView) form.findViewById(R.id.m_end_date)).getText() + " 23:30:00";
        // Searches the recorded backend requests for the add-pass call, with each field written as
        // name=[value]. The sex value is the one that item 1 of the sex dialog produces in
        // `pickSex`.
        assertTrue(AppHost.backend().log().stream().anyMatch(line -> line.startsWith("app/api/v1/v2/qr/addPasses")
                && line.contains("userName=[周一访客]") && line.contains("phone=[13911110001]")
                && line.contains("sex=[女]") && line.contains("endTime=[" + end + "]")));
    }

    @Test
    public void theFormRefusesAVisitorWithoutPhoneAndAnEndBeforeTheStart() {
        MainActivity main = AppHost.login(BackendServer.STAFF_ACCOUNT);
        Activity form = openFromHeader(main);
        AppHost.type(form, R.id.m_et_username, "周二访客");
        // Only the name is filled in, so saving must be refused on the phone check first.
        AppHost.click(form, R.id.m_save);
        assertTrue(AppHost.dialogTexts().contains("手机号码格式不正确"));
        // Cancels the error dialog so that the next `dialogTexts` check only sees dialogs raised
        // after this point.
        ShadowDialog.getLatestDialog().cancel();

        AppHost.type(form, R.id.m_et_phone, "13911110002");
        pickSex(form);
        AppHost.click(form, R.id.m_end_date);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // `DatePickerDialog` months count from zero, so 0 is the first month. The date is set far
        // enough back to fall before the start time.
        date.updateDate(2000, 0, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(50);
        AppHost.click(form, R.id.m_save);
        assertTrue(AppHost.dialogTexts().contains("结束时间须晚于开始时间"));
        // The refused date must still be on the form. The final check proves that no request
        // carrying this visitor's name reached the backend.
        assertTrue(AppHost.texts(form).contains("2000-01-01"));
        assertFalse(AppHost.backend().log().stream().anyMatch(line -> line.contains("周二访客")));
    }

    @Test
    public void myCodesListOpensTheCodesDetailWhichSharesIt() {
        MainActivity main = AppHost.login(BackendServer.RESIDENT_ACCOUNT);
        Activity list = open(main, MainFourFragment.class, R.id.mprocenter_ll_qrcode_apply);
        row(list, "王强").performClick();
        Activity detail = AppHost.follow();
        assertEquals(QRCodeDetailActivity.class, detail.getClass());
        assertTrue(AppHost.shows(detail, "朋友来访"));

        // Registers a package with the shadow package manager before sharing, so that an app under
        // that name counts as installed when the share sheet is used.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageInfo("com.tencent.mm"));
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(detail.findViewById(R.id.bottom_sheet));
        AppHost.click(detail, R.id.m_share_save);
        // Tapping share must expand the bottom sheet at once. The 600 ms idle that follows comes
        // before the sheet option is tapped, which must then collapse it.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        AppHost.idle(600);
        AppHost.click(detail, R.id.m_wx_sheet);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
    }

    @Test
    public void theOpeningsByVisitorCodeListTheVisitAndItsDetail() {
        MainActivity main = AppHost.login(BackendServer.STAFF_ACCOUNT);
        Activity list = open(main, MainFourFragment.class, R.id.mprocenter_ll_qr_code);
        row(list, "王强").performClick();
        Activity detail = AppHost.follow();
        assertEquals(QRCodeDetail2Activity.class, detail.getClass());
        String texts = AppHost.texts(detail).toString();
        // Each label must sit directly next to its value in the string form of the screen's texts,
        // for example a visitor label followed by the visitor's name.
        assertTrue(texts, texts.contains("访客, 王强") && texts.contains("13700000001")
                && texts.contains("申请人, 张伟") && texts.contains("朋友来访"));
    }

    @Test
    public void theGateScansAVisitorCodeShowsTheVisitAndOpensTheDoor() {
        MainActivity main = AppHost.login(BackendServer.STAFF_ACCOUNT);
        // The form's QR bitmap is written to a file and scanned in review mode (`unlock` false),
        // so the scan screen must start a review screen instead of showing a dialog.
        String image = imageFile(qrImage(visitorCode(main, "周三访客", "13911110003")));
        scan(main, image, false);
        Intent review = AppHost.nextStarted();
        Activity detail = AppHost.launch(QRCodeDetail2Activity.class, review);
        assertTrue(AppHost.shows(detail, "周三访客") && AppHost.shows(detail, "13911110003"));

        // Opens the guest-facing detail screen with the same serialized `data` extra that the scan
        // put on the review intent, so both screens show one visit.
        Activity guest = AppHost.launch(QRCodeReviewDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                QRCodeReviewDetailActivity.class).putExtra(QRCodeReviewDetailActivity.EXTRA_DATA, review.getSerializableExtra("data")));
        assertTrue(AppHost.shows(guest, "周三访客") && AppHost.shows(guest, "陈经理"));

        AppHost.idle(600);
        // Confirming on the review detail opens the door. The visit must then appear as a row in
        // the openings list reached from the fourth main page.
        AppHost.click(detail, R.id.m_save);
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("开门成功")));
        Activity openings = open(main, MainFourFragment.class, R.id.mprocenter_ll_qr_code);
        assertNotNull(row(openings, "周三访客"));
    }

    @Test
    public void aCodeThatIsNoPassIsRefusedAndTheScannerCloses() {
        MainActivity main = AppHost.login(BackendServer.STAFF_ACCOUNT);
        // The image encodes plain text instead of a pass, so the scan screen must show an
        // invalid-code dialog and start no activity.
        Activity scanner = scan(main, imageFile(CodeUtils.createImage("不是通行证", 300, 300, null)), false);
        assertTrue(AppHost.dialogTexts().contains("二维码无效"));
        assertNull(AppHost.nextStarted());
        // Idles for 2100 ms before expecting the scanner to be finishing.
        AppHost.idle(2100);
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void theMainScreensOpenButtonShowsTheOwnersDoorCode() {
        MainActivity main = AppHost.login(BackendServer.RESIDENT_ACCOUNT);
        main.findViewById(R.id.m_open).performClick();
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("张伟")));
        assertTrue(AppHost.dialogTexts().contains("阳光花园"));
        // Walks the dialog's whole view tree for an image showing a bitmap, which is taken as the
        // rendered door code.
        assertTrue(hasBitmap(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void scanningADoorsCodeOpensItAndTheOpeningIsListed() {
        MainActivity main = AppHost.login(BackendServer.RESIDENT_ACCOUNT);
        // Scans with `unlock` true, so the door mode is selected before the camera starts. A
        // success dialog is expected instead of a started screen.
        scan(main, imageFile(CodeUtils.createImage("http://door.example/open?sn=A0003&rt=918273", 300, 300, null)), true);
        assertTrue(AppHost.dialogTexts().contains("开门成功"));
        Activity history = open(main, MainFourFragment.class, R.id.mprocenter_ll_open);
        assertEquals(OpenHistoryActivity.class, history.getClass());
        assertTrue(showsIn(row(history, "2栋单元门"), "开门成功"));
    }

    private static Activity openFromHeader(MainActivity main) {
        // The header's left view is the entry to the visitor-code form. `follow` must yield that
        // form, which the assertion checks.
        main.findViewById(R.id.header_layout_leftview_container).performClick();
        Activity form = AppHost.follow();
        assertEquals(QRCodeActivity.class, form.getClass());
        return form;
    }

    /** Fills the visitor code form (sex by its dialog, the end time by the time dialog), saves, waits for the code. */
    private static Activity visitorCode(MainActivity main, String name, String phone) {
        Activity form = openFromHeader(main);
        AppHost.type(form, R.id.m_et_username, name);
        AppHost.type(form, R.id.m_et_phone, phone);
        pickSex(form);
        AppHost.click(form, R.id.m_end_time);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(23, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(50);
        AppHost.click(form, R.id.m_save);
        // Waits until the share area becomes visible, which the tests treat as the code having
        // come back and been drawn.
        assertTrue(AppHost.waitFor(() -> form.findViewById(R.id.m_share_ll).getVisibility() == View.VISIBLE));
        return form;
    }

    private static void pickSex(Activity form) {
        AppHost.click(form, R.id.m_ll_sex);
        // Chooses item index 1 of the sex list dialog; the first test expects the sex field that
        // this item sets.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AppHost.idle(50);
    }

    private static Bitmap qrImage(Activity form) {
        // Assumes the share image holds a `BitmapDrawable`; before a code is shown, the cast or
        // `getBitmap` call fails.
        return ((BitmapDrawable) ((ImageView) form.findViewById(R.id.m_share_qrcode)).getDrawable()).getBitmap();
    }

    /** Clicks a view of one of the main screen's pages and starts what it opens. */
    private static Activity open(MainActivity main, Class<? extends Fragment> page, int id) {
        // Clicks the view in every attached fragment of the given page type, then follows whatever
        // activity that click started.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                fragment.getView().findViewById(id).performClick();
            }
        }
        Activity opened = AppHost.follow();
        // Idles for 300 ms after following, before the opened screen is returned.
        AppHost.idle(300);
        return opened;
    }

    /** The row that shows the text, once the list has it; the list is laid out tall so that every row is bound. */
    private static View row(Activity list, String text) {
        RecyclerView recycler = list.findViewById(R.id.rv_body);
        // A one-element array lets the lambda hand back the row it found, since a local variable
        // it captures cannot be reassigned.
        View[] found = new View[1];
        AppHost.waitFor(() -> {
            // Measures and lays out 1080 by 20000 pixels on every poll, so that rows that loaded
            // after the last poll get view holders too. `findViewHolderForAdapterPosition` returns
            // null for positions that are not bound.
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            recycler.layout(0, 0, 1080, 20000);
            for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(i);
                if (holder != null && showsIn(holder.itemView, text)) {
                    found[0] = holder.itemView;
                    return true;
                }
            }
            return false;
        });
        // If the wait ends without a match, the failure lists every text on the screen to show
        // what the list held.
        if (found[0] == null) {
            throw new AssertionError("no row shows " + text + ": " + AppHost.texts(list));
        }
        return found[0];
    }

    private static boolean showsIn(View view, String text) {
        // A depth-first search for a `TextView` whose text contains the given text. It matches
        // substrings, so "王强" also matches a longer text that includes it.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsIn(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean hasBitmap(View view) {
        // Matches only an `ImageView` whose drawable is a `BitmapDrawable`; other drawable types
        // are not counted.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasBitmap(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Opens the scan screen from the home page's tile; the camera sees the image file. The unlock
     * mode is chosen before the camera starts.
     */
    private static Activity scan(MainActivity main, String image, boolean unlock) {
        // Clicks the scan tile on the home page fragment; the activity it would start is taken
        // from `nextStarted` instead of being launched.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainOneFragment) {
                fragment.getView().findViewById(R.id.m_ll_1).performClick();
            }
        }
        // Adds the image path to the started intent and checks that it targets the scan screen
        // before building that screen by hand.
        Intent intent = AppHost.nextStarted().putExtra(CaptureFragment.EXTRA_SCAN_IMAGE, image);
        assertEquals(QRCodeReviewActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<QRCodeReviewActivity> scanner = Robolectric.buildActivity(QRCodeReviewActivity.class, intent).create();
        // Created but not yet started, so the mode button click lands before `start` and `resume`
        // bring up the scanner.
        if (unlock) {
            scanner.get().findViewById(R.id.rb_one).performClick();
        }
        scanner.start().resume().visible();
        // Because `&&` binds tighter than `||`, this waits for either a dialog other than the
        // loading one, or a started activity.
        AppHost.waitFor(() -> AppHost.dialogTexts().size() > 0 && !AppHost.dialogTexts().contains("加载中...")
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return scanner.get();
    }

    private static String imageFile(Bitmap image) {
        // Every call writes to the same `scan.png`, so each scan overwrites the previous image.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scan.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the written pixels.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file.getPath();
    }

    private static PackageInfo packageInfo(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        // Gives the package an `ApplicationInfo` carrying the same package name, alongside the
        // name on the `PackageInfo` itself.
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }
}
