/*
 * Presents one household record and its star rating. requestMine and submitMine pass their
 * arguments to HouseHoldMineModel, whose answers come back through handleMine and handleStar. A
 * null bean in either handler calls load, which only checks for an attached view, so nothing is
 * shown; otherwise the bean's code decides what the view gets.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HouseHoldMineContract;
import app.rmap.com.wgwork.mvp.model.HouseHoldMineModel;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldMineModelBean;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;

public class HouseHoldMinePresenter extends BasePresenter<HouseHoldMineContract.View2> implements HouseHoldMineContract.Presenter {
    private HouseHoldMineModel model = new HouseHoldMineModel(this);

    @Override
    public void handleMine(HouseHoldMineModelBean bean) {
        if (bean == null) { load(); return; }
        if (isViewAttached()) {
            // The record reply counts as success on code 0, while the star reply needs 200. Only
            // the failure path shows the message.
            if(bean.getCode()==0) {
                getView().showMine(bean);
            } else {
                getView().showMineError(bean);
                getView().showProgress(true, bean.getMessage());
            }
        }
    }

    @Override
    public void handleStar(StarModleBean bean) {
        if (bean == null) { load(); return; }
        if (isViewAttached()) {
            // Both branches show the message afterwards. Only success calls showStar and only
            // failure calls showStarError.
            if(bean.getCode()== 200) {
                getView().showStar(bean);
                getView().showProgress(true, bean.getMessage());
            } else {
                getView().showStarError(bean);
                getView().showProgress(true, bean.getMessage());
            }
        }
    }

    @Override
    public void load() {
        if (isViewAttached()) {
        }
    }

    @Override
    public void requestMine(String id) {
        if (isViewAttached()) {
            model.loadData(id);
        }
    }

    @Override
    public void submitMine(String attachId, String star, String content) {
        if (isViewAttached()) {
            // The rating is always sent with the fixed type string apply_house after the
            // attachment id, the star value and the content.
            model.loadStarData(attachId, star, content, "apply_house");
        }
    }
}
