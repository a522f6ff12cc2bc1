/*
 * Runs two paged lists over the same view: the user's own repair records filtered by projectId,
 * and a search over repair records by content text. Each request method maps its code to an offset
 * and asks the model for 20 items, through loadData for the own list and loadSearchData for the
 * search. The matching Page method then pushes a returned page into the view. Both request paths
 * read and write the single offset field. Switching lists therefore needs a FIRST_CODE or
 * SECOND_CODE call first, so that offset is reset before THIRD_CODE pages are counted.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairMineListContract;
import app.rmap.com.wgwork.mvp.model.RepairMineListModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairMineListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairSearchListModelBean;

import java.util.List;

public class RepairMineListPresenter extends BasePresenter<RepairMineListContract.View2> implements RepairMineListContract.Presenter{
    private RepairMineListModel model;
    /**
     * Shared by the own-list and search paging, so a THIRD_CODE on one list is measured against
     * whatever offset the other list left behind.
     */
    private int offset;
    public RepairMineListPresenter() {
        model = new RepairMineListModel(this);
    }
    /**
     * Despite its name, this method starts loads rather than handling an error. FIRST_CODE and
     * SECOND_CODE fetch records 0 to 19 for projectId, and THIRD_CODE fetches the next 20 only if
     * the view reports at least offset + 20.
     */
    @Override
    public void loadRepairMineListError(int requestType, String projectId) {
        if(isViewAttached()) {
            if (requestType == ApiClient.FIRST_CODE) {
                offset = 0;
                model.loadData(requestType, projectId, String.valueOf(offset), String.valueOf(20));
            } else if (requestType == ApiClient.SECOND_CODE) {
                offset = 0;
                model.loadData(requestType, projectId, String.valueOf(offset), String.valueOf(20));
            } else if (requestType == ApiClient.THIRD_CODE) {
                // request the next page only while the pages loaded so far came back full
                if (getView().getPageIndex() >= 20 + offset) {
                    // Example: a view reporting 40 with offset 20 gives 40 >= 40, so offset
                    // becomes 40 and the next request starts there.
                    offset = offset + 20;
                    model.loadData(requestType, projectId, String.valueOf(offset), String.valueOf(20));
                } else {
                    // When the last page was short, the view's refresh is finished and no request
                    // is sent.
                    getView().finishRefresh();
                }
            }
        }
    }

    /**
     * Same paging as loadRepairMineListError, but the first load also calls showError(true, ...)
     * with a fixed message before the request. loadRepairSearchListPage's FIRST_CODE branch later
     * calls dismissLoading.
     */
    @Override
    public void loadRepairSearchListError(int requestType, String content) {
        if(isViewAttached()) {
            if (requestType == ApiClient.FIRST_CODE) {
                getView().showError(true, "\u52a0\u8f7d\u6570\u636e");
                offset = 0;
                model.loadSearchData(requestType, content, String.valueOf(offset), String.valueOf(20));
            } else if (requestType == ApiClient.SECOND_CODE) {
                offset = 0;
                model.loadSearchData(requestType, content, String.valueOf(offset), String.valueOf(20));
            } else if (requestType == ApiClient.THIRD_CODE) {
                // request the next page only while the pages loaded so far came back full
                if (getView().getPageIndex() >= 20 + offset) {
                    offset = offset + 20;
                    model.loadSearchData(requestType, content, String.valueOf(offset), String.valueOf(20));
                } else {
                    getView().finishRefresh();
                }
            }
        }
    }

    /**
     * Own-list result mapping: FIRST_CODE shows the list and SECOND_CODE refreshes it, both
     * followed by showEmptyRepairList. Any other code appends and finishes the refresh.
     */
    @Override
    public void loadRepairMineListPage(int currentPager, List<RepairMineListModelBean> arrayList) {
        if(isViewAttached()) {
            if (currentPager == ApiClient.FIRST_CODE) {
                getView().showRepairMineList(arrayList);
                getView().showEmptyRepairList();
            } else if (currentPager == ApiClient.SECOND_CODE) {
                getView().refreshRepairMineList(arrayList);
                getView().showEmptyRepairList();
            } else {
                getView().appendRepairMineList(arrayList);
                getView().finishRefresh();
            }
        }
    }

    /**
     * Search result mapping differs from the own list: SECOND_CODE appends here, and the fallback
     * branch refreshes. Only FIRST_CODE dismisses the loading shown by loadRepairSearchListError.
     */
    @Override
    public void loadRepairSearchListPage(int currentPager, List<RepairSearchListModelBean> arrayList) {
        if(isViewAttached()) {
            if (currentPager == ApiClient.FIRST_CODE) {
                getView().dismissLoading();
                getView().showRepairSearchList(arrayList);
                getView().showEmptyRepairList();
            } else if (currentPager == ApiClient.SECOND_CODE) {
                getView().appendRepairSearchList(arrayList);
                getView().showEmptyRepairList();
            } else {
                getView().refreshRepairSearchList(arrayList);
                getView().finishRefresh();
            }
        }
    }

    @Override
    public void loadRepairMineList() {
        if(isViewAttached()) {

        }
    }
}
