/*
 * Loads a project's decoration applications page by page for a list screen. loadPage sets the
 * start index from the request type and asks DecModel for 20 rows from there. It passes the reply
 * to onListLoaded, or to onLoadFailed when the call fails or the body is null. offset is the only
 * shared state. FIRST_CODE and SECOND_CODE reset it to 0, while THIRD_CODE moves it 20 forward
 * before the call and 20 back if the call fails.
 */
package app.rmap.com.wgwork.mvp.decoration;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.data.decoration.DecInfoBean;
import app.rmap.com.wgwork.data.decoration.DecModel;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages the project's decoration applications 20 at a time.
 */
public class DecListPresenter extends BasePresenter<DecListContract.DetailView> implements DecListContract.Presenter {
    private DecModel model = new DecModel();
    /**
     * Start index of the last requested page.
     */
    private int offset;

    @Override
    public void onListLoaded(int type, List<DecInfoBean> data) {
        if (!isViewAttached()) {
            return;
        }
        // FIRST_CODE and SECOND_CODE replace the rows and end the refresh; THIRD_CODE appends.
        if (type == ApiClient.FIRST_CODE) {
            getView().showData(data);
            getView().finishRefresh();
        } else if (type == ApiClient.SECOND_CODE) {
            getView().showNewData(data);
            getView().finishRefresh();
        } else {
            getView().showMoreData(data);
            getView().finishLoadMore();
        }
        getView().hideLoading();
    }

    @Override
    public void onLoadFailed() {
        if (!isViewAttached()) {
            return;
        }
        // onLoadFailed is given no type, so it ends both refresh and load-more.
        getView().finishRefresh();
        getView().finishLoadMore();
        getView().hideLoading();
    }

    @Override
    public void loadPage(final int type, String projectId) {
        if (!isViewAttached()) {
            return;
        }
        if (type == ApiClient.FIRST_CODE) {
            getView().showLoading(true, "加载数据");
            // SECOND_CODE below resets the same way but shows no loading state.
            offset = 0;
        } else if (type == ApiClient.SECOND_CODE) {
            offset = 0;
        } else if (type == ApiClient.THIRD_CODE) {
            // A short last page means there is nothing more to ask for.
            if (getView().getItemCount() < offset + 20) {
                getView().finishLoadMore();
                return;
            }
            // For example, after two full pages offset is 20 and the view holds 40 rows. 40 < 40
            // is false, so offset becomes 40. Had the second page held 15 rows, 35 < 40 would have
            // stopped above.
            offset += 20;
        }
        // Arguments go as strings: project id, start index and page size, for example "0" and "20"
        // for the first page. A type matching none of the three above keeps offset as it is.
        model.fitmentServiceList(new Callback<List<DecInfoBean>>() {
            @Override
            public void onResponse(Call<List<DecInfoBean>> call, Response<List<DecInfoBean>> response) {
                // A null body counts as a failure, so onListLoaded is never handed null.
                if (response.body() == null) {
                    if (type == ApiClient.THIRD_CODE) {
                        // Undoes the step taken before the call, so the next load-more asks for
                        // the same page again.
                        offset -= 20;
                    }
                    onLoadFailed();
                    return;
                }
                onListLoaded(type, response.body());
            }

            @Override
            public void onFailure(Call<List<DecInfoBean>> call, Throwable t) {
                if (type == ApiClient.THIRD_CODE) {
                    offset -= 20;
                }
                onLoadFailed();
                t.printStackTrace();
            }
        }, projectId, String.valueOf(offset), String.valueOf(20));
    }
}
