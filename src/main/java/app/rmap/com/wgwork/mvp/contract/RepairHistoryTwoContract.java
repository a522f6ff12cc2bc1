/*
 * Paged history list contract for RepairHistoryTwoFragmentModelBean items. A query carries a page
 * plus user, acquirer, submit and a start time as strings. The view reports its page through
 * getPageIndex.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryTwoFragmentModelBean;

import java.util.List;

public interface RepairHistoryTwoContract
{
    interface View2
    {
        /**
         * Has the same signature as the presenter method of that name, so one implementation can
         * serve both interfaces.
         */
        void loadRepairHistoryTwo();
        
        void showRepairHistoryTwo(List<RepairHistoryTwoFragmentModelBean> repairHistoryTwoFragmentModelBeen);
        
        void appendRepairHistoryTwo(List<RepairHistoryTwoFragmentModelBean> repairHistoryTwoFragmentModelBeen);
        
        void refreshRepairHistoryTwo(List<RepairHistoryTwoFragmentModelBean> repairHistoryTwoFragmentModelBeen);
        
        void showEmptyRepairHistoryTwo();
        
        void showError(boolean isNetError, String msg);
        
        void dismissLoading();
        
        int getPageIndex();
        
    }
    
    interface Presenter
    {
        void loadRepairHistoryTwo();
        
        /**
         * Unlike the Three and Four variants, this query carries a start time but no end time.
         */
        void loadRepairHistoryTwoQuery(int page, String user, String acquirer, String submit, String startTime);
        
        void loadRepairHistoryTwoPage(int page, List<RepairHistoryTwoFragmentModelBean> repairHistoryTwoFragmentModelBeen);
    }
}
