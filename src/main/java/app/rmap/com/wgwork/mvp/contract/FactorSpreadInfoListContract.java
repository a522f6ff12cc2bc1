/*
 * Declares a paged-list contract for FactorSpreadInfoListModelBean. Model loads and saves pages by
 * index and size, updates a field by list position and model id, and submits a
 * FactorSpreadInfoListShowModelBean. View2 shows, appends or refreshes pages, shows the spread
 * list, and handles empty, message and refresh-indicator states.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListShowModelBean;

public interface FactorSpreadInfoListContract {

    interface Model {
        void requestData();
        void loadPage(int pageIndex, int pageSize);
        void savePage(int pageIndex, FactorSpreadInfoListModelBean modelBean);
        void updateField(int position, String modelId);
        void submitSpreadList(FactorSpreadInfoListShowModelBean modelBean);
    }

    interface View2 {
        void dismissLoading();
        void hideRefresh();
        void appendList(FactorSpreadInfoListModelBean modelBean);
        void refreshList(FactorSpreadInfoListModelBean modelBean);
        void showList(FactorSpreadInfoListModelBean modelBean);
        void showSpreadList(FactorSpreadInfoListShowModelBean modelBean);
        void showEmpty();
        void showMessage(boolean status, String message);
        /**
         * getPosition is the only View2 member here that returns a value; it supplies an int row
         * index.
         */
        int getPosition();
    }

}
