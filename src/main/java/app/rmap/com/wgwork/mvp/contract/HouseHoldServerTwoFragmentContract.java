/*
 * Defines the same paged-list contract as the one-fragment version and reuses
 * HouseHoldServerOneFragmentModelBean for its items. Here requestStatus filters by sceneId and
 * caseId instead of a status.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerOneFragmentModelBean;

import java.util.List;

public interface HouseHoldServerTwoFragmentContract {

    interface View2 {

        /**
         * 获取某一页数据后刷新列表
         */
        void showList(List<HouseHoldServerOneFragmentModelBean> houseHoldServerTwoFragmentModelBeans);

        /**
         * 获取某一页数据后刷新列表
         */
        void refreshList(List<HouseHoldServerOneFragmentModelBean> houseHoldServerTwoFragmentModelBeans);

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
         * getPage returns the page the view is on, and requestStatus takes a page argument, so a
         * presenter can read one and pass it to the other.
         */
        int getPage();

        /**
         * 加载更多数据
         */
        void appendList(List<HouseHoldServerOneFragmentModelBean> houseHoldServerTwoFragmentModelBeans);

        /**
         * 展示空数据
         */
        void showEmpty();

        /**
         * 关闭dialog
         */
        void dismiss();
    }

    interface Presenter {

        /**
         * 获取对应参数的数据内容
         */
        void requestStatus(int page, String sceneId, String caseId);

        /**
         * 初始化内容
         */
        void handleList(int size, List<HouseHoldServerOneFragmentModelBean> houseHoldServerTwoFragmentModelBean);

        void load();
    }

}
