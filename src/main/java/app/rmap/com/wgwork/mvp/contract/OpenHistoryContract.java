/*
 * Defines the MVP contract for a paged open-history view searched by keyword and status. Each page
 * arrives as one OpenHistoryModelBean rather than a List. The view replaces, refreshes or appends
 * that bean, reports its current page and shows or hides an empty state.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.OpenHistoryModelBean;

public interface OpenHistoryContract {

    interface View2 {

        /**
         * 获取某一页数据后刷新列表
         *
         * @param openHistoryModelBeans
         */
        void showHistory(OpenHistoryModelBean openHistoryModelBeans);

        /**
         * 获取某一页数据后刷新列表
         *
         * @param openHistoryModelBeans
         */
        void refreshHistory(OpenHistoryModelBean openHistoryModelBeans);

        /**
         * 展示提示信息
         * @param showMsg  是否展示
         * @param msg       信息
         */
        void showMessage(boolean showMsg,String msg);

        int getPage();

        /**
         * 加载更多数据
         */
        void appendHistory(OpenHistoryModelBean openHistoryModelBeans);

        /**
         * 隐藏空视图
         */
        void hideEmpty();


        /**
         * 关闭dialog
         */
        void dismiss();
        /**
         * 展示空视图
         */
        void showEmpty();
    }

    /**
     * handlePage takes an int named state, while requestPage takes the page number; the contract
     * does not say how the two relate.
     */
    interface Presenter {

        /**
         * 展示某页
         * @param page
         * @param status
         */
        void requestPage(int page, String keyWord, String status);

        /**
         * 初始化分页后需要刷新的集合
         */
        void handlePage(int state, OpenHistoryModelBean openHistoryModelBean);
        void load();
    }

}
