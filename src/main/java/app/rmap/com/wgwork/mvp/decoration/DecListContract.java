package app.rmap.com.wgwork.mvp.decoration;

import app.rmap.com.wgwork.data.decoration.DecInfoBean;

import java.util.List;

public interface DecListContract {
    interface DetailView {

        void showLoading(boolean show, String message);

        void hideLoading();

        void showData(List<DecInfoBean> data);

        void showNewData(List<DecInfoBean> data);

        void showMoreData(List<DecInfoBean> data);

        void finishRefresh();

        void finishLoadMore();

        /**
         * Rows shown so far; the presenter asks for another page only while they fill every page.
         */
        int getItemCount();
    }

    interface Presenter {
        /**
         * type is ApiClient.FIRST_CODE, SECOND_CODE or THIRD_CODE.
         */
        void loadPage(int type, String projectId);

        void onLoadFailed();

        void onListLoaded(int type, List<DecInfoBean> data);
    }
}
