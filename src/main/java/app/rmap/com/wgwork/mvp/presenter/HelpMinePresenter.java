/*
 * Fetches one record by id through HelpMineModel and passes the reply to the view according to its
 * code. queryById sends a request only while a view is attached, and the model calls back
 * submitHelpMine. Code 0 goes to showHelpMine; any other code goes to showHelpMineUpdate and then
 * showResult with true and the message.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HelpMineContract;
import app.rmap.com.wgwork.mvp.model.HelpMineModel;
import app.rmap.com.wgwork.mvp.model.bean.HelpMineModelBean;

public class HelpMinePresenter extends BasePresenter<HelpMineContract.View2>
        implements HelpMineContract.Model {
    private HelpMineModel helpMineModel=new HelpMineModel(this);

    @Override
    public void submitHelpMine(HelpMineModelBean mineBean2) {
        // A null reply returns without touching the view.
        if (mineBean2 == null) { requestData(); return; }
        if (isViewAttached()) {
            if(mineBean2.getCode()==0){
                getView().showHelpMine(mineBean2);

            }else{
                getView().showHelpMineUpdate(mineBean2);

                getView().showResult(true, mineBean2.getMessage());
            }

        }
    }

    @Override
    public void requestData() {
        isViewAttached();
    }

    @Override
    public void queryById(String id) {
        // No request is sent while isViewAttached() is false.
        if (isViewAttached()) {
            helpMineModel.loadData(id);
        }
    }
}
