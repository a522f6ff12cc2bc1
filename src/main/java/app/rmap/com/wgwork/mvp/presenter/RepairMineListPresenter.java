package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairMineListContract;
import app.rmap.com.wgwork.mvp.model.RepairMineListModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairMineListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairSearchListModelBean;

import java.util.List;

/**
 * One offset field serves both the mine list and the search list. A THIRD_CODE call for one list
 * after paging the other compares against the other list's position.
 */
public class RepairMineListPresenter extends BasePresenter<RepairMineListContract.View2> implements RepairMineListContract.Presenter{
    private RepairMineListModel model;
    private int offset;
    public RepairMineListPresenter() {
        model = new RepairMineListModel(this);
    }
    @Override
    public void loadRepairMineListError(int currentPager, String userId) {
        if(getPage()) {
            if (currentPager == ApiClient.FIRST_CODE) {
                offset = 0;
                model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20));
            } else if (currentPager == ApiClient.SECOND_CODE) {
                offset = 0;
                model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20));
            } else if (currentPager == ApiClient.THIRD_CODE) {
                // request the next page only while the pages loaded so far came back full
                if (hideEmpty().getPageIndex() >= 20 + offset) {
                    offset = offset + 20;
                    model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20));
                } else {
                    hideEmpty().finishRefresh();
                }
            }
        }
    }

    @Override
    public void loadRepairSearchListError(int currentPager, String userId) {
        if(getPage()) {
            if (currentPager == ApiClient.FIRST_CODE) {
                // The loading message is shown only on FIRST_CODE, and before the request. The
                // dismissLoading in loadRepairSearchListPage is likewise only on FIRST_CODE.
                hideEmpty().showError(true, "\u52a0\u8f7d\u6570\u636e");
                offset = 0;
                model.loadSearchData(currentPager, userId, String.valueOf(offset), String.valueOf(20));
            } else if (currentPager == ApiClient.SECOND_CODE) {
                offset = 0;
                model.loadSearchData(currentPager, userId, String.valueOf(offset), String.valueOf(20));
            } else if (currentPager == ApiClient.THIRD_CODE) {
                // request the next page only while the pages loaded so far came back full
                if (hideEmpty().getPageIndex() >= 20 + offset) {
                    // With offset 20 and getPageIndex() at 40, the check is 40 >= 40, so offset
                    // becomes 40. At 39 nothing is loaded.
                    offset = offset + 20;
                    model.loadSearchData(currentPager, userId, String.valueOf(offset), String.valueOf(20));
                } else {
                    hideEmpty().finishRefresh();
                }
            }
        }
    }

    @Override
    public void loadRepairMineListPage(int currentPager, List<RepairMineListModelBean> arrayList) {
        if(getPage()) {
            if (currentPager == ApiClient.FIRST_CODE) {
                hideEmpty().showRepairMineList(arrayList);
                hideEmpty().showEmptyRepairList();
            } else if (currentPager == ApiClient.SECOND_CODE) {
                hideEmpty().refreshRepairMineList(arrayList);
                hideEmpty().showEmptyRepairList();
            } else {
                hideEmpty().appendRepairMineList(arrayList);
                hideEmpty().finishRefresh();
            }
        }
    }

    @Override
    public void loadRepairSearchListPage(int currentPager, List<RepairSearchListModelBean> arrayList) {
        if(getPage()) {
            if (currentPager == ApiClient.FIRST_CODE) {
                // The loading indicator is cleared only for a FIRST_CODE result, which pairs with
                // the message shown on that code's request.
                hideEmpty().dismissLoading();
                hideEmpty().showRepairSearchList(arrayList);
                hideEmpty().showEmptyRepairList();
            } else if (currentPager == ApiClient.SECOND_CODE) {
                hideEmpty().appendRepairSearchList(arrayList);
                hideEmpty().showEmptyRepairList();
            } else {
                hideEmpty().refreshRepairSearchList(arrayList);
                hideEmpty().finishRefresh();
            }
        }
    }

    @Override
    public void loadRepairMineList() {
        if(getPage()) {

        }
    }
}
