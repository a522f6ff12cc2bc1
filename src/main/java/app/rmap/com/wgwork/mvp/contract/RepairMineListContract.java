/*
 * Paged contract serving two lists on one view. RepairMineListModelBean and
 * RepairSearchListModelBean items each have show, append and refresh callbacks and their own
 * page-with-items and page-with-error presenter methods. A single getPageIndex, finishRefresh and
 * empty-state callback serve both lists.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.RepairMineListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairSearchListModelBean;

import java.util.List;

public interface RepairMineListContract
{
    
    interface View2
    {
        void showRepairMineList(List<RepairMineListModelBean> repairMineListModelBeen);
        
        void appendRepairMineList(List<RepairMineListModelBean> repairMineListModelBeen);
        
        void refreshRepairMineList(List<RepairMineListModelBean> repairMineListModelBeen);
        
        /**
         * The only empty-state callback here, with no search-specific counterpart.
         */
        void showEmptyRepairList();
        
        void showError(boolean isNetError, String msg);
        
        void finishRefresh();
        
        void dismissLoading();
        
        void showRepairSearchList(List<RepairSearchListModelBean> repairSearchListModelBeen);
        
        void appendRepairSearchList(List<RepairSearchListModelBean> repairSearchListModelBeen);
        
        void refreshRepairSearchList(List<RepairSearchListModelBean> repairSearchListModelBeen);
        
        /**
         * One page index is shared by both the mine and the search lists.
         */
        int getPageIndex();
    }
    
    interface Presenter
    {
        void loadRepairMineList();
        
        void loadRepairMineListError(int page, String msg);
        
        void loadRepairMineListPage(int page, List<RepairMineListModelBean>
                repairMineListModelBeen);
        
        /**
         * Mirrors loadRepairMineListError for the search list, carrying the page that failed.
         */
        void loadRepairSearchListError(int page, String msg);
        
        void loadRepairSearchListPage(int page, List<RepairSearchListModelBean> repairSearchListModelBeen);
    }
}
