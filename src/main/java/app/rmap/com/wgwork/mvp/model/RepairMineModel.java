/*
 * Serves the presenter for a single repair record with three requests: load the record by id, send
 * a star rating, and send an audit status. All three replies follow one rule. The model takes the
 * body, or, when Retrofit gives none, parses the error body with Gson into the same bean type. The
 * result, possibly null, then goes to a matching submit method. Every failure of any request ends
 * in the same no-argument loadRepairMine call.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.RepairAuditModleBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairMineModelBean;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;
import app.rmap.com.wgwork.mvp.presenter.RepairMinePresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairMineModel {

    /**
     * Target of every callback in this model. It is assigned only in the constructor.
     */
    RepairMinePresenter iPresenter;

    public RepairMineModel(RepairMinePresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    public void loadData(String id){
        ApiClient.getInstance().getMyRepair(new Callback<RepairMineModelBean>() {
            @Override
            public void onResponse(Call<RepairMineModelBean> call, Response<RepairMineModelBean> response) {
                RepairMineModelBean bean = response.body();
                if(bean == null){
                    Gson g = new Gson();
                    try {
                        // If reading or parsing the error body throws, the exception is printed
                        // and submitRepairMine receives null.
                        bean = g.fromJson(response.errorBody().string(), RepairMineModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.submitRepairMine(bean);
            }

            @Override
            public void onFailure(Call<RepairMineModelBean> call, Throwable t) {
                iPresenter.loadRepairMine();
            }
        }, id);
    }

    /**
     * Uses the same loadStar request and field order as the dispose model's star call. Here the
     * reply goes to submitRepairStar and a failure to loadRepairMine.
     */
    public void loadStarData(String attachId, String star, String content, String category){
        ApiClient.getInstance().loadStar(new Callback<StarModleBean>() {
            @Override
            public void onResponse(Call<StarModleBean> call, Response<StarModleBean> response) {
                StarModleBean bean = response.body();
                if(bean == null){
                    Gson g = new Gson();
                    try {
                        bean = g.fromJson(response.errorBody().string(), StarModleBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.submitRepairStar(bean);
            }

            @Override
            public void onFailure(Call<StarModleBean> call, Throwable t) {
                iPresenter.loadRepairMine();
            }
        },attachId, star, content, category);
    }

    /**
     * Sends id and status through loadRepairAudit. The reply, or the parsed error body, or null,
     * goes to submitRepairAudit.
     */
    public void loadAuditData(String id, String status){
        ApiClient.getInstance().loadRepairAudit(new Callback<RepairAuditModleBean>() {
            @Override
            public void onResponse(Call<RepairAuditModleBean> call, Response<RepairAuditModleBean> response) {
                RepairAuditModleBean bean = response.body();
                if(bean == null){
                    Gson g = new Gson();
                    try {
                        bean = g.fromJson(response.errorBody().string(), RepairAuditModleBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.submitRepairAudit(bean);
            }

            @Override
            public void onFailure(Call<RepairAuditModleBean> call, Throwable t) {
                iPresenter.loadRepairMine();
            }
        }, id, status);
    }
}
