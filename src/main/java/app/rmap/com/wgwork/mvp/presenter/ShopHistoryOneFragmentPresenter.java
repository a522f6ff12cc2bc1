package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ShopListContract;
import app.rmap.com.wgwork.mvp.model.ShopHistoryOneFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.ShopListModelBean;

import java.util.List;

/**
 * Presenter for shop history, filtered by status and a start and end date. Pages hold 20 rows.
 */
public class ShopHistoryOneFragmentPresenter extends BasePresenter<ShopListContract.ShopListView> implements ShopListContract.ShopListPresenter {

    private ShopHistoryOneFragmentModel model;

    private int pageIndex;

    public ShopHistoryOneFragmentPresenter() {
        this.model = new ShopHistoryOneFragmentModel(this);
    }

    @Override
    public void loadShops() {
        // Only checks attachment and has no other effect.
        getPage();
    }

    @Override
    public void loadShopPage(int type, List<ShopListModelBean> shopListModelBeans) {
        if (getPage()) {
            // FIRST_CODE and SECOND_CODE end with showStart. Other types append rows and hide
            // progress.
            if (type == ApiClient.FIRST_CODE) {
                hideEmpty().showShops(shopListModelBeans);
                hideEmpty().showStart();
            } else if (type == ApiClient.SECOND_CODE) {
                hideEmpty().showMoreShops(shopListModelBeans);
                hideEmpty().showStart();
            } else {
                hideEmpty().appendShops(shopListModelBeans);
                hideEmpty().hideProgress();
            }
        }
    }

    @Override
    public void submitShop(int type, String status, String startDate, String endDate) {
        if (getPage()) {
            // The first two codes restart at offset 0, while THIRD_CODE pages forward. The status
            // and date filters go unchanged into every request.
            if (type == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(type,status,startDate,endDate, String.valueOf(pageIndex), String.valueOf(20));
            } else if (type == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(type,status,startDate,endDate, String.valueOf(pageIndex), String.valueOf(20));
            } else if (type == ApiClient.THIRD_CODE) {
                // For example, pageIndex 20 and a view value of 40 request offset 40; a view value
                // of 35 only hides progress.
                if (hideEmpty().getPageIndex() >= pageIndex + 20) {
                    pageIndex = pageIndex + 20;
                    model.loadData(type,status,startDate,endDate, String.valueOf(pageIndex), String.valueOf(20));
                } else {
                    hideEmpty().hideProgress();
                }
            }
        }
    }
}
