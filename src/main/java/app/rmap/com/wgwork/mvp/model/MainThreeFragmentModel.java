/*
 * Three loaders share one ApiClient endpoint, listThirdAnnounces. They differ only in which
 * presenter handler receives the body: handleBanner, handleBannerClick or handleBannerSave. The
 * caller picks the target by calling a given method with a given thirdAnnoType, and the model
 * never inspects the type itself. All three send transport failures to the same load().
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wgwork.mvp.presenter.MainThreeFragmentPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainThreeFragmentModel {

    MainThreeFragmentPresenter iPresenter;

    public MainThreeFragmentModel(MainThreeFragmentPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    public void loadData(String companyId, String thirdAnnoType) {
        // The callback is passed first, then companyId and thirdAnnoType, in the same order the
        // other two loaders use.
        ApiClient.getInstance().listThirdAnnounces(new Callback<MainOneFgmtBannerBean>() {
            @Override
            public void onResponse(Call<MainOneFgmtBannerBean> call, Response<MainOneFgmtBannerBean> response) {
                // Null when the server answers with a non-2xx status.
                MainOneFgmtBannerBean bean = response.body();
                iPresenter.handleBanner(bean);
            }

            @Override
            public void onFailure(Call<MainOneFgmtBannerBean> call, Throwable t) {
                iPresenter.load();
            }
        }, companyId, thirdAnnoType);
    }

    /**
     * Sends the same request as loadData, and only the success handler differs. Because each call
     * is asynchronous, replies to several loaders can arrive in any order.
     */
    public void loadTopBannerData(String companyId, String thirdAnnoType) {
        ApiClient.getInstance().listThirdAnnounces(new Callback<MainOneFgmtBannerBean>() {
            @Override
            public void onResponse(Call<MainOneFgmtBannerBean> call, Response<MainOneFgmtBannerBean> response) {
                MainOneFgmtBannerBean bean = response.body();
                iPresenter.handleBannerClick(bean);
            }

            @Override
            public void onFailure(Call<MainOneFgmtBannerBean> call, Throwable t) {
                iPresenter.load();
            }
        }, companyId, thirdAnnoType);
    }

    /**
     * Identical to loadTopBannerData, except that the body goes to handleBannerSave.
     */
    public void loadCenterBannerData(String companyId, String thirdAnnoType) {
        ApiClient.getInstance().listThirdAnnounces(new Callback<MainOneFgmtBannerBean>() {
            @Override
            public void onResponse(Call<MainOneFgmtBannerBean> call, Response<MainOneFgmtBannerBean> response) {
                MainOneFgmtBannerBean bean = response.body();
                iPresenter.handleBannerSave(bean);
            }

            @Override
            public void onFailure(Call<MainOneFgmtBannerBean> call, Throwable t) {
                iPresenter.load();
            }
        }, companyId, thirdAnnoType);
    }
}
