/*
 * Paged list contract for RepairAssListModelBean items. The presenter takes a page with items or a
 * page with an error message. The view shows, appends or refreshes the list, shows an empty state,
 * ends a refresh and reports its page.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.RepairAssListModelBean;

import java.util.List;

public interface RepairAssListContract
{
    interface View2
    {
        void showRepairAssList(List<RepairAssListModelBean> repairAssListModelBeen);
        
        void appendRepairAssList(List<RepairAssListModelBean> repairAssListModelBeen);
        
        void refreshRepairAssList(List<RepairAssListModelBean> repairAssListModelBeen);
        
        void showEmptyRepairAssList();
        
        void showError(boolean isNetError, String msg);
        
        void finishRefresh();
        
        void dismissLoading();
        
        int getPageIndex();
    }
    
    interface Presenter
    {
        void loadRepairAssList();
        
        /**
         * The page number travels with the error message so the failure is tied to a specific
         * page.
         */
        void loadRepairAssListError(int page, String msg);
        
        void loadRepairAssListPage(int page, List<RepairAssListModelBean> repairAssListModelBeen);
    }
}
