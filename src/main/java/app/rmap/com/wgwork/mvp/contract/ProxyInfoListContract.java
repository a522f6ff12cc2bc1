/*
 * Paged list contract for proxy info entries, with the same shape as ProxyApplyListContract. The
 * presenter gets a page with items or a page with an error message. The view can show, append or
 * refresh the list, toggle an empty state and report its page.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ProxyInfoListModelBean;

import java.util.List;

public interface ProxyInfoListContract
{
    
    interface View2
    {
        void showProxyInfoList(List<ProxyInfoListModelBean> proxyInfoListModelBeen);
        
        void appendProxyInfoList(List<ProxyInfoListModelBean> proxyInfoListModelBeen);
        
        void refreshProxyInfoList(List<ProxyInfoListModelBean> proxyInfoListModelBeen);
        
        void showEmptyProxyInfoList();
        
        void hideEmpty();
        
        void showError(boolean isNetError, String msg);
        
        void dismissLoading();
        
        int getPage();
    }
    
    interface Presenter
    {
        void loadProxyInfoList();
        
        /**
         * Carries the page number with the error message, so a failed page can be told apart from
         * the others.
         */
        void loadProxyInfoListError(int page, String msg);
        
        void loadProxyInfoListPage(int page, List<ProxyInfoListModelBean> proxyInfoListModelBeen);
        
    }
}
