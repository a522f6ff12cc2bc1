/*
 * Passes a company id and project id from requestData to MainOneFragmentModel and shows whatever
 * bean comes back through handleData while a view is attached.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.MainOneFragmentContract;
import app.rmap.com.wgwork.mvp.model.MainOneFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.MainOneFragmentModelBean;

public class MainOneFragmentPresenter extends BasePresenter<MainOneFragmentContract.View2> implements MainOneFragmentContract.Presenter {
    private MainOneFragmentModel model = new MainOneFragmentModel(this);

    @Override
    public void handleData(MainOneFragmentModelBean bean) {
        if (isViewAttached()) {
            // No code or null check is made here, so the view receives failed or null replies as
            // they come.
            getView().showData(bean);
        }
    }

    @Override
    public void load() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void requestData(String companyId, String project_id) {
        if (isViewAttached()) {
            model.loadData(companyId, project_id);
        }
    }
}
