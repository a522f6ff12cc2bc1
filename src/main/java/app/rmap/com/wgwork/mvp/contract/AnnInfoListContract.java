/*
 * Defines the announcement list screen's view and presenter. The presenter loads list pages and
 * submits show and top changes, each with its own bean type, plus status changes keyed by page.
 * The view shows, adds or appends each bean type and reports start, progress end, results and
 * empty states.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListShowModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListTopModelBean;

public interface AnnInfoListContract {
    interface  AnnInfoListView{
        void showAnnInfos(AnnInfoListModelBean  mAnnInfoListModelBean);
        void showShowList(AnnInfoListShowModelBean mAnnInfoListShowModelBean);
        void showTopList(AnnInfoListTopModelBean mAnnInfoListTopModelBean);
        void hideProgress();
        void showMoreAnnInfos(AnnInfoListModelBean mAnnInfoListModelBean);
        void showResult(boolean show,String msg);
        void showStart();
        void appendAnnInfos(AnnInfoListModelBean mAnnInfoListModelBean);
        /**
         * Lets the presenter side read the page index the view currently holds.
         */
        int getPageIndex();
        void showEmpty();

    }

    interface AnnInfoListPresenter{
        void loadAnnInfos();
        void submitShowAnnInfo(AnnInfoListShowModelBean mAnnInfoListShowModelBean);
        void submitTopAnnInfo(AnnInfoListTopModelBean mAnnInfoListTopModelBean);
        /**
         * Passes the page together with the list bean it belongs to.
         */
        void submitAnnInfoList(int page,AnnInfoListModelBean mAnnInfoListModelBean);
        /**
         * Has exactly the same (int, String) signature as setAnnInfoStatus below, so only the name
         * tells the two apart.
         */
        void submitAnnInfoStatus(int page ,String ann);
        /**
         * The ann parameter is an int here but a String in both status methods.
         */
        void loadAnnInfoPage(int page, int ann);
        void setAnnInfoStatus(int page ,String ann);
    }
}
