package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.HouseholdModelBean;

public interface HouseholdContract {

    /**
     * Success and error both receive a HouseholdModelBean. The error path gets the bean, not a
     * message.
     */
    interface View2 {

        /**
         * 显示租户
         */
        void showHousehold(HouseholdModelBean HouseholdModelBean);

        /**
         * 显示错误信息
         */
        void showHouseholdError(HouseholdModelBean HouseholdModelBean);

        /**
         * 显示进度条
         *
         * @param cancelalbe 是否可以取消
         * @param msg        显示的文本
         */
        void showProgress(boolean cancelalbe, String msg);

        /**
         * 展示提示信息
         * @param showMsg  是否展示
         * @param msg       信息
         */
        void showMessage(boolean showMsg,String msg);

        /**
         * 关闭dialog
         */
        void dismiss();
    }

    /**
     * submitHousehold takes seven positional Strings, ending with requestTenantsFloor. A
     * misordered call still compiles.
     */
    interface Presenter {

        /**
         * 提交租户信息
         * @param requestHouseCode
         * @param requestTenantsName
         * @param requestTenantsSex
         * @param requestTenantsPhone
         * @param requestTenantsID
         * @param requestTenantsLicense
         */
        void submitHousehold(String requestHouseCode,String requestTenantsName,String requestTenantsSex,String requestTenantsPhone,String requestTenantsID,String requestTenantsLicense, String requestTenantsFloor);

        /**
         * 初始化内容
         */
        void handleHousehold(HouseholdModelBean HouseholdModelBean);

        /**
         * No arguments, so load relies on presenter state.
         */
        void load();
    }

}
