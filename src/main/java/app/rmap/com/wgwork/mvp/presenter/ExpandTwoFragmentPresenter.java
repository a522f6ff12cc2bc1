package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ExpandTwoContract;
import app.rmap.com.wgwork.mvp.model.ExpandTwoFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.ExpandTwoDeleteFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListShowModelBean;

/**
 * 二级拓客信息列表
 */

public class ExpandTwoFragmentPresenter extends BasePresenter<ExpandTwoContract.View2> implements ExpandTwoContract.Model {

    private ExpandTwoFragmentModel expandTwoFragmentModel = new ExpandTwoFragmentModel(this);

    /**
     * Page number, starting at 0. It advances by 1 per page of 20 rows.
     */
    private int currentIndex;

    @Override
    public void requestData() {
        if (getPage()) {
            hideEmpty().dismissLoading();
        }
    }

    @Override
    public void savePage(int type, FactorSpreadInfoListModelBean data) {
        if (getPage()) {
            if (type == ApiClient.FIRST_CODE) {
                hideEmpty().showFragment(data);
                hideEmpty().showEmpty();
            } else if (type == ApiClient.SECOND_CODE) {
                hideEmpty().appendFragment(data);
                hideEmpty().showEmpty();
            } else {
                hideEmpty().refreshFragment(data);
                hideEmpty().hideRefresh();
            }
        }
    }

    @Override
    public void updateField(int type, String data) {
        if (getPage()) {
            if (type == ApiClient.FIRST_CODE) {
                currentIndex = 0;
                expandTwoFragmentModel.loadData(type, data, String.valueOf(currentIndex), String.valueOf(20));
            } else if (type == ApiClient.SECOND_CODE) {
                currentIndex = 0;
                expandTwoFragmentModel.loadData(type, data, String.valueOf(currentIndex), String.valueOf(20));
            } else if (type == ApiClient.THIRD_CODE) {
                int size = hideEmpty().getPosition();
                // currentIndex is a page number here, 20 items per page
                if (size >= (currentIndex * 20 + 20)) {
                    // Example: on page 0 with 20 rows held, 20 >= 20 passes and page 1 is
                    // requested. With 15 rows the first page was short, so only the refresh is
                    // hidden.
                    currentIndex++;
                    expandTwoFragmentModel.loadData(type, data, String.valueOf(currentIndex), String.valueOf(20));
                } else {
                    hideEmpty().hideRefresh();
                }
            }
        }
    }

    @Override
    public void queryById(String id) {
        if (getPage()) {
            hideEmpty().showMessage(true, null);
            expandTwoFragmentModel.loadDeleteData(id);
        }
    }

    @Override
    public void submitDelete(ExpandTwoDeleteFragmentModelBean data) {
        if (getPage()) {
            hideEmpty().dismissLoading();
            if (data != null && data.getCode() == 200) {
                hideEmpty().showResult(true, "删除成功");
                hideEmpty().showDeleteResult(data);
            } else {
                hideEmpty().showResult(true, "删除失败");
            }

        }
    }

    @Override
    public void loadPage(int id, int status) {
        if (getPage()) {
            hideEmpty().showMessage(true, "");
            expandTwoFragmentModel.loadShowData(id, status);
        }
    }

    @Override
    public void submitSpreadList(FactorSpreadInfoListShowModelBean data) {
        if (getPage()) {
            hideEmpty().dismissLoading();
            if (data != null && data.getCode() == 200) {
                hideEmpty().showSpreadList(data);
            }
        }
    }

}
