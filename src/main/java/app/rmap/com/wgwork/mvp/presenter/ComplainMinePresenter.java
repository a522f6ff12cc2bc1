/*
 * Loads one complaint record by id through ComplainMineModel and shows the result on the view.
 * queryById starts the load, and submitModel takes the returned bean and picks a view method from
 * its code.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ComplainMineContract;
import app.rmap.com.wgwork.mvp.model.ComplainMineModel;
import app.rmap.com.wgwork.mvp.model.bean.ComplainMineModelBean;

public class ComplainMinePresenter extends BasePresenter<ComplainMineContract.View2> implements ComplainMineContract.Model {
    private ComplainMineModel complainMineModel = new ComplainMineModel(this);

    @Override
    public void requestData() {
        isViewAttached();
    }

    @Override
    public void queryById(String id) {
        if (isViewAttached()) {
            complainMineModel.loadData(id);
        }
    }

    @Override
    public void submitModel(ComplainMineModelBean data) {
        // A null bean returns before any view call is made.
        if (data == null) { requestData(); return; }
        if (isViewAttached()){
            // Code 0 shows the record. Any other code calls showUpdated and then shows the bean's
            // message with the flag set to true.
            if (data.getCode() == 0) {
                getView().showComplainMine(data);
            } else {
                getView().showUpdated(data);
                getView().showResult(true,data.getMessage());
            }
        }

    }
}
