/*
 * Joins a view that shows both an apply bean and a mine bean, each either loaded or saved, with a
 * presenter that loads spaces and submits either bean. The presenter can also load one space by
 * String id or query by two strings. Progress, result and empty callbacks complete the view.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceMineModelBean;

public interface SmartSpaceContract {

    interface SmartSpaceView{
        void showApply(SmartSpaceApplyModelBean mSpaceModelBean);
        void showMine(SmartSpaceMineModelBean mSpaceMineModelBean);
        void showProgress(boolean show,String message);
        void showSavedApply(SmartSpaceApplyModelBean mSpaceModelBean);
        void showSavedMine(SmartSpaceMineModelBean mSpaceMineModelBean);
        void showResult(boolean show,String message);
        void showEmpty();
    }
    interface SmartSpacePresenter{
        void loadSpaces();
        void submitApply(SmartSpaceApplyModelBean mSpaceModelBean);
        void submitMine(SmartSpaceMineModelBean mSpaceMineModelBean);
        /**
         * Loads a single space by its String id.
         */
        void loadSpace(String id);
        void querySpaces(String keyWork,String status);


    }
}
