/*
 * Declares a paged-list contract whose pages arrive as a whole ExpandOneFragmentModelBean rather
 * than a list. Model pages by index and size, looks up one record by id, submits spread-list and
 * delete beans, and updates a field at a list position. View2 mirrors each of these with show,
 * append, refresh and result callbacks.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ExpandOneDeleteFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ExpandOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProSpreadInfoListShowModelBean;

public interface ExpandOneContract {

    interface Model {
        void requestData();
        void loadPage(int pageIndex, int pageSize);
        void savePage(int pageIndex, ExpandOneFragmentModelBean data);
        void queryById(String id);
        void submitSpreadList(ProSpreadInfoListShowModelBean modelBean);
        void submitDelete(ExpandOneDeleteFragmentModelBean modelBean);
        /**
         * The position argument ties a field update to a row, and View2.getPosition gives one
         * place that row index can come from.
         */
        void updateField(int position, String modelId);
    }

    interface View2 {
        void dismissLoading();
        void hideRefresh();
        void showFragment(ExpandOneFragmentModelBean data);
        void appendFragment(ExpandOneFragmentModelBean data);
        void refreshFragment(ExpandOneFragmentModelBean data);
        void showEmpty();
        void showMessage(boolean status, String message);
        /**
         * getPosition is the only View2 member in this file that returns a value.
         */
        int getPosition();
        void showSpreadList(ProSpreadInfoListShowModelBean modelBean);
        void showResult(boolean status, String message);
        void showDeleteResult(ExpandOneDeleteFragmentModelBean modelBean);
    }

}
