/*
 * Paged history list contract for RepairHistoryFourFragmentModelBean items. A query carries a page
 * plus user, acquirer, start time and end time, all as strings. The view declares a
 * loadRepairHistoryFour that matches the presenter's and reports its page through getPageIndex.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryFourFragmentModelBean;

import java.util.List;

public interface RepairHistoryFourContract
{
    
    interface View2
    {
        /**
         * Shares its exact signature with the presenter method of the same name, so one
         * implementation can satisfy both interfaces.
         */
        void loadRepairHistoryFour();
        
        void showRepairHistoryFour(List<RepairHistoryFourFragmentModelBean> repairHistoryFourFragmentModelBeen);
        
        void appendRepairHistoryFour(List<RepairHistoryFourFragmentModelBean> repairHistoryFourFragmentModelBeen);
        
        void refreshRepairHistoryFour(List<RepairHistoryFourFragmentModelBean> repairHistoryFourFragmentModelBeen);
        
        void showEmptyRepairHistoryFour();
        
        void showError(boolean isNetError, String msg);
        
        void dismissLoading();
        
        int getPageIndex();
        
    }
    
    interface Presenter
    {
        void loadRepairHistoryFour();
        
        /**
         * Four string filters after the page; all are String, so argument order is the only guard.
         */
        void loadRepairHistoryFourQuery(int page, String user, String acquirer, String startTime, String endTime);
        
        void loadRepairHistoryFourPage(int page, List<RepairHistoryFourFragmentModelBean> repairHistoryFourFragmentModelBeen);
    }
}
