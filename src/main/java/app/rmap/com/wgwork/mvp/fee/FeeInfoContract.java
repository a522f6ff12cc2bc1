/*
 * Defines the view and presenter pair for one fee's details. The presenter loads a fee by id and
 * confirms the fee or its invoice. The view shows the info, the loading state, messages and each
 * confirm result.
 */
package app.rmap.com.wgwork.mvp.fee;

import app.rmap.com.wgwork.data.BaseBean;
import app.rmap.com.wgwork.data.fee.FeeInfoBean;

public interface FeeInfoContract {

    interface FeeInfoContractView {
        void showFeeInfo(FeeInfoBean bean);
        void showLoading(boolean isCancelable, String content);
        void hideLoading();
        void showMessage(boolean isTotal, String message);

        void showConfirmResult(BaseBean baseBean);

        void showInvoiceResult(BaseBean baseBean);
    }

    interface FeeInfoContractPresenter {

        void onFeeInfoLoaded(FeeInfoBean bean);

        void onFailed();

        void onConfirmResult(BaseBean baseBean);

        void onInvoiceConfirmResult(BaseBean baseBean);

        void requestFee(String id);

        void confirmFee(String id);

        void confirmInvoice(String id);
    }
}
