/*
 * Defines the MVP contract for an unpaged household service list. refresh starts a reload and
 * handleList receives the resulting List of HouseHoldServerModelBean. The view shows that list
 * with showList and can also show messages and dismiss its dialog.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerModelBean;

import java.util.List;

public interface HouseHoldServerContract {

    interface View2 {

        /**
         * 获取某一页数据后刷新列表
         *
         * @param houseHoldServerModelBeans
         */
        void showList(List<HouseHoldServerModelBean> houseHoldServerModelBeans);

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
         * 刷新列表
         */
        void refresh();

        /**
         * 初始化刷新集合
         */
        void handleList(List<HouseHoldServerModelBean> houseHoldServerModelBeans);

        void load();
    }

}
