/*
 * Unpaged contract: the presenter receives a whole list of RepairServerModelBean, and the view
 * shows it without any page index.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.RepairServerModelBean;

import java.util.List;

public interface RepairServerContract
{
    
    interface View2
    {
        void showRepairServerList(List<RepairServerModelBean> repairServerModelBeen);
        
        void showError(boolean isNetError, String msg);
        
        void dismissLoading();
    }
    
    interface Presenter
    {
        void loadRepairServer();
        
        void loadRepairServerList(List<RepairServerModelBean> repairServerModelBeen);
        
        /**
         * Takes no arguments, so it carries no result or error data.
         */
        void finishRepairServerLoad();
        
    }
}
