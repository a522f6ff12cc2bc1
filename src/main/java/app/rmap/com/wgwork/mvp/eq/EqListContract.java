/*
 * Declares the list screen's view callbacks and a presenter whose loadList takes a type code
 * (first load, refresh or load-more), the project id and a status filter. The presenter reports
 * back through onListLoaded with the same code, or through onLoadFailed.
 */
package app.rmap.com.wgwork.mvp.eq;

import app.rmap.com.wgwork.data.qe.EqInfoBean;

import java.util.List;

public interface EqListContract {
    interface View2 {
        void finishLoadMore();

        void showLoading(boolean show, String message);

        void showMessage(boolean show, String message);

        void hideLoading();

        void showRefreshedList(List<EqInfoBean> data);

        void showReloadedList(List<EqInfoBean> data);

        void showMoreList(List<EqInfoBean> data);

        void finishRefresh();

        int getListSize();
    }

    interface Presenter {
        void loadList(int type, String projectId,String status);

        void onLoadFailed();

        void onListLoaded(int type, List<EqInfoBean> data);
    }

}
