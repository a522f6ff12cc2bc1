/*
 * Form for replying to a complaint or a help request. The target id and kind come from the intent
 * extras EXTRA_ID and EXTRA_TYPE, with TYPE_COMPLAIN as the default. The kind picks the toolbar
 * title, the presenter call made on save and the refresh flag set on success. showTypes stores a
 * TypeBean list, the type row turns that list into a RadioDialogFragment, and the choice comes
 * back through onRadioSelected, which sets mTypeId. On success the page closes after two seconds,
 * and the activity on top of ActivityCache is finished as well.
 */
package app.rmap.com.wgwork.mvp.view;

import android.app.Activity;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ComplainReplyContract;
import app.rmap.com.wgwork.mvp.model.bean.ComplainReplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.TypeBean;
import app.rmap.com.wgwork.mvp.model.bean.HelpReplyModelBean;
import app.rmap.com.wgwork.mvp.presenter.ComplainReplyPresenter;
import app.rmap.com.wgwork.utils.ActivityCache;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.RadioDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 回复 （投诉/求助）
 */

public class ComplainReplyActivity extends BaseActivity implements View.OnClickListener, ComplainReplyContract.View2, RadioDialogFragment.RadioDialogListener {
    /**
     * EXTRA_TYPE carries TYPE_COMPLAIN or TYPE_HELP. Any other value leaves the title unset and
     * makes save send nothing.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TYPE = "type";
    public static final int TYPE_COMPLAIN = 1;
    public static final int TYPE_HELP = 2;

    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_text)
    EditText mText;
    @BindView(R.id.m_type_icon)
    ImageView mTypeIcon;
    @BindView(R.id.m_type_text)
    TextView mTypeText;
    @BindView(R.id.m_type_parent)
    LinearLayout mTypeParent;
    @BindView(R.id.m_save)
    TextView mSave;

    String mId;
    int mType;
    /**
     * Set by showTypes and null until then. The type dialog only opens once this is non-null.
     */
    public List<TypeBean> mTypeList = null;
    /**
     * The chosen type's primary key, as text. Saving is refused while this is null or empty.
     */
    public String mTypeId = null;

    /**
     * Begun in hideRadioDialog and committed by the dialog's show in showRadioDialog. A new one is
     * made for every opening.
     */
    FragmentTransaction mTransaction;

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    public ComplainReplyPresenter buildPresenter() {
        return new ComplainReplyPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_complainreply);
        ButterKnife.bind(this);
        setupUI(mParent);

        // These are read here because initListener switches on mType and loadData sends it. A
        // missing EXTRA_ID leaves mId null, and it is passed to the presenter unchanged.
        mId = getIntent().getStringExtra(EXTRA_ID);
        mType = getIntent().getIntExtra(EXTRA_TYPE, TYPE_COMPLAIN);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initListener() {
        mTypeParent.setOnClickListener(this);

        mToolbar.applyActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setLeftClickListener(this);
        switch (mType) {
            case TYPE_COMPLAIN:
                mToolbar.setMiddleText(getString(R.string.projectmana_reply_complain));
                break;
            case TYPE_HELP:
                mToolbar.setMiddleText(getString(R.string.projectmana_reply_help));
                break;
        }

        mSave.setOnClickListener(this);
    }

    /**
     * Sends the project id and the kind as text. For example, TYPE_HELP becomes "2".
     */
    @Override
    public void loadData() {
        ((ComplainReplyPresenter)presenter).sendText(SessionHelper.getInstance().getProjectId(),String.valueOf(mType));
    }

    @Override
    public void onClick(View view) {
        // A click rejected by ClickUtils.isValidClick is dropped entirely, including back and
        // save.
        if (ClickUtils.isValidClick()) {
            switch (view.getId()) {
                case R.id.header_layout_leftview_container:
                    exitPage();
                    break;
                case R.id.m_save:
                    // The text is trimmed, so input made only of spaces counts as empty. The
                    // content check runs before the type check, so only the first missing field is
                    // reported.
                    String content = mText.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        showResult(true, getString(R.string.hint_dialog_content_notnull));
                    } else if (TextUtils.isEmpty(mTypeId)) {
                        showResult(true, getString(R.string.hint_dialog_type_notnull));
                    } else {
                        // Complaint replies go through sendAttachment and help replies through
                        // updateReply. Both pass the target id, the text and the chosen type id.
                        switch (mType) {
                            case TYPE_COMPLAIN:
                                ((ComplainReplyPresenter) presenter).sendAttachment(mId, content,mTypeId);
                                break;
                            case TYPE_HELP:
                                ((ComplainReplyPresenter) presenter).updateReply(mId, content,mTypeId);
                                break;
                        }
                    }
                    break;
                case R.id.m_type_parent:
                    // These are parallel lists: entry i of showlist is the label and entry i of
                    // idlist is the key of the same TypeBean, and onRadioSelected matches against
                    // those keys.
                    ArrayList showlist = new ArrayList<>();
                    ArrayList idlist = new ArrayList<>();
                    // Until showTypes has stored a list, tapping the type row opens
                    // nothing. An empty list opens an empty dialog.
                    if (mTypeList != null) {
                        for (TypeBean bean :
                                mTypeList) {
                            showlist.add(bean.getClassify());
                            idlist.add(String.valueOf(bean.getPrimaryKey()));
                        }
                        showRadioDialog(showlist, 1, idlist, getString(R.string.projectmana_selector_type), true, null, null);
                    }
                    break;
            }
        }
    }


    @Override
    public void showComplainReply(ComplainReplyModelBean bean) {
        // Save is made unclickable before the two-second wait, and the refresh flag below is set
        // right away rather than after the delay.
        mSave.setClickable(false);
        showResult(true, getString(R.string.projectmana_reply_succeed));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
        // Pops the activity cached on top and finishes it as well. An empty cache yields null,
        // which is skipped.
        Activity topActivity = ActivityCache.getInstance().pop();
        if (topActivity != null) {
            topActivity.finish();
        }

        // Flags that complaint data should be reloaded. showHelpReply sets the help flag instead.
        SessionHelper.getInstance().setIsComplainRefresh(true);
    }

    @Override
    public void showHelpReply(HelpReplyModelBean bean) {
        // Runs the same sequence as showComplainReply but ends with the help refresh flag.
        mSave.setClickable(false);
        showResult(true, getString(R.string.projectmana_reply_succeed));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
        Activity topActivity = ActivityCache.getInstance().pop();
        if (topActivity != null) {
            topActivity.finish();
        }

        SessionHelper.getInstance().setIsHelpRefresh(true);
    }

    @Override
    public void showTypes(List<TypeBean> modelBeans) {
        // Replaces the stored list. A null argument disables the type dialog again.
        this.mTypeList = modelBeans;
    }

    /**
     * Both update callbacks are empty, so these results change nothing on screen.
     */
    @Override
    public void showComplainUpdate(ComplainReplyModelBean bean) {

    }

    @Override
    public void showHelpUpdate(HelpReplyModelBean bean) {

    }

    @Override
    public void showRadioDialog(ArrayList showlist, int defaultP, ArrayList idlist, String title, boolean bb, String confirmText, String cancelText) {
        // This must run first: it creates mTransaction, which show commits, and queues removal of
        // any dialog still tagged "radiodialog", so only one dialog is shown.
        hideRadioDialog();

        // Create an instance of RadioDialogFragment
        DialogFragment dialogFragment = RadioDialogFragment.newInstance(showlist, defaultP, idlist, title, bb, confirmText, cancelText);
        dialogFragment.show(mTransaction, "radiodialog");
    }

    @Override
    public void hideRadioDialog() {
        mTransaction = getSupportFragmentManager().beginTransaction();
        Fragment radiofragment = getSupportFragmentManager().findFragmentByTag("radiodialog");
        if (radiofragment != null) {
            mTransaction.remove(radiofragment);
        }
    }

    /**
     * Only type 1 is handled. The id is compared with each TypeBean's primary key as text. A match
     * shows the label, the checked icon and black text and sets mTypeId, and no match keeps the
     * previous choice. mTypeList must be non-null, which holds when the dialog was opened from the
     * type row.
     */
    @Override
    public void onRadioSelected(int type, String id) {
        switch (type) {
            case 1:
                for (TypeBean bean :
                        mTypeList) {
                    if (String.valueOf(bean.getPrimaryKey()).equals(id)) {
                        mTypeText.setText(bean.getClassify());
                        mTypeIcon.setImageResource(R.drawable.radio_1_check);
                        mTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                        mTypeId = id;
                    }
                }
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // On back key down the page leaves through exitPage, which also pops ActivityCache. The
        // event is still passed to super afterwards.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                exitPage();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Both the toolbar back button and the back key call this, so each exit removes one entry from
     * ActivityCache.
     */
    public void exitPage() {
        finish();
        ActivityCache.getInstance().pop();
    }
}
