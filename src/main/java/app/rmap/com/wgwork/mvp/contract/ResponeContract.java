package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;

/**
 * 请求反馈
 *
 * MVP Contract
 *
 */


public interface ResponeContract {

    /**
     * dismiss is the only method here that closes what showProgress opens. The error path receives
     * the ResponeBean itself, not a message.
     */
    interface View2 {

        /**
         * 显示结果
         *
         * @param responeBean
         */
        void showResult(ResponeBean responeBean);

        /**
         * 显示响应
         *
         * @param responeBean
         */
        void showResponse(ResponeBean responeBean);

        /**
         * 显示错误信息
         */
        void showError(ResponeBean responeBean);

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
     * page and pageSize in requestPage are Integer, so unlike int pages elsewhere they may be
     * null.
     */
    interface ExtraPresenter {

        void handleResponse(ResponeBean responeBean);

        /**
         * 提交表单
         */
        void submitForm(String formId,String formData);

        /**
         * 获取下拉刷新的数据
         */
        void requestPage(String url, Integer page, Integer pageSize, String keyWord);
        /**
         * Takes no arguments, so load works only from state the presenter already holds.
         */
        void load();
    }

}
