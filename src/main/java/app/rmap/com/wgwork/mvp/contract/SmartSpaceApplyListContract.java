/*
 * Pairs a paged list of space applications with its presenter. The presenter loads, loads a page
 * with its list, and submits by page index and space name. The view shows, adds more or appends
 * items and reports start, progress end, results and empty states.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyListModelBean;

import java.util.List;

public interface SmartSpaceApplyListContract {

    interface SmartSpaceApplyListView{
        void showApplies(List<SmartSpaceApplyListModelBean> mSpaceApplyModelBeans);
        void showResult(boolean show,String message);
        void hideProgress();
        void showEmpty();
        void showStart();
        void showMoreApplies(List<SmartSpaceApplyListModelBean> mSpaceApplyModelBeans);
        void appendApplies(List<SmartSpaceApplyListModelBean> mSpaceApplyModelBeans);
        int getPageIndex();
    }
    interface SmartSpaceApplyListPresenter{
        void loadApplies();
        void loadApplyPage(int page,List<SmartSpaceApplyListModelBean> mSpaceApplyModelBeans);
        /**
         * Filters by a space name rather than a user name.
         */
        void submitApply(int pageIndex,String spaceName);

    }
}
