/*
 * Same paged shape as the other proxy history contracts, and it reuses
 * ProxyHistoryOneFragmentModelBean for its items even though its parameter names say Three. The
 * query again takes a page number, a user and a start and end time as strings. The view reports
 * its page through getPageIndex.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ProxyHistoryOneFragmentModelBean;

import java.util.List;

public interface ProxyHistoryThreeContract
{
    interface View2
    {
        /**
         * Identical in signature to the presenter's loadProxyHistoryThree, so one implementation
         * can serve both interfaces.
         */
        void loadProxyHistoryThree();
        
        void showProxyHistoryThree(List<ProxyHistoryOneFragmentModelBean>
                proxyHistoryThreeFragmentModelBeen);
        
        void appendProxyHistoryThree(List<ProxyHistoryOneFragmentModelBean>
                proxyHistoryThreeFragmentModelBeen);
        
        void refreshProxyHistoryThree(List<ProxyHistoryOneFragmentModelBean>
                proxyHistoryThreeFragmentModelBeen);
        
        void showEmptyProxyHistoryThree();
        
        void showError(boolean isNetError, String msg);
        
        void dismissLoading();
        
        int getPageIndex();
        
    }
    
    interface Presenter
    {
        void loadProxyHistoryThree();
        
        /**
         * All four filter values after the page are strings, so only argument order keeps the user
         * and the two times apart.
         */
        void loadProxyHistoryThreeQuery(int page, String user, String startTime, String endTime);
        
        void loadProxyHistoryThreePage(int page, List<ProxyHistoryOneFragmentModelBean>
                proxyHistoryThreeFragmentModelBeen);
    }
}
