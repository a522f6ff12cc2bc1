/*
 * Declares a Model and a View2 interface around ExpandThreeFragmentModelBean. Model can submit or
 * clear the fragment data, and View2 shows the data, its update, or a status and message.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ExpandThreeFragmentModelBean;

public interface ExpandThreeFragmentContract {

    interface Model {
        void requestData();
        void submitFragment(ExpandThreeFragmentModelBean modelBean);
        void clearFragment();
    }

    interface View2 {
        void dismissLoading();
        void showResult(boolean status, String message);
        void showMessage(boolean status, String message);
        void showFragment(ExpandThreeFragmentModelBean modelBean);
        void showFragmentUpdate(ExpandThreeFragmentModelBean modelBean);
    }

}
