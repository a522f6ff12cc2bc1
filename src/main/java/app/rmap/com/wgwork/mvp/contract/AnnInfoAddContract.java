/*
 * Couples an announcement entry form view with a presenter that loads the form, submits a filled
 * bean and uploads multipart parts. The view receives the loaded or saved bean, a progress toggle
 * with a message, a result with a message, or an empty state.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.AnnInfoAddModelBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface AnnInfoAddContract {

    interface AnnInfoAddView{
        void showAnnInfo(AnnInfoAddModelBean mAnnInfoAddModelBean);
        void showProgress(boolean show,String message);
        void showSavedAnnInfo(AnnInfoAddModelBean mAnnInfoAddModelBean);
        void showResult(boolean show,String msg);
        void showEmpty();
    }
    interface AnnInfoAddPresenter{
        void loadAnnInfoForm();
        void submitAnnInfo(AnnInfoAddModelBean mAnnInfoAddModelBean);
        /**
         * Takes the text fields as a name-to-RequestBody map, plus exactly four file bodies as
         * separate arguments.
         */
        void uploadAnnInfo(Map<String, RequestBody> map, RequestBody file0, RequestBody file1, RequestBody file2, RequestBody file3);

    }
}
