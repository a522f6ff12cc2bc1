/*
 * Handles one smart space: loading it by id, sending a review, and showing the application and
 * "mine" results. loadSpace and querySpaces start model requests. submitApply and submitMine take
 * the returned beans and choose a view method by result code. submitApply treats 200 as success,
 * while submitMine treats 0 as success.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.SmartSpaceContract;
import app.rmap.com.wgwork.mvp.model.SmartSpaceApplyModel;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceMineModelBean;

public class SmartSpaceApplyPresenter extends BasePresenter<SmartSpaceContract.SmartSpaceView> implements SmartSpaceContract.SmartSpacePresenter  {

    private SmartSpaceApplyModel model;

    public SmartSpaceApplyPresenter() {
        this.model = new SmartSpaceApplyModel(this);
    }

    @Override
    public void loadSpaces() {
        if (isViewAttached()) {
            getView().showEmpty();
        }
    }

    @Override
    public void loadSpace(String spaceId) {
        if (isViewAttached()) {
            model.loadData(spaceId);
        }
    }

    @Override
    public void querySpaces(String id, String status) {
        if (isViewAttached()) {
            // The view is put into its result state with no message before the review request is
            // sent.
            getView().showResult(true, null);
            model.loadReviewData(id, status);
        }
    }

    @Override
    public void submitApply(SmartSpaceApplyModelBean smartSpaceApplyModelBean) {
        if (isViewAttached()) {
            // showEmpty runs first, so a null bean clears the view and stops. Code 200 shows the
            // message, then the application. Any other code shows the saved application, then the
            // message.
            getView().showEmpty();
            if (smartSpaceApplyModelBean == null) return;
            if (smartSpaceApplyModelBean.getCode() == 200) {
                getView().showProgress(true, smartSpaceApplyModelBean.getMessage());
                getView().showApply(smartSpaceApplyModelBean);
            } else {
                getView().showSavedApply(smartSpaceApplyModelBean);
                getView().showProgress(true, smartSpaceApplyModelBean.getMessage());
            }
        }
    }

    @Override
    public void submitMine(SmartSpaceMineModelBean smartSpaceMineModelBean) {
        // The null check runs before the attachment check. A null bean falls back to loadSpaces,
        // which only calls showEmpty when a view is attached.
        if (smartSpaceMineModelBean == null) { loadSpaces(); return; }
        if (isViewAttached()) {
            // Here success is code 0, not the 200 used by submitApply. Any non-zero code shows the
            // saved data together with the bean's message.
            if (smartSpaceMineModelBean.getCode() == 0) {
                getView().showMine(smartSpaceMineModelBean);
            } else {
                getView().showSavedMine(smartSpaceMineModelBean);
                getView().showProgress(true, smartSpaceMineModelBean.getMessage());
            }
        }
    }
}
