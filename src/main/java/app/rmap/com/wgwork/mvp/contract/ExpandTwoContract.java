/*
 * Declares a paged-list contract built on FactorSpreadInfoListModelBean, with the same method set
 * as the ExpandOne contract. Model pages by index and size, queries by id, submits spread-list and
 * delete beans, and updates a field by position. View2 has the matching display and result
 * callbacks.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ExpandTwoDeleteFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListShowModelBean;

public interface ExpandTwoContract {

    interface Model {
        void requestData();
        void loadPage(int pageIndex, int pageSize);
        /**
         * savePage takes the whole page bean keyed by its index, not a list of items.
         */
        void savePage(int pageIndex, FactorSpreadInfoListModelBean data);
        void queryById(String id);
        void submitSpreadList(FactorSpreadInfoListShowModelBean modelBean);
        void submitDelete(ExpandTwoDeleteFragmentModelBean modelBean);
        void updateField(int position, String modelId);
    }

    interface View2 {
        void dismissLoading();
        void hideRefresh();
        void showFragment(FactorSpreadInfoListModelBean data);
        void appendFragment(FactorSpreadInfoListModelBean data);
        void refreshFragment(FactorSpreadInfoListModelBean data);
        void showEmpty();
        void showMessage(boolean status, String message);
        /**
         * getPosition returns an int row index. Pair it with updateField's position argument to
         * target a single row.
         */
        int getPosition();
        void showSpreadList(FactorSpreadInfoListShowModelBean modelBean);
        void showResult(boolean status, String message);
        void showDeleteResult(ExpandTwoDeleteFragmentModelBean modelBean);
    }

}
