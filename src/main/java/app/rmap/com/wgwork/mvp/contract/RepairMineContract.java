/*
 * Contract around three bean types: RepairMineModelBean, RepairAuditModleBean and StarModleBean.
 * Each has a show and a detail callback on the view and a submit method on the presenter. The
 * presenter also loads, loads by id, updates by ids with a keyword, and queries with three
 * strings.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.RepairAuditModleBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairMineModelBean;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;

import java.io.IOException;

public interface RepairMineContract
{
    
    interface View2
    {
        void showRepairMine(RepairMineModelBean repairMineModelBean);
        
        void showRepairAudit(RepairAuditModleBean repairAuditModleBean);
        
        void showRepairStar(StarModleBean starModleBean);
        
        void showResult(boolean isSuccess, String msg);
        
        void showRepairMineDetail(RepairMineModelBean repairMineModelBean);
        
        void showRepairAuditDetail(RepairAuditModleBean repairAuditModleBean);
        
        void showRepairStarDetail(StarModleBean starModleBean);
        
        void showError(boolean isNetError, String msg);
        
        void dismissLoading();
    }
    
    /**
     * Only submitRepairMine declares the checked IOException; the audit and star submits below do
     * not.
     */
    interface Presenter
    {   void submitRepairMine(RepairMineModelBean repairMineModelBean) throws IOException;
        
        void submitRepairAudit(RepairAuditModleBean repairAuditModleBean);
        
        void submitRepairStar(StarModleBean starModleBean);
        
        void loadRepairMine();
        
        void loadRepairMineDetail(String id);
        
        /**
         * ids is one String rather than a collection, paired with a single keywords string.
         */
        void updateRepairMine(String ids, String keywords);
        
        /**
         * Three positional strings of one type, so their order is the only thing tying each value
         * to its role.
         */
        void queryRepairMine(String keywords, String keywordsOne, String keywordsTwo);
    }
}
