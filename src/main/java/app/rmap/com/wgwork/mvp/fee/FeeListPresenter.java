/*
 * Pages fee records for an org in blocks of 20 and confirms fees, reporting both to an attached
 * view. loadFees picks first load, refresh or load-more by code and keeps offset across calls. Its
 * callback hands results to onFeesLoaded, or to onFailed on a transport failure. confirmFee sends
 * the given ids and routes the server's reply through onConfirmResult, which shows the server's
 * message whether or not the code is 200. Every view call is guarded by isViewAttached(), so
 * replies that arrive after the view is detached are dropped.
 */
package app.rmap.com.wgwork.mvp.fee;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.data.BaseBean;
import app.rmap.com.wgwork.data.fee.FeeInfoBean;
import app.rmap.com.wgwork.data.fee.FeeModel;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeeListPresenter extends BasePresenter<FeeInfoListContract.FeeInfoListContractView> implements FeeInfoListContract.FeeInfoListContractPresenter {

    private FeeModel feeModel = new FeeModel();

    /**
     * Start index of the last block requested, moved in steps of 20.
     */
    private int offset;

    @Override
    public void loadFees(final int code, String orgId) {
        if (isViewAttached()) {
            if(code == ApiClient.FIRST_CODE) {
                getView().showLoading(true, "加载数据");
                offset = 0;
            }else if(code == ApiClient.SECOND_CODE) {
                getView().showLoading(true, "加载数据");
                offset = 0;
            }else if(code == ApiClient.THIRD_CODE) {
                // With offset 0 and 20 items shown, 20 < 20 is false, so offset becomes 20 and the
                // next block is fetched. With 15 items the method stops here and sends no request.
                if(getView().getItemCount()<offset+20) {
                    getView().showNoMoreData();
                    return;
                }else{
                    offset+=20;
                }
            }
            feeModel.getFeeListByHouse(new Callback<List<FeeInfoBean>>() {
                @Override
                public void onResponse(Call<List<FeeInfoBean>> call, Response<List<FeeInfoBean>> response) {
                    List<FeeInfoBean> data = response.body();
                    onFeesLoaded(code, data);
                }

                @Override
                public void onFailure(Call<List<FeeInfoBean>> call, Throwable t) {
                    if(code == ApiClient.THIRD_CODE) {
                        // Steps back the advance made before the request, so a retry fetches the
                        // same block.
                        offset-=20;
                    }
                    onFailed();
                }
            }, orgId, ""+offset, ""+20);
        }
    }

    @Override
    public void onFeesLoaded(int code, List<FeeInfoBean> feeInfoBeans) {
        if (isViewAttached()) {
            if(code == ApiClient.FIRST_CODE) {
                getView().showFees(feeInfoBeans);
                getView().showContent();
            }else if(code == ApiClient.SECOND_CODE) {
                getView().showRefreshFees(feeInfoBeans);
                getView().showContent();
            }else{
                // THIRD_CODE and any unrecognized code append rather than replace.
                getView().appendFees(feeInfoBeans);
                getView().showNoMoreData();
            }
            getView().hideLoading();
        }
    }

    @Override
    public void confirmFee(String orgIds) {
        if(isViewAttached()) {
            getView().showLoading(true, "加载数据");
            feeModel.feeConfirm(new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    BaseBean baseBean = response.body();
                    onConfirmResult(baseBean);
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    onFailed();
                }
            },orgIds);
        }
    }

    @Override
    public void onConfirmResult(BaseBean baseBean) {
        if (isViewAttached()) {
            getView().hideLoading();
            // hideLoading has already run, so a null body ends the call with no message.
            if(baseBean == null) {
                return;
            }
            // Only code 200 passes the bean to showConfirmResult; any other code just shows the
            // server's message.
            if(baseBean.getCode()==200) {
                getView().showConfirmResult(baseBean);
                getView().showMessage(true, baseBean.getMessage());
            }else {
                getView().showMessage(true, baseBean.getMessage());
            }
        }
    }

    /**
     * A failure hides the loading indicator and ends the refresh and load-more. No message is
     * shown; a failed THIRD_CODE load has already stepped offset back.
     */
    @Override
    public void onFailed() {
        if (isViewAttached()) {
            getView().showContent();
            getView().showNoMoreData();
            getView().hideLoading();
        }
    }

}
