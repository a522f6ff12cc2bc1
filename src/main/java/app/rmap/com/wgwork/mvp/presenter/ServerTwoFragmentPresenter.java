package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ServerTwoContract;
import app.rmap.com.wgwork.mvp.model.ServerTwoFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.ServerTwoFragmentModelBean;

import java.util.List;

/**
 * Presenter for a second paged server list that uses the same 20-row offset scheme.
 */
public class ServerTwoFragmentPresenter extends BasePresenter<ServerTwoContract.ServerTwoView> implements ServerTwoContract.ServerTwoPresenter {

    private ServerTwoFragmentModel model;

    private int pageIndex;

    public ServerTwoFragmentPresenter() {
        this.model = new ServerTwoFragmentModel(this);
    }

    @Override
    public void loadServers() {
        // Only checks attachment; nothing is loaded or shown.
        getPage();
    }

    @Override
    public void loadServerPage(int type, List<ServerTwoFragmentModelBean> serverTwoFragmentModelBeans) {
        if (getPage()) {
            // FIRST_CODE and SECOND_CODE finish with showStart. Every other type appends rows and
            // hides progress.
            if (type == ApiClient.FIRST_CODE) {
                hideEmpty().showServers(serverTwoFragmentModelBeans);
                hideEmpty().showStart();
            } else if (type == ApiClient.SECOND_CODE) {
                hideEmpty().showMoreServers(serverTwoFragmentModelBeans);
                hideEmpty().showStart();
            } else {
                hideEmpty().appendServers(serverTwoFragmentModelBeans);
                hideEmpty().hideProgress();
            }
        }
    }

    @Override
    public void submitServer(int type, String query) {
        if (getPage()) {
            if (type == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(type,query, String.valueOf(pageIndex), String.valueOf(20));
            } else if (type == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(type,query, String.valueOf(pageIndex), String.valueOf(20));
            } else if (type == ApiClient.THIRD_CODE) {
                // The offset moves by 20 only when the view's getPageIndex has reached pageIndex +
                // 20. For example, 20 with pageIndex 0 loads offset 20.
                if (hideEmpty().getPageIndex() >= pageIndex + 20) {
                    pageIndex = pageIndex + 20;
                    model.loadData(type,query, String.valueOf(pageIndex), String.valueOf(20));
                } else {
                    hideEmpty().hideProgress();
                }
            }
        }
    }
}
