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
        annInfoAddModel = new AnnInfoAddModel(this);
    }

    @Override
    public void loadAnnInfoForm() {
        if (getPage()) {
            hideEmpty().showEmpty();
        }
    }

    /**
     * getCode is a String here, compared with "200", and must be non-null. The message comes from
     * getMsg. showEmpty always runs first.
     */
    @Override
    public void submitAnnInfo(AnnInfoAddModelBean bean) {
        if (getPage()) {
            hideEmpty().showEmpty();
            if (bean == null) return;
            if(bean.getCode().equals(String.valueOf(200))){
                hideEmpty().showProgress(true,bean.getMsg());
                hideEmpty().showAnnInfo(bean);
            }else {
                hideEmpty().showSavedAnnInfo(bean);
                hideEmpty().showProgress(true,bean.getMsg());
            }
        }
    }

    /**
     * Loading layer first, then the field map and up to four image bodies go to the model in one
     * call.
     */
    @Override
    public void uploadAnnInfo(Map<String, RequestBody> map, RequestBody filesImg1, RequestBody filesImg2, RequestBody filesImg3, RequestBody filesImg4) {
        if (getPage()) {
            // 显示加载层...
            hideEmpty().showResult(true,null);
            // 加载数据...
            annInfoAddModel.loadData(map,filesImg1,filesImg2,filesImg3,filesImg4);
        }
    }
}
