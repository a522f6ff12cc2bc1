/*
 * Loads one household detail and submits status changes through HouseHoldDetModel, whose replies
 * arrive in handleDetail and handleUpdate. requestStatus calls showMessage(true, null) before
 * sending, and handleUpdate calls dismiss before it reads the reply, null included. handleDetail
 * shows code 0 through showDetail and anything else through showDetailError followed by
 * showProgress with the message. A null detail goes to load, which only calls dismiss.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HouseHoldDetContract;
import app.rmap.com.wgwork.mvp.model.HouseHoldDetModel;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldDetModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldDetUpDateModelBean;

public class HouseHoldDetPresenter extends BasePresenter<HouseHoldDetContract.View2>
                implements HouseHoldDetContract.Presenter {

    private HouseHoldDetModel houseHoldDetModel = new HouseHoldDetModel(this);

    @Override
    public void handleDetail(HouseHoldDetModelBean bean) {
        // A null detail goes to load, which calls dismiss when a view is attached.
        if (bean == null) { load(); return; }
        if (isViewAttached()) {
            if (bean.getCode() == 0) {
                getView().showDetail(bean);
            } else {
                getView().showDetailError(bean);

                getView().showProgress(true, bean.getMessage());
            }
        }
    }

    @Override
    public void handleUpdate(HouseHoldDetUpDateModelBean bean) {
        if (isViewAttached()) {
            // Dismiss runs before the null check, so even a null reply clears what requestStatus
            // showed.
            getView().dismiss();
            if (bean == null) return;
            // Both branches call showUpdate; only a code other than 200 adds showProgress with the
            // message.
            if (bean.getCode() == 200) {

                getView().showUpdate(bean);
            } else {
                getView().showUpdate(bean);
                getView().showProgress(true, bean.getMessage());
            }
        }
    }

    @Override
    public void load() {
        if (isViewAttached()) {
            getView().dismiss();
        }
    }

    @Override
    public void requestDetail(String repairId) {
        if (isViewAttached()) {
            houseHoldDetModel.loadData(repairId);

        }
    }

    @Override
    public void requestStatus(String repairId, int status) {
        if (isViewAttached()) {
            // Shown before the request so that handleUpdate's dismiss has something to close when
            // the reply arrives.
            getView().showMessage(true, null);
            houseHoldDetModel.loadUpDateData(repairId,status);
        }
    }


}
