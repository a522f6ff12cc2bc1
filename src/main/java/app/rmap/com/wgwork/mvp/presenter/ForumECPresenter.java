/*
 * Loads a forum list through ForumECModel. clearList opens a loading state with 加载数据 and starts
 * the load, and saveList hands the rows to the view and then dismisses the loading state.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ForumECContract;
import app.rmap.com.wgwork.mvp.model.ForumECModel;
import app.rmap.com.wgwork.mvp.model.bean.ForumECModelBean;

import java.util.List;

public class ForumECPresenter extends BasePresenter<ForumECContract.View2> implements ForumECContract.Model {
    private ForumECModel forumECModel = new ForumECModel(this);

    @Override
    public void requestData() {
        if (isViewAttached()) {
            getView().dismissLoading();
        }
    }

    @Override
    public void clearList() {
        if (isViewAttached()) {
            getView().showMessage(true, "加载数据");
            // Starts a fresh load; nothing is cleared on the view here.
            forumECModel.loadData();
        }
    }

    @Override
    public void saveList(List<ForumECModelBean> data) {
        if (isViewAttached()) {
            // The list is shown before the loading state is dismissed, and a null list is passed
            // through unchanged.
            getView().showList(data);
            getView().dismissLoading();
        }
    }

}
