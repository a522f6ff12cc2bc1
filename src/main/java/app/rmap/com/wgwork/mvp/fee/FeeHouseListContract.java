package app.rmap.com.wgwork.mvp.fee;

import app.rmap.com.wgwork.data.fee.FeeHouseListBean;

import java.util.List;

/**
 * Contract between the fee house list screen and FeeHouseListPresenter2.
 */
public interface FeeHouseListContract {

    /**
     * The presenter calls these only when its isViewAttached() check passes. getItemCount decides whether
     * another block of 20 is requested.
     */
    interface View2 {

        //加载到新的数据
        void showFeeHouseList(List<FeeHouseListBean> feeHouseListBeans);

        //显示搜索结果
        void appendFeeHouseList(List<FeeHouseListBean> feeHouseListBeans);

        //显示加载进度
        void showLoading(boolean pullToRefresh, String msg);

        //刷新新的数据
        void showFeeHouseListPage(List<FeeHouseListBean> feeHouseListBeans);

        //加载更多数据
        void showSearchResult(List<FeeHouseListBean> feeHouseListBeans);

        //隐藏加载进度
        void hideLoading();

        /**
         * Called after a first load or a refresh completes.
         */
        void showNoMoreData();

        //显示列表结束
        void showEndOfList();

        //获取列表长度
        int getItemCount();
    }

    /**
     * requestCode is ApiClient.FIRST_CODE, SECOND_CODE or THIRD_CODE.
     */
    interface Presenter {

        //加载数据，请求数据
        void loadFeeHouseList(int requestCode, String orgId, String memberId);

        //处理结果
        void onFeeHouseListLoaded(int requestCode, List<FeeHouseListBean> feeHouseListBeans);

        //搜索数据，请求数据
        void searchFeeHouseList(String houseId, String searchKey);

        //处理结果
        void onSearchResult(List<FeeHouseListBean> feeHouseListBeans);

        //处理请求失败
        void onRequestFailed();

    }

}
