/*
 * Defines the view and presenter pair for a paged list of fees for a house. Fees load by type and
 * house id with show, refresh and append results, fees are confirmed by ids, and the view answers
 * an item count query.
 */
package app.rmap.com.wgwork.mvp.fee;

import app.rmap.com.wgwork.data.BaseBean;
import app.rmap.com.wgwork.data.fee.FeeInfoBean;

import java.util.List;

public interface FeeInfoListContract {

    interface FeeInfoListContractView {
        void showFees(List<FeeInfoBean> beans);

        void showLoading(boolean isCancelable, String content);

        void hideLoading();

        void showMessage(boolean isTotal, String message);

        void showConfirmResult(BaseBean baseBean);

        void showRefreshFees(List<FeeInfoBean> beans);


        void appendFees(List<FeeInfoBean> beans);


        void showNoMoreData();

        void showContent();

        int getItemCount();
    }

    interface FeeInfoListContractPresenter {

        void onFeesLoaded(int type, List<FeeInfoBean> feeInfoBean);

        void onConfirmResult(BaseBean baseBean);

        void onFailed();

        void loadFees(int type, String houseId);

        void confirmFee(String ids);
    }
}
