/*
 * Connects the repair dispose presenter to the network. Each public method starts one request
 * through the shared ApiClient instance and returns nothing, so every result comes back later
 * through a matching presenter method. The presenter must therefore be supplied to the constructor
 * before any call. For detail, star, status, schedule, help and image replies, a missing body is
 * rebuilt by parsing the error body with Gson. List replies and plain ResponeBean replies pass the
 * body on as it is. Every failure callback, for every request, calls the same no-argument
 * loadRepairDispose.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ImagesBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeDisModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeHelpModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeScheduleModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;
import app.rmap.com.wgwork.mvp.model.bean.TypeBean;
import app.rmap.com.wgwork.mvp.presenter.RepairDisposePresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairDisposeModel {

    /**
     * Receives every result and every failure from this model. It is set once in the constructor
     * and read by each callback, so it has to be non-null by the time any reply arrives.
     */
    RepairDisposePresenter iPresenter;

    public RepairDisposeModel(RepairDisposePresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    //加载
    public void loadData(String id){
        // Fetches the dispose details for id. The result reaches the presenter later, through
        // submitRepairDispose.
        ApiClient.getInstance().getRepairDispose(new Callback<RepairDisposeModelBean>() {
            @Override
            public void onResponse(Call<RepairDisposeModelBean> call, Response<RepairDisposeModelBean> response) {
                // Retrofit leaves body() null when the status is not successful. The reply is then
                // read from the error body with the same bean type, so a JSON error reply of that
                // shape still reaches the presenter as a bean.
                RepairDisposeModelBean bean = response.body();
                if(bean == null){
                    Gson g = new Gson();
                    try {
                        // string() reads the whole error body. If reading throws IOException, or
                        // the text is not valid JSON for this type, the exception is only printed
                        // and bean stays null.
                        bean = g.fromJson(response.errorBody().string(), RepairDisposeModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                // Called on both paths, so submitRepairDispose has to accept a null bean as well
                // as a parsed one.
                iPresenter.submitRepairDispose(bean);
            }

            @Override
            public void onFailure(Call<RepairDisposeModelBean> call, Throwable t) {
                // Transport and conversion failures land here. The Throwable is dropped, and the
                // presenter is told only through the no-argument loadRepairDispose.
                iPresenter.loadRepairDispose();
            }
        }, id);
    }


    public void getType(String companyId, String type){
        ApiClient.getInstance().getTypeList(new Callback<TypeBean>() {
            @Override
            public void onResponse(Call<TypeBean> call, Response<TypeBean> response) {
                // The body is cast straight to a raw List and handed on with no error-body
                // fallback. A missing body reaches loadDisposeTypes as null, because casting null
                // always succeeds.
                List list = (List) response.body();
                iPresenter.loadDisposeTypes(list);
            }

            @Override
            public void onFailure(Call<TypeBean> call, Throwable t) {
                iPresenter.loadRepairDispose();
            }
        }, companyId, type);
    }

    /**
     * Shares cancelDisposeResponse with postEditPlan. The two differ only in the request used.
     */
    public void postPlan(String attachId, String content, String money, String startTime, String endTime){
        ApiClient.getInstance().addRepairPlan(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                // Unlike loadData, a null body is not replaced from the error body, so
                // cancelDisposeResponse can receive null when the status is unsuccessful.
                ResponeBean bean = response.body();
                iPresenter.cancelDisposeResponse(bean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                iPresenter.loadRepairDispose();
            }
        }, attachId, content, money, startTime, endTime);
    }

    public void postEditPlan(String attachId, String content, String money, String startTime, String endTime){
        ApiClient.getInstance().editRepairPlan(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean bean = response.body();
                iPresenter.cancelDisposeResponse(bean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                iPresenter.loadRepairDispose();
            }
        }, attachId, content, money, startTime, endTime);
    }

    public void postType(String attachId, String classifyId, String classify){
        ApiClient.getInstance().postType(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean bean = response.body();
                // This reply goes to submitDisposeResponse rather than to cancelDisposeResponse
                // like the plan requests. It is null when the status is unsuccessful.
                iPresenter.submitDisposeResponse(bean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                iPresenter.loadRepairDispose();
            }
        }, attachId, classifyId, classify);
    }

    public void loadRecallData(String attachId, String recallType){
        ApiClient.getInstance().getRepairRecallList(new Callback<RepairRecallBean>() {
            @Override
            public void onResponse(Call<RepairRecallBean> call, Response<RepairRecallBean> response) {
                // The same raw List cast as in getType. The recall list for attachId and
                // recallType reaches loadDisposeRecalls unchecked and may be null.
                List list = (List) response.body();
                iPresenter.loadDisposeRecalls(list);
            }

            @Override
            public void onFailure(Call<RepairRecallBean> call, Throwable t) {
                iPresenter.loadRepairDispose();
            }
        }, attachId, recallType);
    }

    /**
     * Sends attachId, star, content and category in that order through loadStar. A missing body is
     * rebuilt from the error body as in loadData, and the result goes to submitDisposeStar.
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
                iPresenter.submitDisposeStar(bean);
            }

            @Override
            public void onFailure(Call<StarModleBean> call, Throwable t) {
                iPresenter.loadRepairDispose();
            }
        },attachId, star, content, category);
    }

    /**
     * Sends id and status to loadRepairDisposeDis. A missing body is rebuilt from the error body,
     * and submitDisposeDis still gets null if reading or parsing that fails.
     */
    public void loadDispostData(String id, String status){
        ApiClient.getInstance().loadRepairDisposeDis(new Callback<RepairDisposeDisModelBean>() {
            @Override
            public void onResponse(Call<RepairDisposeDisModelBean> call, Response<RepairDisposeDisModelBean> response) {
                RepairDisposeDisModelBean bean = response.body();
                if(bean == null){
                    Gson g = new Gson();
                    try {
                        bean = g.fromJson(response.errorBody().string(), RepairDisposeDisModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.submitDisposeDis(bean);
            }

            @Override
            public void onFailure(Call<RepairDisposeDisModelBean> call, Throwable t) {
                iPresenter.loadRepairDispose();
            }
        }, id, status);
    }

    /**
     * Sends isHaveImage as a third field after id and content. It uses the same error-body fallback as loadData.
     */
    public void loadScheduleData(String id, String content, String isHaveImage){
        ApiClient.getInstance().loadRepairDisposeSchedule(new Callback<RepairDisposeScheduleModelBean>() {
            @Override
            public void onResponse(Call<RepairDisposeScheduleModelBean> call, Response<RepairDisposeScheduleModelBean> response) {
                RepairDisposeScheduleModelBean bean = response.body();
                if(bean == null){
                    Gson g = new Gson();
                    try {
                        bean = g.fromJson(response.errorBody().string(), RepairDisposeScheduleModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                // The bean reaches submitDisposeSchedule whether it came from the body or the
                // error body, or stayed null.
                iPresenter.submitDisposeSchedule(bean);
            }

            @Override
            public void onFailure(Call<RepairDisposeScheduleModelBean> call, Throwable t) {
                iPresenter.loadRepairDispose();
            }
        }, id, content, isHaveImage);

    }

    /**
     * Posts content for id through loadRepairDisposeHelp and reports through submitDisposeHelp.
     * The error body is parsed when the status is not successful.
     */
    public void loadHelpData(String id, String content){
        ApiClient.getInstance().loadRepairDisposeHelp(new Callback<RepairDisposeHelpModelBean>() {
            @Override
            public void onResponse(Call<RepairDisposeHelpModelBean> call, Response<RepairDisposeHelpModelBean> response) {
                RepairDisposeHelpModelBean bean = response.body();
                if(bean == null){
                    Gson g = new Gson();
                    try {
                        bean = g.fromJson(response.errorBody().string(), RepairDisposeHelpModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.submitDisposeHelp(bean);
            }

            @Override
            public void onFailure(Call<RepairDisposeHelpModelBean> call, Throwable t) {
                iPresenter.loadRepairDispose();
            }
        }, id, content);

    }

    /**
     * The map and the three bodies go to uploadImages unchanged and in this order. The reply, or
     * the parsed error body, goes to submitDisposeImages.
     */
    public void loadImages(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category){
        ApiClient.getInstance().uploadImages(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean bean = response.body();
                if(bean == null){
                    Gson g = new Gson();
                    try {
                        bean = g.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }

                    // Reached with a null bean when neither the body nor the error body gave a
                    // result, so submitDisposeImages has to handle null.
                    iPresenter.submitDisposeImages(bean);

            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                iPresenter.loadRepairDispose();
            }
        }, params, type, attachId, category);

    }

    public void loadSurveyData(String attachId, String content){
        // Sends content for attachId through surveyRepair. The reply goes to
        // updateDisposeResponse, a third presenter entry for plain ResponeBean replies, and may be
        // null on an unsuccessful status.
        ApiClient.getInstance().surveyRepair(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean bean = response.body();
                iPresenter.updateDisposeResponse(bean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                iPresenter.loadRepairDispose();
            }
        }, attachId, content);
    }
}
