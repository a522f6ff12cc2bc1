/*
 * Contract around one RepairAssModelBean. The view shows it in a summary or a detail form. The
 * presenter submits it, loads it, or loads it by a string id.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.RepairAssModelBean;

import java.io.IOException;

public interface RepairAssContract
{

    interface View2
    {
        void showRepairAss(RepairAssModelBean repairAssModelBean);

        void showResult(boolean isSuccess, String msg);

        void showRepairAssDetail(RepairAssModelBean repairAssModelBean);

        void showError(boolean isNetError, String msg);

        void dismissLoading();
    }

    interface Presenter
    {
        /**
         * Declares the checked IOException, so callers must catch or propagate it; no view method
         * here declares one.
         */
        void submitRepairAss(RepairAssModelBean repairAssModelBean) throws IOException;

        void loadRepairAss();

        void loadRepairAssDetail(String repairAssId);

    }
}
