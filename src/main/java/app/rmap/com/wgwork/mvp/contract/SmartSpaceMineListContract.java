/*
 * Declares a paged list of mine entries. The presenter loads the list, loads by an int position
 * together with a list, and submits by position and a String id. The view shows, adds more or
 * appends entries and reports start, progress end, results and empty states.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceMineListModelBean;

import java.util.List;

public interface SmartSpaceMineListContract {

    interface SmartSpaceMineListView{
        void showMineList(List<SmartSpaceMineListModelBean> mSpaceLeavelModelBeans);
        void hideProgress();
        void showMoreMineList(List<SmartSpaceMineListModelBean> mSpaceLeavelModelBeans);
        void showResult(boolean done,String msg);
        void showStart();
        void appendMineList(List<SmartSpaceMineListModelBean> mSpaceLeavelModelBeans);
        int getPageIndex();
        void showEmpty();
    }

    interface SmartSpaceMineListPresenter{
        void loadMineList();
        /**
         * The int parameter is named position here, where other list contracts name it page.
         */
        void loadMineListPage(int position,List<SmartSpaceMineListModelBean> mSpaceLeavelModelBeans);
        void submitMineList(int position,String id);
    }

}
