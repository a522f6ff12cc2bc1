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
        if (getPage()) {
            hideEmpty().dismissLoading();
        }
    }

    @Override
    public void uploadHouseForm(Map<String, RequestBody> requestBodyMap, RequestBody file, RequestBody file2, RequestBody file3, RequestBody file4, RequestBody file5, RequestBody file6, RequestBody file7, RequestBody file8, RequestBody file9, RequestBody file10, RequestBody file11) {
        if (getPage()) {
            hideEmpty().showMessage(true, null);
            expandHouseAddModel.loadData(requestBodyMap, file, file2, file3, file4, file5, file6, file7, file8, file9, file10, file11);
        }
    }

    @Override
    public void submitHouse(ExpandHouseAddModelBean data) {
        if (getPage()) {
            hideEmpty().dismissLoading();
            if (data != null) {
                hideEmpty().showResult(true, "发布成功");
                hideEmpty().showHouse(data);
            } else {
                hideEmpty().showResult(true, "发布失败");
            }
        }
    }

}
