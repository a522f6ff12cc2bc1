package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairServerTwoContract;
import app.rmap.com.wgwork.mvp.model.RepairServerTwoFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerTwoFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;

import java.util.List;

/**
 * Presenter for the paged repair list. Every method checks isViewAttached first, so results that
 * arrive after the view detaches never reach it.
 */
public class RepairServerTwoPresenter extends BasePresenter<RepairServerTwoContract.RepairServerTwoView> implements RepairServerTwoContract.RepairServerTwoPresenter {

    private RepairServerTwoFragmentModel model;

    /**
     * Offset of the last page requested. It starts at 0 and only moves forward in steps of the
     * fixed page size 20.
     */
    private int pageIndex;

    public RepairServerTwoPresenter() {
        this.model = new RepairServerTwoFragmentModel(this);
    }

    @Override
    public void loadRepairs() {
        if (getPage()) {
            hideEmpty().showEmpty();
        }
    }

    @Override
    public void submitRepair(int type, String repairInfoStatus, String repairInfoType, String repairInfoLevel) {
        if (getPage()) {

            // FIRST_CODE and SECOND_CODE both restart at offset 0. A type that matches none of the
            // three codes sends no request.
            if (type == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(type,repairInfoStatus, String.valueOf(pageIndex), String.valueOf(20),repairInfoType,repairInfoLevel);
            } else if (type == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(type,repairInfoStatus, String.valueOf(pageIndex), String.valueOf(20), repairInfoType,repairInfoLevel);
            } else if (type == ApiClient.THIRD_CODE) {
                // The next page is requested only once the view's getPageIndex reaches pageIndex +
                // 20. With pageIndex 0, a value of 20 loads offset 20; a value of 15 sends nothing
                // and only hides progress.
                if (hideEmpty().getPageIndex() >= pageIndex + 20) {
                    pageIndex = pageIndex + 20;
                    model.loadData(type,repairInfoStatus, String.valueOf(pageIndex), String.valueOf(20), repairInfoType,repairInfoLevel);
                } else {
                    hideEmpty().hideProgress();
                }
            }
        }
    }

    @Override
    public void queryRepairs(String repairInfoId, String repairInfoPerson) {
        if (getPage()) {
            hideEmpty().showResult(true, "加载数据");
            model.loadDataTrun(repairInfoId, repairInfoPerson);
        }
    }

    @Override
    public void loadRepairPage(int type, List<RepairServerTwoFragmentModelBean> repairListModelBeans) {
        if (getPage()) {
            if (type == ApiClient.FIRST_CODE) {
                hideEmpty().showRepairs(repairListModelBeans);
                hideEmpty().onLoadStart();
            } else if (type == ApiClient.SECOND_CODE) {
                hideEmpty().appendRepairs(repairListModelBeans);
                hideEmpty().onLoadStart();
            } else {
                hideEmpty().showMoreRepairs(repairListModelBeans);
                hideEmpty().hideProgress();
            }
        }
    }

    @Override
    public void handleResponse(ResponeBean responeBean) {
        // showEmpty runs for every response before the code check. Only code 200 also refreshes
        // the list; the message is shown either way.
        if (getPage()) {
            hideEmpty().showEmpty();
            if (responeBean.getCode() == 200) {
                hideEmpty().refreshList();
                hideEmpty().showProgress(true, responeBean.getMessage());
            } else {
                hideEmpty().showProgress(true, responeBean.getMessage());
            }
        }
    }
}
