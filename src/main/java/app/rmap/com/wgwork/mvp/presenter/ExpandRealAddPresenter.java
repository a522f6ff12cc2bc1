/*
 * Publishes a property listing form with its image parts through ExpandRealAddModel and reports
 * the outcome to the view. uploadRealForm opens a loading state and passes the multipart map and
 * eleven field bodies in order. submitReal dismisses the loading state and treats any non-null
 * bean as success.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ExpandRealAddContract;
import app.rmap.com.wgwork.mvp.model.ExpandRealAddModel;
import app.rmap.com.wgwork.mvp.model.bean.ExpandRealAddModelBean;

import java.util.Map;

import okhttp3.RequestBody;

public class ExpandRealAddPresenter extends BasePresenter<ExpandRealAddContract.View2> implements ExpandRealAddContract.Model {

    private ExpandRealAddModel expandRealAddModel = new ExpandRealAddModel(this);

    @Override
    public void requestData() {
        if (isViewAttached()) {
            getView().dismissLoading();
        }
    }

    @Override
    public void uploadRealForm(Map<String, RequestBody> requestBodyMap, RequestBody pmAnnoName, RequestBody pmAnnoText, RequestBody rentSell, RequestBody rentWay, RequestBody rentPrice, RequestBody sellPrice, RequestBody houseType, RequestBody contactName, RequestBody phone, RequestBody houseArea, RequestBody parkPlace) {
        if (isViewAttached()) {
            getView().showMessage(true, null);
            // This form carries rentWay and has no houseFacing. The order must still match
            // loadData exactly, because all the parts are RequestBody values.
            expandRealAddModel.loadData(requestBodyMap, pmAnnoName, pmAnnoText, rentSell, rentWay, rentPrice, sellPrice, houseType, contactName, phone, houseArea, parkPlace);
        }
    }

    @Override
    public void submitReal(ExpandRealAddModelBean realAddModelBean) {
        if (isViewAttached()) {
            getView().dismissLoading();
            // A null bean gives 发布失败 without calling showReal. The bean's code is not checked.
            if (realAddModelBean != null) {
                getView().showResult(true, "发布成功");
                getView().showReal(realAddModelBean);
            } else {
                getView().showResult(true, "发布失败");
            }

        }
    }

}
