package app.rmap.com.wgwork.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.widget.BottomTabBar;

/**
 * Base of the app's pages. onCreate builds the presenter through getPresenter() and attaches this
 * page; once the page's own onCreateView has made the view, initViews (find the views),
 * setupViews (adapters, layout managers), setListeners and loadData (the first request) run in
 * that order. onDestroy detaches the presenter. The message dialog, toast and confirm helpers are
 * those of BaseActivity.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected P presenter;

    private ProgressDialog progressDialog;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = (P) getPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupViews();
        setListeners();
        loadData();
    }

    @Override
    public void onDestroy() {
        hideProgressDialog();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * The presenter that onCreate attaches; by default the one createPresenter() builds.
     */
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    /**
     * A page without a presenter keeps null.
     */
    public P createPresenter() {
        return null;
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void setListeners() {
    }

    public void loadData() {
    }

    /**
     * Shows the message dialog with msg, or a loading text when msg is empty.
     */
    public void showProgressDialog(boolean cancelable, String msg) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            progressDialog = BaseActivity.showProgressDialog(getActivity(), progressDialog, cancelable, msg);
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

    /**
     * Shows the message dialog with the loading text.
     */
    public void showLoading() {
        showProgressDialog(true, null);
    }

    public void hideLoading() {
        hideProgressDialog();
    }

    public void dismiss() {
        hideProgressDialog();
    }

    public void dismissLoading() {
        hideProgressDialog();
    }

    public void showEmpty() {
        hideProgressDialog();
    }

    /**
     * A toast with msg when show is true.
     */
    public void showToast(boolean show, String msg) {
        if (show && getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks msg with OK and cancel. OK hands code to onAction of this page when it is a
     * BottomTabBar.Listener, otherwise to its host screen's.
     */
    public void showConfirmDialog(boolean cancelable, String msg, int code) {
        if (getActivity() == null) {
            return;
        }
        BottomTabBar.Listener listener = null;
        if (this instanceof BottomTabBar.Listener) {
            listener = (BottomTabBar.Listener) this;
        } else if (getActivity() instanceof BottomTabBar.Listener) {
            listener = (BottomTabBar.Listener) getActivity();
        }
        BaseActivity.showConfirmDialog(getActivity(), cancelable, msg, code, listener);
    }
}
