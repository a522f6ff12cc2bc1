/*
 * Paged history list contract matching the One and Three variants. Its items are also
 * ProxyHistoryOneFragmentModelBean, and its queries carry a page number, a user and start and end
 * times as strings. The view reports its page through getPageIndex.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ProxyHistoryOneFragmentModelBean;

import java.util.List;

public interface ProxyHistoryTwoContract
{
    interface View2
    {
        /**
         * Shares its exact signature with the presenter method of the same name, so a class
         * implementing both needs it only once.
         */
        void loadProxyHistoryTwo();
        
        void showProxyHistoryTwo(List<ProxyHistoryOneFragmentModelBean> proxyHistoryTwoFragmentModelBeen);
        
        void appendProxyHistoryTwo(List<ProxyHistoryOneFragmentModelBean> proxyHistoryTwoFragmentModelBeen);
        
        void refreshProxyHistoryTwo(List<ProxyHistoryOneFragmentModelBean> proxyHistoryTwoFragmentModelBeen);
        
        void showEmptyProxyHistoryTwo();
        
        void showError(boolean isNetError, String msg);
        
        void dismissLoading();
    
        int getPageIndex();
    }
    
    interface Presenter
    {
        void loadProxyHistoryTwo();
       
        /**
         * The times are strings, so parsing and validation fall to whoever implements this method.
         */
        void loadProxyHistoryTwoQuery(int page, String user, String startTime, String endTime);
        
        void loadProxyHistoryTwoPage(int page, List<ProxyHistoryOneFragmentModelBean>
                proxyHistoryTwoFragmentModelBeen);
    }
}
