/*
 * Lets the user change their password by checking three text fields locally. If all are filled,
 * the new password differs from the old one and both new entries agree,
 * PasswordPresenter.requestPassword is called with the old and new values. ButterKnife binds the
 * views in initLayout, before initData and initListener use the toolbar and save button.
 * Validation errors and presenter messages both go through showProgress, which also empties all
 * three fields.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.PasswordContract;
import app.rmap.com.wgwork.mvp.presenter.PasswordPresenter;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PasswordActivity extends BaseActivity implements View.OnClickListener, PasswordContract.View2 {

    @Override
    public BasePresenter getPresenter() {
        return newPresenter();
    }

    /**
     * Hides any dialog still open when the screen leaves the foreground.
     */
    @Override
    protected void onStop() {
        super.onStop();
        hideProgressDialog();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_password);
        // Binding must follow setContentView directly, so that mParent and the other views are set
        // before setupUI and the later hooks use them.
        ButterKnife.bind(this);
        setupUI(mParent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {
        setSupportActionBar(toolbar);
    }

    @Override
    public void initListener() {
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.title_change_password))
                .setLeftClickListener(this);
        mPasswordTvSave.setOnClickListener(this);
    }

    public PasswordPresenter newPresenter()
    {
        return new PasswordPresenter();
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by ClickUtils.isValidClick do nothing at all, including presses of the
        // back button.
        if(ClickUtils.isValidClick()) {
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.m_userinfo_tv_save:
                    // The && ensures checkPasswordsMatch only runs after checkInputNotEmpty has
                    // read the fields into oldPassword and the two new values. newPassword2 is
                    // sent, which equals newPassword1 once both checks pass.
                    if (checkInputNotEmpty() && checkPasswordsMatch()) {
                        ((PasswordPresenter)presenter).requestPassword(oldPassword, newPassword2);
                    }
                    break;
            }
        }
    }

    /**
     * Every message shown here also wipes the three fields and puts the cursor back in the
     * old-password field, so after a failed check the user retypes everything.
     */
    @Override
    public void showProgress(boolean show, String progressMsg) {
        clearInputs();
        showProgressDialog(show,progressMsg);
    }

    @Override
    public void showSuccess() {
        hideProgressDialog();
    }

    private void clearInputs()
    {
        mPasswordEtOld.setText(new String());
        mPasswordEtOld.requestFocus();
        mPasswordEtNew1.setText(new String());
        mPasswordEtNew2.setText(new String());
    }

    /**
     * Reads the three fields into member variables and reports the first empty one in field order.
     * For example, a filled old field and an empty first new field give the password_new1_notnull
     * message.
     */
    private boolean checkInputNotEmpty()
    {
        oldPassword = mPasswordEtOld.getText().toString();
        newPassword1 = mPasswordEtNew1.getText().toString();
        newPassword2 = mPasswordEtNew2.getText().toString();
        if(oldPassword == null || oldPassword.isEmpty()){
            showProgress(true,getString(R.string.password_old_notnull));
            return false;
        }
        if(newPassword1 == null || newPassword1.isEmpty()) {
            showProgress(true, getString(R.string.password_new1_notnull));
            return false;
        }
        if(newPassword2 == null || newPassword2.isEmpty()){
            showProgress(true,getString(R.string.password_new2_notnull));
            return false;
        }
        return true;
    }

    /**
     * The same-as-old check comes first: old "abc" with new "abc" and "abd" reports
     * password_oldandnew_same, not a mismatch. Only when the first new value differs from the old
     * one are the two new values compared.
     */
    private boolean checkPasswordsMatch()
    {
        if(newPassword1.equals(oldPassword)){
            showProgress(true,getString(R.string.password_oldandnew_same));
            return false;
        }
        else if(newPassword1.equals(newPassword2))
            return true;
        else{
            showProgress(true,getString(R.string.password_not_same));
            return false;
        }
    }

    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.toolbar)
    OkToolBar toolbar;

    @BindView(R.id.m_userinfo_et_old)
    EditText mPasswordEtOld;
    @BindView(R.id.m_userinfo_et_new1)
    EditText mPasswordEtNew1;
    @BindView(R.id.m_userinfo_et_new2)
    EditText mPasswordEtNew2;

    @BindView(R.id.m_userinfo_tv_save)
    TextView mPasswordTvSave;

    private String oldPassword, newPassword1, newPassword2;

    FragmentTransaction transaction;
}
