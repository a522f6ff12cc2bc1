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
        if (getPage()) {
        }
    }

    @Override
    public void clearFragment() {
        if (getPage()) {
            expandThreeFragmentModel.loadData();
        }
    }

    @Override
    public void submitFragment(ExpandThreeFragmentModelBean expandThreeFragmentModelBean) {
        if (getPage()) {
            if (expandThreeFragmentModelBean.getCode() == 200) {
                hideEmpty().showFragment(expandThreeFragmentModelBean);
            } else {
                hideEmpty().showFragmentUpdate(expandThreeFragmentModelBean);
            }
        }
    }

}
