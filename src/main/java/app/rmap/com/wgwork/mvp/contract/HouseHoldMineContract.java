package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.HouseHoldMineModelBean;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;

public interface HouseHoldMineContract {

    /**
     * Mine and star results each have a success and an error method. Errors receive the same bean
     * type rather than a message string.
     */
    interface View2 {

        /**
         * 显示详情
         *
         * @param houseHoldMineModelBean
         */
        void showMine(HouseHoldMineModelBean houseHoldMineModelBean);

        /**
         * 显示编辑
         *
         * @param starModleBean
         */
        void showStar(StarModleBean starModleBean);

        /**
         * 显示错误信息
         */
        void showMineError(HouseHoldMineModelBean houseHoldMineModelBean);


        /**
         * 显示错误信息
         */
        void showStarError(StarModleBean starModleBean);

        /**
         * 显示进度条
         *
         * @param cancelalbe 是否可以取消
         * @param msg        显示的文本
         */
        void showProgress(boolean cancelalbe, String msg);

        /**
         * 展示提示信息
         * @param showMsg  是否展示
         * @param msg       信息
         */
        void showMessage(boolean showMsg,String msg);

        /**
         * 关闭dialog
         */
        void dismiss();
    }

    /**
     * submitMine sends satisfaction and nature as Strings after requestType. Swapping them
     * compiles but sends the wrong values.
     */
    interface Presenter {

        /**
         * 获取对应的信息
         * @param requestType
         */
        void requestMine(String requestType);

        /**
         * 回访提交
         * @param requestType
         * @param satisfaction
         * @param nature
         */
        void submitMine(String requestType,String satisfaction,String nature);

        /**
         * 初始化内容
         */
        void handleMine(HouseHoldMineModelBean houseHoldMineModelBean);
        /**
         * 初始化内容
         */
        void handleStar(StarModleBean starModleBean);

        /**
         * No arguments, so load relies on presenter state.
         */
        void load();
    }

}
