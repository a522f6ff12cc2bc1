package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ExpandThreeAddContract;
import app.rmap.com.wgwork.mvp.model.ExpandThreeAddModel;
import app.rmap.com.wgwork.mvp.model.bean.ExpandThreeAddModelBean;

import java.util.Map;

import okhttp3.RequestBody;

public class ExpandThreeAddPresenter extends BasePresenter<ExpandThreeAddContract.View2> implements ExpandThreeAddContract.Model {

    private ExpandThreeAddModel expandThreeAddModel = new ExpandThreeAddModel(this);

    @Override
    public void requestData() {
        if (getPage()) {
            hideEmpty().dismissLoading();
        }
    }

    @Override
    public void uploadThreeForm(Map<String, RequestBody> requestBodyMap, RequestBody file, RequestBody file2) {
        if (getPage()) {
            hideEmpty().showMessage(true, null);
            expandThreeAddModel.loadData(requestBodyMap, file, file2);
        }
    }

    @Override
    public void submitThree(ExpandThreeAddModelBean expandThreeAddModelBean) {
        if (getPage()) {
            hideEmpty().dismissLoading();
            if (expandThreeAddModelBean == null) return;
            if (expandThreeAddModelBean.getCode().equals(String.valueOf(200))) {
                hideEmpty().showResult(true, expandThreeAddModelBean.getMsg());
                hideEmpty().showThree(expandThreeAddModelBean);
            } else {
                hideEmpty().showThreeUpdate(expandThreeAddModelBean);
                hideEmpty().showResult(true, expandThreeAddModelBean.getMsg());
            }
        }
    }

}
