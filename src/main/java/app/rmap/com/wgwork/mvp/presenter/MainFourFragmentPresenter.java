/*
 * Loads the data for one main screen tab. refresh asks MainFourFragmentModel to load, and
 * handleData shows the reply only when it is not null and its code string equals 200.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.MainFourFragmentContract;
import app.rmap.com.wgwork.mvp.model.MainFourFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.MainFourFragmentModelBean;

public class MainFourFragmentPresenter extends BasePresenter<MainFourFragmentContract.View2> implements MainFourFragmentContract.Presenter {
    private MainFourFragmentModel model = new MainFourFragmentModel( this);

    @Override
    public void handleData(MainFourFragmentModelBean bean) {
        if (isViewAttached()) {
            // Any other code, or a null bean, leaves the view unchanged.
            if(bean != null && bean.getCode().equals(String.valueOf(200))){
                getView().showData(bean);
            }
        }
    }

    @Override
    public void load() {
        if (isViewAttached()) {
        }
    }

    @Override
    public void refresh() {
        if (isViewAttached()) {
            // load starts nothing, so refresh is the only way to request data here.
            model.loadData();
        }
    }
}
