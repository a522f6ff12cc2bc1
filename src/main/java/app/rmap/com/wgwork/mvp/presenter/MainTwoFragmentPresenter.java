package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.MainTwoFragmentContract;
import app.rmap.com.wgwork.mvp.model.MainTwoFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.MainTwoFragmentModelBean;

import java.util.List;

public class MainTwoFragmentPresenter extends BasePresenter<MainTwoFragmentContract.View2> implements MainTwoFragmentContract.Presenter {
    private MainTwoFragmentModel model = new MainTwoFragmentModel( this);

    @Override
    public void load() {
        if (getPage()) {

        }
    }

    @Override
    public void handleList(List<MainTwoFragmentModelBean> bean) {
        if (getPage()) {
            hideEmpty().showList(bean);
        }
    }

    @Override
    public void refresh() {
        if (getPage()) {

        }
    }
}
