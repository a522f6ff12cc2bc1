/*
 * Shows one QR code application read-only, filled from a serializable "data" extra, and in review
 * mode lets the user send a response to it. initLayout chooses the mode and reads the matching
 * bean. initData copies the bean into the text views. initListener sets the title and, only in
 * review mode, shows and wires the save button. initData and initListener both read type, which
 * only initLayout sets, so initLayout must run first. A save click asks QRCodeDetailPresenter for
 * the response detail and disables the button until a presenter callback re-enables it.
 */
package app.rmap.com.wgwork.mvp.view;

import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ResponseContract;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeReviewModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.presenter.QRCodeDetailPresenter;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

public class QRCodeDetail2Activity extends BaseActivity
        implements View.OnClickListener, ResponseContract.View2 {

    public static final String TAG = "QRCodeDetailActivity";

    public static final String TYPE_KEY = "type";
    public static final String TYPE_REVIEW = "REVIEW";
    public static final String TYPE_HISTORY = "history";
    /**
     * Holds either TYPE_HISTORY or the raw extra. It is set only in initLayout and is non-null
     * afterwards, because a missing or empty extra is replaced by TYPE_HISTORY.
     */
    String type;

    /**
     * Only one of historyItem and reviewItem is read from the intent, chosen by type, and the
     * other stays null. Either can also be null when the intent has no "data" extra.
     */
    QRCodeListModelBean.DataEntity historyItem;
    QRCodeReviewModelBean reviewItem;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.m_order)
    TextView mOrder;
    @BindView(R.id.m_apply_username)
    TextView mApplyUsername1;
    @BindView(R.id.m_apply_usersex)
    TextView mApplyUsersex;
    @BindView(R.id.m_apply_uphone)
    TextView mApplyUphone;
    @BindView(R.id.m_apply_address)
    TextView mApplyAddress;
    @BindView(R.id.m_open_time)
    TextView mOpenTime;
    @BindView(R.id.m_content)
    TextView mContent;
    @BindView(R.id.m_apply_user_name)
    TextView mApplyUserName;
    @BindView(R.id.m_apply_user_phone)
    TextView mApplyUserPhone;
    @BindView(R.id.m_ll)
    NestedScrollView mLl;
    @BindView(R.id.m_save)
    TextView mSave;

    @Override
    public BasePresenter getPresenter() {
        // Each call builds a new QRCodeDetailPresenter rather than returning a stored one. onClick
        // casts the inherited presenter field to QRCodeDetailPresenter, so this return type and
        // that cast must stay in step.
        return createPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_qrcodedetail2);
        ButterKnife.bind(this);
        setupUI(mParent);

        // A missing or empty extra means history mode. Any other non-empty value is kept as is,
        // and "data" is read as a review bean. A value equal to neither constant matches no branch
        // in initData or initListener.
        type = getIntent().getStringExtra(TYPE_KEY);
        if(TextUtils.isEmpty(type)){
            type = TYPE_HISTORY;
            historyItem = (QRCodeListModelBean.DataEntity) getIntent().getSerializableExtra("data");
        }else{
            reviewItem = (QRCodeReviewModelBean) getIntent().getSerializableExtra("data");
        }
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);

        // The null check keeps a missing bean from crashing; the views then keep their layout
        // text. Both branches fill the same nine views and differ only in the bean class.
        if(type.equals(TYPE_HISTORY) && historyItem!= null){
            // The %s%s format puts the order number directly after the qrcode_order_number label,
            // with no added space.
            mOrder.setText(String.format("%s%s", getString(R.string.qrcode_order_number), historyItem.getOrderNumber()));
            mOpenTime.setText(DateUtils.formatDateTime(historyItem.getDatetime()));
            mApplyAddress.setText(historyItem.getAddress());
            mApplyUsername1.setText(historyItem.getUserName());
            mApplyUsersex.setText(historyItem.getSex());
            mApplyUphone.setText(historyItem.getPhone());
            mContent.setText(historyItem.getContent());
            mApplyUserName.setText(historyItem.getRecordName());
            mApplyUserPhone.setText(historyItem.getRecordPhone());
        }else if(type.equals(TYPE_REVIEW) && reviewItem!=null){
            mOrder.setText(String.format("%s%s", getString(R.string.qrcode_order_number),reviewItem.getOrderNumber()));
            mOpenTime.setText(DateUtils.formatDateTime(reviewItem.getDatetime()));
            mApplyAddress.setText(reviewItem.getAddress());
            mApplyUsername1.setText(reviewItem.getUserName());
            mApplyUsersex.setText(reviewItem.getSex());
            mApplyUphone.setText(reviewItem.getPhone());
            mContent.setText(reviewItem.getContent());
            mApplyUserName.setText(reviewItem.getRecordName());
            mApplyUserPhone.setText(reviewItem.getRecordPhone());
        }
    }

    @Override
    public void initListener() {
        // getSupportActionBar returns the toolbar registered in initData, so initData must run
        // before this chain.
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this);

        if(type.equals(TYPE_HISTORY)){
            mToolbar.setMiddleText(getString(R.string.qrcode_apply_detail));
        }else if(type.equals(TYPE_REVIEW)){
            mToolbar.setMiddleText(getString(R.string.qrcode_apply_detail2));

            // The save button is wired and made visible only in review mode. In history mode it
            // keeps its layout visibility and has no listener.
            mSave.setOnClickListener(this);
            mSave.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public QRCodeDetailPresenter createPresenter(){
        return new QRCodeDetailPresenter();
    }

    @Override
    public void onClick(View view) {
        // Every click passes through ClickUtils.isValidClick, so rapid repeat taps are dropped.
        if(ClickUtils.isValidClick()){
            int i = view.getId();
            // This is the toolbar's left container, which received this listener through
            // setLeftClickListener; clicking it closes the screen.
            if(i == R.id.header_layout_leftview_container){
                finish();
            }else if(i == R.id.m_save){
                // The type check repeats the review-only condition under which initListener
                // attached this listener.
                if(type.equals(TYPE_REVIEW)){
                    ((QRCodeDetailPresenter)presenter).loadResponseDetail(reviewItem.getId());
                    // Disabling the button blocks duplicate requests while one is pending.
                    // showResponseDetail or submitResponse make it clickable again.
                    mSave.setClickable(false);
                }
            }
        }
    }

    @Override
    public void showResponseDetail(ResponeBean data) {
        mSave.setClickable(true);
    }

    @Override
    public void submitResponse(ResponeBean data) {
        mSave.setClickable(true);
        // Closes the screen 2000 ms (two seconds) after the callback. The no-argument Handler
        // posts to the looper of the thread that calls submitResponse.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }
}
