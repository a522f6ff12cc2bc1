/*
 * Loads a company's list through ProSpreadInfoListModel in pages of 20. requestPage chooses by
 * code: FIRST_CODE and SECOND_CODE restart at page 0, and THIRD_CODE asks for the following page.
 * handlePage takes the result and, by the same codes, replaces, appends to or refreshes the view's
 * list. pageIndex is the only state kept between calls, and it holds a page number rather than an
 * item offset.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProSpreadInfoListContract;
import app.rmap.com.wgwork.mvp.model.ProSpreadInfoListModel;
import app.rmap.com.wgwork.mvp.model.bean.ExpandOneFragmentModelBean;

public class ProSpreadInfoListPresenter extends BasePresenter<ProSpreadInfoListContract.View2> implements ProSpreadInfoListContract.Presenter {

    private ProSpreadInfoListModel model;

    /**
     * The page number of the last request, starting at 0; FIRST_CODE and SECOND_CODE requests
     * reset it.
     */
    private int pageIndex;

    public ProSpreadInfoListPresenter() {
        this.model = new ProSpreadInfoListModel(this);
    }

    @Override
    public void handlePage(int code, ExpandOneFragmentModelBean proSpreadInfoListModelBean) {
        if (isViewAttached()) {
            // FIRST_CODE replaces the list and SECOND_CODE appends to it, and both then call
            // showEmpty; any other code, including THIRD_CODE, refreshes the list and calls
            // hideEmpty.
            if (code == ApiClient.FIRST_CODE) {
                getView().showList(proSpreadInfoListModelBean);
                getView().showEmpty();
            } else if (code == ApiClient.SECOND_CODE) {
                getView().appendList(proSpreadInfoListModelBean);
                getView().showEmpty();
            } else {
                getView().refreshList(proSpreadInfoListModelBean);
                getView().hideEmpty();
            }
        }
    }

    @Override
    public void load() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void requestPage(int code, String companyId) {
        if (isViewAttached()) {
            if (code == ApiClient.FIRST_CODE) {
                pageIndex=0;
                // The page size is always sent as "20", and the page argument counts pages, not
                // items.
                model.loadData(code, companyId, String.valueOf(pageIndex), String.valueOf(20));
            } else if (code == ApiClient.SECOND_CODE) {
                pageIndex=0;
                model.loadData(code, companyId, String.valueOf(pageIndex), String.valueOf(20));
            } else if (code == ApiClient.THIRD_CODE) {
                // load the next page only when every page so far was full
                if(getView().getPage()>=(pageIndex*20+20)){
                    // Example: with pageIndex 0 and getPage() returning 20, 20 >= 20 holds, so
                    // pageIndex becomes 1 and page "1" is requested; a value of 35 fails 35 >= 40
                    // at pageIndex 1 and leads to hideEmpty.
                    pageIndex++;
                    model.loadData(code, companyId, String.valueOf(pageIndex), String.valueOf(20));
                }else {
                    // When there are fewer items than full pages so far, no request is made and
                    // the view only gets hideEmpty.
                    getView().hideEmpty();
                }
            }
        }
    }

}
