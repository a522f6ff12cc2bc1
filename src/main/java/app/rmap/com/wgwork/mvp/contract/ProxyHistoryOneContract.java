/*
 * Paged history list contract whose items are ProxyHistoryOneFragmentModelBean. The presenter
 * accepts a page number with a list, or a query made of a page, a user and a start and end time,
 * all as strings. The view reports its position through getPageIndex.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ProxyHistoryOneFragmentModelBean;

import java.util.List;

public interface ProxyHistoryOneContract
{
    interface View2
    {
        /**
         * This has the same name and signature as the presenter's loadProxyHistoryOne, so a class
         * implementing both interfaces satisfies both with one method.
         */
        void loadProxyHistoryOne();
        
        void showProxyHistoryOne(List<ProxyHistoryOneFragmentModelBean> proxyHistoryOneFragmentModelBeen);
        
        void appendProxyHistoryOne(List<ProxyHistoryOneFragmentModelBean> proxyHistoryOneFragmentModelBeen);
        
        void refreshProxyHistoryOne(List<ProxyHistoryOneFragmentModelBean> proxyHistoryOneFragmentModelBeen);
        
        void showEmptyProxyHistoryOne();
        
        void showError(boolean isNetError, String msg);
        
        void dismissLoading();
        
        int getPageIndex();
    }
    
    interface Presenter
    {
        void loadProxyHistoryOne();
        
        /**
         * The times arrive as strings, so any parsing or format checking belongs to the
         * implementation.
         */
        void loadProxyHistoryOneQuery(int page, String user, String startTime, String endTime);
        
        void loadProxyHistoryOnePage(int page, List<ProxyHistoryOneFragmentModelBean>
                proxyHistoryOneFragmentModelBeen);
    }
}
