/*
 * Moves pages of server rows between ServerOneFragmentModel and its view. submitServer picks a row
 * offset for each request code and sends it to the model with the outdated filter. loadServerPage
 * hands each returned list to the view by the same code. The offset lives in pageIndex and carries
 * from one call to the next on the same instance.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ServerOneContract;
import app.rmap.com.wgwork.mvp.model.ServerOneFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.ServerOneFragmentModelBean;

import java.util.List;

/**
 * Presenter for a paged server list filtered by outdated. Pages hold 20 rows.
 */
public class ServerOneFragmentPresenter extends BasePresenter<ServerOneContract.ServerOneView> implements ServerOneContract.ServerOnePresenter {

    private ServerOneFragmentModel model;

    /**
     * Offset of the last page requested. It starts at 0 and moves only by +20 in the THIRD_CODE
     * branch.
     */
    private int pageIndex;

    public ServerOneFragmentPresenter() {
        this.model = new ServerOneFragmentModel(this);
    }

    @Override
    public void loadServers() {
        // Only checks attachment and discards the result, so it changes nothing.
        isViewAttached();
    }

    @Override
    public void loadServerPage(int type, List<ServerOneFragmentModelBean> serverOneFragmentModelBeans) {
        if (isViewAttached()) {
            // FIRST_CODE shows the list and SECOND_CODE shows more, and both call showStart. Every
            // other code appends the rows and hides progress.
            if (type == ApiClient.FIRST_CODE) {
                getView().showServers(serverOneFragmentModelBeans);
                getView().showStart();
            } else if (type == ApiClient.SECOND_CODE) {
                getView().showMoreServers(serverOneFragmentModelBeans);
                getView().showStart();
            } else {
                getView().appendServers(serverOneFragmentModelBeans);
                getView().hideProgress();
            }
        }
    }

    @Override
    public void submitServer(int type, String outdated) {
        if (isViewAttached()) {
            // FIRST_CODE and SECOND_CODE send the same request from offset 0. A code outside the
            // three sends nothing.
            if (type == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(type,outdated, String.valueOf(pageIndex), String.valueOf(20));
            } else if (type == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(type,outdated, String.valueOf(pageIndex), String.valueOf(20));
            } else if (type == ApiClient.THIRD_CODE) {
                // Trace: offset 20, and the view reports 40. Since 40 >= 40, the offset becomes 40
                // and that page is requested. If the view reports 33, progress is hidden instead.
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
