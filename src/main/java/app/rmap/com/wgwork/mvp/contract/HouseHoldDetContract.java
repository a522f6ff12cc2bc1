/*
 * Defines the MVP contract for a household detail screen. The presenter fetches a detail by scene
 * id and updates status for scene ids, then passes each result bean to the view. Success and
 * failure use separate view methods that take the same bean type, so the presenter decides which
 * case a bean represents.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.HouseHoldDetModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldDetUpDateModelBean;

public interface HouseHoldDetContract {

    interface View2 {

        /**
         * 显示详情
         *
         * @param houseHoldDetModelBean
         */
        void showDetail(HouseHoldDetModelBean houseHoldDetModelBean);

        /**
         * 显示编辑
         *
         * @param houseHoldDetUpDateModelBean
         */
        void showUpdate(HouseHoldDetUpDateModelBean houseHoldDetUpDateModelBean);

        /**
         * 显示错误信息
         */
        void showDetailError(HouseHoldDetModelBean houseHoldDetModelBean);

        /**
         * 显示错误信息
         */
        void showUpdateError(HouseHoldDetUpDateModelBean houseHoldDetUpDateModelBean);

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
     * requestStatus takes sceneIds as one String plus an int state; this interface does not fix
     * how several ids are joined in that String.
     */
    interface Presenter {

        /**
         * 获取对应的数据
         */
        void requestDetail(String sceneId);

        /**
         * 获取对应的数据
         */
        void requestStatus(String sceneIds, int state);
        /**
         * 初始化内容
         */
        void handleDetail(HouseHoldDetModelBean houseHoldDetModelBean);

        /**
         * 初始化内容
         */
        void handleUpdate(HouseHoldDetUpDateModelBean houseHoldDetUpDateModelBean);

        void load();
    }

}
