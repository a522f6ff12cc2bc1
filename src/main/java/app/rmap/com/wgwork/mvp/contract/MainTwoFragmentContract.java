/*
 * Defines the MVP contract for a fragment showing a List of MainTwoFragmentModelBean. refresh or
 * load starts work and handleList receives the list. The view displays it, shows messages or
 * dismisses its dialog.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.MainTwoFragmentModelBean;

import java.util.List;

public interface MainTwoFragmentContract {

    interface View2 {


        /**
         * 显示结果
         */
        void showList(List<MainTwoFragmentModelBean> mainTwoFragmentModelBeans);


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
         * 初始化内容
         */
        void handleList(List<MainTwoFragmentModelBean> mainTwoFragmentModelBeans);

        /**
         * 获取之前缓存的内容
         */
        void refresh();

        void load();
    }

}
