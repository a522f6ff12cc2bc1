/*
 * Pairs the detail screen's view calls with a presenter that loads one record by id and reports
 * the outcome through onDetailLoaded or onLoadFailed.
 */
package app.rmap.com.wgwork.mvp.eq;

import app.rmap.com.wgwork.data.qe.EqInfoBean;

public interface EqDetailContract {
    interface View2 {

        void showLoading(boolean show, String message);

        void showMessage(boolean show, String message);

        void hideLoading();

        void showDetail(EqInfoBean data);
    }

    interface Presenter {

        void onLoadFailed();

        void onDetailLoaded(EqInfoBean data);

        void loadDetail(String recordId);
    }

}
