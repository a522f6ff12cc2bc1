/*
 * Shows the signed-in user's profile read from SessionHelper and lets the user change avatar, sex
 * and phone, open the password and account screens, or jump to AddAddressActivity from the project
 * row. Sex is picked in a RadioDialogFragment tagged radiodialog and phone typed in an EditDialog
 * tagged editdialog. Their confirm callbacks pass the value to the UserInfoPresenter, as
 * onActivityResult does with a picked avatar's cropped path. Presenter callbacks reread
 * SessionHelper to refresh the sex, phone or avatar. The fragmentTransaction field is shared: the
 * step that prepares it must be followed by the show that commits it.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.UserInfoContract;
import app.rmap.com.wgwork.mvp.presenter.UserInfoPresenter;
import app.rmap.com.wgwork.mvp.model.bean.IconUploadBean;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.utils.PictureSelectorHelper;
import app.rmap.com.wgwork.utils.RegexUtils;
import app.rmap.com.wgwork.widget.EditDialog;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.RadioDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息界面
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener, UserInfoContract.UserInfoView, EditDialog.EditDialogListener
        , RadioDialogFragment.MultiChoiceListener,RadioDialogFragment.RadioDialogListener
{
    public static final String TAG = "UserInfoActivity";
    /**
     * Used as the id of the sex dialog, and onMultiChoiceConfirm acts only on this id.
     */
    public static final int TYPE_NAME = 1; //性别修改
    public static final int TYPE_PROJECT = 2;
    /**
     * Has the same value 2 as TYPE_PROJECT. The two are kept apart only because onPhoneConfirm and
     * onRadioSelected each check their own constant in separate callbacks.
     */
    public static final int TYPE_PHONE = 2;
    @BindView(R.id.toolbar)
    OkToolBar            toolbar;
    @BindView(R.id.m_userinfo_iv_icon)
    ImageView            mUserinfoIvIcon;
    @BindView(R.id.m_userinfo_ll_icon)
    LinearLayout         mUserinfoLlIcon;
    @BindView(R.id.m_userinfo_tv_account)
    TextView             mUserinfoTvAccount;
    @BindView(R.id.m_userinfo_ll_account)
    LinearLayout         mUserinfoLlAccount;
    @BindView(R.id.m_userinfo_tv_change_password)
    TextView             mUserinfoTvChangePassword;
    @BindView(R.id.m_userinfo_ll_change_password)
    LinearLayout         mUserinfoLlChangePassword;
    @BindView(R.id.m_userinfo_tv_name)
    TextView             mUserinfoTvName;
    @BindView(R.id.m_userinfo_ll_name)
    LinearLayout         mUserinfoLlName;
    @BindView(R.id.m_userinfo_tv_sex)
    TextView             mUserinfoTvSex;
    @BindView(R.id.m_userinfo_ll_sex)
    LinearLayout         mUserinfoLlSex;
    @BindView(R.id.m_userinfo_tv_job)
    TextView             mUserinfoTvJob;
    @BindView(R.id.m_userinfo_ll_job)
    LinearLayout         mUserinfoLlJob;
    @BindView(R.id.m_userinfo_tv_phone)
    TextView             mUserinfoTvPhone;
    @BindView(R.id.m_userinfo_ll_phone)
    LinearLayout         mUserinfoLlPhone;
    @BindView(R.id.m_userinfo_tv_project)
    TextView             mUserinfoTvProject;
    @BindView(R.id.m_userinfo_ll_project)
    LinearLayout         mUserinfoLlProject;
    /**
     * Prepared by showSubmitting or dismissDialog and committed by the DialogFragment.show call
     * that follows. show(FragmentTransaction, String) adds the dialog and commits, so the removal
     * of the old dialog lands in the same commit.
     */
    FragmentTransaction fragmentTransaction;
    @BindView(R.id.m_userinfo_ll_user)
    LinearLayout mUserinfoLlUser;

    /**
     * Holds the cropped path of the last picked avatar, set in onActivityResult.
     */
    private String imagePath;


    @Override
    public app.rmap.com.wgwork.mvp.contract.BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Calls the base class's dismissLoading and then dismissDialog each time the activity stops.
     */
    protected void onStop()
    {
        super.onStop();
        dismissLoading();
        dismissDialog();
    }

    @Override
    public void initLayout()
    {
        setContentView(R.layout.activity_userinfo);
        // ButterKnife.bind must follow setContentView, because it looks up the @BindView ids in
        // the layout just set.
        ButterKnife.bind(this);
    }

    @Override
    public void initData()
    {
        setSupportActionBar(toolbar);
        // The avatar loads only when the session holds a non-empty icon address; otherwise the
        // ImageView keeps what the layout gives it.
        if(!TextUtils.isEmpty(SessionHelper.getInstance().getEmpIcon()))
        {
            Glide.with(this).asBitmap().load(SessionHelper.getInstance().getEmpIcon())
                    .apply(new RequestOptions().centerCrop())
                    .into(new BitmapImageViewTarget(mUserinfoIvIcon)
                    {
                        // centerCrop first fills the target, then the decoded bitmap is wrapped in
                        // a RoundedBitmapDrawable marked circular, so the avatar shows as a
                        // circle.
                        @Override
                        protected void setResource(Bitmap bitmap)
                        {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                            circularBitmapDrawable.setCircular(true);
                            mUserinfoIvIcon.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
        mUserinfoTvName.setText(SessionHelper.getInstance().getEmpName());
        // Sex code "1" shows R.string.man and any other value shows R.string.woman. getEmpSex()
        // must not return null here, since equals is called on it.
        mUserinfoTvSex.setText(getString(SessionHelper.getInstance().getEmpSex().equals("1") ?
                R.string.man : R.string.woman));
        mUserinfoTvPhone.setText(SessionHelper.getInstance().getEmpPhone());
        mUserinfoTvProject.setText(SessionHelper.getInstance().getProjectName());
        mUserinfoTvJob.setText(SessionHelper.getInstance().getJob());
        mUserinfoTvAccount.setText(SessionHelper.getInstance().getAccount());
    }

    @Override
    public void initListener()
    {
        toolbar.applyActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.mine_info))
                .setLeftClickListener(this);
        // Each row's clicks go to onClick, which switches on the view id.
        mUserinfoIvIcon.setOnClickListener(this);
        mUserinfoLlSex.setOnClickListener(this);
        mUserinfoLlPhone.setOnClickListener(this);
        mUserinfoLlChangePassword.setOnClickListener(this);
        mUserinfoLlProject.setOnClickListener(this);
        mUserinfoLlUser.setOnClickListener(this);
    }

    public UserInfoPresenter newPresenter()
    {
        return new UserInfoPresenter();
    }

    @Override
    public void onClick(View v)
    {
        // Every branch runs only when ClickUtils.isValidClick() returns true; otherwise the click
        // is dropped.
        if(ClickUtils.isValidClick()) switch (v.getId())
        {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.m_userinfo_ll_change_password:
                Intent intent = new Intent();
                intent.setClass(UserInfoActivity.this, PasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.m_userinfo_ll_sex:
                // Labels and ids are added in the same order, so the man label pairs with id "1"
                // and the woman label with id "2". TYPE_NAME tags the dialog so that
                // onMultiChoiceConfirm can recognize its answer.
                ArrayList<String> items = new ArrayList<>();
                items.add(getString(R.string.man));
                items.add(getString(R.string.woman));
                ArrayList<String> ids = new ArrayList<>();
                ids.add(String.valueOf(1));
                ids.add(String.valueOf(2));
                showUserSelection(items, TYPE_NAME, ids,
                        getString(R.string.sex_alter_ask), true,
                        getString(R.string.save),
                        null);
                break;
            case R.id.m_userinfo_ll_phone:
                // items1, pwds and nums each hold a single element, so the three lists line up one
                // to one. onPhoneConfirm acts on the TYPE_PHONE id passed here.
                ArrayList<String> items1 = new ArrayList<>();
                items1.add(null);
                ArrayList<Integer> pwds = new ArrayList<Integer>();
                pwds.add(2);
                ArrayList<Integer> nums = new ArrayList<>();
                nums.add(12);
                showUserInfoForm(items1, TYPE_PHONE,
                        getString(R.string.phone_alter_ask), true,
                        getString(R.string.save),
                        null,pwds,nums);
                break;
            case R.id.m_userinfo_iv_icon://头像图片
                // onActivityResult handles the PictureConfig.CHOOSE_REQUEST result and sends the
                // cropped path to the presenter.
                PictureSelectorHelper.openImagePickerWithCrop(this);
                break;
            case R.id.m_userinfo_ll_project://选择项目
                // Calls onRadioSelected directly with TYPE_PROJECT, so this row opens
                // AddAddressActivity; the project name passed is not read there.
                onRadioSelected(TYPE_PROJECT, SessionHelper.getInstance().getProjectName());
                break;
            case R.id.m_userinfo_ll_user:
                Intent intent1 = new Intent();
                intent1.setClass(UserInfoActivity.this,AccountManageActivity.class);
                startActivity(intent1);
                break;
        }
    }


    /**
     * Views are bound by ButterKnife in initLayout, so nothing is looked up here.
     */
    @Override
    public void initView()
    {

    }

    /**
     * The screen is filled from SessionHelper in initData, so no load is requested here.
     */
    @Override
    public void loadData()
    {

    }

    @Override
    public void hideProgress()
    {
        // Rereads the sex code from SessionHelper with the same rule as initData ("1" means man),
        // so the label follows whatever the session now holds.
        mUserinfoTvSex.setText(getString(SessionHelper.getInstance().getEmpSex().equals("1") ?
                R.string.man : R.string.woman));
    }

    @Override
    public void showStart()
    {
        // Rereads the phone from SessionHelper, so the shown number follows the session.
        mUserinfoTvPhone.setText(SessionHelper.getInstance().getEmpPhone());
    }

    @Override
    public void showResult(boolean success, String msg)
    {
        // Both result callbacks pass straight to the base class's showMessage.
        showMessage(success,msg);
    }

    @Override
    public void showSaveResult(boolean show, String msg)
    {
        showMessage(show,msg);
    }

    @Override
    public void showRetry()
    {
        // Only dismisses the loading indicator.
        dismissLoading();
    }

    @Override
    public void showSubmitting()
    {
        // Starts a new transaction in the shared field and queues removal of any dialog tagged
        // radiodialog. Nothing is committed here, so the show call in showUserSelection must
        // follow.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        //如果之前已经调用过该Fragment，则先移除旧的dialog
        Fragment old = getSupportFragmentManager().findFragmentByTag("radiodialog");
        if (old != null) {
            fragmentTransaction.remove(old);
        }
    }

    @Override
    public void showUserSelection(ArrayList<String> items, int id, ArrayList<String> ids, String title, boolean cancelable, String positive, String negative)
    {
        // showSubmitting must run first, because it supplies the transaction that show commits
        // together with the old dialog's removal.
        showSubmitting();
        RadioDialogFragment.newInstance(items,id,ids,title,cancelable,positive,negative).show(fragmentTransaction,"radiodialog");
    }

    /**
     * 删除旧的显示窗口
     */
    @Override
    public void dismissDialog()
    {
        // Same pattern as showSubmitting, for the editdialog tag; the removal stays uncommitted
        // until a show on fragmentTransaction commits it.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        //如果之前已经调用过该Fragment，则先移除旧的dialog
        Fragment old = getSupportFragmentManager().findFragmentByTag("editdialog");
        if (old != null) {
            fragmentTransaction.remove(old);
        }
    }

    /**
     * 弹出显示窗口
     */
    @Override
    public void showUserInfoForm(ArrayList<String> items, int id, String title, boolean cancelable, String positive, String negative, ArrayList<Integer> pwds, ArrayList<Integer> nums)
    {
        dismissDialog();
        // Reuses the transaction that dismissDialog just prepared, so the old edit dialog is
        // removed and the new one added in one commit.
        EditDialog.newInstance(items,id,title,cancelable,positive,negative,pwds,nums).show(fragmentTransaction,"editdialog");
    }

    /**
     * Cancelling the sex dialog needs no action.
     */
    @Override
    public void onMultiChoiceCancel(int id, String item)
    {

    }

    @Override
    public void showIconUploaded(IconUploadBean bean)
    {
        // The RongIM cache is refreshed with the session's user id, name and icon, so the session
        // must already hold the new icon address when this runs. The avatar is then reloaded and
        // drawn circular as in initData.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(SessionHelper.getInstance().getUserId(),SessionHelper.getInstance().getEmpName(),Uri.parse(SessionHelper.getInstance().getEmpIcon())));
        Glide.with(UserInfoActivity.this).asBitmap().load(SessionHelper.getInstance().getEmpIcon())
                .apply(new RequestOptions().centerCrop())
                .into(new BitmapImageViewTarget(mUserinfoIvIcon)
                {
                    @Override
                    protected void setResource(Bitmap bitmap)
                    {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                        circularBitmapDrawable.setCircular(true);
                        mUserinfoIvIcon.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }
    @Override
    public void onMultiChoiceConfirm(int id, String item)
    {
        // Only the sex dialog's id is handled, and the chosen item goes to the presenter's
        // loadUser.
        if(id == TYPE_NAME)
        {
            ((UserInfoPresenter) presenter).loadUser(item);
        }
    }

    @Override
    public void onPhoneConfirm(int id, List<String> items)
    {
        // Reads only the first field, so items must have at least one element. A number that fails
        // RegexUtils.PHONE_PATTERN gets the phone_notright message, and a matching one goes to the
        // presenter's deleteUser.
        if(id == TYPE_PHONE)
        {
            if(!RegexUtils.PHONE_PATTERN.matcher(items.get(0)).matches())
            {
                showResult(true,getString(R.string.phone_notright));
            } else
            {
                ((UserInfoPresenter) presenter).deleteUser(items.get(0));
            }
        }
    }

    @Override
    public void onRadioSelected(int id, String item)
    {
        // Opens AddAddressActivity for TYPE_PROJECT and ignores item.
        if(id == TYPE_PROJECT)
        {
            startActivity(new Intent(this, AddAddressActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,@Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored before the request code is checked.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only a selection of exactly one picture goes on; no picture or several leave the
                // avatar unchanged.
                if(selectList == null || selectList.size() != 1)
                {
                    return;
                }

                // Each version of the picture that has a path (original, cropped, compressed) is
                // decoded only to log its height and width, then recycled at once to free the
                // bitmap memory. The file size is logged in whole kilobytes by integer division,
                // so a 1500-byte file logs as 1k.
                if(selectList.get(0).getPath() != null)
                {
                    Bitmap bt = BitmapFactory.decodeFile(selectList.get(0).getPath());
                    if(bt != null)
                    {
                        LogUtils.logInfo("bt1", "高" + bt.getHeight() + "宽" + bt.getWidth());
                        bt.recycle();
                    }
                    LogUtils.logInfo("原图",new File(selectList.get(0).getPath()).length()/1024 + "k");
                }
                if(selectList.get(0).getCutPath() != null)
                {
                    Bitmap bt = BitmapFactory.decodeFile(selectList.get(0).getCutPath());
                    if(bt != null)
                    {
                        LogUtils.logInfo("bt2", "高" + bt.getHeight() + "宽" + bt.getWidth());
                        bt.recycle();
                    }
                    LogUtils.logInfo("裁剪",new File(selectList.get(0).getCutPath()).length()/1024 + "k");
                }
                if(selectList.get(0).getCompressPath() != null)
                {
                    Bitmap bt = BitmapFactory.decodeFile(selectList.get(0).getCompressPath());
                    if(bt != null)
                    {
                        LogUtils.logInfo("bt3", "高" + bt.getHeight() + "宽" + bt.getWidth());
                        bt.recycle();
                    }
                    LogUtils.logInfo("压缩",new File(selectList.get(0).getCompressPath()).length()/1024 + "k");
                }

                // Only the cropped path is kept and sent to the presenter's queryUser.
                imagePath = selectList.get(0).getCutPath();
                ((UserInfoPresenter) presenter).queryUser(imagePath);
                break;
        }
    }
}
