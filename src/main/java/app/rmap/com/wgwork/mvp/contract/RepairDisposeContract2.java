/*
 * Sets the contract for a repair-handling screen. The view receives lists of repair records, a
 * single disposal, a repair detail, and recall, type and clerk lists. It also receives ResponeBean
 * outcomes for cancel, delete and recall, plus paging, progress, empty and retry states. The
 * presenter loads and pages records and submits, updates, deletes, recalls, cancels and confirms
 * disposals. It also queries by id and status or by a begin-end period, saves fetched lists, and
 * has handle methods that take a ResponeBean.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmenVieModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerThreeClerkModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerThreeFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.TypeBean;

import java.util.List;

public interface RepairDisposeContract2 {
    interface RepairDisposeView {
        void showThreeRepairs(List<RepairServerThreeFragmentModelBean> repairs);
        void showDisposal(RepairDisposeModelBean dispose);
        void showRepairView(RepairServerOneFragmenVieModelBean repairView);
        /**
         * showResponse, showCancelled, showDeleted and showRecalled all take a ResponeBean.
         */
        void showResponse(ResponeBean response);
        void showProgress(boolean show, String message);
        void hideProgress();
        void showRecalls(List<RepairRecallBean> recalls);
        void showRepairDetail(RepairServerOneFragmenVieModelBean repairView);
        void showCancelled(ResponeBean response);
        void showResult(boolean success, String message);
        void showTypes(List<TypeBean> types);
        void showDeleted(ResponeBean response);
        void appendThreeRepairs(List<RepairServerThreeFragmentModelBean> repairs);
        void showRecalled(ResponeBean response);
        /**
         * Receives a list of repair records rather than a single response.
         */
        void showConfirmed(List<RepairServerThreeFragmentModelBean> repairs);
        void showClerks(List<RepairServerThreeClerkModelBean> clerks);
        void showEmpty();
        void showRetry();
        /**
         * Exposes the view's page index; loadDisposalPage below receives its page explicitly.
         */
        int getPageIndex();
    }

    interface RepairDisposePresenter {
        void loadDisposals();
        /**
         * Takes page index, user name, status and keyword, in that order.
         */
        void submitDisposal(int pageIndex, String userName, String status, String keyWord);
        /**
         * Takes the same four arguments as submitDisposal plus a trailing type filter.
         */
        void submitDisposalDetail(int pageIndex, String userName, String status, String keyWord, String type);
        /**
         * Receives the page number together with the list belonging to it.
         */
        void loadDisposalPage(int page, List<RepairServerThreeFragmentModelBean> repairs);
        void submitDispose(RepairDisposeModelBean dispose);
        void submitRepairView(RepairServerOneFragmenVieModelBean repairView);
        void handleResponse(ResponeBean response);
        void loadDisposalById(String id);
        void queryDisposals(String id, String status);
        /**
         * begin and end are plain Strings, and the interface fixes no date format.
         */
        void queryDisposalsByPeriod(String id, String begin, String end);
        void saveRecalls(List<RepairRecallBean> recalls);
        /**
         * Takes no arguments, unlike the id-based delete and recall methods.
         */
        void cancelDisposal();
        void handleCancel(ResponeBean response);
        /**
         * Takes an id and a status; updateDisposalStatus below adds a remark.
         */
        void updateDisposal(String id, String status);
        void saveTypes(List<TypeBean> types);
        void updateDisposalStatus(String id, String status, String remark);
        void saveClerks(List<RepairServerThreeClerkModelBean> clerks);
        void handleDelete(ResponeBean response);
        /**
         * deleteDisposal and recallDisposal have the same shape: an id and a reason string.
         */
        void deleteDisposal(String id, String reason);
        void handleRecall(ResponeBean response);
        void recallDisposal(String id, String reason);
        /**
         * Takes a remark where delete and recall take a reason.
         */
        void confirmDisposal(String id, String remark);
    }
}
