/*
 * Pages through smart space application rows for one statuses filter. submitApply sends the model
 * a row offset from pageIndex and a page size of 20, choosing the offset by request code.
 * loadApplyPage hands each returned list to the view by that same code. The shared offset persists
 * between calls on the same instance, and every step is skipped while no view is attached.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.SmartSpaceApplyListContract;
import app.rmap.com.wgwork.mvp.model.SmartSpaceApplyListModel;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyListModelBean;

import java.util.List;

public class SmartSpaceApplyListPresenter extends BasePresenter<SmartSpaceApplyListContract.SmartSpaceApplyListView> implements SmartSpaceApplyListContract.SmartSpaceApplyListPresenter {

    private SmartSpaceApplyListModel model;

    /**
     * Offset in rows of the last page asked for. It starts at 0 and only grows in steps of 20.
     */
    private int pageIndex;

    public SmartSpaceApplyListPresenter() {
        this.model = new SmartSpaceApplyListModel(this);
    }

    @Override
    public void loadApplies() {
        // Only checks attachment and ignores the result, so it has no effect.
        isViewAttached();
    }

    @Override
    public void loadApplyPage(int type, List<SmartSpaceApplyListModelBean> applyListModelBeans) {
        if (isViewAttached()) {
            // FIRST_CODE and SECOND_CODE hide progress. Every other code appends the rows and
            // calls showStart.
            if (type == ApiClient.FIRST_CODE) {
                getView().showApplies(applyListModelBeans);
                getView().hideProgress();
            } else if (type == ApiClient.SECOND_CODE) {
                getView().showMoreApplies(applyListModelBeans);
                getView().hideProgress();
            } else {
                getView().appendApplies(applyListModelBeans);
                getView().showStart();
            }
        }
    }

    @Override
    public void submitApply(int type, String statuses) {
        if (isViewAttached()) {
            if (type == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(type,statuses, String.valueOf(pageIndex), String.valueOf(20));
            } else if (type == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(type,statuses, String.valueOf(pageIndex), String.valueOf(20));
            } else if (type == ApiClient.THIRD_CODE) {
                // Trace: offset 40, and the view reports 60, so the offset becomes 60 and that
                // page is requested. If the view reports 47, showStart is called and nothing is
                // sent. Codes outside the three do nothing.
                if (getView().getPageIndex() >= pageIndex + 20) {
                    pageIndex = pageIndex + 20;
                    model.loadData(type,statuses, String.valueOf(pageIndex), String.valueOf(20));
                } else {
                    getView().showStart();
                }
            }
        }
    }
}
