/*
 * Defines the MVP contract for a paged list filtered by a status String. The presenter's
 * requestStatus asks for a page, and handleList gets the result together with its size. The view
 * offers replace (showList, refreshList), append (appendList), loading and empty states, and
 * getPage for the page it is on.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerOneFragmentModelBean;

import java.util.List;

public interface HouseHoldServerOneFragmentContract {

    interface View2 {

        /**
         * 获取某一页数据后刷新列表
         *
         * @param houseHoldServerOneFragmentModelBeans
         */
        void showList(List<HouseHoldServerOneFragmentModelBean> houseHoldServerOneFragmentModelBeans);

        /**
         * 获取某一页数据后刷新列表
         *
         * @param houseHoldServerOneFragmentModelBeans
         */
        void refreshList(List<HouseHoldServerOneFragmentModelBean> houseHoldServerOneFragmentModelBeans);

        /**
         * 展示提示信息
         * @param showMsg  是否展示
         * @param msg       信息
         */
        void showMessage(boolean showMsg,String msg);

        /**
         * 显示结果
         */
        void showLoading();

        /**
         * getPage lets the presenter read the current page from the view, so the view holds the
         * paging counter.
         */
        int getPage();

        /**
         * 加载更多数据
         */
        void appendList(List<HouseHoldServerOneFragmentModelBean> houseHoldServerOneFragmentModelBeans);

        /**
         * 展示空视图
         */
        void showEmpty();

        /**
         * 关闭dialog
         */
        void dismiss();
    }

    interface Presenter {

        /**
         * 获取对应页的数据
         */
        void requestStatus(int page, String status);

        /**
         * 初始化内容
         */
        void handleList(int size, List<HouseHoldServerOneFragmentModelBean> houseHoldServerOneFragmentModelBeans);

        void load();
    }

}
