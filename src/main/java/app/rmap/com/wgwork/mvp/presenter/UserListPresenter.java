/*
 * Pages the user list and handles review actions. submitUsers turns a request type into a page
 * request, and loadUserPage routes each returned page to replace, refresh or append in the view.
 * pageIndex holds an item offset that FIRST_CODE and SECOND_CODE reset to 0 and THIRD_CODE
 * advances by 20. queryUsers sends a review for an id and status, and submitUserReview reports the
 * result.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.UserListContract;
import app.rmap.com.wgwork.mvp.model.UserListModel;
import app.rmap.com.wgwork.mvp.model.bean.UserListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.UserListReviewModelBean;

import java.util.List;

public class UserListPresenter extends BasePresenter<UserListContract.UserListView>
        implements UserListContract.UserListPresenter {
    /**
     * Offset of the first user requested, always a multiple of 20.
     */
    private int pageIndex;

    private UserListModel userListModel ;

    public UserListPresenter(){
        userListModel = new UserListModel(this);
    }

    @Override
    public void loadUsers() {
        if (isViewAttached()) {
            getView().showEmpty();
        }
    }

    @Override
    public void submitUsers(int requestType,String pageType) {
        // pageType is not passed to the model.
        if (isViewAttached()) {
            if(requestType==ApiClient.FIRST_CODE){
                pageIndex = 0;
                userListModel.loadData(requestType,String.valueOf(pageIndex),String.valueOf(20));
            }else if(requestType==ApiClient.SECOND_CODE){
                pageIndex = 0;
                userListModel.loadData(requestType,String.valueOf(pageIndex),String.valueOf(20));
            }else if(requestType==ApiClient.THIRD_CODE){
                // Example: after the first page pageIndex is 0. If the view reports 20 items, 20
                // >= 20, so the offset becomes 20 and that page is requested. With 15 items no
                // request is sent and showStart is called.
                int tmpPageIndex = getView().getPageIndex();
                if (tmpPageIndex >= (pageIndex + 20)){
                    pageIndex = pageIndex + 20;
                    userListModel.loadData(requestType,String.valueOf(pageIndex),String.valueOf(20));
                }else {
                    getView().showStart();
                }
            }
        }
    }

    @Override
    public void submitUserReview(UserListReviewModelBean bean) {
        if (isViewAttached()) {
            getView().showEmpty();
            // showEmpty runs before the null check, so a null bean still clears the view.
            if (bean == null) return;
            // Code 200 shows the message and then the review. Other codes show the saved state and
            // then the message.
            if(bean.getCode()==200){
                getView().showProgress(true,bean.getMessage());
                getView().showUserReview(bean);
            }else {
                getView().showReviewSaved(bean);
                getView().showProgress(true,bean.getMessage());
            }
        }
    }

    @Override
    public void loadUserPage(int status,List<UserListModelBean> data) {
        if (isViewAttached()) {
            if(status==ApiClient.FIRST_CODE){
                getView().showUsers(data);
                getView().hideProgress();   // 更新数据后隐藏加载进度...
            }else if(status==ApiClient.SECOND_CODE){
                getView().showMoreUsers(data);
                getView().hideProgress();   // 更新数据后隐藏加载进度...
            }else {
                getView().appendUsers(data);
                getView().showStart();
            }
        }
    }

    @Override
    public void queryUsers(String id, String status) {
        if (isViewAttached()) {
            // 显示加载层...
            getView().showResult(true,null);
            // 加载数据...
            userListModel.loadReviewData(id,status);
        }
    }
}
