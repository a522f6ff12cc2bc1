/*
 * Runs a screen with a navigation drawer and a custom toolbar whose left and right parts fire test
 * calls through ApiClient. The left part submits a fixed username and password. The right part
 * uploads three PNG files from the external storage Download folder as a multipart form with fixed
 * text parts. Each result or failure is shown in a Snackbar. The two SMS buttons only disable
 * themselves, and drawer item selections only close the drawer.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.bean.ImgBean;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.utils.AppActivityManager;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.widget.OkToolBar;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Main2Activity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    public static final String TAG = "Main2Activity";
    /**
     * Set to this activity in onCreate.
     */
    public Context context;
    OkToolBar toolbar;
    Button btnSms;
    EditText etSms;

    EditText etSms2;

    Button btnSms2;
    boolean flag = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        context = this;
        // Registers this activity with AppActivityManager before any view setup.
        AppActivityManager.getInstance().addActivity(this);

        // 绑定控件
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        btnSms = (Button) findViewById(R.id.bt_duanxin);
        btnSms2 = (Button) findViewById(R.id.bt_duanxin2);
        etSms = (EditText) findViewById(R.id.et_duanxin);
        etSms2 = (EditText) findViewById(R.id.et_duanxin2);

        btnSms.setOnClickListener(this);
        btnSms2.setOnClickListener(this);


        setupDrawer();
        // The toolbar is set as the support action bar first, so getSupportActionBar returns the
        // bar that applyActionBar configures.
        setSupportActionBar(toolbar);
        // Left and right clicks come to onClick as the toolbar's header container ids.
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftText("左侧")
                .setRightText("右侧")
                .setMiddleText("标题")
                .setLeftClickListener(this)
                .setRightClickListener(this);

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the activity only when the drawer is already
        // closed.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Every item does the same: the drawer closes and the item is unchecked, and returning
        // true marks the selection handled.
        drawer.closeDrawer(GravityCompat.START);
        item.setChecked(false);
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bt_duanxin:
                // Each SMS button disables its own clicks and does nothing else.
                btnSms.setClickable(false);
                break;
            case R.id.bt_duanxin2:
                btnSms2.setClickable(false);
                break;

            case R.id.header_layout_leftview_container:
                // The Snackbars for both outcomes are anchored on btnSms2; a failure shows the
                // throwable's string form.
                ApiClient.getInstance().submitCredentials(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        Snackbar.make(btnSms2, "成功", Snackbar.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Snackbar.make(btnSms2, t + "", Snackbar.LENGTH_SHORT).show();
                    }
                }, "test", "111111");
                break;
            case R.id.header_layout_rightview_container:

                // Paths are built from the external storage root plus "/Download/", giving
                // icon.png, icon1.png and icon2.png.
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/", "icon.png");
                File file1 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/", "icon1.png");
                File file2 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/", "icon2.png");
                Map<String, RequestBody> files = new HashMap<>();
                // The file contents are read when OkHttp writes the body, not here.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                RequestBody requestBody1 = RequestBody.create(MediaType.parse("image/png"), file1);
                RequestBody requestBody2 = RequestBody.create(MediaType.parse("image/png"), file2);

                // Each key smuggles a filename into the part header. For example, "files\";
                // filename=\"" + 0 gives name="files"; filename="0", so the three entries go out
                // as file parts all named files with filenames 0, 1 and 2.
                files.put("files\"; filename=\"" + 0, requestBody);
                files.put("files\"; filename=\"" + 1, requestBody1);
                files.put("files\"; filename=\"" + 2, requestBody2);
                // The text parts are created with a null media type; type is "repairs" and the
                // rest each hold "3".
                RequestBody type = RequestBody.create(null, "repairs");
                RequestBody projectId = RequestBody.create(null, "" + 3);
                RequestBody a = RequestBody.create(null, "" + 3);
                RequestBody b = RequestBody.create(null, "" + 3);
                RequestBody c = RequestBody.create(null, "" + 3);
                RequestBody d = RequestBody.create(null, "" + 3);
                RequestBody e = RequestBody.create(null, "" + 3);
                RequestBody f = RequestBody.create(null, "" + 3);
                ApiClient.getInstance().uploadMultipartForm(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // The body is cast to ImgBean, and nothing is shown if it is null.
                        ImgBean bean = (ImgBean) response.body();
                        if (bean != null) {
                            Snackbar.make(btnSms2, "" + bean.toString(), Snackbar.LENGTH_SHORT).show();
                            LogUtils.logDebug("成功", bean.toString());
                        }

                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Snackbar.make(btnSms2, "" + t, Snackbar.LENGTH_SHORT).show();
                        LogUtils.logDebug("失败", "");
                    }
                }, files, type, projectId, a, b, c, d, e);
                break;
            default:
                // Taps on any view not listed above show a "未知" Snackbar on that view.
                Snackbar.make(view, "未知", Snackbar.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Only the superclass teardown runs here.
        super.onDestroy();
    }

    public void initDefaults() {
    }


    public void setupDrawer() {
    }


}
