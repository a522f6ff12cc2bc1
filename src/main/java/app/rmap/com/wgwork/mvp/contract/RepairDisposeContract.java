/*
 * Contract for handling repair orders, with the largest surface of these contracts. Separate bean
 * types cover Dis, Help, Schedule, Response, Star, Images, Type and Recall data. Most view
 * callbacks come in a summary and a Detail form taking the same bean. Many presenter methods take
 * only positional strings named keywords, keywordsOne and so on, so their meaning rests entirely
 * on argument order. Only submitRepairDispose declares IOException.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ImagesBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeDisModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeHelpModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeScheduleModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;
import app.rmap.com.wgwork.mvp.model.bean.TypeBean;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface RepairDisposeContract
{
    
    interface View2
    {

        void showDisposeDis(RepairDisposeDisModelBean repairDisposeDisModelBean);
        
        void showDisposeHelp(RepairDisposeHelpModelBean repairDisposeHelpModelBean);
        
        void showRepairDispose(RepairDisposeModelBean repairDisposeModelBean);
        
        void showDisposeSchedule(RepairDisposeScheduleModelBean repairDisposeScheduleModelBean);
        
        /**
         * Response, cancel and delete outcomes all arrive as ResponeBean, so only the callback
         * invoked tells them apart.
         */
        void showDisposeResponse(ResponeBean responeBean);
        
        void showDisposeCancel(ResponeBean responeBean);
        
        void showDisposeDelete(ResponeBean responeBean);
        
        void showDisposeStar(StarModleBean StarModleBean);
        
        void showDisposeImages(ImagesBean imagesBean);
        
        /**
         * Takes the same List of TypeBean that loadDisposeTypes receives on the presenter side.
         */
        void showDisposeTypes(List<TypeBean> typeBean);
        
        void showResult(boolean isSuccess, String msg);
        
        void showDisposeDisDetail(RepairDisposeDisModelBean repairDisposeDisModelBean);
        
        void showDisposeHelpDetail(RepairDisposeHelpModelBean repairDisposeHelpModelBean);
        
        void showRepairDisposeDetail(RepairDisposeModelBean repairDisposeModelBean);
        
        void showDisposeScheduleDetail(RepairDisposeScheduleModelBean repairDisposeScheduleModelBean);
        
        void showDisposeResponseDetail(ResponeBean responeBeans);
        
        void showDisposeStarDetail(StarModleBean starModleBean);
        
        void showError(boolean isNetError, String msg);
        
        /**
         * The recall list type matches the parameter of loadDisposeRecalls.
         */
        void showDisposeRecalls(List<RepairRecallBean> repairRecallBeen);
        
        void dismissLoading();
    }
    
    interface Presenter
    {
        void loadRepairDispose();

        void  submitDisposeDis(RepairDisposeDisModelBean repairDisposeDisModelBean);
        
        void submitDisposeHelp(RepairDisposeHelpModelBean repairDisposeHelpModelBean);
        
        /**
         * The only presenter method in this contract that declares the checked IOException, so
         * calls to it must handle that exception.
         */
        void submitRepairDispose(RepairDisposeModelBean repairDisposeModelBean) throws IOException;
        
        void submitDisposeSchedule(RepairDisposeScheduleModelBean repairDisposeScheduleModelBean);
        
        void submitDisposeResponse(ResponeBean responeBean);
        
        void submitDisposeStar(StarModleBean starModleBean);
        
        void submitDisposeImages(ImagesBean repairImages);
        
        void loadRepairDisposeDetail(String repairDisposeModelBeanId);
        
        void loadDisposeTypes(List<TypeBean> typeBeans);
        
        /**
         * These keyword-based methods take two, three, four and five strings in turn; none of the
         * values are typed, so each caller must keep the positional order.
         */
        void loadDisposeByIds(String keywords, String keywordsOne);
        
        void queryDispose(String keywords, String keywordsOne, String keywordsTwo);
        
        void queryDisposeShow(String keywords, String keywordsOne, String keywordsTwo, String keywordsThree);
        
        void queryDisposeRange(String keywords, String keywordsOne, String keywordsTwo, String keywordsThree,
                               String keywordsFour);
        
        void loadDisposeRecalls(List<RepairRecallBean> repairRecallBeen);
        
        /**
         * ids is a single String, not a list, followed by two keyword strings.
         */
        void updateDisposeOrder(String ids, String keywords, String keywordsOne);
        
        /**
         * The plural form takes five strings, while the singular update below takes a ResponeBean;
         * cancel and delete follow the same plural-strings and singular-bean split.
         */
        void updateDisposeResponses(String keywords, String keywordsOne,
                                    String keywordsTwo, String keywordsThree, String keywordsFour);
        
        void updateDisposeResponse(ResponeBean responeBean);
        
        void cancelDisposeResponses(String keywords, String keywordsOne);
        
        void cancelDisposeResponse(ResponeBean responeBean);
        
        void deleteDisposeResponses(String keywords, String keywordsOne);
        
        void deleteDisposeResponse(ResponeBean responeBean);
        
        /**
         * finishDisposes and finishDispose have identical parameter lists of two strings, unlike
         * the other plural and singular pairs, which differ in shape.
         */
        void finishDisposes(String keywords, String keywordsOne);
        
        void finishDispose(String keywords, String keywordsOne);
    
        /**
         * Uses the same map-plus-three-bodies upload shape as the repair upload methods.
         */
        void uploadDisposeImages(Map<String, RequestBody> map,
                                 RequestBody body, RequestBody body1,
                                 RequestBody requestBody);
    }
}
