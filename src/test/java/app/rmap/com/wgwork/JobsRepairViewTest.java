/*
 * Robolectric tests that drive the app's repair screens against the in-process backend that
 * AppHost starts. Each test first builds server state without the UI. report() creates a repair
 * through RepairRoutes, and post() and upload() send form and multipart requests over OkHttp, as
 * another phone would. The test then opens screens, polls with AppHost.waitFor until the server's
 * rows arrive, and checks both what the screens show and, through repair(), what the server
 * stores. orderNumber() links a stored repair to the "订单号 …" text its list row shows. The row,
 * filter and popup helpers force layouts and search view trees, because nothing is drawn.
 */
package app.rmap.com.wgwork;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Collections;

import app.rmap.com.wgwork.mvp.view.MainFourFragment;
import app.rmap.com.wgwork.mvp.view.PlayActivity;
import app.rmap.com.wgwork.mvp.view.PlayPhotoActivity;
import app.rmap.com.wgwork.mvp.view.PlayVideoActivity;
import app.rmap.com.wgwork.mvp.view.RepairAssActivity;
import app.rmap.com.wgwork.mvp.view.RepairAssListActivity;
import app.rmap.com.wgwork.mvp.view.RepairDisposeActivity;
import app.rmap.com.wgwork.mvp.view.RepairHistoryActivity;
import app.rmap.com.wgwork.mvp.view.RepairHistoryListActivity;
import app.rmap.com.wgwork.mvp.view.RepairMineActivity;
import app.rmap.com.wgwork.mvp.view.RepairMineListActivity;
import app.rmap.com.wgwork.mvp.view.RepairSearchListActivity;
import app.rmap.com.wgwork.mvp.view.ThreeImageActivity;
import app.rmap.com.wgwork.mvp.view.VideoActivity;
import app.rmap.com.wgwork.mvp.view.WorkerListNewRepairActivity;
import app.rmap.com.wgwork.widget.MovieRecorderView;
import com.luck.picture.lib.PictureSelectorActivity;
import wgwork.backend.AccountRoutes;
import wgwork.backend.BackendServer;
import wgwork.backend.RepairRoutes;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The repairs to assist, the repair history, my repairs with their rating, the search
 * and the viewers of photos, videos and voices, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsRepairViewTest {

    /**
     * Prefix for the paths that post() sends to, such as getRepair or auditRepairService; upload()
     * builds its own path and does not use it.
     */
    private static final String API = "app/api/v1/v2/apply/";

    @Before
    public void setUp() {
        AppHost.start();
        // The device's media: every clip that the app plays lasts three seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    @Test
    public void theAssistantOpensTheRepairHeAssistsAndPlaysItsVoiceAndVideo() throws Exception {
        // The nanoTime suffix makes the content unique, so text matches and the search test can
        // only find this test's repair.
        String id = report("阳台漏水需协助 " + System.nanoTime());
        // The URL the server lists for this upload; the video player must later receive exactly
        // this path.
        String video = upload("Video", id, "clip.mp4");
        upload("Voice", id, "voice.mp3");
        // Server state is built in steps: dispatch to worker wx001, set the status to WORKING, ask
        // for assistance, then assign the staff account as helper, so that account has the repair
        // to assist when its list opens.
        post("repairDispenseService", "id", id, "managerId", user("wx001"));
        post("auditRepairService", "id", id, "status", RepairRoutes.WORKING);
        post("applyAssist", "id", id, "content", "需要一人扶梯");
        post("applyAssistDispose", "id", id, "userIds", user(BackendServer.STAFF_ACCOUNT));

        // true opens the management half of the personal centre, where the assist entry sits.
        Activity list = personalCentre(BackendServer.STAFF_ACCOUNT, true, R.id.mprocenter_ll_help);
        assertEquals(RepairAssListActivity.class, list.getClass());
        // Rows are matched on the exact order-number text, not the content, because a row's
        // TextView must equal the text in full.
        tapRow(list, orderNumber(id));
        Activity detail = AppHost.follow();
        assertEquals(RepairAssActivity.class, detail.getClass());
        // The detail loads asynchronously, so the first check polls; once it holds, the content
        // check can run directly.
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "需要一人扶梯")));
        assertTrue(AppHost.shows(detail, "阳台漏水需协助"));

        AppHost.click(detail, R.id.m_voice_ll);
        // "00:03" is the 3000 ms clip length set in setUp, shown as minutes and seconds after the
        // slash once playback starts.
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "/ 00:03")));

        // row() forces a layout first; without it the RecyclerView has no view holder for position
        // 0 and the click target would be missing.
        row(detail.findViewById(R.id.m_rv_video), 0).performClick();
        Activity player = AppHost.follow();
        assertEquals(PlayVideoActivity.class, player.getClass());
        // The shadow records the path handed to the VideoView, so equality shows the uploaded URL
        // reached the player unchanged.
        assertEquals(video, shadowOf((VideoView) player.findViewById(R.id.m_video)).getVideoPath());
    }

    @Test
    public void theRepairHistoryListsDispatchedRepairsAndFiltersThemByWhoHandedThemOut() throws Exception {
        String id = report("客厅灯闪烁 " + System.nanoTime());
        // Only dispatched, so its status is not changed; the test expects it to be absent under
        // filter item_4 and present under item_2.
        post("repairDispenseService", "id", id, "managerId", user("wx001"));

        Activity list = personalCentre(BackendServer.STAFF_ACCOUNT, true, R.id.mprocenter_ll_repair);
        assertEquals(RepairHistoryListActivity.class, list.getClass());
        assertTrue(AppHost.waitFor(() -> AppHost.texts(list).contains(orderNumber(id))));

        filter(list, R.id.item_4);
        // Waiting for "待受理" first makes sure the item_4 rows have loaded, so the absence check
        // below does not run against the unfiltered list.
        assertTrue(AppHost.waitFor(() -> AppHost.shows(list, "待受理")));
        assertFalse(AppHost.texts(list).contains(orderNumber(id)));
        filter(list, R.id.item_2);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(list).contains(orderNumber(id))));

        tapRow(list, orderNumber(id));
        // nextStarted returns the started intent without launching it, so the target class and the
        // "id" extra can be checked directly.
        Intent detail = AppHost.nextStarted();
        assertEquals(RepairDisposeActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("id"));
        // the device is turned: the detail loads again and the list filters again
        Activity turnedDetail = AppHost.launchTurned(RepairDisposeActivity.class, detail,
                AppHost.backend().area(RepairRoutes.class));
        assertTrue(AppHost.waitFor(() -> AppHost.shows(turnedDetail, "客厅灯闪烁")));
        // The list is rebuilt from its own intent, so after the turn the filter popup must still
        // work on fresh views.
        Activity turnedList = AppHost.launchTurned(RepairHistoryListActivity.class, list.getIntent(), new Object());
        filter(turnedList, R.id.item_4);
        assertTrue(AppHost.waitFor(() -> AppHost.shows(turnedList, "待受理")));
    }

    @Test
    public void theHistoryDetailShowsTheRepairWithItsPhotosAndVoice() throws Exception {
        String id = report("卫生间瓷砖脱落 " + System.nanoTime());
        // The photo's URL, expected later as the only entry of the viewer's "1000" string-list
        // extra.
        String photo = upload("Image", id, "tile.png");
        upload("Voice", id, "voice.mp3");
        // Marked DONE without a dispatch step; the history detail is opened directly by id, with
        // no list and no login.
        post("auditRepairService", "id", id, "status", RepairRoutes.DONE);

        Activity detail = AppHost.launch(RepairHistoryActivity.class, intent(RepairHistoryActivity.class, id));
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "卫生间瓷砖脱落")));
        assertTrue(AppHost.texts(detail).contains(orderNumber(id)));
        // The status label the test expects the detail to show for DONE.
        assertTrue(AppHost.shows(detail, "已完成"));

        AppHost.click(detail, R.id.m_voice_ll);
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "/ 00:03")));

        row(detail.findViewById(R.id.m_rv_image), 0).performClick();
        Activity viewer = AppHost.follow();
        assertEquals(PlayPhotoActivity.class, viewer.getClass());
        // "1/1" is the viewer's position counter for a single photo.
        assertTrue(AppHost.shows(viewer, "1/1"));
        assertEquals(Collections.singletonList(photo), viewer.getIntent().getStringArrayListExtra("1000"));
    }

    @Test
    public void theResidentRatesHisFinishedRepairAndTheRatingIsStored() throws Exception {
        String id = report("热水器漏电 " + System.nanoTime());
        post("auditRepairService", "id", id, "status", RepairRoutes.DONE);

        // false keeps the personal half of the centre, where the resident's own repairs are
        // listed.
        Activity list = personalCentre(BackendServer.RESIDENT_ACCOUNT, false, R.id.mprocenter_ll_personal_records);
        assertEquals(RepairMineListActivity.class, list.getClass());
        tapRow(list, orderNumber(id));
        Activity detail = AppHost.follow();
        assertEquals(RepairMineActivity.class, detail.getClass());
        // The content shows the data has loaded; "提交评价" shows the rating form is offered for a
        // DONE repair.
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "热水器漏电") && AppHost.shows(detail, "提交评价")));

        ((RatingBar) detail.findViewById(R.id.ratingBar)).setRating(4);
        AppHost.type(detail, R.id.m_star_content, "修得及时");
        AppHost.click(detail, R.id.m_save);
        // Waits for both the new label and the hidden submit control, and only then reads the
        // stored record.
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "已评价") && !AppHost.shows(detail, "提交评价")));
        JsonObject stored = repair(id);
        assertEquals(RepairRoutes.ASSESSED, stored.get("status").getAsString());
        assertEquals("4", stored.get("starNumber").getAsString());
        assertEquals("修得及时", stored.get("starContent").getAsString());
    }

    @Test
    public void theResidentAgreesToTheWorkersPlanAndTheAgreementIsStored() throws Exception {
        String id = report("地漏返味 " + System.nanoTime());
        post("repairDispenseService", "id", id, "managerId", user("wx001"));
        post("auditRepairService", "id", id, "status", RepairRoutes.WORKING);
        // The plan is attached by attachId with money 85, which the detail is expected to render
        // as "费用：85".
        post("addRepairPlan", "attachId", id, "content", "更换防臭地漏", "money", "85");
        // Only the resident's session is needed here; the main screen returned by login is not
        // used.
        AppHost.login(BackendServer.RESIDENT_ACCOUNT);

        Activity detail = AppHost.launch(RepairMineActivity.class, intent(RepairMineActivity.class, id));
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "更换防臭地漏") && AppHost.shows(detail, "费用：85")));
        AppHost.click(detail, R.id.m_plan_yes);
        // The confirmation comes as a dialog, so it is read with dialogTexts rather than from the
        // screen's views.
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("已同意方案")));
        JsonObject stored = repair(id);
        // Agreeing sets isAgreeAll to "1" and leaves the status WORKING.
        assertEquals("1", stored.getAsJsonObject("repairPlan").get("isAgreeAll").getAsString());
        assertEquals(RepairRoutes.WORKING, stored.get("status").getAsString());
    }

    @Test
    public void aRatingWithoutStarsIsRefusedAndNothingIsStored() throws Exception {
        String id = report("窗帘杆松动 " + System.nanoTime());
        post("auditRepairService", "id", id, "status", RepairRoutes.DONE);
        AppHost.login(BackendServer.RESIDENT_ACCOUNT);

        Activity detail = AppHost.launch(RepairMineActivity.class, intent(RepairMineActivity.class, id));
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "提交评价")));
        AppHost.type(detail, R.id.m_star_content, "还行");
        AppHost.click(detail, R.id.m_save);
        // The refusal is checked without waiting, so it must appear synchronously on the click.
        assertTrue(AppHost.dialogTexts().contains("请选择评分"));
        // The pause gives any request the click might have sent time to reach the server before
        // the status is checked to still be DONE.
        AppHost.idle(500);
        assertEquals(RepairRoutes.DONE, repair(id).get("status").getAsString());
    }

    @Test
    public void theSearchListsTheRepairsMatchingTheQuery() throws Exception {
        String word = "搜索词" + System.nanoTime();
        String id = report("水管爆裂 " + word);
        // Shares the content words but not the unique search word, so finding exactly one result
        // shows the search matches on the word.
        String other = report("水管爆裂 无关");

        Activity search = AppHost.launch(RepairSearchListActivity.class);
        AppHost.type(search, R.id.search_content, word);
        AppHost.click(search, R.id.search_button);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(search).contains(orderNumber(id))));
        assertFalse(AppHost.texts(search).contains(orderNumber(other)));
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.rv_body)).getAdapter().getItemCount());
    }

    @Test
    public void threeImagesArePickedPreviewedAndUploadedBeforeTheWorkerListOpens() throws Exception {
        String id = report("外墙渗水 " + System.nanoTime());
        // Two 40×30 PNGs are written to the public Pictures folder; the test expects the picker to
        // return them and the upload to store two images.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (String name : new String[]{"wall1.png", "wall2.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        Activity three = AppHost.launch(ThreeImageActivity.class, intent(ThreeImageActivity.class, id).putExtra("type", "1"));
        RecyclerView grid = three.findViewById(R.id.m_rv_image);
        row(grid, 0).performClick();
        Intent pick = AppHost.nextStarted();
        // The picker is launched with the captured intent, and its result is handed back through
        // receiveResult so the grid's result handling runs.
        Activity picker = AppHost.launch(PictureSelectorActivity.class, pick);
        shadowOf(three).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.idle(50);
        // Three cells after picking; the second cell, at index 1, opens the viewer at "2/2".
        assertEquals(3, grid.getAdapter().getItemCount());

        row(grid, 1).performClick();
        Activity viewer = AppHost.follow();
        assertEquals(PlayPhotoActivity.class, viewer.getClass());
        assertTrue(AppHost.shows(viewer, "2/2"));

        AppHost.click(three, R.id.header_layout_rightview_container);
        // The next screen starts only after the upload's reply, so the test polls for a started
        // activity before taking it.
        assertTrue(AppHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent workers = AppHost.nextStarted();
        assertEquals(WorkerListNewRepairActivity.class.getName(), workers.getComponent().getClassName());
        assertEquals(id, workers.getStringExtra("id"));
        // Counts the images the server stored under type "apply_repair_thirdparty" for this id; 2
        // matches the two files written above.
        assertEquals(2, AppHost.backend().area(AccountRoutes.class).images("apply_repair_thirdparty", id).size());
    }

    @Test
    public void theVideoScreensPlayTheClipTheyAreGivenOrHaveRecorded() throws Exception {
        // The file need not exist; the shadow VideoView only records the path.
        String clip = "/sdcard/Movies/repair.mp4";
        Activity play = AppHost.launch(PlayActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("path", clip));
        ShadowVideoView shown = shadowOf((VideoView) play.findViewById(R.id.videoview));
        assertEquals(clip, shown.getVideoPath());
        // START means playback was requested as soon as the screen opened.
        assertEquals(ShadowVideoView.START, shown.getCurrentVideoState());

        Activity recorder = AppHost.launch(VideoActivity.class);
        AppHost.click(recorder, R.id.start_btn);
        AppHost.click(recorder, R.id.stop_btn);
        File recorded = ((MovieRecorderView) recorder.findViewById(R.id.moive_rv)).getmVecordFile();
        assertTrue(recorded.exists());
        AppHost.click(recorder, R.id.play_btn);
        // The player is read from the private field mediaPlayer by reflection, so renaming that
        // field breaks this test.
        Field field = VideoActivity.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        ShadowMediaPlayer player = shadowOf((MediaPlayer) field.get(recorder));
        // The shadow keeps a DataSource, not a string, so the recorded file's path is converted
        // before comparing.
        assertEquals(DataSource.toDataSource(recorded.getAbsolutePath()), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    // ---- helpers ----

    /** A repair of the resident yz001, reported to the backend replacement; its id. */
    private static String report(String content) {
        // Calls the route directly, with no HTTP request, and returns the new repair's id.
        BackendServer server = AppHost.backend();
        return server.area(RepairRoutes.class).report(server.store.userByAccount(BackendServer.RESIDENT_ACCOUNT), null, content);
    }

    private static String user(String account) {
        // The stored user id of an account, used for the managerId and userIds form values.
        return AppHost.backend().store.userByAccount(account).id;
    }

    /** What another party (the worker's or manager's phone) sends to the server. */
    private static JsonObject post(String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // Arguments are taken as key, value pairs; the i + 1 bound drops an unpaired last key, so
        // ("id", "7", "x") adds only id=7.
        for (int i = 0; i + 1 < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        return call(API + path, body.build());
    }

    /** Uploads a file of this kind (Image, Video, Voice) to the repair; the URL it is served at. */
    private static String upload(String kind, String id, String name) throws Exception {
        // The path is built from kind, for example "file/uploadListVideo.do"; the three-byte body
        // is only placeholder file content.
        call("file/uploadList" + kind + ".do", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", "apply_repair").addFormDataPart("attachId", id)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("application/octet-stream"), new byte[]{1, 2, 3}))
                .build());
        String url = null;
        // Image maps to "images", Video to "video" and any other kind to "voices"; the loop keeps
        // the array's last element, and returns null if the array is empty.
        for (com.google.gson.JsonElement e : repair(id).getAsJsonArray(kind.equals("Image") ? "images"
                : kind.equals("Video") ? "video" : "voices")) {
            url = e.getAsString();
        }
        return url;
    }

    private static JsonObject call(String path, RequestBody body) throws Exception {
        // A new client per call; try-with-resources closes the response, and a reply that is not a
        // JSON object makes getAsJsonObject throw.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(AppHost.backend().baseUrl() + path).post(body).build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** The repair as the server keeps it. */
    private static JsonObject repair(String id) throws Exception {
        return post("getRepair", "id", id);
    }

    private static String orderNumber(String id) {
        try {
            // The prefix and space match the row's text exactly; checked exceptions are wrapped so
            // the method can be used inside waitFor lambdas.
            return "订单号 " + repair(id).get("orderNumber").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Intent intent(Class<? extends Activity> screen, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id);
    }

    /** Logs in, opens the personal centre tab (its 管理 half if manage) and taps the entry. */
    private static Activity personalCentre(String account, boolean manage, int entry) {
        // login returns the main screen; rb_four switches to the fourth tab, whose fragment holds
        // the entries.
        Activity main = AppHost.login(account);
        AppHost.click(main, R.id.rb_four);
        View four = null;
        // Keeps the view of the last MainFourFragment found; if none is attached, four stays null
        // and the next click throws.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            four = f instanceof MainFourFragment ? f.getView() : four;
        }
        if (manage) {
            four.findViewById(R.id.rb_two).performClick();
        }
        four.findViewById(entry).performClick();
        // A short idle lets the entry's start go through before follow() opens the started screen.
        AppHost.idle(50);
        return AppHost.follow();
    }

    /** Taps the list's row that shows this text, once the server's rows have come. */
    private static void tapRow(Activity list, String text) {
        // Waits until the rows are in, so the adapter scan below sees them.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(list).contains(text)));
        RecyclerView rv = list(list);
        // Scans adapter positions, laying out each time; an AssertionError is thrown if no row
        // holds a TextView equal to the text.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (contains(row, text)) {
                row.performClick();
                AppHost.idle(50);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static RecyclerView list(Activity screen) {
        // Looks in the activity's own views first, then in each fragment, keeping the first
        // rv_body found; the cast returns null if none exists.
        View rv = screen.findViewById(R.id.rv_body);
        if (rv == null) {
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                rv = f.getView() != null && rv == null ? f.getView().findViewById(R.id.rv_body) : rv;
            }
        }
        return (RecyclerView) rv;
    }

    /** The view of row i, laid out as on a tall screen. */
    private static View row(View list, int i) {
        RecyclerView rv = (RecyclerView) list;
        // An exact 1080×6000 layout binds holders for every row that fits; a position beyond that
        // height has no holder and fails assertNotNull.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        assertNotNull(holder);
        return holder.itemView;
    }

    private static boolean contains(View view, String text) {
        // Whole-text equality, unlike JobsServiceTest's contains, which matches substrings.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (contains(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the first tab of the history while it is shown, which opens the filter menu, and picks an item. */
    private static void filter(Activity list, int item) {
        android.support.design.widget.TabLayout tabs = list.findViewById(R.id.sliding_tabs);
        ((View) tabs.getTabAt(0).getCustomView().getParent()).performClick();
        AppHost.idle(50);
        // The popup is read from the application shadow as the latest one shown; its ListView rows
        // are the menu items.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        android.widget.ListView items = find(popup.getContentView(), android.widget.ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Items are matched by MenuItem id rather than position; performItemClick gets no
            // view, with both position and id set to i.
            if (((android.view.MenuItem) items.getAdapter().getItem(i)).getItemId() == item) {
                items.performItemClick(null, i, i);
            }
        }
        AppHost.idle(50);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search that can match the view itself; returns the first match, or null if
        // there is none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
