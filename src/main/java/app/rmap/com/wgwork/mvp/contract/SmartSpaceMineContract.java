/*
 * Pairs a view for one mine bean, shown loaded or saved, with a presenter that loads it without
 * arguments or by String id and submits it. Progress, result and empty callbacks complete the
 * view.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceMineModelBean;

public interface SmartSpaceMineContract {
    interface SmartSpaceMineView{
        void showMine(SmartSpaceMineModelBean mSpaceMineModelBean);
        void showProgress(boolean show,String message);
        void showSavedMine(SmartSpaceMineModelBean mSpaceMineModelBean);
        void showResult(boolean show,String message);
        void showEmpty();
    }
    interface SmartSpaceMinePresenter {
        void loadMine();
        void submitMine(SmartSpaceMineModelBean mSpaceMineModelBean);
        void loadMineById(String id);

    }
}
