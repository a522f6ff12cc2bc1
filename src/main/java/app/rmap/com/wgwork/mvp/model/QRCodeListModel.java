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

    // ShiFouFF is not sent with this request
    public void loadData(final int requestType,String YeZhu,String XiaoQu,String ShiFouFF,String ShengQingRen){

        // The request takes three values in this order. A success yields one bean rather than a
        // list, and it goes to loadQRCodeListItem.
        ApiClient.getInstance().requestThreeFieldsQ(new Callback<QRCodeListModelBean>() {
            @Override
            public void onResponse(Call<QRCodeListModelBean> call, Response<QRCodeListModelBean> response) {
                QRCodeListModelBean qRCodeListModelBean = response.body();
                iPresenter.loadQRCodeListItem(requestType,qRCodeListModelBean);

            }

            @Override
            public void onFailure(Call<QRCodeListModelBean> call, Throwable t) {
                // Both requests in this class fall back to loadQRCodeList(), so the presenter
                // cannot tell which one failed.
                iPresenter.loadQRCodeList();
            }
        },YeZhu,XiaoQu,ShengQingRen);
    }

    /**
     * All four filters are sent in this order. The list comes back to loadQRCodeListPage with the
     * same requestType, and a null list means a non-2xx status.
     */
    public void loadApplyData(final int requestType,String YeZhu,String XiaoQu,String ShiFouFF,String FaFangShiJian){

        ApiClient.getInstance().requestFourFieldsH(new Callback<List<QRCodeListApplyModelBean>>() {
            @Override
            public void onResponse(Call<List<QRCodeListApplyModelBean>> call, Response<List<QRCodeListApplyModelBean>> response) {
                List<QRCodeListApplyModelBean>qrCodeListApplyModelBean = response.body();
                iPresenter.loadQRCodeListPage(requestType,qrCodeListApplyModelBean);
            }

            @Override
            public void onFailure(Call<List<QRCodeListApplyModelBean>> call, Throwable t) {
                iPresenter.loadQRCodeList();
            }
        },YeZhu,XiaoQu,ShiFouFF,FaFangShiJian);
    }
}
