/*
 * Defines the MVP contract for a paged list of HouseHoldServerOneFragmentModelBean items,
 * requested by page, time and phone. The view can replace the list (showList, refreshList), add a
 * page (appendList), report its current page through getPage and toggle an empty state.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerOneFragmentModelBean;

import java.util.List;

public interface HouseHoldMineListContract {

    interface View2 {

        /**
         * 获取某一页数据后刷新列表
         */
        void showList(List<HouseHoldServerOneFragmentModelBean> houseHoldMineListModelBeans);

        /**
         * 获取某一页数据后刷新列表
         */
        void refreshList(List<HouseHoldServerOneFragmentModelBean> houseHoldMineListModelBeans);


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
        void appendList(List<HouseHoldServerOneFragmentModelBean> houseHoldMineListModelBeans);

        /**
         * 隐藏空视图
         */
        void hideEmpty();

        /**
         * 展示空视图
         */
        void showEmpty();

        /**
         * 关闭dialog
         */
        void dismiss();
    }

    /**
     * handleList receives a size along with the list, so an implementation can choose between
     * showing, appending or the empty view.
     */
    interface Presenter {

        /**
         * 展示某页
         * @param page
         */
        void requestList(int page, String time, String phone);

        /**
         * 初始化分页后需要刷新的集合
         */
        void handleList(int size, List<HouseHoldServerOneFragmentModelBean> houseHoldMineListModelBeans);

        void load();
    }

}
