/*
 * Opens an address passed in the intent in a WebView, with the passed title in the toolbar.
 * onCreate runs four steps in a fixed order. initIntentData sets the layout and result code and
 * reads and normalises the extras. bindViews finds the views in that layout. initWebView installs
 * the action bar and configures and loads the page. initToolbar fills the action bar that
 * initWebView installed. Navigation to http and https links stays inside the WebView, SSL errors
 * cancel the load, and each geolocation request is shown to the user as a dialog.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

public class WebActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_IMAGE = "image";
    public static final String EXTRA_SHARE = "share";
    public static final String EXTRA_TYPE = "type";
    private String url;
    private String title;

    OkToolBar toolbar;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceStat) {
        super.onCreate(savedInstanceStat);
        initIntentData();
        bindViews();
        initWebView();
        initToolbar();
    }

    public void initIntentData() {
        // The layout is set here rather than in onCreate, so bindViews only works after this
        // method.
        setContentView(R.layout.activity_web);
        // Set before any user action, so the caller gets 112 however this activity is closed.
        setResult(112);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title == null) {
            // A missing title becomes an empty string, so setMiddleText in initToolbar always gets
            // a non-null value.
            title = new String();
        }
        url = getIntent().getStringExtra(EXTRA_URL);
        if (url == null) {
            url = new String();
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
    }

    public void bindViews() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        webView = (WebView) findViewById(R.id.webview);
    }

    public void initWebView() {
        setSupportActionBar(toolbar);
        if (url == null) {
            return;
        }

        WebSettings ws = webView.getSettings(); // 得到设置属性的对象
        ws.setJavaScriptEnabled(true); // 设置支持js
        // Together with the next setting, the page is laid out at its viewport width and zoomed
        // out to fit the screen.
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        ws.setDatabaseEnabled(true); // 启用数据库
        ws.setGeolocationEnabled(true); // 启用地理定位
        // getDir creates this app-private directory when it does not exist yet.
        String dir = this.getApplicationContext().getDir("bdmapdatabase",
                MODE_PRIVATE).getPath(); // 设置定位的数据库路径
        ws.setGeolocationDatabasePath(dir);
        // Enables localStorage and sessionStorage for the pages shown.
        ws.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin,
                                                           final GeolocationPermissions.Callback callback) {
                // The user is asked for each request. Passing false for retain means the answer is
                // not remembered, so later requests ask again.
                new AlertDialog.Builder(WebActivity.this)
                        .setMessage(origin + " 请求获取您的位置")
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

        });

        webView.setWebViewClient(new WebViewClient() {
            /**
             *  打开网页时不调用系统浏览器，而是在本地的WebView中响应：
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links load in this WebView and return true; any other scheme goes
                // to the default, which lets the WebView carry on with the load itself.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书无效时停止加载
            }
        });
        // Loaded after both clients are set, so the first page's navigation and SSL errors already
        // go through them.
        webView.loadUrl(url);
    }

    /**
     * Depends on initWebView having called setSupportActionBar, because getSupportActionBar is
     * used here.
     */
    public void initToolbar() {
        toolbar
                .applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(title);
    }

    /* 点击事件集合 */
    @Override
    public void onClick(View view) {
        // Only the toolbar's left container closes the screen; other clicks are ignored.
        if (view.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }
}
