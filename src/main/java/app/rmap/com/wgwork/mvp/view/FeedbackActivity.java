/*
 * Collects feedback text and an optional contact from two text fields and, when the toolbar's
 * right action is pressed, passes them to FeedbackPresenter; the left action closes the screen.
 * The toolbar is given getSupportActionBar() in initListener, which returns the toolbar only once
 * initData has called setSupportActionBar. When the presenter reports a response through
 * showResponse, the screen closes itself two seconds later.
 */
package app.rmap.com.wgwork.mvp.view;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.ResponseContract2;
import app.rmap.com.wgwork.mvp.presenter.FeedbackPresenter;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener,ResponseContract2.View2 {
    public static final String TAG = "FeedbackActivity";

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_content)
    EditText mContent;
    @BindView(R.id.contact)
    EditText mContact;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_feedback);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
    }


    @Override
    public void initView() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListener() {
        // Both toolbar sides use this activity as their click listener, so onClick tells them
        // apart by the id of the clicked container view.
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.feedback_title))
                .setRightClickListener(this)
                .setRightText(getString(R.string.register_submit));
    }
    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.header_layout_rightview_container:
                // Trimming makes content made only of spaces count as empty, so it is rejected.
                // Contact is sent even when it is empty.
                String content = mContent.getText().toString().trim();
                String contact = mContact.getText().toString().trim();
                // Empty content shows an error message and sends nothing. Otherwise the presenter
                // receives the trimmed content and contact.
                if (null == content || content.isEmpty()) {
                    showResult(true, getString(R.string.feedback_content_nonull));
                } else {
                    ((FeedbackPresenter) presenter).sendText(content,contact);
                }
                break;
        }
    }

    @Override
    public void showResponse(ResponeBean bean) {
        // The bean's fields are not read here, so any response closes the screen 2000 ms later.
        // The Handler posts to the thread that creates it.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, 2000);
    }
}
