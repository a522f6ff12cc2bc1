package app.rmap.com.wgwork.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.view.LoginActivity;
import app.rmap.com.wgwork.utils.AppActivityManager;
import app.rmap.com.wgwork.utils.PreferenceUtils;
import app.rmap.com.wgwork.widget.BottomTabBar;
import app.rmap.com.wgwork.widget.RadioDialogFragment;

import com.bumptech.glide.Glide;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;

/**
 * Base of the app's screens. onCreate builds the presenter through getPresenter(), attaches this
 * screen to it, then calls initLayout (setContentView), initView (find or bind the views),
 * initData (fill them, set the action bar), initListener and loadData (the first request), in
 * that order; onDestroy detaches the presenter.
 * It also serves what the views' contracts share: one message dialog, shown by showProgress,
 * showMessage, showResult, showError and showLoading and closed by dismiss, dismissLoading,
 * hideLoading and showEmpty; toasts; a confirm prompt whose answer goes to the screen's
 * BottomTabBar.Listener; the radio choice dialog.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    private static final String RADIO_DIALOG_TAG = "radiodialog";

    protected P presenter;

    private ProgressDialog progressDialog;

    private FragmentTransaction radioDialogTransaction;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivityManager.getInstance().addActivity(this);
        presenter = (P) getPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initLayout();
        initView();
        initData();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        if (presenter != null) {
            presenter.detachView();
        }
        AppActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * The presenter that onCreate attaches; by default the one createPresenter() builds.
     */
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    /**
     * A screen without a presenter keeps null.
     */
    public P createPresenter() {
        return null;
    }

    public void initLayout() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void loadData() {
    }

    /**
     * Shows the message dialog with msg, or a loading text when msg is empty. A cancelable dialog
     * closes on back or on a tap outside it.
     */
    public void showProgressDialog(boolean cancelable, String msg) {
        if (!isFinishing()) {
            progressDialog = showProgressDialog(this, progressDialog, cancelable, msg);
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgress(boolean cancelable, String msg) {
        showProgressDialog(cancelable, msg);
    }

    public void showMessage(boolean cancelable, String msg) {
        showProgressDialog(cancelable, msg);
    }

    public void showResult(boolean cancelable, String msg) {
        showProgressDialog(cancelable, msg);
    }

    public void showError(boolean cancelable, String msg) {
        showProgressDialog(cancelable, msg);
    }

    public void showLoading(boolean cancelable, String msg) {
        showProgressDialog(cancelable, msg);
    }

    /**
     * Shows the message dialog with the loading text.
     */
    public void showLoading() {
        showProgressDialog(true, null);
    }

    public void dismiss() {
        hideProgressDialog();
    }

    public void dismissLoading() {
        hideProgressDialog();
    }

    public void hideLoading() {
        hideProgressDialog();
    }

    public void showEmpty() {
        hideProgressDialog();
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
     * Asks msg with OK and cancel. OK hands code to this screen's BottomTabBar.Listener.onAction.
     */
    public void showConfirmDialog(boolean cancelable, String msg, int code) {
        if (!isFinishing()) {
            showConfirmDialog(this, cancelable, msg, code,
                    this instanceof BottomTabBar.Listener ? (BottomTabBar.Listener) this : null);
        }
    }

    /**
     * Shows the single choice dialog (RadioDialogFragment) in place of any earlier one; the choice
     * goes to this screen's RadioDialogFragment.RadioDialogListener with requestCode.
     */
    public void showRadioDialog(ArrayList names, int requestCode, ArrayList values, String title,
                                boolean cancelable, String positiveText, String negativeText) {
        hideRadioDialog();
        RadioDialogFragment.newInstance(names, requestCode, values, title, cancelable, positiveText, negativeText)
                .show(radioDialogTransaction, RADIO_DIALOG_TAG);
    }

    /**
     * Starts the transaction that the next showRadioDialog commits, removing the dialog shown.
     */
    public void hideRadioDialog() {
        radioDialogTransaction = getSupportFragmentManager().beginTransaction();
        Fragment shown = getSupportFragmentManager().findFragmentByTag(RADIO_DIALOG_TAG);
        if (shown != null) {
            radioDialogTransaction.remove(shown);
        }
    }

    /**
     * The user's pass card: photo, name, project and the QR code made from qrCard.
     */
    public void showQRCodeDialog(String icon, String name, String project, String qrCard) {
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        int size = (int) (240 * getResources().getDisplayMetrics().density);
        LinearLayout card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setPadding(padding, padding, padding, padding);
        if (!TextUtils.isEmpty(icon)) {
            ImageView photo = new ImageView(this);
            card.addView(photo, new LinearLayout.LayoutParams(size / 4, size / 4));
            Glide.with(this).load(icon).into(photo);
        }
        TextView nameView = new TextView(this);
        nameView.setText(name);
        card.addView(nameView);
        TextView projectView = new TextView(this);
        projectView.setText(project);
        card.addView(projectView);
        if (!TextUtils.isEmpty(qrCard)) {
            ImageView code = new ImageView(this);
            code.setImageBitmap(CodeUtils.createImage(qrCard, size, size, null));
            card.addView(code, new LinearLayout.LayoutParams(size, size));
        }
        new AlertDialog.Builder(this).setView(card).show();
    }

    /**
     * Ends the session: the stored login and the saved-login flag are cleared, onLogout lets the
     * screen react, then every screen is closed and the login screen opens.
     */
    public void handleLogout() {
        SessionHelper.getInstance().clear();
        PreferenceUtils.getInstance().getPreferences().put("1", false);
        onLogout();
        AppActivityManager.getInstance().finishAll();
        startActivity(new Intent(this, LoginActivity.class));
    }

    public void onLogout() {
    }

    /**
     * A touch on any view of this tree outside an EditText hides the soft keyboard.
     */
    public void setupUI(View view) {
        setupUI(this, view);
    }

    static ProgressDialog showProgressDialog(Context context, ProgressDialog dialog, boolean cancelable, String msg) {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setMessage(TextUtils.isEmpty(msg) ? "加载中..." : msg);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    static void showConfirmDialog(Context context, boolean cancelable, String msg, final int code,
                                  final BottomTabBar.Listener listener) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onAction(code);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    static void setupUI(final Activity activity, View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    View focus = activity.getCurrentFocus();
                    InputMethodManager manager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                    if (focus != null && manager != null) {
                        manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    }
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupUI(activity, group.getChildAt(i));
            }
        }
    }
}
