/*
 * Links a complaint form view to a presenter that loads and submits complaints, uploads an image
 * bean or multipart files, and queries by three filters. Results come back as the loaded or saved
 * bean, a progress toggle, a result message or an empty state.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ComplainModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ImagesBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface ComplainContract {

    interface ComplainView{
        void showComplain(ComplainModelBean mComplainModelBean);
        void showProgress(boolean show, String message);
        void showSavedComplain(ComplainModelBean mComplainModelBean);
        void showResult(boolean show,String msg);
        void showEmpty();

    }

    interface ComplainPresenter{
        void loadComplains();
        void submitComplain(ComplainModelBean mComplainModelBean);
        void uploadComplainImage(ImagesBean file);
        /**
         * Takes the field map plus three file bodies, one fewer than the announcement upload.
         */
        void uploadComplainFiles(Map<String, RequestBody> requestBodyMap, RequestBody file0, RequestBody file1, RequestBody file2);
        /**
         * All three filters are plain Strings.
         */
        void queryComplains(String keyWork,String deviceType,String dataSource);
    }
}
