/*
 * Contract for a registration form whose presenter handles three separately submitted beans:
 * RegisterModelBean, RegisterUserModelBean and RegisterHeadOwnerModelBean. Project and house lists
 * passed to the presenter have the same types the view receives to show. The view offers date,
 * time, project and house pickers that take no arguments, plus string and radio choice dialogs
 * that take a position and a type tag. The interfaces declare signatures only, so nothing here
 * fixes the order in which options, projects and houses are loaded.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.bean.FragmentDialogRadioTwoBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHeadOwnerModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterProjectModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterUserModelBean;

import java.util.ArrayList;
import java.util.List;

public interface RegisterContract
{
    
    interface View2
    {
        void showRegisterOptions();
        
        void showRegister(RegisterModelBean registerModelBean);
        
        void showRegisterProjects(List<RegisterProjectModelBean> registerProjectModelBeen);
        
        void showRegisterHouses(List<RegisterHouseModelBean> registerHouseModelBeen);
        
        void showDatePicker();
        
        void showTimePicker();
        
        void showProjectPicker();
        
        void showHousePicker();
        
        /**
         * Requires a concrete ArrayList of strings together with an int position and a String
         * type.
         */
        void showStringChoice(ArrayList<String> strings, int position, String type);
        
        /**
         * Same parameter shape as showRadioChoice in AddAddressContract and RepairContract, so one
         * dialog bean type serves all three screens.
         */
        void showRadioChoice(FragmentDialogRadioTwoBean
                fragmentDialogRadioTwoBean,int position,String type);
        
        void showResult(boolean isSuccess, String msg);
        
        void showError(boolean isNetError, String msg);
        
        void dismissLoading();
    }
    
    interface Presenter
    {
        void loadRegister();
        
        void loadRegisterOptions();
        
        void loadRegisterProjects(List<RegisterProjectModelBean> registerProjectModelBeen);
        
        void loadRegisterHouses(List<RegisterHouseModelBean> registerHouseModelBeen);
        
        void submitRegister(RegisterModelBean registerModelBean);
        
        /**
         * The detail lookup key is a plain string id.
         */
        void loadRegisterDetail(String registerModelBeanId);
        
        void queryRegister(String code, String name, String place);
        
        /**
         * Takes an id followed by five strings; all are String, so swapped arguments still
         * compile.
         */
        void submitRegisterForm(String registerModelBeanId, String organize, String code, String security, String register, String search);
        
        void submitRegisterUser(RegisterUserModelBean registerUserModelBean);
        
        void submitRegisterHeadOwner(RegisterHeadOwnerModelBean registerHeadOwnerModelBean);

    }
}
