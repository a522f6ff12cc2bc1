/*
 * Loads one fee by id and confirms the fee or its invoice through FeeModel. Each Retrofit response
 * body goes to onFeeInfoLoaded, onConfirmResult or onInvoiceConfirmResult, and network failures go
 * to onFailed. None of these flows shows or hides a loading view.
 */
package app.rmap.com.wgwork.mvp.fee;

import app.rmap.com.wgwork.data.BaseBean;
import app.rmap.com.wgwork.data.fee.FeeInfoBean;
import app.rmap.com.wgwork.data.fee.FeeModel;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.model.HouseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for one fee's details. confirmFee and confirmInvoice send without checking isViewAttached(),
 * but their result callbacks still check it.
 */
public class FeeInfoPresenter extends BasePresenter<FeeInfoContract.FeeInfoContractView> implements FeeInfoContract.FeeInfoContractPresenter {

    private HouseModel houseModel = new HouseModel();

    private FeeModel feeModel = new FeeModel();

    @Override
    public void onFeeInfoLoaded(FeeInfoBean bean) {
        if(isViewAttached()){
            // The body is passed on unchecked, so the view can receive null when the response has
            // no body.
            getView().showFeeInfo(bean);
        }
    }

    @Override
    public void onConfirmResult(BaseBean baseBean) {
        // Both checks are needed, because the confirm callbacks can fire after detach and pass a
        // null body straight through.
        if(isViewAttached() && baseBean != null){
            // Code 200 passes the result on and shows the server message, while any other code
            // only shows the message. A null body (an HTTP error) does nothing.
            if(baseBean.getCode() == 200){
                getView().showConfirmResult(baseBean);
                getView().showMessage(true,baseBean.getMessage());
            }else{
                getView().showMessage(true,baseBean.getMessage());
            }
        }
    }

    @Override
    public void onInvoiceConfirmResult(BaseBean baseBean) {
        // Follows the same rule as onConfirmResult, with showInvoiceResult on code 200.
        if(isViewAttached() && baseBean != null){
            if(baseBean.getCode() == 200){
                getView().showInvoiceResult(baseBean);
                getView().showMessage(true,baseBean.getMessage());
            }else{
                getView().showMessage(true,baseBean.getMessage());
            }
        }
    }

    @Override
    public void onFailed() {
        if(isViewAttached()){

        }
    }

    @Override
    public void requestFee(String id) {
        // When no view is attached nothing is sent, so no callback comes back for this call.
        if(isViewAttached()){
            feeModel.getFee(new Callback<FeeInfoBean>() {
                @Override
                public void onResponse(Call<FeeInfoBean> call, Response<FeeInfoBean> response) {

                    FeeInfoBean feeInfoBean = response.body();
                    onFeeInfoLoaded(feeInfoBean);

                }

                @Override
                public void onFailure(Call<FeeInfoBean> call, Throwable t) {
                    onFailed();
                    t.printStackTrace();
                }
            },id);
        }
    }

    @Override
    public void confirmFee(String id) {
        feeModel.feeConfirm(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean info = response.body();
                onConfirmResult(info);
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                onFailed();
            }
        },id);
    }

    @Override
    public void confirmInvoice(String id) {
        feeModel.feeConfirmInvoice(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean info = response.body();
                // A null body is passed on and then dropped by the null check in
                // onInvoiceConfirmResult.
                onInvoiceConfirmResult(info);
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                onFailed();
            }
        },id);
    }


}
