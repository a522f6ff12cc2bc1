/*
 * Loads help entries in pages of 20 under the fixed type "2". Only FIRST_CODE requests reach the
 * model. submitHelp routes results by status to show, show-saved or append.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.UserHelpContract;
import app.rmap.com.wgwork.mvp.model.UserHelpModel;
import app.rmap.com.wgwork.mvp.model.bean.UserHelpModelBean;

public class UserHelpPresenter extends BasePresenter<UserHelpContract.UserHelpView>
        implements UserHelpContract.UserHelpPresenter{

    /**
     * Offset of the first requested entry. Only FIRST_CODE sets it, always to 0.
     */
    private int pageIndex;

    private UserHelpModel userHelpModel ;

    public UserHelpPresenter(){
        userHelpModel = new UserHelpModel(this);
    }

    @Override
    public void loadHelp() {
        isViewAttached();
    }

    @Override
    public void submitHelp(int status,final UserHelpModelBean bean) {
        if (isViewAttached()) {
            if(status==ApiClient.FIRST_CODE){
                getView().showHelp(bean);
                getView().hideProgress();   // 更新数据后隐藏加载进度...
            }else if(status==ApiClient.SECOND_CODE){
                getView().showSavedHelp(bean);
                getView().hideProgress();   // 更新数据后隐藏加载进度...
            }else {
                getView().appendHelp(bean);
                getView().showStart();
            }
        }
    }

    @Override
    public void loadHelpById(int requestType) {
        if (isViewAttached()) {
            if(requestType==ApiClient.FIRST_CODE){
                pageIndex = 0;
                // The type argument is always "2" here, with offset 0 and page size 20.
                userHelpModel.loadData(requestType,"2",String.valueOf(pageIndex),String.valueOf(20));
            }else if(requestType==ApiClient.SECOND_CODE){
                getView().hideProgress();   // 更新数据后隐藏加载进度...
            }else if(requestType==ApiClient.THIRD_CODE){
                getView().showStart();
            }
        }
    }
}
