/*
 * Loads building fee pages through FeeModel and routes each result to the view according to the
 * request type. loadBuildings sets the shared pageOffset before sending. The Retrofit callback
 * then passes the body to onBuildingsLoaded, or calls onFailed, and those methods choose the view
 * calls. Each view call runs only while isViewAttached() is true, so responses that arrive after
 * detach are dropped.
 */
package app.rmap.com.wgwork.mvp.fee;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.data.fee.FeeBuildListBean;
import app.rmap.com.wgwork.data.fee.FeeModel;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeeBuildListPresenter extends BasePresenter<FeeBuildListContract.FeeBuildListContractView> implements FeeBuildListContract.FeeBuildListContractPresenter{

    /**
     * Row offset of the last requested page, moved in steps of 20. It is reset on first load and
     * refresh, advanced on load-more, and stepped back if that load-more fails.
     */
    private int pageOffset;

    private FeeModel feeModel = new FeeModel();

    @Override
    public void onBuildingsLoaded(int type, List<FeeBuildListBean> beans) {
        if(isViewAttached()){
            if(type == ApiClient.FIRST_CODE){
                getView().showBuildings(beans);
                getView().showContent();
            }else if(type == ApiClient.SECOND_CODE){
                getView().showRefreshBuildings(beans);
                getView().showContent();
            }else {
                getView().appendBuildings(beans);
                getView().showNoMoreData();
            }

            getView().hideLoading();
        }
    }

    @Override
    public void onFailed() {
        if(isViewAttached()){
            getView().showContent();
            getView().showNoMoreData();
            getView().hideLoading();
        }
    }

    @Override
    public void loadBuildings(final int type, String buildId) {
        if(isViewAttached()){
            if (type == ApiClient.FIRST_CODE) {
                getView().showLoading(true,"加载数据");
                pageOffset = 0;
            } else if (type == ApiClient.SECOND_CODE) {
                getView().showLoading(true,"加载数据");
                pageOffset = 0;
            } else if (type == ApiClient.THIRD_CODE) {
                // Load-more goes ahead only when the list is filled up to the current page. For
                // example, with pageOffset 20 and 35 items, 35 < 40, so no request is made. The
                // same check stops a repeated load-more while one is in flight, because the item
                // count has not grown yet.
                int size = getView().getItemCount();
                if (size < pageOffset + 20) {
                    getView().showNoMoreData();
                    return;
                }
                pageOffset += 20;
            }
            feeModel.getFeeListFromBuilding(new Callback< List<FeeBuildListBean>>() {
                @Override
                public void onResponse(Call<List<FeeBuildListBean>> call, Response<List<FeeBuildListBean>> response) {
                    List<FeeBuildListBean> beans = response.body();
                    onBuildingsLoaded(type,beans);
                }

                @Override
                public void onFailure(Call<List<FeeBuildListBean>> call, Throwable t) {
                    if (type == ApiClient.THIRD_CODE) {
                        // Undo the advance so that a retry asks for the same page again.
                        pageOffset -= 20;
                    }
                    onFailed();
                }
            },buildId, String.valueOf(pageOffset), String.valueOf(20));
        }
    }
}
