/*
 * Drives the announcement-add form. uploadAnnInfo shows a loading layer and passes the multipart
 * map and the four text parts to the model. submitAnnInfo takes a response bean and updates the
 * view. Each method acts only while a view is attached.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.AnnInfoAddContract;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.model.AnnInfoAddModel;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoAddModelBean;

import java.util.Map;

import okhttp3.RequestBody;

public class AnnInfoAddPresenter extends BasePresenter<AnnInfoAddContract.AnnInfoAddView> implements AnnInfoAddContract.AnnInfoAddPresenter{
    private AnnInfoAddModel annInfoAddModel ;

    public AnnInfoAddPresenter(){
        // The model is handed this presenter when it is created.
        annInfoAddModel = new AnnInfoAddModel(this);
    }

    @Override
    public void loadAnnInfoForm() {
        if (isViewAttached()) {
            getView().showEmpty();
        }
    }

    @Override
    public void submitAnnInfo(AnnInfoAddModelBean bean) {
        if (isViewAttached()) {
            getView().showEmpty();
            // showEmpty runs before the null check, so a null bean still clears the view.
            if (bean == null) return;
            // The response code is compared as text. "200" shows the message and then the
            // announcement. Any other value shows the saved state first and the message after it.
            if(bean.getCode().equals(String.valueOf(200))){
                getView().showProgress(true,bean.getMsg());
                getView().showAnnInfo(bean);
            }else {
                getView().showSavedAnnInfo(bean);
                getView().showProgress(true,bean.getMsg());
            }
        }
    }

    @Override
    public void uploadAnnInfo(Map<String, RequestBody> map, RequestBody adAnnoName, RequestBody companyName, RequestBody adAnnoText, RequestBody adAnnoTop) {
        if (isViewAttached()) {
            // 显示加载层...
            getView().showResult(true,null);
            // 加载数据...
            annInfoAddModel.loadData(map,adAnnoName,companyName,adAnnoText,adAnnoTop);
        }
    }
}
