/*
 * Defines the MVP contract for a fragment that shows one MainFourFragmentModelBean. load and
 * refresh start work, and handleData receives the bean. The view displays it with showData, shows
 * messages or dismisses its dialog.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.MainFourFragmentModelBean;

public interface MainFourFragmentContract {

    interface View2 {


        /**
         * 显示结果
         */
        void showData(MainFourFragmentModelBean mainFourFragmentModelBean);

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
         * 之前加载的内容
         */
        void load();

        /**
         * 展示推荐好友
         */
        void refresh();

        /**
         * 初始化内容
         */
        void handleData(MainFourFragmentModelBean mainFourFragmentModelBean);

    }

}
