/*
 * Paged history list contract with two query forms. One takes a page with submit and schedule
 * strings; the other inserts a user before those two. The view reports its page through
 * getPageIndex and shares loadRepairHistoryOne with the presenter.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryOneFragmentModelBean;

import java.util.List;

public interface RepairHistoryOneContract
{
    interface View2
    {
        void loadRepairHistoryOne();
        
        void showRepairHistoryOne(List<RepairHistoryOneFragmentModelBean> repairHistoryOneFragmentModelBeen);
        
        void appendRepairHistoryOne(List<RepairHistoryOneFragmentModelBean> repairHistoryOneFragmentModelBeen);
        
        void refreshRepairHistoryOne(List<RepairHistoryOneFragmentModelBean> repairHistoryOneFragmentModelBeen);
        
        void showEmptyRepairHistoryOne();
        
        void showError(boolean isNetError, String msg);
        
        void dismissLoading();
        
        int getPageIndex();
        
    }
    
    interface Presenter
    {
        void loadRepairHistoryOne();
        
        /**
         * Page plus two strings; the filtered variant below adds a user as its second argument.
         */
        void loadRepairHistoryOneQuery(int page, String submit, String schedule);
        
        /**
         * Because user is inserted ahead of submit and schedule, passing arguments laid out for
         * the shorter query would still compile with every value shifted.
         */
        void loadRepairHistoryOneFiltered(int page, String user, String submit, String schedule);
        
        void loadRepairHistoryOnePage(int page, List<RepairHistoryOneFragmentModelBean> repairHistoryOneFragmentModelBeen);
    }
}
