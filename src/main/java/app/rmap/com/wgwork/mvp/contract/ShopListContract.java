/*
 * Declares the shop list screen's contract. The presenter loads shops, loads a given page with its
 * list, and submits a request carrying page, user name, pwd and sapCode. The view shows, adds more
 * or appends shop lists and reports progress end, results and empty states.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ShopListModelBean;

import java.util.List;

public interface ShopListContract {

    interface  ShopListView{
        void showShops(List<ShopListModelBean>shops);
        void showResult(boolean success,String message);
        void showEmpty();
        void showStart();
        void showMoreShops(List<ShopListModelBean>shops);
        void hideProgress();
        int getPageIndex();
        void appendShops(List<ShopListModelBean>shops);
    }

    interface ShopListPresenter{
        void loadShops();
        void loadShopPage(int page,List<ShopListModelBean>shops);
        /**
         * Takes pwd and sapCode strings in addition to page and user name.
         */
        void submitShop(int pageIndex,String userName,String pwd,String sapCode);
    }
}
