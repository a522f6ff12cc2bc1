/*
 * Pages through the current user's smart space rows for one statuses filter. submitMineList picks
 * a row offset from the request code and the view's reported value, and sends it to
 * SmartSpaceMineListModel with a page size of 20. loadMineListPage routes each returned list to
 * the view by the same code. pageIndex carries the offset between calls, and nothing runs without
 * an attached view.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.SmartSpaceMineListContract;
import app.rmap.com.wgwork.mvp.model.SmartSpaceMineListModel;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceMineListModelBean;

import java.util.List;

public class SmartSpaceMineListPresenter extends BasePresenter<SmartSpaceMineListContract.SmartSpaceMineListView> implements SmartSpaceMineListContract.SmartSpaceMineListPresenter  {

    private SmartSpaceMineListModel model;

    /**
     * Row offset of the last page requested. It starts at 0 and only grows by 20 when paging
     * forward.
     */
    private int pageIndex;

    public SmartSpaceMineListPresenter() {
        this.model = new SmartSpaceMineListModel(this);
    }

    @Override
    public void loadMineList() {
        // Only checks attachment and discards the result, so it changes nothing.
        isViewAttached();
    }

    @Override
    public void loadMineListPage(int type, List<SmartSpaceMineListModelBean> mineListModelBeans) {
        if (isViewAttached()) {
            // FIRST_CODE and SECOND_CODE hide progress. Every other code appends the rows and
            // calls showStart.
            if (type == ApiClient.FIRST_CODE) {
                getView().showMineList(mineListModelBeans);
                getView().hideProgress();
            } else if (type == ApiClient.SECOND_CODE) {
                getView().showMoreMineList(mineListModelBeans);
                getView().hideProgress();
            } else {
                getView().appendMineList(mineListModelBeans);
                getView().showStart();
            }
        }
    }

    @Override
    public void submitMineList(int type, String statuses) {
        if (isViewAttached()) {
            if (type == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(type,statuses, String.valueOf(pageIndex), String.valueOf(20));
            } else if (type == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(type,statuses, String.valueOf(pageIndex), String.valueOf(20));
            } else if (type == ApiClient.THIRD_CODE) {
                // Example: offset 20, and the view reports 40, so the offset becomes 40 and the
                // next page is requested. If the view reports 30, showStart is called instead.
                // Codes other than the three send nothing.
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
