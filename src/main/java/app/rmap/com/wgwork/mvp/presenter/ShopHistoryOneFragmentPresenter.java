/*
 * Pages through shop history rows for one view using ShopHistoryOneFragmentModel. submitShop turns
 * a request code into a model call with three filters, a row offset and a page size. The model is
 * handed this presenter, whose loadShopPage then routes each list to the view by the same code.
 * The offset survives between calls in pageIndex. Nothing runs while the view is detached.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ShopListContract;
import app.rmap.com.wgwork.mvp.model.ShopHistoryOneFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.ShopListModelBean;

import java.util.List;

/**
 * Presenter for shop history, filtered by projectId, status and disposeId. Pages hold 20 rows.
 */
public class ShopHistoryOneFragmentPresenter extends BasePresenter<ShopListContract.ShopListView> implements ShopListContract.ShopListPresenter {

    private ShopHistoryOneFragmentModel model;

    /**
     * Row offset of the last page requested. It starts at 0 and never goes down except when reset
     * to 0.
     */
    private int pageIndex;

    public ShopHistoryOneFragmentPresenter() {
        this.model = new ShopHistoryOneFragmentModel(this);
    }

    @Override
    public void loadShops() {
        // Only checks attachment and discards the result, so calling it has no visible effect.
        isViewAttached();
    }

    @Override
    public void loadShopPage(int type, List<ShopListModelBean> shopListModelBeans) {
        if (isViewAttached()) {
            // FIRST_CODE and SECOND_CODE call showStart after listing the rows. Any other code
            // appends them and hides progress.
            if (type == ApiClient.FIRST_CODE) {
                getView().showShops(shopListModelBeans);
                getView().showStart();
            } else if (type == ApiClient.SECOND_CODE) {
                getView().showMoreShops(shopListModelBeans);
                getView().showStart();
            } else {
                getView().appendShops(shopListModelBeans);
                getView().hideProgress();
            }
        }
    }

    @Override
    public void submitShop(int type, String projectId, String status, String disposeId) {
        if (isViewAttached()) {
            // The first two codes restart at offset 0, while THIRD_CODE pages forward. The projectId,
            // status and disposeId filters go unchanged into every request.
            if (type == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(type,projectId,status,disposeId, String.valueOf(pageIndex), String.valueOf(20));
            } else if (type == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(type,projectId,status,disposeId, String.valueOf(pageIndex), String.valueOf(20));
            } else if (type == ApiClient.THIRD_CODE) {
                // Trace: offset 20, and the view reports 40. Since 40 >= 40, the offset moves to
                // 40 and the next page is asked for. If the view reports 25, only hideProgress
                // runs. Codes other than the three send nothing.
                if (getView().getPageIndex() >= pageIndex + 20) {
                    pageIndex = pageIndex + 20;
                    model.loadData(type,projectId,status,disposeId, String.valueOf(pageIndex), String.valueOf(20));
                } else {
                    getView().hideProgress();
                }
            }
        }
    }
}
