/*
 * Manages a paged list of smart spaces and deletion of single entries. handleFailure issues the
 * paged requests, using a row offset kept in pageIndex and a page size of 20, and handleListResult
 * routes each returned list to the view by request code. handleError shows a waiting state and
 * asks the model to delete an id. handleDeleteResult and handleThrowable then report how the
 * delete went. Each method acts only while a view is attached.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.SmartSpaceListContract;
import app.rmap.com.wgwork.mvp.model.SmartSpaceListModel;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceListDeleteModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceListModelBean;

import java.util.List;

public class SmartSpaceListPresenter extends BasePresenter<SmartSpaceListContract.SmartSpaceListView> implements SmartSpaceListContract.SmartSpaceListPresenter  {

    private SmartSpaceListModel model;

    /**
     * Offset of the last page requested. It is reset to 0 by the first two codes in handleFailure
     * and raised by 20 when paging forward.
     */
    private int pageIndex;

    public SmartSpaceListPresenter() {
        this.model = new SmartSpaceListModel(this);
    }

    @Override
    public void handleListResult(int type, List<SmartSpaceListModelBean> listBeans) {
        if (isViewAttached()) {
            // FIRST_CODE and SECOND_CODE hide progress. Any other code appends the rows and calls
            // showStart.
            if (type == ApiClient.FIRST_CODE) {
                getView().showSpaces(listBeans);
                getView().hideProgress();
            } else if (type == ApiClient.SECOND_CODE) {
                getView().showMoreSpaces(listBeans);
                getView().hideProgress();
            } else {
                getView().appendSpaces(listBeans);
                getView().showStart();
            }
        }
    }

    @Override
    public void handleDeleteResult(SmartSpaceListDeleteModelBean deleteModelBean) {
        if (isViewAttached()) {
            // The view is reset to empty before the result is examined, including when the bean is
            // null. Code 200 goes to showDeleted and every other code goes to showDeleteResult.
            getView().showEmpty();
            if (deleteModelBean == null) {
                getView().showProgress(true, "网络异常，请稍后重试");
                return;
            }
            if (deleteModelBean.getCode() == 200) {
                getView().showDeleted(deleteModelBean);
            } else {
                getView().showDeleteResult(deleteModelBean);
            }
        }
    }

    @Override
    public void handleThrowable(Throwable throwable) {
        if (isViewAttached()) {
            // Throwable.toString gives the class name, a colon and the message, so the match below
            // needs both parts to be exactly equal.
            getView().showEmpty();

            // Only this exact exception text shows the "space already applied for, deletion
            // forbidden" message. Any other throwable shows a general network error message.
            if (throwable.toString().equals("java.net.ProtocolException: Too many follow-up requests: 21")){
                getView().showProgress(true, "此空间已有人申请，禁止删除");
            } else {
                getView().showProgress(true, "网络异常，请稍后重试");
            }
        }
    }

    @Override
    public void handleFailure(int type, String id) {
        if (isViewAttached()) {
            // Despite its name, this method runs the paging requests. The first two codes load
            // from offset 0 with the id as filter.
            if (type == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(type,id, String.valueOf(pageIndex), String.valueOf(20));
            } else if (type == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(type,id, String.valueOf(pageIndex), String.valueOf(20));
            } else if (type == ApiClient.THIRD_CODE) {
                // Trace: offset 0, and the view reports 20, so the offset becomes 20 and page two
                // is requested. If the view reports 8, showStart is called and no request is made.
                if (getView().getPageIndex() >= pageIndex + 20) {
                    pageIndex = pageIndex + 20;
                    model.loadData(type,id, String.valueOf(pageIndex), String.valueOf(20));
                } else {
                    getView().showStart();
                }
            }
        }
    }

    @Override
    public void handleError(String id) {
        if (isViewAttached()) {
            // The view shows a waiting state with no message before the delete request for the id
            // is sent.
            getView().showResult(true, null);
            model.loadDeleteData(id);
        }
    }
}
