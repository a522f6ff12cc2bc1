/*
 * Publishes a house listing form, with its image parts, through ExpandHouseAddModel and tells the
 * view whether it worked. uploadHouseForm opens a loading state and forwards the multipart map and
 * every field RequestBody unchanged and in the same order. submitHouse closes the loading state
 * and judges success only by whether a bean came back.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ExpandHouseAddContract;
import app.rmap.com.wgwork.mvp.model.ExpandHouseAddModel;
import app.rmap.com.wgwork.mvp.model.bean.ExpandHouseAddModelBean;

import java.util.Map;

import okhttp3.RequestBody;

public class ExpandHouseAddPresenter extends BasePresenter<ExpandHouseAddContract.View2> implements ExpandHouseAddContract.Model {
    private ExpandHouseAddModel expandHouseAddModel = new ExpandHouseAddModel(this);

    @Override
    public void requestData() {
        if (isViewAttached()) {
            getView().dismissLoading();
        }
    }

    @Override
    public void uploadHouseForm(Map<String, RequestBody> requestBodyMap, RequestBody pmAnnoName, RequestBody pmAnnoText, RequestBody rentSell, RequestBody rentPrice, RequestBody sellPrice, RequestBody houseType, RequestBody contactName, RequestBody phone, RequestBody houseArea, RequestBody parkPlace, RequestBody houseFacing) {
        if (isViewAttached()) {
            getView().showMessage(true, null);
            // The argument order must match the model's loadData signature. Every field is a
            // RequestBody, so swapped arguments would still compile.
            expandHouseAddModel.loadData(requestBodyMap, pmAnnoName, pmAnnoText, rentSell, rentPrice, sellPrice, houseType, contactName, phone, houseArea, parkPlace, houseFacing);
        }
    }

    @Override
    public void submitHouse(ExpandHouseAddModelBean data) {
        if (isViewAttached()) {
            getView().dismissLoading();
            // A non-null bean gives the 发布成功 message and then showHouse. A null bean gives only
            // 发布失败. The bean's own code is never read here.
            if (data != null) {
                getView().showResult(true, "发布成功");
                getView().showHouse(data);
            } else {
                getView().showResult(true, "发布失败");
            }
        }
    }

}
