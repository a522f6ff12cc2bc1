/*
 * Sets up a paged space list with delete support. Unlike the other list contracts, the presenter
 * here only has handle methods: a page result, a delete result, and three failure shapes. The view
 * shows, adds more or appends spaces, shows delete outcomes, and reports progress, results, start
 * and empty states.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceListDeleteModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceListModelBean;

import java.util.List;

public interface SmartSpaceListContract {

    interface SmartSpaceListView{
        void showSpaces(List<SmartSpaceListModelBean> mSpaceListModelBeans);
        /**
         * showDeleted and showDeleteResult take the same delete bean type; only the name tells
         * them apart.
         */
        void showDeleted(SmartSpaceListDeleteModelBean mDeleteModelBean);
        void showProgress(boolean show,String message);
        void hideProgress();
        void showMoreSpaces(List<SmartSpaceListModelBean> mSpaceListModelBeans);
        void showDeleteResult(SmartSpaceListDeleteModelBean mDeleteModelBean);
        void showResult(boolean show,String msg);
        void showStart();
        void appendSpaces(List<SmartSpaceListModelBean> mSpaceListModelBeans);
        int getPageIndex();
        void showEmpty();

    }

    interface SmartSpaceListPresenter{
        /**
         * Receives the page index together with the list returned for it.
         */
        void handleListResult(int pageIndex,List<SmartSpaceListModelBean> mSpaceListModelBeans);
        /**
         * One of three failure paths: an int code with a message here, a message alone in
         * handleError, and a Throwable in handleThrowable.
         */
        void handleFailure(int code,String msg);
        void handleDeleteResult(SmartSpaceListDeleteModelBean mDeleteModelBean);
        void handleError(String msg);
        void handleThrowable(Throwable mThrowable);

    }
}
