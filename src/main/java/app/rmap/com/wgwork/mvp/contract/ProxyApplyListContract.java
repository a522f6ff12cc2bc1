/*
 * Declares a paged list contract for proxy application entries. The presenter receives either a
 * page number with a list of items or a page number with an error message. The view offers show,
 * append and refresh variants, shows or hides an empty state, and reports its current page through
 * getPage.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ProxyApplyInfoListModelBean;

import java.util.List;

public interface ProxyApplyListContract
{
    interface View2
    {
        void showProxyApplyList(List<ProxyApplyInfoListModelBean> proxyApplyInfoListModelBeen);
        
        void appendProxyApplyList(List<ProxyApplyInfoListModelBean> proxyApplyInfoListModelBeen);
        
        void refreshProxyApplyList(List<ProxyApplyInfoListModelBean> proxyApplyInfoListModelBeen);
        
        void showEmptyProxyApplyList();
        
        void hideEmpty();
        
        void showError(boolean isNetError, String msg);
        
        void dismissLoading();
        
        int getPage();
    }
    
    interface Presenter
    {
        void loadProxyApplyList();
        
        /**
         * The error path carries the page number as well as the message, so a failure stays tied
         * to the page that was requested.
         */
        void loadProxyApplyListError(int page, String msg);
        
        void loadProxyApplyListPage(int page, List<ProxyApplyInfoListModelBean> proxyApplyInfoListModelBeen);
        
    }
}
