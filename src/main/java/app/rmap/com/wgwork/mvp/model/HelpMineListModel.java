/*
 * Requests one page of a list through ApiClient and hands the outcome to the presenter held since
 * construction. A reply goes to savePage with the caller's requestType, and a failed call goes to
 * requestData.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.HelpMineListModelBean;
import app.rmap.com.wgwork.mvp.presenter.HelpMineListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpMineListModel {
    HelpMineListPresenter iPresenter;
//构造函数 进行赋值
    public HelpMineListModel(HelpMineListPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }
//加载数据 用成员方法
    public void loadData(final int requestType,String projectId , String start , String page) {
        ApiClient.getInstance().loadHelpMineList(
                new Callback<HelpMineListModelBean>() {
                    @Override
                    public void onResponse(Call<HelpMineListModelBean> call, Response<HelpMineListModelBean> response) {
                        List<HelpMineListModelBean> data = (List<HelpMineListModelBean>) response.body();

                        iPresenter.savePage(requestType,data);
                    }
                    @Override
                    public void onFailure(Call<HelpMineListModelBean> call, Throwable t) {
//                    数据加载失败 执行requestData()函数
                        iPresenter.requestData();
                    }
                },projectId,start,page);
    }
}
