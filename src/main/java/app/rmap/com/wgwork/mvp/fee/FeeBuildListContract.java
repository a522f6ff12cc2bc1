/*
 * Defines the view and presenter pair for a paged list of building fee entries. The presenter
 * loads pages by type and building id, and the view shows, refreshes or appends them.
 */
package app.rmap.com.wgwork.mvp.fee;

import app.rmap.com.wgwork.data.fee.FeeBuildListBean;

import java.util.List;

public interface FeeBuildListContract {

    interface FeeBuildListContractView {
        void showBuildings(List<FeeBuildListBean> beans);
        void showRefreshBuildings(List<FeeBuildListBean> beans);

        void appendBuildings(List<FeeBuildListBean> beans);

        void showLoading(boolean isCancelable, String content);

        void hideLoading();

        void showNoMoreData();
        void showContent();

        /**
         * FeeBuildListPresenter reads this before a load-more to judge whether a further page can
         * exist.
         */
        int getItemCount();
    }

    interface FeeBuildListContractPresenter {
        void onBuildingsLoaded(int type, List<FeeBuildListBean> beans);
        void onFailed();

        void loadBuildings(int type, String buildId);
    }
}
