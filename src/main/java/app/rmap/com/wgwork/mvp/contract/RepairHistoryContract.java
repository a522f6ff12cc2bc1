/*
 * Contract around a single RepairHistoryModelBean. The view shows it in a summary or a detail
 * form. The presenter submits it, loads it, or loads it by a string id.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryModelBean;

import java.io.IOException;

public interface RepairHistoryContract
{
    
    interface View2
    {
        void showRepairHistory(RepairHistoryModelBean repairHistoryModelBean);
        
        void showResult(boolean isSuccess, String msg);
        
        void showRepairHistoryDetail(RepairHistoryModelBean repairHistoryModelBean);
        
        void showError(boolean isNetError, String msg);
        
        void dismissLoading();
    }
    
    interface Presenter
    {
        /**
         * Declares the checked IOException, so callers must catch or rethrow it.
         */
        void submitRepairHistory(RepairHistoryModelBean repairHistoryModelBean) throws IOException;
        
        void loadRepairHistory();
        
        void loadRepairHistoryDetail(String repairHistoryId);
    }
}
