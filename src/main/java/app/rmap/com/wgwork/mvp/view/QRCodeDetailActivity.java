/*
 * Shows one QR code application passed in the "data" extra, and lets the user share it to four
 * social platforms from a bottom sheet. initLayout reads the bean and initView wraps the sheet in
 * a BottomSheetBehavior. initData fills the text views, and initListener wires the toolbar and the
 * sheet buttons. A share click builds a web link from the bean's pin, with a 320 by 320 QR bitmap
 * of its auth code as the thumbnail, and hands both to UMeng's ShareAction. shareListener
 * collapses the sheet however the share ends.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseSmallActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeListApplyModelBean;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class QRCodeDetailActivity extends BaseSmallActivity
                        implements View.OnClickListener{

    public static final String TAG = "QRCodeDetailActivity";

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.m_order)
    TextView mOrder;
    @BindView(R.id.m_time)
    TextView mTime;
    @BindView(R.id.m_apply_username)
    TextView mApplyUsername;
    @BindView(R.id.m_apply_usersex)
    TextView mApplyUsersex;
    @BindView(R.id.m_apply_address)
    TextView mApplyAddress;
    @BindView(R.id.m_start_date)
    TextView mStartDate;
    @BindView(R.id.m_ll_start_time)
    LinearLayout mLlStartTime;
    @BindView(R.id.m_end_date)
    TextView mEndDate;
    @BindView(R.id.m_ll_end_time)
    LinearLayout mLlEndTime;
    @BindView(R.id.m_content)
    TextView mContent;
    @BindView(R.id.m_ll)
    NestedScrollView mLl;
    @BindView(R.id.m_wx_sheet)
    ImageView mWxSheet;
    @BindView(R.id.m_friends_sheet)
    ImageView mFriendsSheet;
    @BindView(R.id.m_qq_sheet)
    ImageView mQQSheet;
    @BindView(R.id.m_qqspace_sheet)
    ImageView mQQspaceSheet;
    @BindView(R.id.m_cancel_sheet)
    TextView mCancelSheet;
    @BindView(R.id.bottom_sheet)
    LinearLayout llBottomSheet;
    /**
     * Assigned only in initView. The click handler and shareListener use it, so it must be
     * set before any click arrives.
     */
    BottomSheetBehavior bottomSheetBehavior;
    @BindView(R.id.m_share_save)
    TextView mShareSave;
    /**
     * Set once in initLayout from the "data" extra, then read by initData and shareToPlatform.
     */
    QRCodeListApplyModelBean applyData;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_qrcodedetail);
        ButterKnife.bind(this);
        setupUI(mParent);

        // If the extra is absent, applyData stays null and initData leaves the fields unfilled.
        applyData = (QRCodeListApplyModelBean) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView() {
        // BottomSheetBehavior.from throws IllegalArgumentException unless llBottomSheet is a
        // CoordinatorLayout child whose layout params carry a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet);
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);

        if(applyData!= null){
            mOrder.setText(String.format("%s%s", getString(R.string.qrcode_order_number), applyData.getOrderNumber()));
            // The header time comes from getRecordTime, while the start and end rows use
            // getStartTime and getEndTime. All three go through DateUtils.formatDateTime.
            mTime.setText(DateUtils.formatDateTime(applyData.getRecordTime()));
            mApplyAddress.setText(applyData.getAddress());
            // The applicant name view shows getRecordName.
            mApplyUsername.setText(applyData.getRecordName());
            mApplyUsersex.setText(applyData.getSex());
            mStartDate.setText(DateUtils.formatDateTime(applyData.getStartTime()));
            mEndDate.setText(DateUtils.formatDateTime(applyData.getEndTime()));
            mContent.setText(applyData.getContent());
        }
    }

    @Override
    public void initListener() {
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.qrcode_apply_detail));

        // The five sheet controls and the share button all go to onClick, which tells them apart
        // by view id.
        mCancelSheet.setOnClickListener(this);
        mWxSheet.setOnClickListener(this);
        mFriendsSheet.setOnClickListener(this);
        mQQSheet.setOnClickListener(this);
        mQQspaceSheet.setOnClickListener(this);
        mShareSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(ClickUtils.isValidClick()){
            int i = view.getId();
            if(i == R.id.header_layout_leftview_container){
                finish();
            }else if(i == R.id.m_share_save){
                // The share button toggles the sheet. An expanded sheet collapses; any other
                // state, such as collapsed, hidden, dragging or settling, goes to expanded.
                if(bottomSheetBehavior.getState()== BottomSheetBehavior.STATE_EXPANDED){
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }else{
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }else if(i == R.id.m_cancel_sheet){
                // Cancel only collapses the sheet; in any state other than expanded it does
                // nothing.
                if(bottomSheetBehavior.getState()== BottomSheetBehavior.STATE_EXPANDED){
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }else if(i == R.id.m_wx_sheet){
                // The codes 1 to 4 follow the sheet icons in order and are decoded by the switch
                // in shareToPlatform. For example, m_qq_sheet passes 3, which shares to QQ.
                shareToPlatform(1);
            }else if(i == R.id.m_friends_sheet){
                shareToPlatform(2);
            }else if(i == R.id.m_qq_sheet){
                shareToPlatform(3);
            }else if(i == R.id.m_qqspace_sheet){
                shareToPlatform(4);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the share API's hold on this activity after the base teardown.
        UMShareAPI.get(this).release();
    }

    /**
     * The link, bitmap and description are built before the switch runs. They are therefore
     * created even when the target app is missing, or when type is outside 1 to 4 and matches no
     * case.
     */
    private void shareToPlatform(int type){
        // The link carries the bean's pin as its query value, and its title is the
        // qrcode_share_invite string.
        UMWeb web = new UMWeb("http://property.example/jsy/opendoor.jsp?pin="+ applyData.getPin());
        web.setTitle(getString(R.string.qrcode_share_invite));

        // 生成二维码
        Bitmap mBitmap = CodeUtils.createImage(applyData.getAuthCode(), 320, 320, null);
        // The QR image of the auth code becomes the link thumbnail, so the shared card shows the
        // code itself.
        UMImage image = new UMImage(this, mBitmap);
        web.setThumb(image);

        // The bean's description is the name from SessionHelper.getEmpName followed directly by
        // the qrcode_share_invite_des text, with no separator.
        web.setDescription(String.format("%s%s", SessionHelper.getInstance().getEmpName(),
                getString(R.string.qrcode_share_invite_des)));

        switch (type){
            case 1:{
                if( UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)){
                    new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web).setCallback(shareListener).share();
                }else{
                    // When the client is missing, a toast is shown and no ShareAction starts.
                    // shareListener is then never called and the sheet keeps its state.
                    showToast(true, "未安装微信");
                }
            }break;
            case 2:{
                // This case checks that the WEIXIN client is installed but posts to WEIXIN_CIRCLE.
                // Case 4 likewise checks QQ and posts to QZONE.
                if( UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)){
                    new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web).setCallback(shareListener).share();
                }else{
                    showToast(true, "未安装微信");
                }
            }break;
            case 3:{
                if( UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)){
                    new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(web).setCallback(shareListener).share();
                }else{
                    showToast(true, "未安装手机QQ");
                }
            }break;
            case 4:{
                if( UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)){
                    new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE)
                            .withMedia(web).setCallback(shareListener).share();
                }else{
                    showToast(true, "未安装手机QQ");
                }
            }break;
        }
    }

    /**
     * Each ending callback (onResult, onError or onCancel) collapses an expanded sheet, so it
     * closes whether or not the share succeeded. The field is built with the activity, before
     * initView runs, but bottomSheetBehavior is read only when a callback fires.
     */
    private UMShareListener shareListener =new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // onStart only logs, first a fixed message and then the platform name.
            LogUtils.logError(TAG,"开始分享");
            LogUtils.logError(TAG,platform.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtils.logError(TAG,"分享成功");
            if(bottomSheetBehavior.getState()== BottomSheetBehavior.STATE_EXPANDED){
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtils.logError(TAG,"分享失败");
            if(bottomSheetBehavior.getState()== BottomSheetBehavior.STATE_EXPANDED){
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtils.logError(TAG,"分享取消");
            if(bottomSheetBehavior.getState()== BottomSheetBehavior.STATE_EXPANDED){
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UMShareAPI after the base handling, so the share
        // library sees the results of screens it started.
        UMShareAPI.get(this ).onActivityResult(requestCode, resultCode, data);
    }
}
