/*
 * Pairs an announcement detail view with a presenter that loads one bean, either without arguments
 * or by String id, submits it, and reports a result message or an empty state.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.AnnInfoModelBean;

public interface AnnInfoContract {
    interface AnnInfoView {
        void showAnnInfo(AnnInfoModelBean mAnnInfoModelBean);
        void showResult(boolean show,String msg);
        void showEmpty();
    }
    interface AnnInfoPresenter {
        void loadAnnInfo();
        void submitAnnInfoModel(AnnInfoModelBean mAnnInfoModelBean);
        void loadAnnInfoById(String id);
    }
}
