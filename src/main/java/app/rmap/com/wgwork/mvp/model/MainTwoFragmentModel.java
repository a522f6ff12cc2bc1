/*
 * Keeps its presenter but makes no requests; it has only a constructor.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.mvp.presenter.MainTwoFragmentPresenter;

public class MainTwoFragmentModel {
    MainTwoFragmentPresenter iPresenter;

    public MainTwoFragmentModel(MainTwoFragmentPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }
}
