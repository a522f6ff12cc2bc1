/*
 * Backs a paged list of first-level expansion entries (一级拓客信息列表) that also supports delete and a
 * detail lookup. updateField asks ExpandOneFragmentModel for 20 rows at the page number kept in
 * currentIndex, and savePage routes the rows to the view by type code. queryById sends a delete
 * that submitDelete answers. loadPage asks for detail data by id and status, which
 * submitSpreadList answers. The delete and the detail requests first open a loading state that
 * their handlers dismiss.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ExpandOneContract;
import app.rmap.com.wgwork.mvp.model.ExpandOneFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.ExpandOneDeleteFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ExpandOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProSpreadInfoListShowModelBean;

/**
 * 一级拓客信息列表
 */

public class ExpandOneFragmentPresenter extends BasePresenter<ExpandOneContract.View2> implements ExpandOneContract.Model {
    private ExpandOneFragmentModel expandOneFragmentModel = new ExpandOneFragmentModel(this);

    /**
     * Page number of the last requested page. FIRST_CODE and SECOND_CODE reset it to 0, and each
     * accepted THIRD_CODE request adds one.
     */
    private int currentIndex;

    @Override
    public void requestData() {
        if (isViewAttached()) {
            getView().dismissLoading();
        }
    }

    @Override
    public void savePage(int type, ExpandOneFragmentModelBean data) {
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
            // FIRST_CODE and SECOND_CODE both restart at page 0 with an identical request.
            if (type == ApiClient.FIRST_CODE) {
                currentIndex = 0;
                expandOneFragmentModel.loadData(type, data, String.valueOf(currentIndex), String.valueOf(20));
            } else if (type == ApiClient.SECOND_CODE) {
                currentIndex = 0;
                expandOneFragmentModel.loadData(type, data, String.valueOf(currentIndex), String.valueOf(20));
            } else if (type == ApiClient.THIRD_CODE) {
                // The view's position is compared with the end of the current page. At page 0, a
                // position of 20 passes 20 >= 20, so page 1 is requested. At page 1, a position of
                // 25 fails 25 >= 40, so only the refresh indicator is hidden.
                int size = getView().getPosition();
                // currentIndex is a page number here, 20 items per page
                if (size >= (currentIndex * 20 + 20)) {
                    currentIndex++;
                    expandOneFragmentModel.loadData(type, data, String.valueOf(currentIndex), String.valueOf(20));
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
            expandOneFragmentModel.loadDeleteData(id);
        }
    }

    @Override
    public void submitDelete(ExpandOneDeleteFragmentModelBean data) {
        if (isViewAttached()) {
            getView().dismissLoading();
            // Only code 200 counts as deleted. A null bean or any other code shows 删除失败, and
            // showDeleteResult is not called.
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
            // Opens the loading state with an empty message; submitSpreadList dismisses it.
            getView().showMessage(true, "");
            expandOneFragmentModel.loadShowData(id, status);
        }
    }

    @Override
    public void submitSpreadList(ProSpreadInfoListShowModelBean data) {
        if (isViewAttached()) {
            getView().dismissLoading();
            // Once the loading state closes, anything other than a non-null bean with code 200 is
            // dropped without a message.
            if (data != null && data.getCode() == 200) {
                getView().showSpreadList(data);
            }
        }
    }

}
