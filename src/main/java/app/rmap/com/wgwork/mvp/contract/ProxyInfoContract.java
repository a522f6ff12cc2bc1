/*
 * Parallels ProxyApplyContract with info in place of apply. The view works with
 * SmartSpaceApplyModelBean for display and submission and submits a ProxyInfoModelBean. The
 * presenter loads, submits, fetches detail by a string id and changes a status by id.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ProxyInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyModelBean;

public interface ProxyInfoContract
{
    
    interface View2
    {
        void showSmartSpaceDetail(SmartSpaceApplyModelBean smartSpaceApplyModelBean);
        
        /**
         * Takes the same SmartSpaceApplyModelBean type as showSmartSpaceDetail, so one bean can be
         * shown and then submitted.
         */
        void submitSmartSpaceInfo(SmartSpaceApplyModelBean smartSpaceApplyModelBean);
        
        void submitProxyInfo(ProxyInfoModelBean proxyInfoModelBean);
        
        void showResult(boolean isSuccess, String msg);
        
        void showError(boolean isNetError, String msg);
        
        void dismissLoading();
    }
    
    interface Presenter
    {
        void loadProxyInfo();
        
        void submitProxyInfo(ProxyInfoModelBean proxyInfoModelBean);
        
        void submitSmartSpaceInfo(SmartSpaceApplyModelBean smartSpaceApplyModelBean);
        
        void loadProxyInfoDetail(String proxyInfoId);
        
        /**
         * Both arguments are strings, so any allowed status values are not constrained by this
         * signature.
         */
        void updateProxyInfoStatus(String proxyInfoId, String status);
        
    }
}
