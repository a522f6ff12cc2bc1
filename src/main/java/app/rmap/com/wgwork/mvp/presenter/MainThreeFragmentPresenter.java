/*
 * Loads three banner groups for the project id held in SessionHelper and forwards banner data,
 * clicks and saves to the view. refresh starts all three loads, and the model's replies reach the
 * three handle methods, each of which passes its bean straight on.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.MainOneFgmtBannerContract;
import app.rmap.com.wgwork.mvp.model.MainThreeFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.MainOneFgmtBannerBean;

public class MainThreeFragmentPresenter extends BasePresenter<MainOneFgmtBannerContract.View2> implements MainOneFgmtBannerContract.Presenter {
    private MainThreeFragmentModel model = new MainThreeFragmentModel(this);

    @Override
    public void load() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void handleBanner(MainOneFgmtBannerBean bean) {
        if (isViewAttached()) {
            // No code or null check is made, so each banner reply goes to the view as received.
            getView().showBanner(bean);
        }
    }

    @Override
    public void refresh() {
        if (isViewAttached()) {
            // The three loads go out one after another. Each reads the project id from the session
            // and sends a different type string, 1, 2 or 3.
            model.loadTopBannerData(SessionHelper.getInstance().getProjectId(),"1");
            model.loadCenterBannerData(SessionHelper.getInstance().getProjectId(),"2");
            model.loadData(SessionHelper.getInstance().getProjectId(),"3");
        }
    }

    @Override
    public void handleBannerClick(MainOneFgmtBannerBean bean) {
        if (isViewAttached()) {
            // Click and save replies follow the same pattern as handleBanner: an attached check,
            // then a direct hand-off to the view.
            getView().showBannerClick(bean);
        }
    }

    @Override
    public void handleBannerSave(MainOneFgmtBannerBean bean) {
        if (isViewAttached()) {
            getView().showBannerSave(bean);
        }
    }
}
