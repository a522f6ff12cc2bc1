/*
 * Lets the user write a help request with a title and content, checks both before sending, and
 * closes the screen after a successful send. A save tap trims both fields, rejects an empty one
 * with a message, and otherwise disables save and hands the text to HelpPresenter.sendText. The
 * presenter answers through showHelp, which re-enables save and finishes the activity two seconds
 * later, or through showHelpUpdate, which only re-enables save.
 */
package app.rmap.com.wgwork.mvp.view;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HelpContract;
import app.rmap.com.wgwork.mvp.presenter.HelpPresenter;
import app.rmap.com.wgwork.mvp.model.bean.HelpModelBean;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

public class HelpActivity extends BaseActivity implements View.OnClickListener, HelpContract.View2 {
  @BindView(R.id.toolbar)
  OkToolBar mToolbar;
  @BindView(R.id.m_title)
  EditText mTitle;
  @BindView(R.id.m_content)
  EditText mContent;
  @BindView(R.id.m_save)
  TextView mSave;

  @Override
  public BasePresenter createPresenter() {
    return newPresenter();
  }

  @Override
  public void initLayout() {
    setContentView(R.layout.activity_help);
    // The bound fields are null until this bind runs, so initView and initListener, which use
    // them, depend on initLayout having run first.
    ButterKnife.bind(this);
  }

  @Override
  public void initView() {
    setSupportActionBar(mToolbar);
  }

  @Override
  public void initListener() {
    mToolbar.applyActionBar(getSupportActionBar())
        .setLeftImage(R.drawable.btn_return_nor)
        .setLeftClickListener(this)
        .setMiddleText(getString(R.string.help_apply));
    mSave.setOnClickListener(this);
  }

  public HelpPresenter newPresenter() {
    return new HelpPresenter();
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      // The toolbar's back arrow reports its clicks with this id, because initListener passes this
      // activity to setLeftClickListener.
      case R.id.header_layout_leftview_container:
        finish();
        break;
      case R.id.m_save:
        String title = mTitle.getText().toString().trim();
        String content = mContent.getText().toString().trim();
        // Title is checked before content, so when both are blank only the title message appears;
        // input of spaces alone counts as empty after trim.
        if (title == null || title.isEmpty()) {
          showResult(true, getString(R.string.hint_dialog_title_notnull));
        } else if (content == null || content.isEmpty()) {
          showResult(true, getString(R.string.hint_dialog_content_notnull));
        } else {
          mSave.setClickable(false);  // 防止重复点击
          ((HelpPresenter) presenter).sendText(title, content);
        }
        break;
    }
  }

  @Override
  public void initData() {
  }

  @Override
  public void loadData() {
  }

  @Override
  public void showHelp(HelpModelBean bean) {
    // Save is clickable again before the screen closes, since the tap handler turned it off.
    mSave.setClickable(true);
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        finish();
      }
    };
    // The Handler is created on the UI thread, so finish runs there 2000 ms after a successful
    // send.
    handler.postDelayed(runnable, 2000L);
  }

  @Override
  public void showHelpUpdate(HelpModelBean bean) {
    mSave.setClickable(true);
  }

}
