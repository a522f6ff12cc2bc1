/*
 * Loads the house list through HouseModel and submits meter readings through FeeModel, passing
 * each Retrofit result to the matching on… method. House loading shows no progress. submitMeter
 * shows a loading view, which onFeeInfoLoaded or onFailed hides again.
 */
package app.rmap.com.wgwork.mvp.fee;

import app.rmap.com.wgwork.data.fee.FeeInfoBean;
import app.rmap.com.wgwork.data.fee.FeeModel;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.model.HouseModel;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHouseModelBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the house fee screen. Every callback touches the view only while isViewAttached() returns
 * true, so results that arrive at other times are dropped.
 */
public class FeeHouseListPresenter extends BasePresenter<FeeHouseContract.FeeHouseContractView>  implements FeeHouseContract.FeeHouseContractPresenter{

    private HouseModel houseModel = new HouseModel();

    private FeeModel feeModel = new FeeModel();

    @Override
    public void onHousesLoaded(List<RegisterHouseModelBean> bean) {
        if(isViewAttached()){
            // The body goes through as is, so a response without a body reaches the view as null.
            getView().showHouses(bean);
        }
    }

    @Override
    public void onFeeInfoLoaded(FeeInfoBean bean) {
        if(isViewAttached()){
            // Loading is hidden before the info is shown, which pairs with the showLoading in
            // submitMeter.
            getView().hideLoading();
            getView().showFeeInfo(bean);
        }
    }

    @Override
    public void onFailed() {
        if(isViewAttached()){
            // On failure only the loading view is reset; no message is shown.
            getView().hideLoading();
        }
    }

    @Override
    public void requestHouses(String id, String feeType) {
        if(isViewAttached()){
            houseModel.getHousesOnlyFee(new Callback<List<RegisterHouseModelBean>>() {
                @Override
                public void onResponse(Call<List<RegisterHouseModelBean>> call, Response<List<RegisterHouseModelBean>> response) {

                    List<RegisterHouseModelBean> beans = response.body();

                    onHousesLoaded(beans);
                }

                @Override
                public void onFailure(Call<List<RegisterHouseModelBean>> call, Throwable t) {
                    onFailed();
                    t.printStackTrace();
                }
            },id,feeType);
        }
    }

    @Override
    public void submitMeter(String projectId, String houseId, String typeId, String meter, String houseName, String houseCode) {
        if(isViewAttached()){
            getView().showLoading(true,"");
            feeModel.addMeter(new Callback<FeeInfoBean>() {
                @Override
                public void onResponse(Call<FeeInfoBean> call, Response<FeeInfoBean> response) {

                    FeeInfoBean bean = response.body();

                    onFeeInfoLoaded(bean);
                }

                @Override
                public void onFailure(Call<FeeInfoBean> call, Throwable t) {
                    onFailed();
                    t.printStackTrace();
                }
            },projectId, houseId, typeId, meter,houseName,houseCode);
        }
    }
}
