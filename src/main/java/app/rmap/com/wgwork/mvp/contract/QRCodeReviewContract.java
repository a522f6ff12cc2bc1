/*
 * Review contract with two parallel bean types, QRCodeReviewModelBean and QRCodeReview2ModelBean.
 * For each, the view has a show and a detail callback and the presenter has a submit method.
 * Lookup is by a string id or by three strings.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.QRCodeReview2ModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeReviewModelBean;

public interface QRCodeReviewContract
{
    
    interface View2
    {
        void showQRCodeReview2(QRCodeReview2ModelBean qrCodeReview2ModelBean);
        
        void showQRCodeReview(QRCodeReviewModelBean qrCodeReviewModelBean);
        
        void showQRCodeReview2Detail(QRCodeReview2ModelBean qrCodeReview2ModelBean);
        
        void showQRCodeReviewDetail(QRCodeReviewModelBean qrCodeReviewModelBean);
        
        void showResult(boolean isSuccess, String msg);
        
        void showError(boolean isNetError, String msg);
        
        void dismissLoading();
    }
    
    interface Presenter
    {
        void loadQRCodeReview();
        
        /**
         * The argument's type is QRCodeReview2ModelBean; go by the type rather than the parameter
         * name.
         */
        void submitQRCodeReview2(QRCodeReview2ModelBean qrCodeReviewModelBean);
        
        void submitQRCodeReview(QRCodeReviewModelBean qrCodeReviewModelBean);
        
        void loadQRCodeReviewDetail(String qrcodeId);
        
        /**
         * Three string parameters of one type, so argument order is the only thing tying each
         * value to its role.
         */
        void queryQRCodeReview(String qrCodeReviewCode, String qrCodeReviewId, String qrCodeReviewName);
    }
}
