package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ExpandOneFragmentModelBean;

public interface ProSpreadInfoListContract {

    interface View2 {

        /**
         * 获取某一页数据后刷新列表
         */
        void showList(ExpandOneFragmentModelBean ProSpreadInfoListModelBeans);

        /**
         * 获取某一页数据后刷新列表
         */
        void refreshList(ExpandOneFragmentModelBean ProSpreadInfoListModelBeans);

        /**
         * 展示提示信息
         * @param showMsg  是否展示
         * @param msg       信息
         */
        void showMessage(boolean showMsg,String msg);

        /**
         * The page number is read from the view. The list methods take one
         * ExpandOneFragmentModelBean, not a List.
         */
        int getPage();

        /**
         * 加载更多数据
         */
        void appendList(ExpandOneFragmentModelBean ProSpreadInfoListModelBeans);

        /**
         * 隐藏空视图
         */
        void hideEmpty();


        /**
         * 关闭dialog
         */
        void dismiss();
        /**
         * 展示空视图
         */
        void showEmpty();
    }

    /**
     * requestPage takes page and tel, and handlePage receives the page back along with the bean.
     */
    interface Presenter {

        /**
         * 展示某页
         * @param page
         * @param tel
         */
        void requestPage(int page, String tel);

        /**
         * 初始化分页后需要刷新的集合
         */
        void handlePage(int page, ExpandOneFragmentModelBean proSpreadInfoListModelBean);

        /**
         * No arguments, so load relies on presenter state.
         */
        void load();
    }

}
