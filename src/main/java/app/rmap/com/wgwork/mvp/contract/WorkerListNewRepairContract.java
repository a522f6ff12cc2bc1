/*
 * Sets the contract for assigning new repairs. The view shows an assignment bean, a repair detail
 * bean, a ResponeBean, and a new-repair bean, each possibly loaded or saved. The presenter loads,
 * submits assignments and details, handles a response, assigns by title and eid, updates by id and
 * eid, and runs two queries with different filters. Progress, result and empty callbacks and a
 * page index read complete the view.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.RepairServerFourFragmenAssModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmenVieModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListNewRepairModelBean;

public interface WorkerListNewRepairContract {
    interface WorkerListNewRepairView{
        void showAssignment(RepairServerFourFragmenAssModelBean mAssModelBean);
        void showRepairView(RepairServerOneFragmenVieModelBean mViewModelBean);
        void showResponse(ResponeBean mBean);
        void showNewRepair(WorkerListNewRepairModelBean mWorkerListNewRepairModelBean);
        void showProgress(boolean show,String chars);
        /**
         * Lets the presenter side read the view's page index, although submitNewRepair also takes
         * a page.
         */
        int getPageIndex();
        void showSavedAssignment(RepairServerFourFragmenAssModelBean mAssModelBean);
        void showSavedRepair(RepairServerOneFragmenVieModelBean mRepairModelBean);
        void showUpdated(ResponeBean mBean);
        void showResult(boolean show,String chars);
        void showEmpty();

    }

    interface WorkerListNewRepairPresenter{
        void loadNewRepairs();
        void submitAssignment(RepairServerFourFragmenAssModelBean mAssModelBean);
        void submitRepairView(RepairServerOneFragmenVieModelBean mRepairModelBean);
        void handleResponse(ResponeBean mBean);
        /**
         * Takes a title and an eid, while updateRepair below takes an id and an eid.
         */
        void assignRepair(String title,String eid);
        /**
         * Filters by keyword, nLevel and sort, all Strings.
         */
        void queryRepairs(String keyWord,String nLevel,String sort);
        /**
         * Takes a pageSize int and then keyword, status, time and depId Strings, in that order.
         */
        void queryNewRepairDetails(int pageSize,String keyWord,String status,String time,String depId);
        /**
         * Takes a page number together with a new-repair bean.
         */
        void submitNewRepair(int page,WorkerListNewRepairModelBean mWorkerListNewRepairModelBean);
        void updateRepair(String id,String eid);

    }


}
