/*
 * cancelLoad shows a loading layer labelled with a fixed text and asks the model for data.
 * saveStarts takes a list, hands it to the view and then calls showEmpty.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.StartContract;
import app.rmap.com.wgwork.mvp.model.StartModel;
import app.rmap.com.wgwork.mvp.model.bean.StartModelBean;

import java.util.List;

public class StartPresenter extends BasePresenter<StartContract.StartView>
        implements StartContract.StartPresenter {

    private StartModel startModel;

    public StartPresenter(){
        startModel = new StartModel(this);
    }

    @Override
    public void loadStarts() {
        if (isViewAttached()) {
            getView().showEmpty();
        }
    }

    @Override
    public void cancelLoad() {
        if (isViewAttached()) {
            // 显示加载层...
            getView().showResult(true,"加载数据");
            // 加载数据...
            startModel.loadData();
        }
    }

    @Override
    public void saveStarts(List<StartModelBean> data) {
        if (isViewAttached()) {
            // showEmpty is called after the list is shown, whatever the list holds.
            getView().showStarts(data);
            getView().showEmpty();
        }
    }
}
