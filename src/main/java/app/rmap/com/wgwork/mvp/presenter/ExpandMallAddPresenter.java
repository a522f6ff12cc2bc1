/*
 * Publishes a mall listing form with its multipart parts through ExpandMallAddModel and reports
 * the outcome to the view. uploadMallForm opens a loading state and forwards the map and five
 * field bodies as given. submitMall closes the loading state and picks the message by whether the
 * bean is null.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ExpandMallAddContract;
import app.rmap.com.wgwork.mvp.model.ExpandMallAddModel;
import app.rmap.com.wgwork.mvp.model.bean.ExpandMallAddModelBean;

import java.util.Map;

import okhttp3.RequestBody;

public class ExpandMallAddPresenter extends BasePresenter<ExpandMallAddContract.View2> implements ExpandMallAddContract.Model {

    private ExpandMallAddModel expandMallAddModel = new ExpandMallAddModel(this);

    @Override
    public void requestData() {
        if (isViewAttached()) {
            getView().dismissLoading();
        }
    }

    @Override
    public void uploadMallForm(Map<String, RequestBody> bodyMap, RequestBody mallAnnoName, RequestBody mallAnnoText, RequestBody contactName, RequestBody phone, RequestBody companyName) {
        if (isViewAttached()) {
            getView().showMessage(true, null);
            // The field order has to match loadData, because every field shares the RequestBody
            // type.
            expandMallAddModel.loadData(bodyMap, mallAnnoName, mallAnnoText, contactName, phone, companyName);
        }
    }

    @Override
    public void submitMall(ExpandMallAddModelBean expandMallAddModelBean) {
        if (isViewAttached()) {
            getView().dismissLoading();
            // Success is judged by a non-null bean alone. Its contents are only handed to
            // showMall, and a null bean shows 发布失败 with nothing else.
            if (expandMallAddModelBean != null) {
                getView().showResult(true, "发布成功");
                getView().showMall(expandMallAddModelBean);
            } else {
                getView().showResult(true, "发布失败");
            }
        }
    }

}
