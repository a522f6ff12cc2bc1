/*
 * Drives the repair screens under Robolectric against a local backend started for each test,
 * covering how a resident reports a repair and how desk staff, a clerk and a worker accept,
 * dispatch, close, survey, hand back and progress it. Each test sets up its starting state
 * directly on the server, through newRepair or form posts made by post. It then acts only through
 * the UI with tap, click, pick, press and typeInDialog, and reads the stored repair back through
 * detail to check its fields. Screens started for a result are launched by hand with returnLater
 * and answered with handBack, so each caller's result handling runs exactly when the test says.
 * The backend field is set in setUp, so the instance helpers only work inside a test.
 */
package app.rmap.com.wgwork;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wgwork.mvp.view.RepairActivity;
import app.rmap.com.wgwork.mvp.view.RepairDisposeActivity;
import app.rmap.com.wgwork.mvp.view.RepairDisposeExtraActivity;
import app.rmap.com.wgwork.mvp.view.RepairPlanActivity;
import app.rmap.com.wgwork.mvp.view.RepairServerActivity;
import app.rmap.com.wgwork.mvp.view.RepairThreeActivity;
import app.rmap.com.wgwork.mvp.view.WorkerListNewRepairActivity;
import wgwork.backend.BackendServer;
import wgwork.backend.RepairRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reporting a repair and the repair service desk, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class JobsRepairTest {

    /**
     * Accounts of the worker and the clerk; staffId turns each into the backend user id that the
     * dispatch posts need.
     */
    private static final String WORKER = "wx001";
    private static final String CLERK = "wy002";

    /**
     * Set afresh by setUp before every test; post, detail, newRepair, staffId and launchDrawn all
     * read it.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppHost.start();
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    // ---- reporting ----

    @Test
    public void aResidentReportsARepairWithPhotoVideoAndVoiceAndTheDeskListsIt() throws Exception {
        Activity main = login(BackendServer.RESIDENT_ACCOUNT);
        // The header's right button on the resident's main screen starts the report screen, which
        // the assertion below requires.
        AppHost.click(main, R.id.header_layout_rightview_container);
        Activity repair = AppHost.follow();
        assertEquals(RepairActivity.class, repair.getClass());
        AppHost.idle(500);
        // After radioButton2, the building picker gives two dialog lists in turn (building, then
        // unit) and the number picker a room list; together 1栋, 1单元 and 101 must be stored as the
        // house address 1栋1单元101.
        AppHost.click(repair, R.id.radioButton2);
        tap(repair, R.id.m_ll_building);
        pick("1栋");
        pick("1单元");
        tap(repair, R.id.m_ll_number);
        pick("101");
        // nanoTime makes the description unique, because idOf searches by content and takes the
        // first hit.
        String content = "卧室灯不亮 " + System.nanoTime();
        AppHost.type(repair, R.id.m_content, content);

        // A PNG must exist in the public pictures folder before the first image row is tapped; the
        // picker that tap starts for a result is then run and answered by returnResult.
        write(Environment.DIRECTORY_PICTURES, "leak.png", png());
        AppHost.idle(600);
        row(repair.findViewById(R.id.m_rv_image), 0).performClick();
        returnResult(repair);
        // The movies folder gets a small file so the video list has a first row; unlike images,
        // this picker's answer comes back through onNewIntent, called reflectively with the next
        // started intent.
        write(Environment.DIRECTORY_MOVIES, "leak.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        AppHost.idle(600);
        row(repair.findViewById(R.id.m_rv_video), 0).performClick();
        AppHost.follow();
        ReflectionHelpers.callInstanceMethod(repair, "onNewIntent",
                ReflectionHelpers.ClassParameter.from(Intent.class, AppHost.nextStarted()));
        View voice = repair.findViewById(R.id.m_voice_ll);
        // Recording is driven by holding the voice area: a down event, a real 1.2 second wait,
        // then an up event, both stamped with current uptime; the stored report must then hold
        // exactly one voice file.
        voice.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        Thread.sleep(1200);
        voice.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        tap(repair, R.id.m_save);
        // The report screen finishing is the sign that saving succeeded; only then is the server's
        // copy checked.
        assertTrue(AppHost.waitFor(repair::isFinishing));

        String id = idOf(content);
        RepairDisposeModelBean stored = detail(id);
        assertEquals("1栋1单元101", stored.getHouse_address());
        assertEquals(1, stored.getImages().size());
        assertEquals(1, stored.getVideo().size());
        assertEquals(1, stored.getVoices().size());
        // The staff desk must list the new report under its order number.
        Activity desk = openDesk(BackendServer.STAFF_ACCOUNT);
        assertNotNull(waitRow(desk, stored.getOrderNumber()));
    }

    @Test
    public void aReportWithoutDescriptionIsRefusedBeforeSending() {
        // Only the address is typed, so the description stays empty.
        Activity repair = AppHost.launch(RepairActivity.class);
        AppHost.type(repair, R.id.m_address, "2栋大堂");
        // Request count before saving; an equal count afterwards proves the empty description was
        // refused before any request went out, while the content_notnull message must appear in a
        // dialog.
        int sent = backend.log().size();
        tap(repair, R.id.m_save);
        AppHost.idle(300);
        assertTrue(AppHost.dialogTexts().contains(repair.getString(R.string.content_notnull)));
        assertEquals(sent, backend.log().size());
    }

    // ---- the service desk ----

    @Test
    public void theDeskAcceptsANewRepairForThePropertyDepartmentThenDispatchesItToAWorker() {
        String id = newRepair("阳台漏水 " + System.nanoTime());
        Activity desk = openDesk(BackendServer.STAFF_ACCOUNT);
        View row = waitRow(desk, orderOf(id));
        // A new repair's m_yes reads pjm_repair_ass_order3; choosing the property department and
        // confirming must set handle type 2 with status still 1.
        assertEquals(desk.getString(R.string.pjm_repair_ass_order3), text(row, R.id.m_yes));
        click(row.findViewById(R.id.m_yes));
        pick(desk.getString(R.string.pjm_repair_dep_pro));
        press("确定");
        assertTrue(AppHost.waitFor(() -> "2".equals(detail(id).getHandleType())));
        assertEquals("1", detail(id).getStatus());
        // A one-element array lets the polling lambda keep the row it found, since lambdas can
        // only capture effectively final locals; the row is looked up again on each poll until its
        // m_yes reads pjm_repair_ass_order.
        View[] accepted = new View[1];
        assertTrue(AppHost.waitFor(() -> (accepted[0] = find(desk.getWindow().getDecorView(), orderOf(id))) != null
                && desk.getString(R.string.pjm_repair_ass_order).equals(text(accepted[0], R.id.m_yes))));
        click(accepted[0].findViewById(R.id.m_yes));
        Activity workers = AppHost.follow();
        dispatchToWorker(workers, id);
        // The dispatch is confirmed from the worker's side: his own desk must list the order.
        assertNotNull(waitRow(openDesk(WORKER), orderOf(id)));
    }

    @Test
    public void theDeskListsOpenRepairsTwentyAtATimeAndLoadsMore() {
        List<String> ids = new ArrayList<>();
        // 21 repairs give one more than a page of 20.
        for (int i = 0; i < 21; i++) {
            ids.add(newRepair("批量报修 " + i));
        }
        try {
            Activity desk = openDesk(BackendServer.STAFF_ACCOUNT);
            RecyclerView list = desk.findViewById(R.id.rv_body);
            // The first load must show exactly 20 rows.
            assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 20));
            TwinklingRefreshLayout refresh = desk.findViewById(R.id.refreshLayout);
            refresh.startLoadMore();
            // The expected count after loading more is every open repair on the server (statuses
            // 1, 2 and 3), capped at 40 for two pages; for example 21 open gives 21 rows, 55 open
            // gives 40.
            int open = backend.area(RepairRoutes.class).countByStatus("1,2,3");
            assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == Math.min(open, 40)));
        } finally {
            for (String id : ids) {
                post("closeRepair", "id", id, "description", "测试结束");
            }
        }
    }

    @Test
    public void theDeskClosesARepairWithAReasonAndItLeavesTheList() {
        String id = newRepair("重复报修 " + System.nanoTime());
        Activity desk = openDesk(BackendServer.STAFF_ACCOUNT);
        // The row's m_close asks for a reason in a dialog; the request log must then show
        // closeRepair carrying that reason, and after a pull-to-refresh the row must be gone.
        click(waitRow(desk, orderOf(id)).findViewById(R.id.m_close));
        typeInDialog("业主已撤销");
        press("确定");
        assertTrue(AppHost.waitFor(() -> backend.log().stream().anyMatch(l -> l.contains("closeRepair") && l.contains("业主已撤销"))));
        TwinklingRefreshLayout refresh = desk.findViewById(R.id.refreshLayout);
        refresh.startRefresh();
        assertTrue(AppHost.waitFor(() -> find(desk.getWindow().getDecorView(), orderOf(id)) == null));
    }

    @Test
    public void theClerkOpensARepairAndDispatchesItToAWorker() {
        String id = newRepair("电梯按钮失灵 " + System.nanoTime());
        // The repair is handed to the clerk directly on the server with the clerk's user id, so
        // the clerk's desk lists it.
        post("repairDispenseWenYuanService", "id", id, "managerId", staffId(CLERK));
        Activity desk = openDesk(CLERK);
        // Tapping the row starts the detail for a result; returnLater launches it by hand so its
        // result can be handed back later.
        click(waitRow(desk, orderOf(id)));
        Activity three = returnLater(desk);
        assertEquals(RepairThreeActivity.class, three.getClass());
        assertTrue(AppHost.waitFor(() -> AppHost.shows(three, detail(id).getContent())));
        // m_yes on the detail starts the worker list for a result; after dispatch its result goes
        // back to the detail, which must then finish, and the detail's result goes to the desk,
        // which must drop the row.
        tap(three, R.id.m_yes);
        Activity workers = returnLater(three);
        dispatchToWorker(workers, id);
        handBack(three, workers);
        assertTrue(three.isFinishing());
        handBack(desk, three);
        assertTrue(AppHost.waitFor(() -> find(desk.getWindow().getDecorView(), orderOf(id)) == null));
    }

    @Test
    public void theClerkSurveysAndClassifiesARepairWhichStaysAtTheClerk() {
        String id = newRepair("门禁卡失效 " + System.nanoTime());
        post("repairDispenseWenYuanService", "id", id, "managerId", staffId(CLERK));
        Activity desk = openDesk(CLERK);
        click(waitRow(desk, orderOf(id)));
        Activity three = returnLater(desk);
        assertTrue(AppHost.waitFor(() -> AppHost.shows(three, "门禁卡失效")));
        // m_survey opens a dialog whose text must be stored as recall content; picking 门窗维修
        // afterwards must finish the detail and store that category as classify.
        tap(three, R.id.m_survey);
        typeInDialog("已电话联系业主");
        press("确定");
        assertTrue(AppHost.waitFor(() -> "已电话联系业主".equals(detail(id).getRecallContent())));
        tap(three, R.id.m_category);
        click(waitRow(three, "门窗维修").findViewById(R.id.m_text));
        assertTrue(AppHost.waitFor(three::isFinishing));
        assertEquals("门窗维修", detail(id).getClassify());
        // The request log must show the clerk's dispense route carrying api_key and this id.
        assertTrue(backend.log().stream().anyMatch(l -> l.contains("repairDispenseWenYuanService") && l.contains("api_key") && l.contains(id)));
    }

    @Test
    public void theDetailOpenedWithNoTypeDisposesTheRepairFromItsCategoryAndPlanButtons() {
        String id = newRepair("地漏堵塞 " + System.nanoTime());
        // Dispatching to the worker and auditing to RepairRoutes.WORKING on the server put the
        // repair in the state this test needs.
        post("repairDispenseService", "id", id, "managerId", staffId(WORKER));
        post("auditRepairService", "id", id, "status", RepairRoutes.WORKING);
        login(BackendServer.STAFF_ACCOUNT);
        // The detail gets only an id extra, no type; its m_category and m_plan buttons live in the
        // fragment in main_container_content.
        Activity three = AppHost.launch(RepairThreeActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairThreeActivity.class).putExtra("id", id));
        assertTrue(AppHost.waitFor(() -> AppHost.shows(three, "地漏堵塞")));
        View info = ((RepairThreeActivity) three).getSupportFragmentManager().findFragmentById(R.id.main_container_content).getView();
        AppHost.idle(600);
        info.findViewById(R.id.m_category).performClick();
        // m_category must expand the bottom sheet, while m_plan must start RepairPlanActivity with
        // the same id, read from the next started intent.
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(three.findViewById(R.id.bottom_sheet));
        assertTrue(AppHost.waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED));
        AppHost.idle(600);
        info.findViewById(R.id.m_plan).performClick();
        Intent plan = AppHost.nextStarted();
        assertEquals(RepairPlanActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals(id, plan.getStringExtra("id"));
    }

    @Test
    public void theWorkerComesToTheDoorAndPostsProgressWithAPhoto() throws IOException {
        String content = "热水管爆裂 " + System.nanoTime();
        String id = newRepair(content);
        post("repairDispenseService", "id", id, "managerId", staffId(WORKER));
        Activity desk = openDesk(WORKER);
        // The worker's desk pager has exactly one page.
        assertEquals(1, ((android.support.v4.view.ViewPager) desk.findViewById(R.id.viewPager)).getAdapter().getCount());
        click(waitRow(desk, orderOf(id)));
        Activity dispose = returnLater(desk);
        assertEquals(RepairDisposeActivity.class, dispose.getClass());
        assertTrue(AppHost.waitFor(() -> AppHost.shows(dispose, content)));
        // The first button starts as repairdis_godoor; pressing it must move status to 3 and
        // relabel it repairdis_update, after which it starts the extra screen for a result.
        assertEquals(dispose.getString(R.string.repairdis_godoor), text(dispose, R.id.m_save1));
        tap(dispose, R.id.m_save1);
        assertTrue(AppHost.waitFor(() -> "3".equals(detail(id).getStatus())));
        assertTrue(AppHost.waitFor(() -> dispose.getString(R.string.repairdis_update).equals(text(dispose, R.id.m_save1))));

        tap(dispose, R.id.m_save1);
        Activity extra = returnLater(dispose);
        assertEquals(RepairDisposeExtraActivity.class, extra.getClass());
        // Saving the extra with text and one image must finish it; once its result is handed back
        // the screen must show the text.
        AppHost.type(extra, R.id.m_content, "已更换阀门");
        write(Environment.DIRECTORY_PICTURES, "valve.png", png());
        AppHost.idle(600);
        row(extra.findViewById(R.id.m_rv_image), 0).performClick();
        returnResult(extra);
        tap(extra, R.id.header_layout_rightview_container);
        assertTrue(AppHost.waitFor(extra::isFinishing));
        handBack(dispose, extra);
        assertTrue(AppHost.waitFor(() -> AppHost.shows(dispose, "已更换阀门")));
        RepairDisposeModelBean stored = detail(id);
        // stored is read once here, so the waitFor below polls only the screen text against a
        // fixed work date.
        assertEquals("4", stored.getStatus());
        assertEquals(1, stored.getExtras().get(0).getImages().size());
        assertTrue(AppHost.waitFor(() -> stored.getWorkDate().equals(text(dispose, R.id.m_4_date))));
        assertEquals(View.VISIBLE, dispose.findViewById(R.id.m_ll_4).getVisibility());
    }

    @Test
    public void theWorkerHandsARepairBackAndTheDeskRedispatchesIt() {
        String id = newRepair("窗户玻璃裂了 " + System.nanoTime());
        post("repairDispenseService", "id", id, "managerId", staffId(WORKER));
        Activity workerDesk = openDesk(WORKER);
        // m_turn on the worker's row hands the repair back; the server must then hold handle type
        // 4 with status 1, and the worker's list must drop the row.
        click(waitRow(workerDesk, orderOf(id)).findViewById(R.id.m_turn));
        press("确定");
        assertTrue(AppHost.waitFor(() -> "4".equals(detail(id).getHandleType())));
        assertEquals("1", detail(id).getStatus());
        assertTrue(AppHost.waitFor(() -> find(workerDesk.getWindow().getDecorView(), orderOf(id)) == null));

        Activity desk = openDesk(BackendServer.STAFF_ACCOUNT);
        View row = waitRow(desk, orderOf(id));
        // For a handed-back repair the button reads pjm_repair_ass_order4, and picking the
        // property department goes straight to the worker list with no 确定 press, unlike the
        // new-repair case.
        assertEquals(desk.getString(R.string.pjm_repair_ass_order4), text(row, R.id.m_yes));
        click(row.findViewById(R.id.m_yes));
        pick(desk.getString(R.string.pjm_repair_dep_pro));
        Activity workers = AppHost.follow();
        dispatchToWorker(workers, id);
    }

    @Test
    public void theWorkerAsksForHelpAndAddsAPlanThatTheDetailShows() {
        String id = newRepair("墙面渗水 " + System.nanoTime());
        post("repairDispenseService", "id", id, "managerId", staffId(WORKER));
        // Status 3 is set on the server before the screen opens; the screen must then offer 协助申请.
        post("auditRepairService", "id", id, "status", "3");
        login(WORKER);
        // launchDrawn lets the screen draw before the repair routes answer.
        Activity dispose = launchDrawn(new Intent(RuntimeEnvironment.getApplication(), RepairDisposeActivity.class).putExtra("id", id));
        assertTrue(AppHost.waitFor(() -> AppHost.shows(dispose, "墙面渗水")));

        assertTrue(AppHost.shows(dispose, "协助申请"));
        tap(dispose, R.id.header_layout_rightview_container);
        // The header button must ask for 协助原因 in a dialog; the typed reason must become
        // assistsContent and show on the screen.
        assertTrue(AppHost.dialogTexts().contains("协助原因"));
        typeInDialog("需要一名泥瓦工");
        press("确定");
        assertTrue(AppHost.waitFor(() -> "需要一名泥瓦工".equals(detail(id).getAssistsContent())));
        assertTrue(AppHost.waitFor(() -> AppHost.shows(dispose, "需要一名泥瓦工")));

        tap(dispose, R.id.m_plan);
        Activity plan = returnLater(dispose);
        assertEquals(RepairPlanActivity.class, plan.getClass());
        AppHost.type(plan, R.id.m_content, "凿开墙面更换防水层");
        AppHost.type(plan, R.id.m_rent_edit, "300");
        // Each time field opens a date dialog and then a second dialog, both confirmed by pressing
        // whatever the positive button reads; the start keeps the pickers' defaults.
        tap(plan, R.id.m_start_parent);
        press(latestPositive());
        press(latestPositive());
        tap(plan, R.id.m_end_parent);
        // Calendar.add rolls month and year over, so on a month's last day tomorrow is the first
        // of the next month.
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(tomorrow.get(java.util.Calendar.YEAR),
                tomorrow.get(java.util.Calendar.MONTH), tomorrow.get(java.util.Calendar.DAY_OF_MONTH));
        press(latestPositive());
        press(latestPositive());
        tap(plan, R.id.header_layout_rightview_container);
        assertTrue(AppHost.waitFor(plan::isFinishing));
        handBack(dispose, plan);
        // After the plan is handed back the server must hold 300 as its money; m_plan_des must
        // show and, when tapped, show content and cost on two lines in a dialog.
        assertEquals("300", detail(id).getRepairPlan().getMoneyX());
        assertTrue(AppHost.waitFor(() -> dispose.findViewById(R.id.m_plan_des).isShown()));
        tap(dispose, R.id.m_plan_des);
        assertTrue(AppHost.waitFor(() -> String.join(" ", AppHost.dialogTexts()).contains("方案内容：凿开墙面更换防水层\n方案费用：300")));
    }

    /**
     * Waits 600 ms first, past the half-second in which tap says a repeat click is dropped, then
     * lets 100 ms of work run; returns the view so calls can chain.
     */
    private static View click(View view) {
        AppHost.idle(600);
        view.performClick();
        AppHost.idle(100);
        return view;
    }

    // ---- helpers ----

    /** Picks 赵师傅 in the worker list and dispatches: the repair is then his. */
    private void dispatchToWorker(Activity workers, String id) {
        // Requires the worker list; the header save must finish it and move the repair to status 2
        // with the picked worker as dispose user.
        assertEquals(WorkerListNewRepairActivity.class, workers.getClass());
        click(waitRow(workers, "赵师傅"));
        tap(workers, R.id.header_layout_rightview_container);
        assertTrue(AppHost.waitFor(() -> workers.isFinishing() && "2".equals(detail(id).getStatus())));
        assertEquals("赵师傅", detail(id).getDisposeUserName());
    }

    /**
     * Both text overloads throw ClassCastException if the id is not a TextView and
     * NullPointerException if it is absent.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Polls find until a row shows the text; waitFor's outcome is ignored, and the assertion
     * reports a miss together with every text the screen shows.
     */
    private static View waitRow(Activity activity, String text) {
        View[] row = new View[1];
        AppHost.waitFor(() -> (row[0] = find(activity.getWindow().getDecorView(), text)) != null);
        assertNotNull("no row " + text + " in " + AppHost.texts(activity), row[0]);
        return row[0];
    }

    /** The label of the positive button of the dialog shown last. */
    private static String latestPositive() {
        // Throws ClassCastException when the last dialog is not an AlertDialog.
        return ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).getText().toString();
    }

    private String newRepair(String content) {
        // Creates the repair on the server as the resident, with null as the second argument, and
        // returns its id; no screen is involved.
        return backend.area(RepairRoutes.class).report(backend.store.userByAccount(BackendServer.RESIDENT_ACCOUNT), null, content);
    }

    private String staffId(String account) {
        return backend.store.userByAccount(account).id;
    }

    private String orderOf(String id) {
        // Asks the server for the detail on each call, so the order number is the stored one.
        return detail(id).getOrderNumber();
    }

    /** The id of the repair with this content, from the server's search. */
    private String idOf(String content) {
        // Searches the first page of up to ten by content and takes the first element's
        // primaryKey; an empty result throws, so the content must match this repair first.
        String json = post("getAllRepairListService", "content", content, "start", "0", "page", "10");
        return new JsonParser().parse(json).getAsJsonArray().get(0).getAsJsonObject().get("primaryKey").getAsString();
    }

    /** The repair as the server stores it, read back through its detail. */
    private RepairDisposeModelBean detail(String id) {
        // Each call is a fresh request, so polling lambdas see the server's current state; Gson
        // maps the reply's fields by name onto the bean.
        return new Gson().fromJson(post("getRepairService", "id", id), RepairDisposeModelBean.class);
    }

    /**
     * Fields come as name, value pairs, so their count must be even: an odd count makes fields[i +
     * 1] throw. Names go as given and values URL-encoded in UTF-8, e.g. ("id", "7", "status", "3")
     * sends id=7&status=3.
     */
    private String post(String path, String... fields) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "app/api/v1/v2/apply/" + path).openConnection();
            // setDoOutput makes the connection send the form as a POST body.
            http.setDoOutput(true);
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            // The output stream is closed before the reply is read, completing the request body.
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            StringBuilder body = new StringBuilder();
            // The reply is read as UTF-8 one char at a time to end of stream; an error status
            // makes getInputStream throw IOException, rethrown as IllegalStateException.
            try (InputStreamReader in = new InputStreamReader(http.getInputStream(), "UTF-8")) {
                for (int c; (c = in.read()) >= 0; ) {
                    body.append((char) c);
                }
            }
            return body.toString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The service desk, opened from the main screen's 报事报修 as the given staff member. */
    private static Activity openDesk(String account) {
        Activity main = login(account);
        // m_ll_5 on the main screen starts the desk; the assertion guards that it is the service
        // desk.
        tap(main, R.id.m_ll_5);
        Activity desk = AppHost.follow();
        assertEquals(RepairServerActivity.class, desk.getClass());
        // Half a second of idle time before callers look for rows.
        AppHost.idle(500);
        return desk;
    }

    private static Activity login(String account) {
        Activity main = AppHost.login(account);
        AppHost.idle(500);
        return main;
    }

    /** A click after a pause, as ClickUtils drops a second click within half a second. */
    private static void tap(Activity activity, int id) {
        AppHost.idle(600);
        AppHost.click(activity, id);
    }

    /** The item view at this position of a list, laid out as on a phone screen. */
    private static View row(View list, int position) {
        RecyclerView view = (RecyclerView) list;
        // Scrolls, measures at a fixed width of 1080 and at most 1920 high, then lays out, so the
        // holder for the position can be bound; returns null when no holder is bound, e.g. for a
        // position outside the laid-out rows.
        view.scrollToPosition(position);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        RecyclerView.ViewHolder holder = view.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The row of any list under root that shows this text, or null. */
    private static View find(View root, String text) {
        // Walks every shown RecyclerView and each adapter position in order, laying out rows
        // through row, and returns the first whose texts contain the text as a substring, so a
        // shorter text can match a longer one.
        for (RecyclerView list : lists(root, new ArrayList<>())) {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                View item = row(list, i);
                if (item != null && texts(item, new ArrayList<>()).stream().anyMatch(t -> t.contains(text))) {
                    return item;
                }
            }
        }
        return null;
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> out) {
        // A shown list is collected without descending into it; a hidden list is not collected,
        // and its children, hidden too, are visited but never added.
        if (view instanceof RecyclerView && view.isShown()) {
            out.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static List<String> texts(View view, List<String> out) {
        // Gathers the text of every TextView depth-first, the view itself before its children.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Taps the row with this label in a list of the dialog shown last. */
    private static void pick(String label) {
        // Finds the first shown ListView in the last dialog with an item whose String.valueOf
        // equals the label exactly.
        ListView list = dialogView(ListView.class, v -> {
            for (int i = 0; ((ListView) v).getAdapter() != null && i < ((ListView) v).getAdapter().getCount(); i++) {
                if (label.equals(String.valueOf(((ListView) v).getAdapter().getItem(i)))) {
                    return true;
                }
            }
            return false;
        });
        assertNotNull("no row " + label + " in " + AppHost.dialogTexts(), list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // Clicks that index with a null view and the position as row id; only the first
                // exact match is clicked.
                list.performItemClick(null, i, i);
                break;
            }
        }
        AppHost.idle(100);
    }

    private static void press(String button) {
        // Matches a shown Button in the last dialog by exact label; a miss fails with all dialog
        // texts.
        Button view = dialogView(Button.class, v -> button.equals(((Button) v).getText().toString()));
        assertNotNull("no button " + button + " in " + AppHost.dialogTexts(), view);
        view.performClick();
        AppHost.idle(100);
    }

    private static void typeInDialog(String text) {
        // Fills the first shown EditText of the last dialog; with none, dialogView returns null
        // and setText throws NullPointerException.
        dialogView(EditText.class, v -> true).setText(text);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T dialogView(Class<T> type, java.util.function.Predicate<View> test) {
        List<View> all = new ArrayList<>();
        // Flattens the last dialog's tree, parents before children, and returns the first view of
        // the type that is shown and passes the test, or null; isInstance guards the unchecked
        // cast.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), all);
        for (View v : all) {
            if (type.isInstance(v) && v.isShown() && test.test(v)) {
                return (T) v;
            }
        }
        return null;
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Runs the screen that the activity started for a result and hands the result back. */
    private Activity returnResult(Activity caller) {
        Activity callee = returnLater(caller);
        handBack(caller, callee);
        return callee;
    }

    /** Starts the screen that the activity started for a result; handBack returns its result. */
    private Activity returnLater(Activity caller) {
        // The pending for-result start is read from the caller's shadow and is also taken through
        // AppHost.nextStarted, whose value is unused.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("nothing started for a result", started);
        AppHost.nextStarted();
        return launchDrawn(started.intent);
    }

    /**
     * Starts the screen of this Intent and lets it draw its first frame before the server's
     * replies come in, as on a phone: the repair routes are held meanwhile.
     */
    private Activity launchDrawn(Intent intent) {
        // classOf resolves the component's class by name; the controller's setup runs inside
        // drawnWhileHeld for the repair routes.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(classOf(intent), intent);
        AppHost.drawnWhileHeld(backend.area(RepairRoutes.class), controller::setup);
        AppHost.idle(100);
        return controller.get();
    }

    private static void handBack(Activity caller, Activity callee) {
        // The callee's own intent tells the caller which request this answers; its result code and
        // result intent are delivered, then 100 ms of follow-up work runs.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        AppHost.idle(100);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Throws IllegalStateException when the intent names a class not on the classpath.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(String folder, String name, byte[] bytes) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(folder);
        // mkdirs' result is ignored, as the folder may already exist; an existing file of that
        // name is overwritten.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(bytes);
        }
    }

    private static byte[] png() {
        // An 8 by 8 solid red bitmap compressed to PNG bytes, giving the image pickers a real
        // image file.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
