/*
 * Backs a paged list of second-level expansion entries (二级拓客信息列表) that also supports delete and a
 * detail view. updateField requests 20 rows from ExpandTwoFragmentModel at the page number held in
 * currentIndex, and savePage routes the returned rows to the view by type code. queryById sends a
 * delete that submitDelete handles. loadPage asks for detail data by id and status, which
 * submitSpreadList handles. The delete and the detail requests open a loading state that their
 * handlers close.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ExpandTwoContract;
import app.rmap.com.wgwork.mvp.model.ExpandTwoFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.ExpandTwoDeleteFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListShowModelBean;

/**
 * 二级拓客信息列表
 */

public class ExpandTwoFragmentPresenter extends BasePresenter<ExpandTwoContract.View2> implements ExpandTwoContract.Model {

    private ExpandTwoFragmentModel expandTwoFragmentModel = new ExpandTwoFragmentModel(this);

    /**
     * Page number of the last list request. It starts at 0, is reset by FIRST_CODE and
     * SECOND_CODE, and goes up by one on each accepted THIRD_CODE request.
     */
    private int currentIndex;

    @Override
    public void requestData() {
        if (isViewAttached()) {
            getView().dismissLoading();
        }
    }

    @Override
    public void savePage(int type, FactorSpreadInfoListModelBean data) {
        if (isViewAttached()) {
            if (type == ApiClient.FIRST_CODE) {
                getView().showFragment(data);
                getView().showEmpty();
            } else if (type == ApiClient.SECOND_CODE) {
                getView().appendFragment(data);
                getView().showEmpty();
            } else {
                getView().refreshFragment(data);
                getView().hideRefresh();
            }
        }
    }

    @Override
    public void updateField(int type, String data) {
        if (isViewAttached()) {
            // FIRST_CODE and SECOND_CODE both reload from page 0 with the same arguments.
            if (type == ApiClient.FIRST_CODE) {
                currentIndex = 0;
                expandTwoFragmentModel.loadData(type, data, String.valueOf(currentIndex), String.valueOf(20));
            } else if (type == ApiClient.SECOND_CODE) {
                currentIndex = 0;
                expandTwoFragmentModel.loadData(type, data, String.valueOf(currentIndex), String.valueOf(20));
            } else if (type == ApiClient.THIRD_CODE) {
                // The view's position must reach the end of the current page. At page 0, a
                // position of 19 fails 19 >= 20 and only hides the refresh indicator. A position
                // of 20 passes, so page 1 is loaded and the next threshold becomes 40.
                int size = getView().getPosition();
                // currentIndex is a page number here, 20 items per page
                if (size >= (currentIndex * 20 + 20)) {
                    currentIndex++;
                    expandTwoFragmentModel.loadData(type, data, String.valueOf(currentIndex), String.valueOf(20));
                } else {
                    getView().hideRefresh();
                }
            }
        }
    }

    @Override
    public void queryById(String id) {
        if (isViewAttached()) {
            getView().showMessage(true, null);
            expandTwoFragmentModel.loadDeleteData(id);
        }
    }

    @Override
    public void submitDelete(ExpandTwoDeleteFragmentModelBean data) {
        if (isViewAttached()) {
            getView().dismissLoading();
            // A null bean or any code other than 200 shows 删除失败 and skips showDeleteResult.
            if (data != null && data.getCode() == 200) {
                getView().showResult(true, "删除成功");
                getView().showDeleteResult(data);
            } else {
                getView().showResult(true, "删除失败");
            }

        }
    }

    @Override
    public void loadPage(int id, int status) {
        if (isViewAttached()) {
            // An empty message opens the loading state, which submitSpreadList closes.
            getView().showMessage(true, "");
            expandTwoFragmentModel.loadShowData(id, status);
        }
    }

    @Override
    public void submitSpreadList(FactorSpreadInfoListShowModelBean data) {
        if (isViewAttached()) {
            getView().dismissLoading();
            // After the loading state closes, only a non-null bean with code 200 reaches the view;
            // other results are dropped silently.
            if (data != null && data.getCode() == 200) {
                getView().showSpreadList(data);
            }
        }
    }

}
