/*
 * Defines the MVP contract for the main screen. requestMain fetches content by a QR-code type, and
 * requestCheck confirms receipt of an item with its index, receive time and space id. Each result
 * bean passes through a presenter handle method, and the view shows main data, QR-code data or a
 * generic ResponeBean.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.MainModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;

public interface MainContract {

    interface View2 {


        /**
         * 显示结果
         */
        void showMain(MainModelBean mainModelBean);

        /**
         * 显示结果
         */
        void showQRCode(QRCodeModelBean qrCodeModelBean);

        /**
         * 显示结果
         */
        void showResponse(ResponeBean responeBean);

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

    interface Presenter {

        /**
         * 发起获取之前缓存的内容
         * @param qRCodeType
         */
        void requestMain(String qRCodeType);

        /**
         * 确认接件
         */
        void requestCheck(String qRCodeType, String index,String recivceTime,String spaceId);

        /**
         * refresh takes no arguments, so unlike requestMain it cannot carry a QR-code type.
         */
        void refresh();

        /**
         * 初始化内容
         */
        void handleMain(MainModelBean mainModelBean);

        /**
         * 初始化内容
         */
        void handleQRCode(QRCodeModelBean qrCodeModelBean);


        /**
         * 初始化内容
         */
        void handleResponse(ResponeBean responeBean);

        void load();
    }

}
