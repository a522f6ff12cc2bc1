/*
 * Moves pages of server rows between ServerTwoFragmentModel and its view with a page size of 20.
 * submitServer chooses a row offset from the request code and the view's reported value, and
 * loadServerPage routes each returned list back by code. pageIndex holds the offset across calls
 * on one instance. All work is skipped while no view is attached.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ServerTwoContract;
import app.rmap.com.wgwork.mvp.model.ServerTwoFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.ServerTwoFragmentModelBean;

import java.util.List;

public class ServerTwoFragmentPresenter extends BasePresenter<ServerTwoContract.ServerTwoView> implements ServerTwoContract.ServerTwoPresenter {

    private ServerTwoFragmentModel model;

    /**
     * Offset of the last page requested, in rows. It is set to 0 by the first two codes and moved
     * by +20 when paging forward.
     */
    private int pageIndex;

    public ServerTwoFragmentPresenter() {
        this.model = new ServerTwoFragmentModel(this);
    }

    @Override
    public void loadServers() {
        // Only calls isViewAttached and ignores the answer, so it has no effect on the view.
        isViewAttached();
    }

    @Override
    public void loadServerPage(int type, List<ServerTwoFragmentModelBean> serverTwoFragmentModelBeans) {
        if (isViewAttached()) {
            // Codes other than FIRST_CODE and SECOND_CODE all append the rows and hide progress.
            // The first two call showStart instead.
            if (type == ApiClient.FIRST_CODE) {
                getView().showServers(serverTwoFragmentModelBeans);
                getView().showStart();
            } else if (type == ApiClient.SECOND_CODE) {
                getView().showMoreServers(serverTwoFragmentModelBeans);
                getView().showStart();
            } else {
                getView().appendServers(serverTwoFragmentModelBeans);
                getView().hideProgress();
            }
        }
    }

    @Override
    public void submitServer(int type, String outdated) {
        if (isViewAttached()) {
            if (type == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(type,outdated, String.valueOf(pageIndex), String.valueOf(20));
            } else if (type == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(type,outdated, String.valueOf(pageIndex), String.valueOf(20));
            } else if (type == ApiClient.THIRD_CODE) {
                // Example: offset 0, and the view reports 20, so the offset becomes 20 and page
                // two is requested. If the view reports 19, progress is hidden and no request is
                // sent.
                if (getView().getPageIndex() >= pageIndex + 20) {
                    pageIndex = pageIndex + 20;
                    model.loadData(type,outdated, String.valueOf(pageIndex), String.valueOf(20));
                } else {
                    getView().hideProgress();
                }
            }
        }
    }
}
