/*
 * Defines the MVP contract for one info item requested by id. The presenter's handleInfo takes the
 * ProSpreadInfoModelBean, and the view has a method of the same name and type to receive it.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ProSpreadInfoModelBean;

public interface ProSpreadInfoContract {

    interface View2 {

        /**
         * 获取某一页数据后刷新列表
         */
        void handleInfo(ProSpreadInfoModelBean ProSpreadInfoModelBeans);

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

    interface Presenter {

        /**
         * 展示某页
         * @param id
         */
        void requestInfo(String id);

        /**
         * 初始化分页后需要刷新的集合
         */
        void handleInfo(ProSpreadInfoModelBean proSpreadInfoModelBean);

        void load();
    }

}
