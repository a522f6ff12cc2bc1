/*
 * Runs the edit screen's four network operations. The type list, device info and record submission
 * go through EqModel, and image upload goes through FileModel. Each success callback routes the
 * response body to the matching onX method, which forwards it to the view. Every failure goes to
 * onLoadFailed, which hides the loading indicator whichever request failed. Device info and
 * submission show the indicator before sending; the type list and image upload do not.
 */
package app.rmap.com.wgwork.mvp.eq;

import app.rmap.com.wgwork.data.BaseIdBean;
import app.rmap.com.wgwork.data.file.FileModel;
import app.rmap.com.wgwork.data.qe.EqDeviceInfoBean;
import app.rmap.com.wgwork.data.qe.EqModel;
import app.rmap.com.wgwork.data.qe.EqTypeBean;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.model.bean.ImagesBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each request returns early when isViewAttached() is false. Each result callback checks it again because
 * responses arrive later.
 */
public class EqEditPresenter extends BasePresenter<EqEditContract.View2> implements EqEditContract.Presenter {
    /**
     * Both models are created with the presenter and reused for every request it sends.
     */
    private EqModel eqModel = new EqModel();
    private FileModel fileModel = new FileModel();
    @Override
    public void onLoadFailed() {
        if (!isViewAttached()) {
            return;
        }

        getView().hideLoading();
    }

    @Override
    public void onImagesLoaded(ImagesBean data) {

    }

    /**
     * Does not touch the loading indicator, in line with loadTypeList, which never shows one.
     */
    @Override
    public void onTypeListLoaded(List<EqTypeBean> data) {
        if (!isViewAttached()) {
            return;
        }

        getView().showTypeList(data);
    }

    @Override
    public void onApplySuccess(BaseIdBean data) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        getView().showApplyResult(data);
    }

    @Override
    public void onDeviceInfoLoaded(EqDeviceInfoBean data) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        getView().showDeviceInfo(data);
    }

    @Override
    public void applyEqInfo(String equipmentId, String status, String typeId, String content, String isHaveImage) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading(true,"");
        eqModel.applyEqInfo(new Callback<BaseIdBean>() {
            @Override
            public void onResponse(Call<BaseIdBean> call, Response<BaseIdBean> response) {
                // A null body, which Retrofit returns for a non-success status, still takes the
                // success path and is passed to showApplyResult.
                BaseIdBean bean = response.body();
                onApplySuccess(bean);

            }

            @Override
            public void onFailure(Call<BaseIdBean> call, Throwable t) {
                onLoadFailed();
                t.printStackTrace();
            }
        },equipmentId,status,typeId,content,isHaveImage);

    }

    @Override
    public void loadTypeList(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        // Sent without showing the loading indicator; on success only showTypeList runs.
        eqModel.eqTypeList(new Callback<List<EqTypeBean>>() {
            @Override
            public void onResponse(Call<List<EqTypeBean>> call, Response<List<EqTypeBean>> response) {
                List<EqTypeBean> data = response.body();
                onTypeListLoaded(data);

            }

            @Override
            public void onFailure(Call<List<EqTypeBean>> call, Throwable t) {
                onLoadFailed();
                t.printStackTrace();
            }
        },projectId);
    }

    @Override
    public void loadDeviceInfo(String deviceId) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading(true,"");
        // The device id is passed through unchanged. Success hides the indicator shown just above
        // and then calls showDeviceInfo.
        eqModel.eqDeviceInfoDetail(new Callback<EqDeviceInfoBean>() {
            @Override
            public void onResponse(Call<EqDeviceInfoBean> call, Response<EqDeviceInfoBean> response) {
                EqDeviceInfoBean bean = response.body();
                onDeviceInfoLoaded(bean);
            }

            @Override
            public void onFailure(Call<EqDeviceInfoBean> call, Throwable t) {
                onLoadFailed();
                t.printStackTrace();
            }
        },deviceId);

    }

    @Override
    public void uploadImages(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category) {
        if (!isViewAttached()) {
            return;
        }
        // The four request bodies go to FileModel.loadImages in the order received, and the
        // response body goes to onImagesLoaded.
        fileModel.loadImages(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean bean = response.body();
                onImagesLoaded(bean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                onLoadFailed();
                t.printStackTrace();
            }
        },params,type,attachId,category);
    }
}
