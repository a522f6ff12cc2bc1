/*
 * Requests pages from listUserRegists and sends review decisions through loadUserListReview, both
 * via the ApiClient singleton. Results go to the presenter from the constructor. A list page goes
 * to loadUserPage together with the caller's requestType. A review reply, or its Gson-parsed error
 * body when body() is null, goes to submitUserReview. Both failure paths call loadUsers, so
 * neither passes on the cause.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.UserListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.UserListReviewModelBean;
import app.rmap.com.wgwork.mvp.presenter.UserListPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserListModel {

    UserListPresenter iPresenter;

    public UserListModel(UserListPresenter presenter) {
        iPresenter = presenter;
    }

    public void loadData(final int requestType, String start, String page) {
        // The arguments go in the order start, page; requestType stays local and is echoed back.
        ApiClient.getInstance().listUserRegists(new Callback<UserListModelBean>() {
            @Override
            public void onResponse(Call<UserListModelBean> call, Response<UserListModelBean> response) {
                // There is no error-body fallback for the list, so a non-2xx status gives a null
                // body, and loadUserPage receives that null.
                List users = (List) response.body();
                iPresenter.loadUserPage(requestType, users);
            }

            @Override
            public void onFailure(Call<UserListModelBean> call, Throwable t) {
                iPresenter.loadUsers();
            }
        }, start, page);
    }

    /**
     * id and status are forwarded in that order to loadUserListReview.
     */
    public void loadReviewData(String id, String status) {
        ApiClient.getInstance().loadUserListReview(new Callback<UserListReviewModelBean>() {
            @Override
            public void onResponse(Call<UserListReviewModelBean> call, Response<UserListReviewModelBean> response) {
                UserListReviewModelBean reviewModelBean = response.body();
                // An error status leaves body() null, so the error JSON is decoded into the same
                // review bean type.
                if (reviewModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        reviewModelBean = gson.fromJson(response.errorBody().string(), UserListReviewModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                // Null only when reading or parsing the error body failed.
                iPresenter.submitUserReview(reviewModelBean);
            }

            @Override
            public void onFailure(Call<UserListReviewModelBean> call, Throwable t) {
                iPresenter.loadUsers();
            }
        }, id, status);
    }

}
