/*
 * Robolectric tests that drive the app's screens through AppHost against an in-process
 * BackendServer, checking both what the user sees and what reached the server. setUp starts the
 * server before each test and tearDown stops it after. Tests either log in and tap their way to a
 * screen or launch it directly with the Intent extras it reads. Checks look at views, dialog
 * texts, toasts, started Intents and notifications, and also at the server's request log and its
 * Store of users. The helpers at the end find list rows and views by the text they show, by
 * walking the view tree recursively.
 */
package app.rmap.com.wgwork;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.constant2.ApiService;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerTwoFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.UserListModelBean;
import app.rmap.com.wgwork.mvp.view.AboutOurActivity;
import app.rmap.com.wgwork.mvp.view.AccountManageAuditActivity;
import app.rmap.com.wgwork.mvp.view.AleartManageActivity;
import app.rmap.com.wgwork.mvp.view.AlertInfoListActivity;
import app.rmap.com.wgwork.mvp.view.ConversationActivity;
import app.rmap.com.wgwork.mvp.view.FeedbackActivity;
import app.rmap.com.wgwork.mvp.view.ForumECActivity;
import app.rmap.com.wgwork.mvp.view.Main2Activity;
import app.rmap.com.wgwork.mvp.view.MainActivity;
import app.rmap.com.wgwork.mvp.view.MainThreeFragment;
import app.rmap.com.wgwork.mvp.view.MainTwoFragment;
import app.rmap.com.wgwork.mvp.view.MessageListActivity;
import app.rmap.com.wgwork.mvp.view.ProtocolActivity;
import app.rmap.com.wgwork.mvp.view.RepairServerActivity;
import app.rmap.com.wgwork.mvp.view.StarActivity;
import app.rmap.com.wgwork.mvp.view.StartActivity;
import app.rmap.com.wgwork.mvp.view.TestActivity;
import app.rmap.com.wgwork.mvp.view.UserHelpActivity;
import app.rmap.com.wgwork.mvp.view.UserListActivity;
import app.rmap.com.wgwork.mvp.view.WebActivity;
import app.rmap.com.wgwork.mvp.view.WorkerListActivity;
import app.rmap.com.wgwork.receiver.TimedReminderReceiver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import wgwork.backend.BackendServer;
import wgwork.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personal centre's entries, messages, alerts, pushes, registration audits and the
 * small screens, each run from its place in the app (or its Intent) against the backend
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsCentreTest {

    /**
     * The server for the current test; sent() reads its request log and accountOf() reads its
     * store.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Runs before every test, so each test gets the server that AppHost.start returns for its
        // own run.
        backend = AppHost.start();
    }

    @After
    public void tearDown() {
        // Stops the host after every test, even a failed one.
        AppHost.stop();
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreementAndTheFeedback() {
        // openFromCentre logs in as staff first, so the about screen runs inside a logged-in
        // session.
        Activity about = openFromCentre(R.id.mprocenter_ll_about);
        assertEquals(AboutOurActivity.class, about.getClass());
        assertTrue(AppHost.shows(about, "当前版本"));
        AppHost.click(about, R.id.header_layout_rightview_container);
        Activity protocol = AppHost.follow();
        assertEquals(ProtocolActivity.class, protocol.getClass());
        assertTrue(AppHost.shows(protocol, "用户协议"));
        // The feedback button is clicked on the about screen itself, not on the agreement screen
        // that was followed just before.
        AppHost.click(about, R.id.feedback);
        assertEquals(FeedbackActivity.class, AppHost.follow().getClass());
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndStoresTheSentOne() {
        Activity feedback = AppHost.launch(FeedbackActivity.class);
        // The first send happens with the content field still empty, so only the prompt dialog may
        // appear.
        AppHost.click(feedback, R.id.header_layout_rightview_container);
        assertTrue(AppHost.dialogTexts().contains("请输入反馈内容"));
        // The nanoTime suffix makes the text unique, so sent() can only match the request from
        // this submission.
        String text = "电梯按钮失灵" + System.nanoTime();
        AppHost.type(feedback, R.id.m_content, text);
        AppHost.click(feedback, R.id.header_layout_rightview_container);
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("感谢您的反馈")));
        assertTrue(sent("aboutus/addFeedback", text));
        // Advances a little over two seconds of simulated time after the success dialog, by which
        // point the screen is expected to have finished itself.
        AppHost.idle(2100);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void userHelpListsTheHelpPagesAndOpensOneInTheWebScreen() {
        Activity help = openFromCentre(R.id.mprocenter_ll_usinghelp);
        assertEquals(UserHelpActivity.class, help.getClass());
        // The help list arrives asynchronously from the server, so the row is polled for before it
        // is tapped.
        assertTrue(AppHost.waitFor(() -> row(help, R.id.rv_body, "如何审核注册人员") != null));
        row(help, R.id.rv_body, "如何审核注册人员").performClick();
        Activity web = AppHost.follow();
        assertEquals(WebActivity.class, web.getClass());
        assertTrue(AppHost.shows(web, "如何审核注册人员"));
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        // The page must come from the test server's base URL and name an .html file; the URL
        // doubles as the failure message.
        assertTrue(url, url.startsWith(backend.baseUrl()) && url.endsWith(".html"));
    }

    @Test
    public void clearingTheCacheShowsItsSizeAndEmptiesIt() throws IOException {
        // A 4096-byte file in the cache dir makes the shown size differ from "0B" before clearing,
        // so the later "0B" proves that something was removed.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        Activity main = AppHost.login(BackendServer.STAFF_ACCOUNT);
        AppHost.click(main, R.id.rb_four);
        TextView cache = main.findViewById(R.id.m_cache);
        assertNotEquals("0B", cache.getText().toString());
        AppHost.click(main, R.id.mprocenter_ll_evaluate);
        // The entry tapped above brings up a confirmation dialog; only its positive button starts
        // the clearing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle(50);
        assertEquals("0B", cache.getText().toString());
        assertFalse(junk.exists());
    }

    @Test
    public void theOfficeEntrySaysThatThereIsNoPermission() {
        Activity main = AppHost.login(BackendServer.STAFF_ACCOUNT);
        AppHost.click(main, R.id.rb_four);
        AppHost.click(main, R.id.mprocenter_ll_office);
        assertEquals("您没有该功能的权限", ShadowToast.getTextOfLatestToast());
        // A refused entry shows only a toast, so no Intent may have been started.
        assertEquals(null, AppHost.nextStarted());
    }

    @Test
    public void ratingARepairAsksForACommentBelowFiveStarsAndSendsTheRating() throws IOException {
        AppHost.login(BackendServer.STAFF_ACCOUNT);
        // Lists repairs by calling the API synchronously with the same client the app uses: status
        // "5", page "0", up to "50" entries. The test takes the first entry, so the backend must
        // hold at least one.
        List<RepairServerTwoFragmentModelBean> done = ApiClient.getInstance().getRetrofit()
                .create(ApiService.RepairServerTwoListApi.class).listServerRepairsTwo("5", "0", "50", null, null).execute().body();
        String id = done.get(0).getId();
        Activity star = AppHost.launch(StarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StarActivity.class).putExtra("id", id));
        // Three stars is below five, which is the case where the screen demands a written comment
        // before sending.
        AppHost.click(star, R.id.m_star3);
        AppHost.idle(600);
        AppHost.click(star, R.id.header_layout_rightview_container);
        assertTrue(AppHost.dialogTexts().contains("请输入您对本次维修服务的意见"));
        AppHost.type(star, R.id.m_text, "业主配合良好");
        AppHost.idle(600);
        AppHost.click(star, R.id.header_layout_rightview_container);
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("评价成功")));
        // The logged request must carry the repair id, star=[3] and the typed comment, in the
        // field order the log renders.
        assertTrue(sent("apply/addStar", "attachId=[" + id + "], star=[3], content=[业主配合良好]"));
        AppHost.idle(2100);
        assertTrue(star.isFinishing());
    }

    @Test
    public void theMessageListShowsAConversationThatOpensAndSendsAText() {
        Store.User resident = backend.store.userByAccount(BackendServer.RESIDENT_ACCOUNT);
        Store.User staff = backend.store.userByAccount(BackendServer.STAFF_ACCOUNT);
        String hello = "物业您好" + System.nanoTime();
        // The resident connects to the IM library with his stored token and sends a private text
        // to the staff member's id. This happens before staff logs in, so the message is waiting
        // when the list first loads.
        RongIMClient.connect(resident.rongToken(), null);
        RongIMClient.getInstance().sendMessage(Message.obtain(staff.id, Conversation.ConversationType.PRIVATE,
                TextMessage.obtain(hello)), null);
        Activity main = AppHost.login(BackendServer.STAFF_ACCOUNT);
        // The message list is opened from the second page of the main screen, found among its
        // fragments by class.
        pageOf(main, MainTwoFragment.class).findViewById(R.id.m_ll_6).performClick();
        Activity list = AppHost.follow();
        assertEquals(MessageListActivity.class, list.getClass());
        assertTrue(AppHost.waitFor(() -> row(list, R.id.rv_body, hello) != null));
        // The row must name the sender, the resident, besides showing the message text.
        assertTrue(texts(row(list, R.id.rv_body, hello)).contains(resident.name));
        // Counts the logged requests, idles, and counts again; an unchanged count shows the list
        // did not ask the server again after the first load.
        int asked = backend.log().size();
        AppHost.idle(300);
        assertEquals("the list loads once", asked, backend.log().size());
        row(list, R.id.rv_body, hello).performClick();
        Activity conversation = AppHost.follow();
        assertEquals(ConversationActivity.class, conversation.getClass());
        assertTrue(AppHost.waitFor(() -> AppHost.shows(conversation, resident.name + ": " + hello)));
        // find() matches an EditText by its hint wrapped in brackets, which is how the input is
        // found without an id.
        EditText input = (EditText) find(conversation.getWindow().getDecorView(), "[输入消息]");
        input.setText("收到，马上处理");
        find(conversation.getWindow().getDecorView(), "发送").performClick();
        assertTrue(AppHost.waitFor(() -> AppHost.shows(conversation, staff.name + ": 收到，马上处理")));
        // the staff member sent last: the row still names the resident and opens the chat with him
        Activity again = AppHost.launch(MessageListActivity.class);
        // Relaunching the list checks that the row now shows the staff's reply as its latest
        // message.
        assertTrue(AppHost.waitFor(() -> row(again, R.id.rv_body, "收到，马上处理") != null));
        assertTrue(texts(row(again, R.id.rv_body, "收到，马上处理")).contains(resident.name));
        row(again, R.id.rv_body, "收到，马上处理").performClick();
        Activity chat = AppHost.follow();
        assertTrue(AppHost.waitFor(() -> AppHost.shows(chat, resident.name + ": " + hello)));
    }

    @Test
    public void theAlertHubMarksUnreadKindsAndOpeningAKindClearsItOnTheServer() throws IOException {
        // A fresh registration gives the hub an unread item in the user kind, so its hint starts
        // out visible.
        String name = register();
        Activity hub = openFromCentre(R.id.mprocenter_ll_message);
        assertEquals(AleartManageActivity.class, hub.getClass());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.user_hint).getVisibility());
        AppHost.click(hub, R.id.aleart_ll_user);
        // The hint is hidden by the tap itself, before the alert list is even followed.
        assertEquals(View.GONE, hub.findViewById(R.id.user_hint).getVisibility());
        Activity alerts = AppHost.follow();
        assertEquals(AlertInfoListActivity.class, alerts.getClass());
        assertTrue(AppHost.waitFor(() -> AppHost.shows(alerts, name + "申请注册")));
        // The read-marking request must carry the type list exactly as the log renders it,
        // trailing comma included.
        assertTrue(AppHost.waitFor(() -> sent("message/setReadMessages", "types=[8,]")));
        // After the mark, the server's own unread count for users must read "0".
        assertEquals("0", ApiClient.getInstance().getRetrofit().create(ApiService.UnReadMessagesApi.class)
                .listUnReadMessages().execute().body().getUserNum());
    }

    @Test
    public void aTappedNotificationOpensTheScreenThatItNames() {
        // The broadcast copies what the push library sends when a notification is tapped: the
        // opened action, the app package as category and a JSON extra. The type "apply_user" must
        // route to the user list.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory("app.rmap.com.wgwork")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"apply_user\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        AppHost.idle(50);
        assertEquals(UserListActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aPushOpenedThroughTheMessageReceiverOpensTheScreenThatItNames() {
        // The push arrives as a received message whose ACTION extra names the opened action. With
        // type "apply_repair" and action "create" it must open the repair screen with check set to
        // "1".
        Intent push = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory("app.rmap.com.wgwork")
                .putExtra("cn.jpush.android.ACTION", "cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"apply_repair\",\"action\":\"create\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        AppHost.idle(50);
        Intent opened = AppHost.nextStarted();
        assertEquals(RepairServerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("check"));
    }

    @Test
    public void theTimedReminderPutsUpANotificationOfTheWaitingTasks() throws IOException {
        // Registering first leaves at least one task waiting, so the count in the reminder cannot
        // be zero.
        register();
        AppHost.login(BackendServer.STAFF_ACCOUNT);
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, TimedReminderReceiver.class));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The receiver posts under notification id 5231, so the test polls for that id.
        assertTrue(AppHost.waitFor(() -> shadowOf(manager).getNotification(5231) != null));
        Notification reminder = shadowOf(manager).getNotification(5231);
        // The regex accepts a count with no leading zero, such as 1 or 12, and rejects 0 or 05.
        assertTrue(String.valueOf(shadowOf(reminder).getContentText()).matches("您有[1-9]\\d*个任务等待处理"));
    }

    @Test
    public void passingARegistrationInTheUserListLetsItsAccountIn() throws IOException {
        String name = register();
        Activity main = AppHost.login(BackendServer.STAFF_ACCOUNT);
        // The user list is opened from the second main page's first entry, the same way a staff
        // member reaches it.
        pageOf(main, MainTwoFragment.class).findViewById(R.id.m_ll_1).performClick();
        Activity users = AppHost.follow();
        assertEquals(UserListActivity.class, users.getClass());
        assertTrue(AppHost.waitFor(() -> row(users, R.id.rv_body, name) != null));
        AppHost.idle(600);
        // Taps the row's approve button; the row is looked up again so that the view tapped is the
        // one currently bound to this name.
        row(users, R.id.rv_body, name).findViewById(R.id.m_yes).performClick();
        Store.User user = accountOf(name);
        // Passing must set the account's status to "1" in the server store. The row then has to
        // leave the list once it reloads.
        assertTrue(AppHost.waitFor(() -> "1".equals(user.status)));
        assertTrue(AppHost.waitFor(() -> row(users, R.id.rv_body, name) == null));
    }

    @Test
    public void theAuditScreenWantsAnEndTimeForATemporaryAccountAndRefusesARegistration() throws IOException {
        String name = register();
        AppHost.login(BackendServer.STAFF_ACCOUNT);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountManageAuditActivity.class)
                .putExtra("data", registration(name));
        Activity audit = AppHost.launch(AccountManageAuditActivity.class, intent);
        assertTrue(AppHost.shows(audit, name));
        // No end time has been picked yet, so passing must only show the prompt and change
        // nothing.
        AppHost.click(audit, R.id.m_pass);
        assertTrue(AppHost.dialogTexts().contains("请选择时间"));
        AppHost.click(audit, R.id.m_unpass);
        Store.User user = accountOf(name);
        // Refusing must set the store status to "2" and show the refusal message before the screen
        // finishes itself.
        assertTrue(AppHost.waitFor(() -> "2".equals(user.status)));
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("已拒绝")));
        AppHost.idle(2100);
        assertTrue(audit.isFinishing());
    }

    @Test
    public void aTemporaryAccountIsPassedUntilTheEndTimePickedInTheDialogs() throws IOException {
        String name = register();
        AppHost.login(BackendServer.STAFF_ACCOUNT);
        Activity audit = AppHost.launch(AccountManageAuditActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AccountManageAuditActivity.class).putExtra("data", registration(name)));
        // Takes next year, so the picked date lies after the current one whatever day the test
        // runs.
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
        AppHost.click(audit, R.id.m_selector);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 is May; the screen shows it as "-05-20".
        date.updateDate(year, 4, 20);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle(50);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle(50);
        assertTrue(AppHost.shows(audit, year + "-05-20"));
        AppHost.click(audit, R.id.m_pass);
        Store.User user = accountOf(name);
        assertTrue(AppHost.waitFor(() -> "1".equals(user.status)));
        // The expiry field is matched only up to the date, because the picked time follows it
        // inside the brackets.
        assertTrue(sent("audit/userRegist", "memberType=[3], expiryDate=[" + year + "-05-20"));
    }

    @Test
    public void theWorkerListWantsAWorkerAndDispatchesTheOrderToTheOneTapped() throws IOException {
        AppHost.login(BackendServer.STAFF_ACCOUNT);
        String contact = "家政" + System.nanoTime();
        // Creates a household order with a unique contact name, so houseOrder() can find exactly
        // this order in the lists.
        ApiClient.getInstance().getRetrofit().create(ApiService.AddHouseRepairApi.class).addHouseRecord("2024-07-01 09:00:00",
                "2024-07-01 11:00:00", contact, "13700000009", "阳光花园1栋1单元101", "1", "全屋保洁").execute();
        // The new order is looked up in the list queried with status "1"; after dispatch, the same
        // contact is looked up in the list queried with status "2".
        String id = houseOrder("1", contact).getId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkerListActivity.class)
                .putExtra("id", id).putExtra("type", "household");
        Activity workers = AppHost.launch(WorkerListActivity.class, intent);
        // Confirming before any worker is selected must only show the prompt to pick one.
        AppHost.click(workers, R.id.header_layout_rightview_container);
        assertTrue(AppHost.dialogTexts().contains(workers.getString(R.string.pjm_household_please_worker)));
        assertTrue(AppHost.waitFor(() -> row(workers, R.id.rv_body, "赵师傅") != null));
        // The tap goes to the row's selection area, not to the row itself.
        row(workers, R.id.rv_body, "赵师傅").findViewById(R.id.m_is_selectet_layout).performClick();
        AppHost.click(workers, R.id.header_layout_rightview_container);
        assertTrue(AppHost.waitFor(() -> AppHost.dialogTexts().contains("派单成功")));
        assertEquals("赵师傅", houseOrder("2", contact).getDisposeName());
    }

    @Test
    public void theShoppingLinkOfTheServicesPageLoadsItsPageInTheWebScreenWhichAsksBeforeGivingTheLocation() {
        TestActivity host = AppHost.launch(TestActivity.class);
        // The services page is a fragment, so the test hosts it in TestActivity; commitNow makes
        // its views exist before the click.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainThreeFragment()).commitNow();
        AppHost.click(host, R.id.m_tv_shopping_center);
        Activity web = AppHost.follow();
        assertEquals(WebActivity.class, web.getClass());
        assertTrue(AppHost.shows(web, "奥买家"));
        assertEquals("https://m.aomygod.com/", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        // A one-element array lets the lambda record the answer; it stays null until the user
        // answers.
        Boolean[] granted = new Boolean[1];
        shadowOf((WebView) web.findViewById(R.id.webview)).getWebChromeClient()
                .onGeolocationPermissionsShowPrompt("https://m.aomygod.com", (origin, allow, retain) -> granted[0] = allow);
        // Still null right after the prompt, which shows the client asks through a dialog instead
        // of answering at once.
        assertNull(granted[0]);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.idle(50);
        assertEquals(Boolean.FALSE, granted[0]);
    }

    @Test
    public void theSmsCodeButtonsTakeOneTapAndTheLeftButtonTriesTheTestAccount() {
        Activity page = AppHost.launch(Main2Activity.class);
        // Each code button is tapped once; one tap must be enough to make it unclickable.
        AppHost.click(page, R.id.bt_duanxin);
        AppHost.click(page, R.id.bt_duanxin2);
        assertFalse(page.findViewById(R.id.bt_duanxin).isClickable());
        assertFalse(page.findViewById(R.id.bt_duanxin2).isClickable());
        AppHost.click(page, R.id.header_layout_leftview_container);
        assertTrue(AppHost.waitFor(() -> AppHost.shows(page, "成功")));
        // The left header button logs in with the test account, as the logged login request shows.
        assertTrue(sent("login.do", "account=[test], password=[111111]"));
    }

    @Test
    public void theForumListsThePostsAndItsLeftButtonOpensTheTestPage() {
        Activity forum = AppHost.launch(ForumECActivity.class);
        // The forum loads its posts from the server; the test waits for a known post title.
        assertTrue(AppHost.waitFor(() -> AppHost.shows(forum, "电梯年检安排")));
        AppHost.click(forum, R.id.header_layout_leftview_container);
        Activity test = AppHost.follow();
        assertEquals(TestActivity.class, test.getClass());
        AppHost.click(test, R.id.header_layout_leftview_container);
        // On the test page the left header button only closes that page.
        assertTrue(test.isFinishing());
    }

    @Test
    public void theStartPageLoadsThePostsAndItsLeftButtonOpensTheTestPage() {
        Activity start = AppHost.launch(StartActivity.class);
        // Posts must appear with no dialog showing, so the load ends without an error or waiting
        // dialog.
        assertTrue(AppHost.waitFor(() -> AppHost.shows(start, "电梯年检安排") && AppHost.dialogTexts().isEmpty()));
        AppHost.click(start, R.id.header_layout_leftview_container);
        assertEquals(TestActivity.class, AppHost.follow().getClass());
    }

    // ----- helpers -----

    /** The view of the main screen's page of this class. */
    private static View pageOf(Activity main, Class<?> page) {
        // Casts the activity to MainActivity, so main must be one. The first fragment of the
        // requested class wins. The result is null when no such fragment exists or its view has
        // not been created yet.
        for (Fragment fragment : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** Logs in as the manager, opens the personal centre tab and taps one of its entries. */
    private static Activity openFromCentre(int entry) {
        Activity main = AppHost.login(BackendServer.STAFF_ACCOUNT);
        AppHost.click(main, R.id.rb_four);
        // Lets the work posted by the tab switch run before the entry is tapped.
        AppHost.idle(500);
        AppHost.click(main, entry);
        return AppHost.follow();
    }

    /** Registers a new resident of house 103 through the app's server interface; returns the name. */
    private static String register() throws IOException {
        // Both the shown name and the account are made unique with nanoTime, so repeated calls
        // never clash. The other fields are fixed, so every registration is for house 103. The
        // call runs synchronously and its response is ignored.
        String name = "住户" + System.nanoTime();
        ApiClient.getInstance().getRetrofit().create(ApiService.RegisterUserApi.class)
                .registerUser("王芳", "zh" + System.nanoTime(), "123456", "1", "103", name).execute();
        return name;
    }

    /** The waiting registration of this name, as the server lists it. */
    private static UserListModelBean registration(String name) throws IOException {
        // Reads one page of up to 500 waiting registrations and returns the first whose user name
        // matches, or null.
        for (UserListModelBean bean : ApiClient.getInstance().getRetrofit().create(ApiService.UserRegistListApi.class)
                .listUserRegists("0", "500").execute().body()) {
            if (name.equals(bean.getUsername())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Searches the server store directly and returns the first user whose name matches, or null.
     * Tests then poll the status field of that returned object.
     */
    private Store.User accountOf(String name) {
        for (Store.User user : backend.store.users.values()) {
            if (name.equals(user.name)) {
                return user;
            }
        }
        return null;
    }

    /**
     * Returns the first household order in the list queried with this status whose user name
     * equals the contact, or null. It reads up to 500 entries.
     */
    private static HouseHoldServerOneFragmentModelBean houseOrder(String status, String contact) throws IOException {
        for (HouseHoldServerOneFragmentModelBean bean : ApiClient.getInstance().getRetrofit()
                .create(ApiService.HouseServerOneListApi.class).listServerHousesOne(status, "0", "500").execute().body()) {
            if (contact.equals(bean.getUserName())) {
                return bean;
            }
        }
        return null;
    }

    /** Whether the server got a request on this path whose fields include the given text. */
    private boolean sent(String path, String fields) {
        // Both are plain substring checks on each logged request. For example, path
        // "apply/addStar" with fields "star=[3]" matches any logged request that contains both
        // pieces of text.
        for (String request : backend.log()) {
            if (request.contains(path) && request.contains(fields)) {
                return true;
            }
        }
        return false;
    }

    /** The row of the list that shows this text, or null. */
    private static View row(Activity activity, int listId, String text) {
        // A RecyclerView's children are only the item views currently attached, so a row scrolled
        // out of view is not found. The whole item view is returned, not the text view inside it.
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String shown : texts(list.getChildAt(i))) {
                if (shown.contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** The view below root that shows this text (an EditText's hint in brackets). */
    private static View find(View root, String text) {
        // EditText extends TextView, so it is tested first. An EditText is matched by its hint in
        // brackets, never by its typed text. Other TextViews must match their whole text exactly.
        if (root instanceof EditText ? ("[" + ((EditText) root).getHint() + "]").equals(text)
                : root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // Searches depth first and returns the first match; the loop runs only when root is a
        // ViewGroup.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        // Collects in pre-order the text of every TextView at or below the view, EditText contents
        // included. row() searches these strings for a substring, so a row is found by any part of
        // any of its labels.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
