/*
 * Declares view and presenter signatures for a proxy application form built on two bean types. A
 * smart-space bean can be shown and submitted. A proxy-apply bean is submitted, and both
 * interfaces declare a method taking it.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ProxyApplyInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyModelBean;

public interface ProxyApplyContract
{
    
    interface View2
    {
        void showSmartSpaceDetail(SmartSpaceApplyModelBean smartSpaceApplyModelBean);
        
        void submitSmartSpaceApply(SmartSpaceApplyModelBean smartSpaceApplyModelBean);
        
        void submitProxyApply(ProxyApplyInfoModelBean proxyApplyInfoModelBean);
        
        void showResult(boolean isSuccess, String msg);
        
        void showError(boolean isNetError, String msg);
        
        void dismissLoading();
    }
    
    interface Presenter
    {
        void loadProxyApply();
        
        void submitProxyApply(ProxyApplyInfoModelBean proxyApplyInfoModelBean);
        
        void submitSmartSpaceApply(SmartSpaceApplyModelBean smartSpaceApplyModelBean);
        
        void loadProxyApplyDetail(String proxyApplyId);
        
        /**
         * The id and the status are both plain strings, so the set of valid status values is left
         * to the implementer.
         */
        void updateProxyApplyStatus(String proxyApplyId, String status);
    }
}
