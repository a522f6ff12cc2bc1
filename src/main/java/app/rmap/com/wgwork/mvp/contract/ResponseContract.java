/*
 * Contract around one ResponeBean. Both interfaces declare submitResponse with that bean, so a
 * class implementing both satisfies them with a single method. The view also shows the response in
 * detail, and the presenter can load it or load it by a string id.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;

public interface ResponseContract
{
    
    interface View2
    {
        void submitResponse(ResponeBean responeBean);
        
        void showResult(boolean isSuccess, String msg);
        
        void showResponseDetail(ResponeBean responeBean);
        
        void showError(boolean isNetError, String msg);
        
        void dismissLoading();
    }
    
    interface Presenter
    {
        void submitResponse(ResponeBean responeBean);
        
        void loadResponse();
        
        void loadResponseDetail(String responseId);
    }
}
