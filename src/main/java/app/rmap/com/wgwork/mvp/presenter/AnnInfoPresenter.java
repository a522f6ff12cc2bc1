/*
 * Loads one announcement. loadAnnInfoById passes the id to the model, and submitAnnInfoModel hands
 * the returned bean to the view while it is attached.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.AnnInfoContract;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.model.AnnInfoModel;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoModelBean;

public class AnnInfoPresenter extends BasePresenter<AnnInfoContract.AnnInfoView> implements AnnInfoContract.AnnInfoPresenter{
    private AnnInfoModel annInfoModel ;

    public AnnInfoPresenter(){
        annInfoModel = new AnnInfoModel(this);
    }

    @Override
    public void loadAnnInfo() {
        isViewAttached();
    }

    @Override
    public void loadAnnInfoById(String id) {
        if (isViewAttached()) {
            // 加载数据...
            annInfoModel.loadData(id);
        }
    }

    @Override
    public void submitAnnInfoModel(AnnInfoModelBean beans) {
        if (isViewAttached()) {
            // The bean is passed on as received, with no null or code check.
            getView().showAnnInfo(beans);
        }
    }
}
