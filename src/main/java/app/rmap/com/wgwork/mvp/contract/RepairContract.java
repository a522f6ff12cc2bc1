/*
 * Contract for a repair request form. The view shows the form, a house picker and choice dialogs.
 * The presenter loads houses and submits the form either as one RepairModelBean or as eleven
 * separate strings. Images move as ImagesBean objects through submit, update and remove, while
 * image, video and audio uploads take OkHttp RequestBody values instead.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.bean.FragmentDialogRadioTwoBean;
import app.rmap.com.wgwork.mvp.model.bean.ImagesBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairModelBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface RepairContract
{
    
    interface View2
    {
        void showRepairOptions();
        
        void showRepair(RepairModelBean repairModelBean);
        
        void showRepairHouses(List<RegisterHouseModelBean> registerHouseModelBeen);
        
        /**
         * Needs a concrete ArrayList plus a position and a type tag, the same shape as the choice
         * callbacks in the Register and AddAddress contracts.
         */
        void showStringChoice(ArrayList<String> strings, int position, String type);
        
        void showRadioChoice(FragmentDialogRadioTwoBean fragmentDialogRadioTwoBean,int position, String type);
        
        void showResult(boolean isSuccess, String msg);
        
        void showRepairDetail(RepairModelBean repairModelBean);
        
        void showError(boolean isNetError, String msg);
        
        void showHousePicker();
        
        void dismissLoading();
    }
    
    interface Presenter
    {
        void loadRepair();
        
        void loadRepairHouses(List<RegisterHouseModelBean> registerHouseModelBeen);
        
        void submitRepair(RepairModelBean repairModelBean);
        
        void loadRepairDetail(String repairModelBeanId);
        
        /**
         * Eleven String parameters in a fixed order; because they share one type, the compiler
         * cannot detect a misplaced argument.
         */
        void submitRepairForm(String repairModelBeanId,
                              String repairHouse,
                              String repairCode,
                              String apply, String repairService, String repairVideo,
                              String repairAudio, String repairContacts, String repairTel,
                              String repairStart, String repairEnd);
        
        void submitRepairImages(ImagesBean imagesBean);
        
        void updateRepairImages(ImagesBean imagesBean);

        /**
         * Image, video and audio uploads share one four-part shape: a string-keyed map of
         * RequestBody values followed by three more RequestBody values, all built by the caller.
         */
        void uploadRepairImages(Map<String, RequestBody> map,
                                RequestBody body, RequestBody body1,
                                RequestBody requestBody);

        void uploadRepairVideo(Map<String, RequestBody> map,
                               RequestBody body, RequestBody body1,
                               RequestBody requestBody);

        void uploadRepairAudio(Map<String, RequestBody> map,
                               RequestBody body, RequestBody body1,
                               RequestBody requestBody);

        /**
         * ImagesBean is the single type used to submit, update and remove repair images.
         */
        void removeRepairImages(ImagesBean imagesBean);
        
    }
}
