/*
 * Drives the decoration detail screen. requestDetail and requestStatus each show a loading state
 * and call DecModel with a Retrofit callback. The reply goes back through onDetailLoaded,
 * onStatusResult or onFailed. Those three run later, when the call ends, so each first checks that
 * a view is still attached, then hides the loading state. The model field is the only state, and
 * both requests share it.
 */
package app.rmap.com.wgwork.mvp.decoration;

import app.rmap.com.wgwork.data.BaseBean;
import app.rmap.com.wgwork.data.decoration.DecInfoBean;
import app.rmap.com.wgwork.data.decoration.DecModel;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads one decoration application and sends the approve or reject decision for it.
 */
public class DecDetailPresenter extends BasePresenter<DecDetailContract.DecDetailView> implements DecDetailContract.Presenter {
    /**
     * Built with the presenter, so a request needs no setup call first.
     */
    private DecModel model = new DecModel();

    @Override
    public void onDetailLoaded(DecInfoBean data) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        // A non-2xx reply has no body; the screen then keeps what it shows.
        if (data != null) {
            getView().showDetail(data);
        }
    }

    @Override
    public void onStatusResult(BaseBean bean) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        // A null body comes from a non-2xx reply. The loading state is already hidden, and no
        // message is shown.
        if (bean == null) {
            return;
        }
        // Only code 200 reports success to the view, but the server's message is shown either way.
        // For example, code 500 with a message shows just the message.
        if (bean.getCode() == 200) {
            getView().onSubmitSuccess(bean);
        }
        getView().showMessage(true, bean.getMessage());
    }

    @Override
    public void onFailed() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
    }

    @Override
    public void requestDetail(String id) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading(true, "");
        // The callback comes first and the id after. onResponse runs for every HTTP reply, so
        // onDetailLoaded receives null on an error status.
        model.fitmentDetail(new Callback<DecInfoBean>() {
            @Override
            public void onResponse(Call<DecInfoBean> call, Response<DecInfoBean> response) {
                onDetailLoaded(response.body());
            }

            @Override
            public void onFailure(Call<DecInfoBean> call, Throwable t) {
                onFailed();
                t.printStackTrace();
            }
        }, id);
    }

    @Override
    public void requestStatus(String id, String status) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading(true, "");
        model.fitmentDispose(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // onStatusResult, not this callback, decides between success and a plain message.
                onStatusResult(response.body());
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                onFailed();
                t.printStackTrace();
            }
        }, id, status);
    }
}
