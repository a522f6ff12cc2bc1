/*
 * Pages a list of fee houses in blocks of 20 and feeds the results to an attached view.
 * loadFeeHouseList covers first load, refresh and load-more, chosen by requestCode.
 * searchFeeHouseList starts a keyword search at offset 0 and remembers the key, so a later
 * load-more keeps using the search endpoint until a first load or refresh clears it. The fields
 * offset and activeSearchKey are shared by both request paths and their callbacks. Those callbacks
 * send results back through onFeeHouseListLoaded, onSearchResult or onRequestFailed.
 */
package app.rmap.com.wgwork.mvp.fee;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.data.fee.FeeHouseListBean;
import app.rmap.com.wgwork.data.fee.FeeModel;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeeHouseListPresenter2 extends BasePresenter<FeeHouseListContract.View2> implements FeeHouseListContract.Presenter {

    private FeeModel feeModel = new FeeModel();

    /**
     * Start index of the most recent block requested; it moves in steps of 20 and is sent as a
     * string.
     */
    private int offset;

    /**
     * Non-null only between a search and the next FIRST_CODE or SECOND_CODE load; while set, it
     * sends load-more to the search endpoint.
     */
    private String activeSearchKey;

    @Override
    public void loadFeeHouseList(final int requestCode, String orgId, String build) {
        if (isViewAttached()) {
            if (requestCode == ApiClient.FIRST_CODE) {
                getView().showLoading(true, "加载数据");
                offset = 0;
                activeSearchKey = null;
            } else if (requestCode == ApiClient.SECOND_CODE) {
                getView().showLoading(true, "加载数据");
                offset = 0;
                activeSearchKey = null;
            } else if (requestCode == ApiClient.THIRD_CODE) {
                // Load-more goes ahead only if the last block came back full. With offset 20, 40
                // items move offset to 40 and the next block is requested; 35 items are fewer than
                // 40, so the end of the list is shown and nothing is sent. Any other code leaves
                // offset as it is.
                if (getView().getItemCount() < offset + 20) {
                    getView().showEndOfList();
                    return;
                } else {
                    offset += 20;
                }
            }
            // offset and the page size travel as strings after orgId and build.
            Callback<List<FeeHouseListBean>> callback = new Callback<List<FeeHouseListBean>>() {
                @Override
                public void onResponse(Call<List<FeeHouseListBean>> call, Response<List<FeeHouseListBean>> response) {
                    // Retrofit gives a null body for a non-success status; it is passed on
                    // unchanged.
                    List<FeeHouseListBean> data = response.body();
                    onFeeHouseListLoaded(requestCode, data);
                }

                @Override
                public void onFailure(Call<List<FeeHouseListBean>> call, Throwable t) {
                    // Undoes the step taken before the request, so a retry asks for the same
                    // block; a failed request at offset 40 leaves offset at 20.
                    if (requestCode == ApiClient.THIRD_CODE && offset >= 20) {
                        offset -= 20;
                    }
                    onRequestFailed();
                }
            };
            // A load-more after a search passes orgId and the stored key to the search endpoint
            // instead of build.
            if (requestCode == ApiClient.THIRD_CODE && activeSearchKey != null) {
                feeModel.getFeeListFromHouseSearch(callback, orgId, activeSearchKey, "" + offset, "" + 20);
            } else {
                feeModel.getFeeListFromHouse(callback, orgId, build, "" + offset, "" + 20);
            }
        }
    }

    @Override
    public void onFeeHouseListLoaded(int requestCode, List<FeeHouseListBean> feeHouseListBeans) {
        if (isViewAttached()) {
            if (requestCode == ApiClient.FIRST_CODE) {
                getView().showFeeHouseList(feeHouseListBeans);
                getView().showNoMoreData();
            } else if (requestCode == ApiClient.SECOND_CODE) {
                getView().showFeeHouseListPage(feeHouseListBeans);
                getView().showNoMoreData();
            } else {
                getView().showSearchResult(feeHouseListBeans);
                getView().showEndOfList();
            }
            getView().hideLoading();
        }
    }

    @Override
    public void searchFeeHouseList(String orgId, String searchKey) {
        if (isViewAttached()) {
            getView().showLoading(true, "加载数据");
            offset = 0;
            // Stored so that a THIRD_CODE load continues this search rather than the plain list.
            this.activeSearchKey = searchKey;
            feeModel.getFeeListFromHouseSearch(new Callback<List<FeeHouseListBean>>() {
                @Override
                public void onResponse(Call<List<FeeHouseListBean>> call, Response<List<FeeHouseListBean>> response) {
                    List<FeeHouseListBean> data = response.body();
                    onSearchResult(data);
                }

                @Override
                public void onFailure(Call<List<FeeHouseListBean>> call, Throwable t) {
                    onRequestFailed();
                }
            }, orgId, searchKey, "" + offset, "" + 20);
        }
    }

    @Override
    public void onSearchResult(List<FeeHouseListBean> feeHouseListBeans) {
        if (isViewAttached()) {
            // Search results go to appendFeeHouseList, not to the calls that replace the list.
            getView().appendFeeHouseList(feeHouseListBeans);
            getView().hideLoading();
        }
    }

    /**
     * Hides loading and ends the refresh and load-more. An offset advanced by THIRD_CODE is
     * stepped back by its caller.
     */
    @Override
    public void onRequestFailed() {
        if (isViewAttached()) {
            getView().showNoMoreData();
            getView().showEndOfList();
            getView().hideLoading();
        }
    }
}
