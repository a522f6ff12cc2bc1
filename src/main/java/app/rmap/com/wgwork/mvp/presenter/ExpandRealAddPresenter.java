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
        if (getPage()) {
            hideEmpty().dismissLoading();
        }
    }

    @Override
    public void uploadRealForm(Map<String, RequestBody> requestBodyMap, RequestBody file, RequestBody file2, RequestBody file3, RequestBody file4, RequestBody file5, RequestBody file6, RequestBody file7, RequestBody file8, RequestBody file9, RequestBody file10, RequestBody file11) {
        if (getPage()) {
            hideEmpty().showMessage(true, null);
            expandRealAddModel.loadData(requestBodyMap, file, file2, file3, file4, file5, file6, file7, file8, file9, file10, file11);
        }
    }

    @Override
    public void submitReal(ExpandRealAddModelBean realAddModelBean) {
        if (getPage()) {
            hideEmpty().dismissLoading();
            if (realAddModelBean != null) {
                hideEmpty().showResult(true, "发布成功");
                hideEmpty().showReal(realAddModelBean);
            } else {
                hideEmpty().showResult(true, "发布失败");
            }

        }
    }

}
