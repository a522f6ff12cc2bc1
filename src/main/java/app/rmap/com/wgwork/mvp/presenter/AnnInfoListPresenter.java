/*
 * Pages the announcement list and handles pinning and detail display. submitAnnInfoStatus turns a
 * request type into a page request to the model. submitAnnInfoList routes the returned page to
 * replace, refresh or append in the view. pageIndex is the only state and holds a page number
 * rather than an item offset. It restarts at 0 for the first two request types and advances by one
 * for THIRD_CODE. Pin and detail requests go through loadTopData and loadShowData, and their
 * results reach the view only when the code is 200.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.AnnInfoListContract;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.model.AnnInfoListModel;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListShowModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListTopModelBean;

public class AnnInfoListPresenter extends BasePresenter<AnnInfoListContract.AnnInfoListView> implements AnnInfoListContract.AnnInfoListPresenter{
    /**
     * Current page number, reset to 0 by FIRST_CODE and SECOND_CODE requests.
     */
    private int pageIndex;

    private AnnInfoListModel annInfoListModel ;

    public AnnInfoListPresenter(){
        annInfoListModel = new AnnInfoListModel(this);
    }

    @Override
    public void loadAnnInfos() {
        isViewAttached();
    }

    @Override
    public void submitAnnInfoStatus(int requestType,String pageType) {
        if (isViewAttached()) {
            // FIRST_CODE and SECOND_CODE both restart at page 0 with a page size of 20.
            if(requestType==ApiClient.FIRST_CODE){
                pageIndex = 0;
                annInfoListModel.loadData(requestType,pageType,String.valueOf(pageIndex),String.valueOf(20));
            }else if(requestType==ApiClient.SECOND_CODE){
                pageIndex = 0;
                annInfoListModel.loadData(requestType,pageType,String.valueOf(pageIndex),String.valueOf(20));
            }else if(requestType==ApiClient.THIRD_CODE){
                int tmpPageIndex = getView().getPageIndex();
                // 此处 pageIndex 为页码而非偏移量
                if (tmpPageIndex >= (pageIndex*20 + 20)){
                    pageIndex = pageIndex + 1;
                    annInfoListModel.loadData(requestType,pageType,String.valueOf(pageIndex),String.valueOf(20));
                }else {
                    getView().showStart();
                }
            }
        }
    }

    @Override
    public void submitAnnInfoList(int status,AnnInfoListModelBean beans) {
        if (isViewAttached()) {
            if(status==ApiClient.FIRST_CODE){
                getView().showAnnInfos(beans);
                getView().hideProgress();
            }else if(status==ApiClient.SECOND_CODE){
                getView().showMoreAnnInfos(beans);
                getView().hideProgress();   // 更新数据后隐藏加载进度...
            }else {
                getView().appendAnnInfos(beans);
                getView().showStart();
            }
        }
    }

    @Override
    public void setAnnInfoStatus(int annInfoId, String adAnnoTop) {
        if (isViewAttached()) {
            // 加载数据...
            annInfoListModel.loadTopData(annInfoId,adAnnoTop);
        }
    }

    @Override
    public void submitTopAnnInfo(AnnInfoListTopModelBean beans) {
        if (isViewAttached()) {
            // A null bean or a code other than 200 leaves the view untouched.
            if(beans != null && beans.getCode()==200){
                getView().showTopList(beans);
            }
        }
    }

    @Override
    public void loadAnnInfoPage(int annInfoId, int userId) {
        if (isViewAttached()) {
            // 加载数据...
            annInfoListModel.loadShowData(annInfoId,userId);
        }
    }

    @Override
    public void submitShowAnnInfo(AnnInfoListShowModelBean beans) {
        if (isViewAttached()) {
            // Same rule as for pinning: only a non-null bean with code 200 is shown.
            if(beans != null && beans.getCode()==200){
                getView().showShowList(beans);
            }
        }
    }
}
