/*
 * Paged history list contract for RepairHistoryThreeFragmentModelBean items. Its query is the
 * widest of the repair history variants: a page followed by user, head, acquirer, start time and
 * end time. The view reports its page through getPageIndex.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryThreeFragmentModelBean;

import java.util.List;

public interface RepairHistoryThreeContract
{
    interface View2
    {
        /**
         * Identical in signature to the presenter's loadRepairHistoryThree.
         */
        void loadRepairHistoryThree();
        
        void showRepairHistoryThree(List<RepairHistoryThreeFragmentModelBean> repairHistoryThreeFragmentModelBeen);
        
        void appendRepairHistoryThree(List<RepairHistoryThreeFragmentModelBean> repairHistoryThreeFragmentModelBeen);
        
        void refreshRepairHistoryThree(List<RepairHistoryThreeFragmentModelBean> repairHistoryThreeFragmentModelBeen);
        
        void showEmptyRepairHistoryThree();
        
        void showError(boolean isNetError, String msg);
        
        void dismissLoading();
        
        int getPageIndex();
        
    }
    
    interface Presenter
    {
        void loadRepairHistoryThree();
        
        /**
         * Five string filters after the page share one type, so the compiler cannot catch them
         * being reordered.
         */
        void loadRepairHistoryThreeQuery(int page, String user, String head, String acquirer, String startTime, String endTime);

        void loadRepairHistoryThreePage(int page, List<RepairHistoryThreeFragmentModelBean>
                repairHistoryThreeFragmentModelBeen);
    }
}
