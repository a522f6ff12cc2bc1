/*
 * Holds a MainTwoFragmentModel and forwards any list it delivers through handleList to the view
 * while one is attached. Neither refresh nor load starts a request here.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.MainTwoFragmentContract;
import app.rmap.com.wgwork.mvp.model.MainTwoFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.MainTwoFragmentModelBean;

import java.util.List;

public class MainTwoFragmentPresenter extends BasePresenter<MainTwoFragmentContract.View2> implements MainTwoFragmentContract.Presenter {
    private MainTwoFragmentModel model = new MainTwoFragmentModel( this);

    @Override
    public void load() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void handleList(List<MainTwoFragmentModelBean> bean) {
        if (isViewAttached()) {
            // The list is passed unchecked, so null or empty lists reach the view as they are.
            getView().showList(bean);
        }
    }

    @Override
    public void refresh() {
        if (isViewAttached()) {

        }
    }
}
