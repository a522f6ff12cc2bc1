/*
 * Declares view and presenter signatures around a single QRCodeModelBean. The view can show it in
 * a summary or a detail form, and the presenter can submit it.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.QRCodeModelBean;

public interface QRCodeContract
{
    
    interface View2
    {
        void showQRCode(QRCodeModelBean qrCodeModelBean);
        
        void showQRCodeDetail(QRCodeModelBean qrCodeModelBean);
        
        void showResult(boolean isSuccess, String msg);
        
        void showError(boolean isNetError, String msg);
        
        void dismissLoading();
    }
    
    interface Presenter
    {
        void loadQRCode();
        
        void submitQRCode(QRCodeModelBean qrCodeModelBean);
        
        /**
         * Six string parameters with only numbered names; since all share one type, the compiler
         * cannot catch arguments passed in the wrong order.
         */
        void generateQRCode(String qrCode, String qrCodeOne, String qrCodeTwo, String qrCodeThree,
                         String qrCodeFour, String qrCodeFive);
    }
}
