package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.RepairServerFourFragmenAssModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmenVieModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListRepairModelBean;

import java.util.List;

public interface WorkerListRepairContract {
    interface WorkerListRepairView{
        /**
         * Receives the list bean type that loadRepairPage below takes.
         */
        void showRepairs(List<WorkerListRepairModelBean> mRepairModelBeans);
        void showAssignment(RepairServerFourFragmenAssModelBean mAssModelBean);
        void showRepairView(RepairServerOneFragmenVieModelBean mViewModel);
        void showResponse(ResponeBean mBean);
        void showProgress(boolean show,String msg);
        void hideProgress();
        void showMoreRepairs(List<WorkerListRepairModelBean> mRepairModelBeans);
        void showSavedAssignment(RepairServerFourFragmenAssModelBean mAssModelBean);
        void showSavedRepair(RepairServerOneFragmenVieModelBean mViewModel);
        void showUpdated(ResponeBean mBean);
        void showResult(boolean show,String msg);
        void showStart();
        void appendRepairs(List<WorkerListRepairModelBean> mRepairModelBeans);
        int getPageIndex();
        void showEmpty();
    }
    interface WorkerListRepairPresenter{
        void loadRepairs();
        void submitAssignment(RepairServerFourFragmenAssModelBean mAssModelBean);
        void submitRepairView(RepairServerOneFragmenVieModelBean mViewModelBean);
        void handleResponse(ResponeBean mBean);
        /**
         * Takes a chaxunId and an evaId, both Strings.
         */
        void assignRepair(String chaxunId,String evaId);
        /**
         * Takes dateBegin, dateBInterval and dateSInterval, all as plain Strings.
         */
        void queryRepairs(String dateBegin,String dateBInterval,String dateSInterval);
        void loadRepairPage(int page,List<WorkerListRepairModelBean> mRepairModelBeans);
        /**
         * Takes a page number followed by compQuote, userQuote and day Strings.
         */
        void submitRepair(int page,String compQuote,String userQuote,String day);
        /**
         * Shares chaxunId with assignRepair, and takes pgyj as the second String.
         */
        void updateRepair(String chaxunId,String pgyj);
    }
}
