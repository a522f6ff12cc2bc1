package app.rmap.com.wgwork.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

/**
 * Base of the screens that have no presenter. onCreate calls initLayout (setContentView),
 * initView (find or bind the views), initData (fill them, set the action bar) and initListener,
 * in that order.
 */
public abstract class BaseSmallActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        initView();
        initData();
        initListener();
    }

    public void initLayout() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    /**
     * A toast with msg when show is true.
     */
    public void showToast(boolean show, String msg) {
        if (show) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A touch on any view of this tree outside an EditText hides the soft keyboard.
     */
    public void setupUI(View view) {
        BaseActivity.setupUI(this, view);
    }
}
