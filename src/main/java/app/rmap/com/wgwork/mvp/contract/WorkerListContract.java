/*
 * Mirrors UserListContract for workers: the presenter loads, queries, submits a review, loads a
 * page and submits by page. The view shows, adds more or appends workers, shows or saves a review,
 * and reports progress, start, results and empty states.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.WorkerListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListReviewModelBean;

import java.util.List;

public interface WorkerListContract {

    interface WorkerListView{
        void showWorkers(List<WorkerListModelBean> worker);
        void showWorkerReview(WorkerListReviewModelBean workerReview);
        void showProgress(boolean show,String msg);
        void hideProgress();
        void showMoreWorkers(List<WorkerListModelBean> worker);
        void showReviewSaved(WorkerListReviewModelBean workerReview);
        /**
         * The second argument is named code here, where the other contracts name it msg or
         * message.
         */
        void showResult(boolean show,String code);
        void showStart();
        void appendWorkers(List<WorkerListModelBean> worker);
        int getPageIndex();
        void showEmpty();
    }

    interface WorkerListPresenter{
        void loadWorkers();
        /**
         * Takes two Strings named workerReviews and pwd.
         */
        void queryWorkers(String workerReviews,String pwd);
        void submitWorkerReview(WorkerListReviewModelBean workerReviews);
        /**
         * The list parameter is also named workerReviews, though it holds worker list beans.
         */
        void loadWorkerPage(int page,List<WorkerListModelBean> workerReviews);
        void submitWorkers(int page,String workers);
    }
}
