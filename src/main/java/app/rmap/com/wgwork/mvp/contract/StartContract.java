/*
 * Pairs a list view of start beans with a presenter that loads, saves a list, and can cancel
 * loading. Results return as a list, a result message or an empty state.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.StartModelBean;

import java.util.List;

public interface StartContract {

    interface StartView {
       void showStarts(List<StartModelBean> starts);

       void showResult(boolean success,String message);
       void showEmpty();
    }

    interface StartPresenter {
        void loadStarts();
        void saveStarts(List<StartModelBean> starts);
        void cancelLoad();
    }
}
