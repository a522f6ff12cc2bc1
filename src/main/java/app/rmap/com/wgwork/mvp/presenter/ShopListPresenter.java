/*
 * Presents a paged list of shop rows for one orderId and status, and runs an audit request on a
 * chosen item. submitShopList sends the model a row offset kept in pageIndex and a page size of
 * 20, and loadShopListPage routes each returned list to the view by request code. queryShops
 * starts a loadAuditData request, and handleResponse reports its result. Every method checks that
 * a view is attached before touching the view or the model.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ShopListResultContract;
import app.rmap.com.wgwork.mvp.model.ShopListModel;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.ShopListModelBean;

import java.util.List;

public class ShopListPresenter extends BasePresenter<ShopListResultContract.ShopListResultView> implements ShopListResultContract.ShopListResultPresenter {

    private ShopListModel model;

    /**
     * Offset of the last page requested. The first two codes reset it to 0, and THIRD_CODE raises
     * it by 20 only when the view's value allows it.
     */
    private int pageIndex;

    public ShopListPresenter() {
        this.model = new ShopListModel(this);
    }

    @Override
    public void loadShops() {
        isViewAttached();
    }

    @Override
    public void loadShopListPage(int type, List<ShopListModelBean> shopDatailModelBeans) {
        if (isViewAttached()) {
            // FIRST_CODE and SECOND_CODE hide progress after listing the rows. Any other code
            // appends them and calls showStart.
            if (type == ApiClient.FIRST_CODE) {
                getView().showShops(shopDatailModelBeans);
                getView().hideProgress();
            } else if (type == ApiClient.SECOND_CODE) {
                getView().showMoreShops(shopDatailModelBeans);
                getView().hideProgress();
            } else {
                getView().appendShops(shopDatailModelBeans);
                getView().showStart();
            }
        }
    }

    @Override
    public void submitShopList(int type, String orderId, String status) {
        if (isViewAttached()) {
            if (type == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(type,orderId,status, String.valueOf(pageIndex), String.valueOf(20));
            } else if (type == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(type,orderId,status, String.valueOf(pageIndex), String.valueOf(20));
            } else if (type == ApiClient.THIRD_CODE) {
                // Example: offset 0, and the view reports 20, so the offset becomes 20 and page
                // two is loaded. If the view reports 12, showStart is called and no request is
                // made.
                if (getView().getPageIndex() >= pageIndex + 20) {
                    pageIndex = pageIndex + 20;
                    model.loadData(type,orderId,status, String.valueOf(pageIndex), String.valueOf(20));
                } else {
                    getView().showStart();
                }
            }
        }
    }

    @Override
    public void queryShops(String id, String status, String content) {
        if (isViewAttached()) {
            // The view is put into its result state with no message before the audit request is
            // sent.
            getView().showResult(true, null);
            model.loadAuditData(id, status, content);
        }
    }

    @Override
    public void handleResponse(ResponeBean responeBean) {
        if (isViewAttached()) {
            // showEmpty runs before the null check, so a null response still resets the view and
            // then returns without a message. On code 200 the message is shown and the whole
            // response goes to showResponse. Any other code shows only the message.
            getView().showEmpty();
            if (responeBean == null) return;
            if (responeBean.getCode() == 200) {
                getView().showProgress(true, responeBean.getMessage());
                getView().showResponse(responeBean);
            } else {
                getView().showProgress(true, responeBean.getMessage());
            }
        }
    }

}
