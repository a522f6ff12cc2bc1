/*
 * Loads two kinds of paged data for a project, each result going back to the presenter with the
 * caller's requestType. loadData passes a single QRCodeListModelBean from listOpenDoorHistory to
 * loadQRCodeListItem, while loadApplyData passes a list from listPasses to loadQRCodeListPage.
 * Both send a failed call to loadQRCodeList.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeListApplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeListModelBean;
import app.rmap.com.wgwork.mvp.presenter.QRCodeListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QRCodeListModel {

    QRCodeListPresenter iPresenter;

    public QRCodeListModel(QRCodeListPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    // status is not sent with this request
    public void loadData(final int requestType,String start,String page,String status,String projectId){

        ApiClient.getInstance().listOpenDoorHistory(new Callback<QRCodeListModelBean>() {
            @Override
            public void onResponse(Call<QRCodeListModelBean> call, Response<QRCodeListModelBean> response) {
                QRCodeListModelBean qRCodeListModelBean = response.body();
                // body() is null on a non-2xx status and is forwarded without reading the error
                // body.
                iPresenter.loadQRCodeListItem(requestType,qRCodeListModelBean);

            }

            @Override
            public void onFailure(Call<QRCodeListModelBean> call, Throwable t) {
                iPresenter.loadQRCodeList();
            }
        },start,page,projectId);
    }

    /**
     * Takes the same parameters as loadData, but here status is forwarded too, between page and
     * projectId.
     */
    public void loadApplyData(final int requestType,String start,String page,String status,String projectId){

        ApiClient.getInstance().listPasses(new Callback<List<QRCodeListApplyModelBean>>() {
            @Override
            public void onResponse(Call<List<QRCodeListApplyModelBean>> call, Response<List<QRCodeListApplyModelBean>> response) {
                List<QRCodeListApplyModelBean>qrCodeListApplyModelBean = response.body();
                // requestType comes from the final parameter and is returned unchanged beside the
                // list, which may be null on a non-2xx status.
                iPresenter.loadQRCodeListPage(requestType,qrCodeListApplyModelBean);
            }

            @Override
            public void onFailure(Call<List<QRCodeListApplyModelBean>> call, Throwable t) {
                iPresenter.loadQRCodeList();
            }
        },start,page,status,projectId);
    }
}
