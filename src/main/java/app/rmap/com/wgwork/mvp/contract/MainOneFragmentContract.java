/*
 * Defines the MVP contract for a fragment whose data is requested by a page flag and a start time,
 * both Strings. handleData takes the resulting MainOneFragmentModelBean, and the view shows it
 * with showData.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.MainOneFragmentModelBean;

public interface MainOneFragmentContract {

    interface View2 {


        /**
         * 显示结果
         */
        void showData(MainOneFragmentModelBean mainOneFragmentModelBean);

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
         * 发起获取内容
         * @param pageFlag
         * @param startTime
         */
        void requestData(String pageFlag,String startTime);

        /**
         * 初始化内容
         */
        void handleData(MainOneFragmentModelBean mainOneFragmentModelBean);

        void load();
    }

}
