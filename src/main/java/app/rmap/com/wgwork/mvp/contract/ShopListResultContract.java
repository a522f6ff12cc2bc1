/*
 * Defines a shop result list in which the presenter loads, pages, queries and submits shop lists
 * and handles a ResponeBean. The view shows lists, responses, progress, start, append, results and
 * empty states.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.ShopListModelBean;

import java.util.List;

public interface ShopListResultContract {
    interface ShopListResultView{
        void showShops(List<ShopListModelBean> shops);
        void showResponse(ResponeBean response);
        void showProgress(boolean show, String message);
        void hideProgress();
        void showMoreShops(List<ShopListModelBean>shops);
        void showResult(boolean success, String message);
        void showStart();
        void appendShops(List<ShopListModelBean>shops);
        int getPageIndex();
        void showEmpty();
    }

    interface ShopListResultPresenter {
        void loadShops();
        void handleResponse(ResponeBean response);
        /**
         * The date range arrives as one String, not as separate begin and end values.
         */
        void queryShops(String keyWord,String status,String dateRange);
        void loadShopListPage(int page,List<ShopListModelBean>shops);
        /**
         * Has no sapCode argument, unlike ShopListContract's submitShop.
         */
        void submitShopList(int pageIndex,String userName,String pwd);
    }
}
