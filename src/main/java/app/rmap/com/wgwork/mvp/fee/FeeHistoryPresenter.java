/*
 * Drives the fee history screen: paged history loading plus two confirm actions, one for a fee and
 * one for an invoice. requestHistory keeps a shared pageOffset, sends the request through FeeModel
 * and hands the body to onHistoryLoaded. confirmFee and confirmInvoice show loading and pass a
 * non-null body to their result methods; null bodies and network failures go to onFailed. Every
 * view call is guarded by isViewAttached(), so responses after detach change nothing.
 */
package app.rmap.com.wgwork.mvp.fee;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.data.BaseBean;
import app.rmap.com.wgwork.data.fee.FeeHistoryListBean;
import app.rmap.com.wgwork.data.fee.FeeModel;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeeHistoryPresenter extends BasePresenter<FeeHistoryContract.FeeHistoryContractView> implements FeeHistoryContract.FeeHistoryContractPresenter {

    /**
     * Offset of the last requested page. It moves in steps of 20 and never goes below zero.
     */
    private int pageOffset;

    private FeeModel feeModel = new FeeModel();

    @Override
    public void onHistoryLoaded(int type, List<FeeHistoryListBean> beans) {
        if (isViewAttached()) {
            if (type == ApiClient.FIRST_CODE) {
                getView().showHistory(beans);
                getView().showContent();
            } else if (type == ApiClient.SECOND_CODE) {
                getView().showRefreshHistory(beans);
                getView().showContent();
            } else {
                getView().appendHistory(beans);
                getView().showNoMoreData();
            }
            getView().hideLoading();
        }
    }

    @Override
    public void onConfirmResult(BaseBean baseBean) {
        if (isViewAttached()) {
            getView().hideLoading();
            // Code 200 marks success: the result is passed on and the server message is shown.
            // Other codes only show the message. Loading is hidden first in both cases, and
            // confirmFee screens out null bodies before calling this.
            if (baseBean.getCode() == 200) {
                getView().showConfirmResult(baseBean);
                getView().showMessage(true, baseBean.getMessage());
            } else {
                getView().showMessage(true, baseBean.getMessage());
            }
        }
    }

    @Override
    public void onInvoiceConfirmResult(BaseBean baseBean) {
        if (isViewAttached()) {
            getView().hideLoading();
            if (baseBean.getCode() == 200) {
                getView().showInvoiceResult(baseBean);
                getView().showMessage(true, baseBean.getMessage());
            } else {
                getView().showMessage(true, baseBean.getMessage());
            }
        }
    }

    @Override
    public void onFailed() {
        if (isViewAttached()) {
            // History failures and confirm failures both end here, so a failed confirm also shows
            // the content and the no-more-data state.
            getView().showContent();
            getView().showNoMoreData();
            getView().hideLoading();
        }
    }

    @Override
    public void requestHistory(final int type, String houseCode, String isPay, String isInvoice, String date) {
        if (isViewAttached()) {
            if (type == ApiClient.FIRST_CODE) {
                getView().showLoading(true,"加载数据");
                pageOffset = 0;
            } else if (type == ApiClient.SECOND_CODE) {
                getView().showLoading(true,"加载数据");
                pageOffset = 0;
            } else if (type == ApiClient.THIRD_CODE) {
                // Load-more runs only when the list already holds a full page up to pageOffset.
                // With pageOffset 0 and 20 items, 20 < 20 is false, so the offset becomes 20 and
                // that page is requested. With 12 items, the view just shows no more data.
                int size = getView().getItemCount();
                if (size < pageOffset + 20) {
                    getView().showNoMoreData();
                    return;
                }
                pageOffset += 20;
            }

            feeModel.getFeeHistory(new Callback<List<FeeHistoryListBean>>() {
                @Override
                public void onResponse(Call<List<FeeHistoryListBean>> call, Response<List<FeeHistoryListBean>> response) {

                    List<FeeHistoryListBean> feeHistoryListBeans = response.body();
                    onHistoryLoaded(type,feeHistoryListBeans);

                }

                @Override
                public void onFailure(Call<List<FeeHistoryListBean>> call, Throwable t) {
                    if (type == ApiClient.THIRD_CODE) {
                        // Step back the advance so that a retry fetches the same page; the max
                        // keeps the offset at zero or above.
                        pageOffset = Math.max(0, pageOffset - 20);
                    }
                    onFailed();
                    t.printStackTrace();
                }
            }, houseCode, isPay, isInvoice, date, String.valueOf(pageOffset), String.valueOf(20));
        }
    }

    @Override
    public void confirmFee(String ids) {
        if (isViewAttached()) {
            getView().showLoading(true,"加载数据");
            feeModel.feeConfirm(new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    BaseBean info = response.body();
                    // A response without a body, such as one with an HTTP error status, is treated
                    // as a failure so that loading is still hidden.
                    if (info == null) {
                        onFailed();
                        return;
                    }
                    onConfirmResult(info);
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    onFailed();
                }
            }, ids);
        }
    }

    @Override
    public void confirmInvoice(String ids) {
        if (isViewAttached()) {
            getView().showLoading(true,"加载数据");
            feeModel.feeConfirmInvoice(new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    BaseBean info = response.body();
                    if (info == null) {
                        onFailed();
                        return;
                    }
                    onInvoiceConfirmResult(info);
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    onFailed();
                }
            }, ids);
        }
    }


}
