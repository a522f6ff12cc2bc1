/*
 * Defines the MVP contract for a banner area. Three kinds of banner result, loaded, saved and
 * clicked, each pass through their own presenter handle method and reach the view through a
 * matching show method. All three use the same MainOneFgmtBannerBean type, so the method called,
 * not the bean, tells which case it is.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.MainOneFgmtBannerBean;

public interface MainOneFgmtBannerContract {

    interface View2 {


        /**
         * 显示结果
         */
        void showBanner(MainOneFgmtBannerBean mainOneFgmtBannerBean);

        /**
         * 显示结果
         */
        void showBannerSave(MainOneFgmtBannerBean mainOneFgmtBannerBean);

        /**
         * 显示结果
         */
        void showBannerClick(MainOneFgmtBannerBean mainOneFgmtBannerBean);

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
         * 获取之前加载的内容
         */
        void load();

        /**
         * 初始化内容
         */
        void handleBanner(MainOneFgmtBannerBean mainOneFgmtBannerBean);

        /**
         * 初始化内容
         */
        void handleBannerSave(MainOneFgmtBannerBean mainOneFgmtBannerBean);

        /**
         * 初始化内容
         */
        void handleBannerClick(MainOneFgmtBannerBean mainOneFgmtBannerBean);

        void refresh();

    }

}
