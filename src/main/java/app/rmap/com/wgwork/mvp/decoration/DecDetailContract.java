package app.rmap.com.wgwork.mvp.decoration;

import app.rmap.com.wgwork.data.BaseBean;
import app.rmap.com.wgwork.data.decoration.DecInfoBean;

public interface DecDetailContract {
    interface DecDetailView {

        void showLoading(boolean show, String message);

        void hideLoading();

        void showMessage(boolean show, String message);

        void showDetail(DecInfoBean data);

        /**
         * Called only when the server accepts the new status with code 200.
         */
        void onSubmitSuccess(BaseBean bean);
    }

    interface Presenter {

        void requestDetail(String id);

        /**
         * status "2" approves the application, "3" rejects it.
         */
        void requestStatus(String id, String status);

        void onDetailLoaded(DecInfoBean data);

        void onStatusResult(BaseBean bean);

        void onFailed();
    }
}
