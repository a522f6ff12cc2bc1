package app.rmap.com.wgwork.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of the pages without a presenter. Once the page's own onCreateView has made the view,
 * initData, initView and initListener run in that order.
 */
public abstract class BaseFragment2 extends Fragment {

    private ProgressDialog progressDialog;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
        initListener();
    }

    @Override
    public void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    public void initData() {
    }

    public void initView() {
    }

    public void initListener() {
    }

    /**
     * Shows the message dialog with msg, or a loading text when msg is empty.
     */
    public void showMessage(boolean cancelable, String msg) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            progressDialog = BaseActivity.showProgressDialog(getActivity(), progressDialog, cancelable, msg);
        }
    }

    /**
     * A touch on any view of this tree outside an EditText hides the soft keyboard.
     */
    public void setupUI(View view) {
        if (getActivity() != null) {
            BaseActivity.setupUI(getActivity(), view);
        }
    }
}
