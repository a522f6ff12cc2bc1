/*
 * Defines the view and presenter pair for fee history. It covers paged history lists that are
 * shown, refreshed or appended, plus fee and invoice confirmation with their results and messages.
 */
package app.rmap.com.wgwork.mvp.fee;

import app.rmap.com.wgwork.data.BaseBean;
import app.rmap.com.wgwork.data.fee.FeeHistoryListBean;

import java.util.List;

public interface FeeHistoryContract {

    interface FeeHistoryContractView {
        void showHistory(List<FeeHistoryListBean> beans);

        void showLoading(boolean isCancelable, String content);

        void hideLoading();

        void showMessage(boolean isTotal, String message);

        void showConfirmResult(BaseBean baseBean);

        void showRefreshHistory(List<FeeHistoryListBean> beans);


        void appendHistory(List<FeeHistoryListBean> beans);

        void showInvoiceResult(BaseBean baseBean);

        void showNoMoreData();

        void showContent();

        /**
         * Lets the presenter compare the loaded count with its page offset before a load-more.
         */
        int getItemCount();
    }

    interface FeeHistoryContractPresenter {

        void onHistoryLoaded(int type, List<FeeHistoryListBean> feeInfoBean);

        void onConfirmResult(BaseBean baseBean);

        void onInvoiceConfirmResult(BaseBean baseBean);

        void onFailed();

        /**
         * FeeHistoryPresenter forwards the four strings after type to FeeModel.getFeeHistory in
         * this order.
         */
        void requestHistory(int type, String houseCode, String ownerMobile, String beginDate, String endDate);

        void confirmFee(String id);

        void confirmInvoice(String id);
    }
}
