/*
 * Robolectric tests for complaints, help requests, the manager's unread alerts and housekeeping
 * orders, run against the backend replacement. The tests mix two paths. Screens are driven through
 * AppHost's type, click, follow and waitFor. Records are created and read back through the app's
 * own ApiClient, wrapped by call(), which waits for the Retrofit callback and returns its body.
 * login() goes through LoginActivity, so SessionHelper holds the project and user ids that later
 * ApiClient calls send. The stamp suffix keeps titles and contacts unique, and rows are found by
 * laying a RecyclerView out at 1080×1920 and matching text as a substring.
 */
package app.rmap.com.wgwork;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.constant2.ApiService;
import app.rmap.com.wgwork.mvp.model.bean.ComplainModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldMineModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.MainFourFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ServerTwoFragmentModelBean;
import app.rmap.com.wgwork.mvp.view.ComplainActivity;
import app.rmap.com.wgwork.mvp.view.ComplainMineActivity;
import app.rmap.com.wgwork.mvp.view.ComplainMineListActivity;
import app.rmap.com.wgwork.mvp.view.ComplainReplyActivity;
import app.rmap.com.wgwork.mvp.view.HelpActivity;
import app.rmap.com.wgwork.mvp.view.HelpMineActivity;
import app.rmap.com.wgwork.mvp.view.HelpMineListActivity;
import app.rmap.com.wgwork.mvp.view.HouseHoldDetActivity;
import app.rmap.com.wgwork.mvp.view.HouseHoldMineListActivity;
import app.rmap.com.wgwork.mvp.view.HouseHoldServerActivity;
import app.rmap.com.wgwork.mvp.view.HouseholdActivity;
import app.rmap.com.wgwork.mvp.view.LoginActivity;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import wgwork.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Complaints, help requests and housekeeping orders, through their screens and the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class JobsServiceTest {

    /**
     * The last five digits of nanoTime, for example 123456789 becomes "56789"; JUnit 4 builds a
     * new instance per test, so each test gets its own stamp.
     */
    private final String stamp = String.valueOf(System.nanoTime() % 100000);

    @Before
    public void setUp() throws ReflectiveOperationException {
        AppHost.start();
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    // ---- complaints

    @Test
    public void aComplaintWithAPhotoIsStoredAndShowsInMyListAndItsDetail() throws Exception {
        // The complaint must be sent under the resident's session.
        login(BackendServer.RESIDENT_ACCOUNT);
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "crack.png");
        picture.getParentFile().mkdirs();
        // A 40×30 RGB PNG in the public Pictures folder, for the picker to list.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        ComplainActivity form = AppHost.launch(ComplainActivity.class);
        AppHost.type(form, R.id.m_title, "门禁损坏" + stamp);
        AppHost.type(form, R.id.m_content, "单元门禁坏了三天");
        RecyclerView photos = form.findViewById(R.id.m_rv_image);
        clickRow(photos, 0);
        // The picker was started for a result; its intent is captured so the picker can be
        // launched with it and its result returned.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        Activity picker = AppHost.launch(PictureSelectorActivity.class, pick.intent);
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Two cells after one pick, one of them the picked image.
        assertEquals(2, photos.getAdapter().getItemCount());
        AppHost.click(form, R.id.m_save);
        // The form finishes only after a successful save, so finishing marks the complaint as
        // stored.
        assertTrue(AppHost.waitFor(form::isFinishing));

        Activity list = AppHost.launch(ComplainMineListActivity.class);
        assertTrue(AppHost.waitFor(() -> AppHost.shows(list, "门禁损坏" + stamp)));
        clickRow(list.findViewById(R.id.rv_body), "门禁损坏" + stamp);
        Activity detail = AppHost.follow();
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "单元门禁坏了三天")));
        assertTrue(AppHost.shows(detail, "101"));
        RecyclerView shown = detail.findViewById(R.id.m_rv_image);
        // The detail loads its images after its text, so the count of one stored image is polled.
        assertTrue(AppHost.waitFor(() -> shown.getAdapter().getItemCount() == 1));
    }

    @Test
    public void aComplaintWithoutContentIsRefusedAndNotSent() {
        ComplainActivity form = AppHost.launch(ComplainActivity.class);
        AppHost.type(form, R.id.m_title, "空投诉" + stamp);
        // Sent without content and without logging in; the refusal is expected before any request.
        AppHost.click(form, R.id.m_save);
        assertTrue(AppHost.dialogTexts().contains("内容不能为空"));
        // After a pause, the form must still be open and no logged request may carry the title.
        AppHost.idle(500);
        assertFalse(form.isFinishing());
        assertFalse(AppHost.backend().log().toString().contains("空投诉" + stamp));
    }

    @Test
    public void theComplaintDetailShowsTheVoiceNoteAndPlaysIt() {
        login(BackendServer.RESIDENT_ACCOUNT);
        String id = postComplaint("语音投诉" + stamp);
        RequestBody voice = RequestBody.create(MediaType.parse("audio/mp3"), new byte[]{1, 2, 3});
        // The map key puts a filename into the part's Content-Disposition header, giving part
        // "voices" with filename 0.mp3; the other parts carry the type and the complaint id.
        call(cb -> ApiClient.getInstance().uploadVoice(cb, Collections.singletonMap("voices\"; filename=\"0.mp3", voice),
                RequestBody.create(null, "apply_complain"), RequestBody.create(null, id), RequestBody.create(null, "apply_complain")));
        // Clips last 4000 ms, so the detail shows "00:04" as the total before playback and "/
        // 00:04" once it plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        Activity detail = AppHost.launch(ComplainMineActivity.class, detailIntent(ComplainMineActivity.class, id));
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "00:04")));
        tap(detail, R.id.m_voice_ll);
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "/ 00:04")));
    }

    @Test
    public void aStaffReplyToAComplaintShowsInItsDetail() {
        login(BackendServer.RESIDENT_ACCOUNT);
        String id = postComplaint("垃圾未清" + stamp);
        // Posted as the resident, then the staff account logs in to reply.
        login(BackendServer.STAFF_ACCOUNT);
        Activity detail = AppHost.launch(ComplainMineActivity.class, detailIntent(ComplainMineActivity.class, id));
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "垃圾未清" + stamp)));
        reply(detail, "已安排清运" + stamp, "环境卫生");
        // The detail closes after a successful reply, so a fresh launch is needed to see it.
        assertTrue(AppHost.waitFor(detail::isFinishing));

        Activity again = AppHost.launch(ComplainMineActivity.class, detailIntent(ComplainMineActivity.class, id));
        assertTrue(AppHost.waitFor(() -> AppHost.shows(again, "已安排清运" + stamp)));
        assertTrue(AppHost.shows(again, "环境卫生"));
        assertTrue(AppHost.shows(again, "已回复"));
    }

    // ---- help requests

    @Test
    public void aHelpRequestIsSentAndShowsInMyListAndItsDetail() {
        login(BackendServer.RESIDENT_ACCOUNT);
        HelpActivity form = AppHost.launch(HelpActivity.class);
        AppHost.type(form, R.id.m_title, "借梯子" + stamp);
        AppHost.type(form, R.id.m_content, "换灯泡需要一把梯子");
        AppHost.click(form, R.id.m_save);
        assertTrue(AppHost.waitFor(form::isFinishing));

        Activity list = AppHost.launch(HelpMineListActivity.class);
        assertTrue(AppHost.waitFor(() -> AppHost.shows(list, "借梯子" + stamp)));
        clickRow(list.findViewById(R.id.rv_body), "借梯子" + stamp);
        Activity detail = AppHost.follow();
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "换灯泡需要一把梯子")));
        // The status label the test expects for a new, unhandled help request.
        assertTrue(AppHost.shows(detail, "待审核"));
    }

    @Test
    public void aStaffReplyToAHelpRequestShowsInItsDetail() {
        login(BackendServer.RESIDENT_ACCOUNT);
        call(cb -> ApiClient.getInstance().loadHelp(cb, "借工具" + stamp, "需要扳手", SessionHelper.getInstance().getProjectId(), null));
        login(BackendServer.STAFF_ACCOUNT);
        // The id is looked up in the server's list by title, since the loadHelp reply is not used.
        Activity detail = AppHost.launch(HelpMineActivity.class, detailIntent(HelpMineActivity.class, helpId("借工具" + stamp)));
        assertTrue(AppHost.waitFor(() -> AppHost.shows(detail, "需要扳手")));
        reply(detail, "物业有扳手可借" + stamp, "物品借用");
        assertTrue(AppHost.waitFor(detail::isFinishing));

        Activity again = AppHost.launch(HelpMineActivity.class, detailIntent(HelpMineActivity.class, helpId("借工具" + stamp)));
        assertTrue(AppHost.waitFor(() -> AppHost.shows(again, "物业有扳手可借" + stamp)));
        assertTrue(AppHost.shows(again, "已办结"));
    }

    // ---- alerts

    @Test
    public void aResidentsComplaintHelpAndRepairAlertTheManagerUntilEachListIsOpened() throws Exception {
        login(BackendServer.RESIDENT_ACCOUNT);
        postComplaint("电梯异响" + stamp);
        // Three records are posted as the resident; the staff account's alert hub should then flag
        // all three sections.
        call(cb -> ApiClient.getInstance().loadHelp(cb, "借推车" + stamp, "搬家需要推车", SessionHelper.getInstance().getProjectId(), null));
        call(cb -> ApiClient.getInstance().submitRepair(cb, null, null, "张伟", "13800000001", "1栋1单元101",
                SessionHelper.getInstance().getProjectId(), "水管爆裂" + stamp, "2", "2", "2", "1"));
        Activity main = AppHost.login(BackendServer.STAFF_ACCOUNT);
        AppHost.click(main, R.id.rb_four);
        // A pause so the fourth tab can load before its message entry is clicked.
        AppHost.idle(500);
        AppHost.click(main, R.id.mprocenter_ll_message);
        Activity hub = AppHost.follow();
        // Each pair holds a section's entry and its unread hint; the hint must be visible before
        // the section's list is opened.
        int[][] sections = {{R.id.aleart_ll_complain, R.id.com_hint}, {R.id.aleart_ll_help, R.id.help_hint}, {R.id.aleart_ll_repair, R.id.repair_hint}};
        String[] posted = {"电梯异响" + stamp, "借推车" + stamp, "水管爆裂" + stamp};
        for (int i = 0; i < sections.length; i++) {
            assertEquals(View.VISIBLE, hub.findViewById(sections[i][1]).getVisibility());
            AppHost.click(hub, sections[i][0]);
            Activity alerts = AppHost.follow();
            String text = posted[i];
            assertTrue(AppHost.waitFor(() -> AppHost.shows(alerts, text)));
        }
        AppHost.idle(300);
        // Read synchronously after the lists were opened; joining the three counts into one string
        // shows all of them if the check fails.
        MainFourFragmentModelBean unread = ApiClient.getInstance().getRetrofit().create(ApiService.UnReadMessagesApi.class)
                .listUnReadMessages().execute().body();
        assertEquals("0 0 0", unread.getComplainNum() + " " + unread.getHelpNum() + " " + unread.getRepairNum());
    }

    // ---- housekeeping

    @Test
    public void aHousekeepingOrderIsStoredAndWaitsInTheFirstTab() {
        login(BackendServer.RESIDENT_ACCOUNT);
        Activity form = AppHost.launch(HouseholdActivity.class);
        // The form fills in the resident's address by itself before anything is typed.
        assertTrue(AppHost.shows(form, "1栋1单元101"));
        AppHost.type(form, R.id.m_contact_et, "李阿姨" + stamp);
        AppHost.type(form, R.id.m_content, "厨房深度保洁");
        AppHost.click(form, R.id.m_save);
        assertTrue(AppHost.waitFor(form::isFinishing));

        login(BackendServer.STAFF_ACCOUNT);
        Activity desk = AppHost.launch(HouseHoldServerActivity.class);
        // The staff desk's first, waiting tab is expected to list the new order.
        assertTrue(AppHost.waitFor(() -> AppHost.shows(desk, "李阿姨" + stamp)));
    }

    @Test
    public void aDispatchedOrderMovesFromTheFirstTabToTheSecond() {
        login(BackendServer.STAFF_ACCOUNT);
        String contact = "王先生" + stamp;
        order(contact);
        Activity desk = AppHost.launch(HouseHoldServerActivity.class);
        RecyclerView first = page(desk, 0).findViewById(R.id.rv_body);
        assertTrue(AppHost.waitFor(() -> AppHost.shows(desk, contact)));
        // The row's m_yes control opens the worker list; peek keeps the intent so the result can
        // be returned to the desk below.
        clickChild(first, contact, R.id.m_yes);
        Intent dispatch = shadowOf(desk).peekNextStartedActivity();
        Activity workers = AppHost.follow();
        RecyclerView people = workers.findViewById(R.id.rv_body);
        assertTrue(AppHost.waitFor(() -> AppHost.shows(workers, "赵师傅")));
        // Selects the worker's row, then the header confirm, which finishes the worker screen.
        clickChild(people, "赵师傅", R.id.m_is_selectet_layout);
        workers.findViewById(R.id.header_layout_rightview_container).performClick();
        assertTrue(AppHost.waitFor(workers::isFinishing));
        // Only the result code is returned, with null data; the desk is expected to reload and
        // drop the order from the waiting tab.
        shadowOf(desk).receiveResult(dispatch, shadowOf(workers).getResultCode(), null);
        assertTrue(AppHost.waitFor(() -> !AppHost.shows(desk, contact)));

        AppHost.click(desk, R.id.rb_middle_two);
        ((TwinklingRefreshLayout) page(desk, 1).findViewById(R.id.refreshLayout)).startRefresh();
        assertTrue(AppHost.waitFor(() -> AppHost.shows(desk, contact)));
        assertTrue(contains(row(page(desk, 1).findViewById(R.id.rv_body), contact), "赵师傅"));
    }

    @Test
    public void theDetailMovesAnOrderThroughCalledWorkingAndDone() {
        login(BackendServer.STAFF_ACCOUNT);
        String id = order("刘女士" + stamp);
        // Prepared through ApiClient with the session's user id; the test then expects m_save1 to
        // become clickable.
        call(cb -> ApiClient.getInstance().loadWorkerListReview(cb, id, SessionHelper.getInstance().getUserId()));
        HouseHoldDetActivity detail = AppHost.launch(HouseHoldDetActivity.class, detailIntent(HouseHoldDetActivity.class, id));
        // Each save reveals the next section, m_ll_3 and then m_ll_4, and the last one closes the
        // detail with stored status "5".
        assertTrue(AppHost.waitFor(() -> detail.findViewById(R.id.m_save1).isClickable()));
        tap(detail, R.id.m_save1);
        assertTrue(AppHost.waitFor(() -> detail.findViewById(R.id.m_ll_3).getVisibility() == View.VISIBLE));
        tap(detail, R.id.m_save2);
        assertTrue(AppHost.waitFor(() -> detail.findViewById(R.id.m_ll_4).getVisibility() == View.VISIBLE));
        tap(detail, R.id.m_save3);
        assertTrue(AppHost.waitFor(detail::isFinishing));
        assertEquals("5", houseStatus(id));
    }

    @Test
    public void aFinishedOrderShowsInMyListAndIsRatedOnlyWithStars() {
        login(BackendServer.STAFF_ACCOUNT);
        String contact = "孙先生" + stamp;
        String id = order(contact);
        call(cb -> ApiClient.getInstance().loadWorkerListReview(cb, id, SessionHelper.getInstance().getUserId()));
        // The order is set to status 5 directly, without walking through the detail.
        call(cb -> ApiClient.getInstance().updateHouseholdDetail(cb, id, 5));
        Activity list = AppHost.launch(HouseHoldMineListActivity.class);
        assertTrue(AppHost.waitFor(() -> AppHost.shows(list, contact)));
        clickRow(list.findViewById(R.id.rv_body), contact);
        Activity mine = AppHost.follow();
        assertTrue(AppHost.waitFor(() -> AppHost.shows(mine, "全屋保洁" + stamp)));
        AppHost.click(mine, R.id.m_save);
        // A submit without stars is refused and the status stays "5"; with stars it becomes "6"
        // and the save section is hidden.
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("请选择评分")));
        assertEquals("5", houseStatus(id));
        ((RatingBar) mine.findViewById(R.id.ratingBar)).setRating(4);
        AppHost.type(mine, R.id.m_star_content, "准时又细致");
        AppHost.click(mine, R.id.m_save);
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("评价成功")));
        assertEquals("6", houseStatus(id));
        assertFalse("a rated order offers no second rating", mine.findViewById(R.id.m_ll_save).isShown());
    }

    // ---- helpers

    private static void login(String account) {
        // Every account uses password 123456; the login screen finishes once the server accepts
        // it.
        Activity login = AppHost.launch(LoginActivity.class);
        AppHost.type(login, R.id.m_et_username, account);
        AppHost.type(login, R.id.m_et_password, "123456");
        tap(login, R.id.m_tv_login);
        assertTrue(AppHost.waitFor(login::isFinishing));
        // Takes the screen the login starts so it is not left as the next started intent.
        AppHost.nextStarted();
    }

    private static Intent detailIntent(Class<? extends Activity> screen, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id);
    }

    /** Sends one request through the app's ApiClient, as another device of the estate would, and waits for its body. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T call(Consumer<Callback> request) {
        // The holder array lets the callback pass out the body, the Response itself when the body
        // is null, or the Throwable on failure.
        Object[] out = new Object[1];
        request.accept(new Callback() {
            @Override
            public void onResponse(Call c, Response r) {
                out[0] = r.body() == null ? r : r.body();
            }

            @Override
            public void onFailure(Call c, Throwable t) {
                out[0] = t;
            }
        });
        // The cast to T is unchecked, so a failure or empty body surfaces as a ClassCastException
        // where the caller uses the value.
        assertTrue(AppHost.waitFor(() -> out[0] != null));
        return (T) out[0];
    }

    private String postComplaint(String title) {
        ComplainModelBean answer = call(cb -> ApiClient.getInstance().postComplain(cb, title, "请尽快处理", SessionHelper.getInstance().getProjectId(), null, null));
        return answer.getId();
    }

    /** The housekeeping order of this contact, placed as HouseholdActivity places it, by its id in the waiting list. */
    private String order(String contact) {
        // Placed directly, then found in the waiting list by its contact; a contact missing from
        // that reply ends in an AssertionError.
        call(cb -> ApiClient.getInstance().loadHousehold(cb, "2024-07-01 09:00:00", "2024-07-01 11:00:00", contact, "13700000000",
                "1栋1单元102", SessionHelper.getInstance().getProjectId(), "全屋保洁" + stamp));
        List<HouseHoldServerOneFragmentModelBean> waiting = call(cb -> ApiClient.getInstance().loadHouseHoldServerOne(cb, "1", "0", "100"));
        for (HouseHoldServerOneFragmentModelBean row : waiting) {
            if (contact.equals(row.getUserName())) {
                return row.getId();
            }
        }
        throw new AssertionError("order not stored: " + contact);
    }

    private static String houseStatus(String id) {
        HouseHoldMineModelBean bean = call(cb -> ApiClient.getInstance().loadHouseHoldMine(cb, id));
        return bean.getStatus();
    }

    private static String helpId(String title) {
        List<ServerTwoFragmentModelBean> rows =
                call(cb -> ApiClient.getInstance().getServerTwoList(cb, "", "0", "100"));
        for (ServerTwoFragmentModelBean row : rows) {
            if (title.equals(row.getTitle())) {
                return row.getId();
            }
        }
        throw new AssertionError("help request not stored: " + title);
    }

    /** From a complaint or help detail: the reply screen, a type from the server's list, the text, send. */
    private static void reply(Activity detail, String text, String type) {
        tap(detail, R.id.m_save);
        Activity reply = AppHost.follow();
        assertEquals(ComplainReplyActivity.class, reply.getClass());
        // A pause so the reply screen can load its list of types before the type dialog is opened.
        AppHost.idle(500);
        AppHost.type(reply, R.id.m_text, text);
        tap(reply, R.id.m_type_parent);
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        int index = 0;
        // Walks the dialog's items until one's text equals the type, so the type must be present
        // in the server's list.
        while (!type.equals(String.valueOf(types.getListView().getAdapter().getItem(index)))) {
            index++;
        }
        shadowOf(types).clickOnItem(index);
        tap(reply, R.id.m_save);
        // The success dialog confirms the reply was stored before the caller checks the detail.
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("回复成功")));
    }

    /** The housekeeping desk's page (0 waiting, 1 dispatched). */
    private static View page(Activity desk, int page) {
        ViewPager pager = desk.findViewById(R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
    }

    /** A tap on a control that drops taps less than half a second apart (ClickUtils). */
    private static void tap(Activity activity, int id) {
        // 600 ms is longer than the half-second window, so the click is not dropped as a repeat.
        AppHost.idle(600);
        AppHost.click(activity, id);
    }

    private static void layout(RecyclerView list) {
        // A fixed 1080×1920 layout creates the child views of the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void clickRow(RecyclerView list, int position) {
        layout(list);
        // Assumes the position has a holder after layout; otherwise itemView throws a
        // NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.idle(50);
    }

    private static void clickRow(RecyclerView list, String text) {
        row(list, text).performClick();
        AppHost.idle(50);
    }

    private static void clickChild(RecyclerView list, String text, int child) {
        row(list, text).findViewById(child).performClick();
        AppHost.idle(50);
    }

    private static View row(RecyclerView list, String text) {
        layout(list);
        // Scans laid-out children, not adapter positions, so only rows inside 1920 px can be
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean contains(View view, String text) {
        // Substring match, so a row's text only needs to contain the given text.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
