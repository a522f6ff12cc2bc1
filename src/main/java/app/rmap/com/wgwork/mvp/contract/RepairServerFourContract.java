/*
 * Paged list contract for RepairServerFourFragmentModelBean items, with page-with-items and
 * page-with-error presenter paths. Its view declares a loadRepairServerFour matching the
 * presenter's. The view also has showResult alongside showError.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.RepairServerFourFragmentModelBean;

import java.util.List;

public interface RepairServerFourContract
{
    
    interface View2
    {
        /**
         * Shares its signature with the presenter method of that name, so a class implementing
         * both needs it only once.
         */
        void loadRepairServerFour();
        
        void showRepairServerFour(List<RepairServerFourFragmentModelBean> repairServerFourFragmentModelBeen);
        
        void appendRepairServerFour(List<RepairServerFourFragmentModelBean> repairServerFourFragmentModelBeen);
        
        void refreshRepairServerFour(List<RepairServerFourFragmentModelBean> repairServerFourFragmentModelBeen);
        
        void showEmptyRepairServerFour();
        
        void showResult(boolean isSuccess, String msg);
        
        void showError(boolean isNetError, String msg);
        
        void dismissLoading();
        
        int getPageIndex();
        
    }
    
    interface Presenter
    {
        void loadRepairServerFour();
        
        /**
         * The page number accompanies the message so the failure stays tied to one page.
         */
        void loadRepairServerFourError(int page, String msg);
        
        void loadRepairServerFourPage(int page, List<RepairServerFourFragmentModelBean> repairServerFourFragmentModelBeen);
    }
}
