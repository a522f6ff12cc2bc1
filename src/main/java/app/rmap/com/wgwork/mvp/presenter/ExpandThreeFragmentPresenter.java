/*
 * Shows third-level expansion info (三级拓客信息展示). clearFragment asks ExpandThreeFragmentModel to
 * load, and submitFragment passes the returned bean to the view according to its code.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ExpandThreeFragmentContract;
import app.rmap.com.wgwork.mvp.model.ExpandThreeFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.ExpandThreeFragmentModelBean;

/**
 * 三级拓客信息展示
 */

public class ExpandThreeFragmentPresenter extends BasePresenter<ExpandThreeFragmentContract.View2> implements ExpandThreeFragmentContract.Model {

    private ExpandThreeFragmentModel expandThreeFragmentModel = new ExpandThreeFragmentModel(this);

    private int currentIndex;

    @Override
    public void requestData() {
        if (isViewAttached()) {
        }
    }

    @Override
    public void clearFragment() {
        if (isViewAttached()) {
            // Only triggers a load; no view state is cleared here.
            expandThreeFragmentModel.loadData();
        }
    }

    @Override
    public void submitFragment(ExpandThreeFragmentModelBean expandThreeFragmentModelBean) {
        if (isViewAttached()) {
            // The bean must not be null, because its code is read directly. Code 200 goes to
            // showFragment, and any other code goes to showFragmentUpdate.
            if (expandThreeFragmentModelBean.getCode() == 200) {
                getView().showFragment(expandThreeFragmentModelBean);
            } else {
                getView().showFragmentUpdate(expandThreeFragmentModelBean);
            }
        }
    }

}
