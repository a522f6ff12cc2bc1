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
     * Row offset of the last requested page. It moves in steps of 20, the same number sent as the
     * page size.
     */
    private int pageIndex;

    private UserListModel userListModel ;

    public UserListPresenter(){
        userListModel = new UserListModel(this);
    }

    @Override
    public void loadUsers() {
        if (getPage()) {
            hideEmpty().showEmpty();
        }
    }

    @Override
    public void submitUsers(int status,String pageType) {
        if (getPage()) {
            // FIRST_CODE and SECOND_CODE both restart from offset 0. THIRD_CODE moves to the next
            // page. Other values do nothing.
            if(status==ApiClient.FIRST_CODE){
                pageIndex = 0;
                userListModel.loadData(status,String.valueOf(pageIndex),String.valueOf(20));
            }else if(status==ApiClient.SECOND_CODE){
                pageIndex = 0;
                userListModel.loadData(status,String.valueOf(pageIndex),String.valueOf(20));
            }else if(status==ApiClient.THIRD_CODE){
                // Another page is requested only when getPageIndex from the view reaches the end
                // of the current page. Example: at offset 0 a value of 20 passes 20 >= 0+20, so
                // the offset becomes 20; a value of 15 calls showStart instead.
                int tmpPageIndex = hideEmpty().getPageIndex();
                if (tmpPageIndex >= (pageIndex + 20)){
                    pageIndex = pageIndex + 20;
                    userListModel.loadData(status,String.valueOf(pageIndex),String.valueOf(20));
                }else {
                    hideEmpty().showStart();
                }
            }
        }
    }

    /**
     * bean must be non-null. showEmpty runs first. Code 200 shows progress then the review, and
     * other codes show the saved state then progress.
     */
    @Override
    public void submitUserReview(UserListReviewModelBean bean) {
        if (getPage()) {
            hideEmpty().showEmpty();
            if (bean == null) return;
            if(bean.getCode()==200){
                hideEmpty().showProgress(true,bean.getMessage());
                hideEmpty().showUserReview(bean);
            }else {
                hideEmpty().showReviewSaved(bean);
                hideEmpty().showProgress(true,bean.getMessage());
            }
        }
    }

    @Override
    public void loadUserPage(int status,List<UserListModelBean> data) {
        if (getPage()) {
            // FIRST_CODE shows the list and SECOND_CODE shows more, and both hide progress. Any
            // other value appends and calls showStart.
            if(status==ApiClient.FIRST_CODE){
                hideEmpty().showUsers(data);
                hideEmpty().hideProgress();   // 更新数据后隐藏加载进度...
            }else if(status==ApiClient.SECOND_CODE){
                hideEmpty().showMoreUsers(data);
                hideEmpty().hideProgress();   // 更新数据后隐藏加载进度...
            }else {
                hideEmpty().appendUsers(data);
                hideEmpty().showStart();
            }
        }
    }

    @Override
    public void queryUsers(String type, String pageType) {
        if (getPage()) {
            // 显示加载层...
            hideEmpty().showResult(true,null);
            // 加载数据...
            userListModel.loadReviewData(type,pageType);
        }
    }
}
