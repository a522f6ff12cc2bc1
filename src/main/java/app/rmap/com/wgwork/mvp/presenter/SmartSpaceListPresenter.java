package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.SmartSpaceListContract;
import app.rmap.com.wgwork.mvp.model.SmartSpaceListModel;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceListDeleteModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceListModelBean;

import java.util.List;

/**
 * Presenter for the paged smart space list and for space deletion.
 */
public class SmartSpaceListPresenter extends BasePresenter<SmartSpaceListContract.SmartSpaceListView> implements SmartSpaceListContract.SmartSpaceListPresenter  {

    private SmartSpaceListModel model;

    private int pageIndex;

    public SmartSpaceListPresenter() {
        this.model = new SmartSpaceListModel(this);
    }

    @Override
    public void handleListResult(int type, List<SmartSpaceListModelBean> listBeans) {
        if (getPage()) {
            if (type == ApiClient.FIRST_CODE) {
                hideEmpty().showSpaces(listBeans);
                hideEmpty().hideProgress();
            } else if (type == ApiClient.SECOND_CODE) {
                hideEmpty().showMoreSpaces(listBeans);
                hideEmpty().hideProgress();
            } else {
                hideEmpty().appendSpaces(listBeans);
                hideEmpty().showStart();
            }
        }
    }

    @Override
    public void handleDeleteResult(SmartSpaceListDeleteModelBean deleteModelBean) {
        if (getPage()) {
            // showEmpty runs before the code check. Only code 200 counts as deleted.
            hideEmpty().showEmpty();
            if (deleteModelBean == null) {
                hideEmpty().showProgress(true, "网络异常，请稍后重试");
                return;
            }
            if (deleteModelBean.getCode() == 200) {
                hideEmpty().showDeleted(deleteModelBean);
            } else {
                hideEmpty().showDeleteResult(deleteModelBean);
            }
        }
    }

    @Override
    public void handleThrowable(Throwable throwable) {
        if (getPage()) {
            // showEmpty runs for any throwable.
            hideEmpty().showEmpty();

            // Only this exact exception text shows the "space already applied for, deletion
            // forbidden" message. Any other throwable shows a general network error message.
            if (throwable.toString().equals("java.net.ProtocolException: Too many follow-up requests: 21")){
                hideEmpty().showProgress(true, "此空间已有人申请，禁止删除");
            } else {
                hideEmpty().showProgress(true, "网络异常，请稍后重试");
            }
        }
    }

    @Override
    public void handleFailure(int type, String spaceNo) {
        if (getPage()) {
            // This method sends the paged list request. The first two codes restart at offset 0.
            if (type == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(type,spaceNo, String.valueOf(pageIndex), String.valueOf(20));
            } else if (type == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(type,spaceNo, String.valueOf(pageIndex), String.valueOf(20));
            } else if (type == ApiClient.THIRD_CODE) {
                // For example, pageIndex 0 and a view value of 20 request offset 20. Below that,
                // only showStart runs.
                if (hideEmpty().getPageIndex() >= pageIndex + 20) {
                    pageIndex = pageIndex + 20;
                    model.loadData(type,spaceNo, String.valueOf(pageIndex), String.valueOf(20));
                } else {
                    hideEmpty().showStart();
                }
            }
        }
    }

    @Override
    public void handleError(String type) {
        if (getPage()) {
            // The result state is shown with a null message before model.loadDeleteData receives
            // the given string.
            hideEmpty().showResult(true, null);
            model.loadDeleteData(type);
        }
    }
}
