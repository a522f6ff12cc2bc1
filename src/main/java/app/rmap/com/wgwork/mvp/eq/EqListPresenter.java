/*
 * Loads the record list page by page through EqModel, 20 records at a time, and keeps the current
 * offset between calls. loadList sets the offset from the type code and sends the request. The
 * callback passes the same type to onListLoaded, so the view either replaces or appends the items
 * and then ends the matching gesture.
 */
package app.rmap.com.wgwork.mvp.eq;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.data.qe.EqInfoBean;
import app.rmap.com.wgwork.data.qe.EqModel;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EqListPresenter extends BasePresenter<EqListContract.View2> implements EqListContract.Presenter {
    private EqModel model;
    /**
     * Start of the last page requested. A first load or a refresh resets it to 0, and each
     * load-more advances it by 20.
     */
    private int offset;
    public EqListPresenter() {
        model = new EqModel();
    }

    @Override
    public void onListLoaded(int type, List<EqInfoBean> data) {
        if (!isViewAttached()) {
            return;
        }
        // Any code other than FIRST_CODE or SECOND_CODE is treated as load-more and appends.
        if (type == ApiClient.FIRST_CODE) {
            getView().showRefreshedList(data);
            getView().finishRefresh();
        } else if (type == ApiClient.SECOND_CODE) {
            getView().showReloadedList(data);
            getView().finishRefresh();
        } else {
            getView().showMoreList(data);
            getView().finishLoadMore();
        }
        getView().hideLoading();
    }

    @Override
    public void onLoadFailed() {
        if (!isViewAttached()) {
            return;
        }
        getView().finishRefresh();
        getView().finishLoadMore();
        getView().hideLoading();
    }

    @Override
    public void loadList(final int type, String projectId,String status) {
        if (!isViewAttached()) {
            return;
        }
        if (type == ApiClient.FIRST_CODE) {
            getView().showLoading(true, "加载数据");
            offset = 0;
        } else if (type == ApiClient.SECOND_CODE) {
            getView().showLoading(true, "加载数据");
            offset = 0;
        } else if (type == ApiClient.THIRD_CODE) {
            // A short page marks the end. After a first load of 20, 20 < 0+20 is false, so offset
            // becomes 20. If that page brings 7 more, the size is 27, and 27 < 40 ends load-more
            // without a request.
            int listSize = getView().getListSize();
            if (listSize < offset + 20) {
                getView().finishLoadMore();
                return;
            }
            offset += 20;
        }
        // offset is read when this call is made, after any change above, so load-more sends the
        // new start.
        model.eqInfoList(new Callback<List<EqInfoBean>>() {
            @Override
            public void onResponse(Call<List<EqInfoBean>> call, Response<List<EqInfoBean>> response) {
                List<EqInfoBean> data = response.body();
                onListLoaded(type, data);
            }

            @Override
            public void onFailure(Call<List<EqInfoBean>> call, Throwable t) {
                if (type == ApiClient.THIRD_CODE) {
                    // Undoes the advance so that the next load-more requests the same page again.
                    offset -= 20;
                }
                onLoadFailed();
                t.printStackTrace();
            }
        },projectId,status,String.valueOf(offset),String.valueOf(20));

    }
}
