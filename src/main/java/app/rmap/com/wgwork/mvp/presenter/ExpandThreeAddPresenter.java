/*
 * Publishes a third-level entry of a given type, with a url and image parts, through
 * ExpandThreeAddModel and shows the reply. uploadThreeForm opens a loading state and forwards the
 * parts. submitThree dismisses the loading state and reads the bean's code, which is a string
 * here.
 */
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
        if (isViewAttached()) {
            getView().dismissLoading();
        }
    }

    @Override
    public void uploadThreeForm(Map<String, RequestBody> requestBodyMap, RequestBody thirdAnnoType, RequestBody url) {
        if (isViewAttached()) {
            getView().showMessage(true, null);
            expandThreeAddModel.loadData(requestBodyMap, thirdAnnoType, url);
        }
    }

    @Override
    public void submitThree(ExpandThreeAddModelBean expandThreeAddModelBean) {
        if (isViewAttached()) {
            getView().dismissLoading();
            // A null bean stops here, after the loading state has closed, with no message.
            if (expandThreeAddModelBean == null) return;
            // The code is compared as text with "200". On a match the view shows msg and then the
            // entry. Otherwise showThreeUpdate runs before the same message.
            if (expandThreeAddModelBean.getCode().equals(String.valueOf(200))) {
                getView().showResult(true, expandThreeAddModelBean.getMsg());
                getView().showThree(expandThreeAddModelBean);
            } else {
                getView().showThreeUpdate(expandThreeAddModelBean);
                getView().showResult(true, expandThreeAddModelBean.getMsg());
            }
        }
    }

}
