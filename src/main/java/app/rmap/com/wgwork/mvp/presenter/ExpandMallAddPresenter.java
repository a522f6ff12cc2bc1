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
        if (getPage()) {
            hideEmpty().dismissLoading();
        }
    }

    @Override
    public void uploadMallForm(Map<String, RequestBody> bodyMap, RequestBody file, RequestBody file2, RequestBody file3, RequestBody file4, RequestBody file5) {
        if (getPage()) {
            hideEmpty().showMessage(true, null);
            expandMallAddModel.loadData(bodyMap, file, file2, file3, file4, file5);
        }
    }

    @Override
    public void submitMall(ExpandMallAddModelBean expandMallAddModelBean) {
        if (getPage()) {
            hideEmpty().dismissLoading();
            if (expandMallAddModelBean != null) {
                hideEmpty().showResult(true, "发布成功");
                hideEmpty().showMall(expandMallAddModelBean);
            } else {
                hideEmpty().showResult(true, "发布失败");
            }
        }
    }

}
