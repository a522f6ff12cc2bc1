/*
 * Defines the view and presenter pair for the house fee screen. The presenter fetches a house list
 * and submits a meter entry, and the view shows the houses, the returned fee info and the loading
 * state.
 */
package app.rmap.com.wgwork.mvp.fee;

import app.rmap.com.wgwork.bean.FragmentDialogRadioTwoBean;
import app.rmap.com.wgwork.data.fee.FeeInfoBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHouseModelBean;

import java.util.ArrayList;
import java.util.List;

public interface FeeHouseContract {

    interface FeeHouseContractView {
        void showHouses(List<RegisterHouseModelBean> beans);
        void showFeeInfo(FeeInfoBean bean);
        void showLoading(boolean isCancelable, String content);
        void hideLoading();
        void showNoMoreData();
        void showContent();
        void showMessage(boolean isTotal, String message);

        void showOptions(ArrayList<String> list1, int options, String hint);

        void showSelectDialog(FragmentDialogRadioTwoBean bean, int pos, String title);
    }

    interface FeeHouseContractPresenter {
        void onHousesLoaded(List<RegisterHouseModelBean> bean);

        void onFeeInfoLoaded(FeeInfoBean bean);

        void onFailed();

        void requestHouses(String page, String nums);

        /**
         * FeeHouseListPresenter forwards the six strings unchanged and in order to
         * FeeModel.addMeter.
         */
        void submitMeter(String province, String city, String district, String building, String floor, String houseId);
    }
}
