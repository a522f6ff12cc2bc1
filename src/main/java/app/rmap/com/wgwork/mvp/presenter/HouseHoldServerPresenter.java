/*
 * Loads a whole, unpaged list of household services. refresh shows a loading message and asks
 * HouseHoldServerModel for data, and handleList passes the result to the view and then dismisses
 * the message.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HouseHoldServerContract;
import app.rmap.com.wgwork.mvp.model.HouseHoldServerModel;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerModelBean;

import java.util.List;

public class HouseHoldServerPresenter extends BasePresenter<HouseHoldServerContract.View2> implements HouseHoldServerContract.Presenter {
    private HouseHoldServerModel model = new HouseHoldServerModel( this);

    @Override
    public void handleList(List<HouseHoldServerModelBean> bean) {
        if (isViewAttached()) {
            getView().showList(bean);
            // Dismissal comes after showList, so the loading message stays up until the list has
            // been handed to the view.
            getView().dismiss();
        }
    }

    @Override
    public void load() {
        if (isViewAttached()) {
            getView().dismiss();
        }
    }

    @Override
    public void refresh() {
        if (isViewAttached()) {
            // The message passed here is shown with the first flag set to true, the same form
            // requestMain uses for its loading message.
            getView().showMessage(true, "加载数据");
            model.loadData();
        }
    }
}
