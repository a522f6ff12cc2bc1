/*
 * Pairs a view interface and a presenter interface for an address-adding screen. Both declare
 * signatures only, with no fields or default bodies, so they share no state and fix no call order.
 * The address bean is the common currency: updateAddAddress and submitAddAddress take it on both
 * sides. The project and house lists that the presenter receives are the same list types the view
 * is given to show.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.bean.FragmentDialogRadioTwoBean;
import app.rmap.com.wgwork.mvp.model.bean.AddAddressModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterProjectModelBean;

import java.util.ArrayList;
import java.util.List;

public interface AddAddressContract
{
    interface View2
    {
        void updateAddAddress(AddAddressModelBean addAddressModelBean);
        
        void showRegisterProjects(List<RegisterProjectModelBean> registerProjectModelBeanList);
        
        void showRegisterHouses(List<RegisterHouseModelBean> registerHouseModelBeanList);
        
        /**
         * The list must be a concrete ArrayList, not any List, and it comes with an int position
         * and a String type tag.
         */
        void showStringChoice(ArrayList<String> strings, int position, String type);
        
        void showRadioChoice(FragmentDialogRadioTwoBean fragmentDialogRadioTwoBean, int position, String
                typeThree);
        
        /**
         * Result and error callbacks both take a boolean plus a message, so the message stays
         * separate from the flag on every outcome.
         */
        void showResult(boolean isSuccess, String msg);
        
        void submitAddAddress(AddAddressModelBean addAddressModelBean);
        
        void showError(boolean isNetError, String msg);
        
        void showProjectPicker();
        
        void showHousePicker();
        
        void dismissLoading();
        
        
    }
    
    interface Presenter
    {
        void loadAddAddress();
        
        void updateAddAddress(AddAddressModelBean addAddressModelBean);
        
        void loadAddressOptions();
        
        void loadRegisterProjects(List<RegisterProjectModelBean> registerProjectModelBeanList);
        
        void loadRegisterHouses(List<RegisterHouseModelBean> registerHouseModelBeanList);
        
        void submitAddAddress(AddAddressModelBean addAddressModelBean);
        
        void loadAddressDetail(String addressId);
        
        void queryAddress(String address, String addressOne, String addressTwo);
    }
}
