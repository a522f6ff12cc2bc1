/*
 * Edits the signed-in user's profile. loadUser, deleteUser and queryUser send sex, phone and icon
 * updates to the model. The submit, update and upload callbacks write accepted values into the
 * SessionHelper singleton and report back to the view. The session copy changes only on a success
 * code, so a failed save leaves the stored value as it was.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.UserInfoContract;
import app.rmap.com.wgwork.mvp.model.UserInfoModel;
import app.rmap.com.wgwork.mvp.model.bean.IconUploadBean;
import app.rmap.com.wgwork.mvp.model.bean.UserInfoModelBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.UserInfoView>
        implements UserInfoContract.UserInfoPresenter{

    private UserInfoModel userInfoModel;

    public UserInfoPresenter(){
        userInfoModel = new UserInfoModel(this);
    }

    @Override
    public void submitUserInfo(UserInfoModelBean bean, String sex) {
        if (isViewAttached()) {
            getView().showEmpty();
            // showEmpty runs first, so a null bean still clears the view but shows no message.
            if (bean == null) return;
            if(bean.getCode()==200){
                // The sex passed in alongside the result is stored, not a value read from the
                // bean.
                SessionHelper.getInstance().setEmpSex(sex);
                getView().hideProgress();
            }
            // 显示反馈消息...
            getView().showSaveResult(true,bean.getMessage());
        }
    }

    @Override
    public void updateUserInfo(UserInfoModelBean bean,String phone) {
        if (isViewAttached()) {
            getView().showEmpty();
            if (bean == null) return;
            if(bean.getCode()==200){
                // The phone passed in alongside the result is stored, and the view then gets
                // showStart.
                SessionHelper.getInstance().setEmpPhone(phone);
                getView().showStart();
            }
            // 显示反馈消息...
            getView().showSaveResult(true,bean.getMessage());
        }
    }

    @Override
    public void uploadIcon(IconUploadBean bean) {
        if (isViewAttached()) {
            // The code is compared as text. On "200" the bean's message is stored as the icon
            // value. A null bean or any other code does nothing.
            if(bean != null && bean.getCode().equals(String.valueOf(200))){
                SessionHelper.getInstance().setEmpIcon(bean.getMessage());
                getView().showIconUploaded(bean);
            }
        }
    }

    @Override
    public void loadUserInfo() {
        if (isViewAttached()) {
            getView().showEmpty();
        }
    }

    @Override
    public void loadUser(String sex) {
        if (isViewAttached()) {
            // 显示加载层...
            getView().showResult(true,null);
            // 显示加载数据...
            userInfoModel.updateSexInfo(sex);
        }
    }

    @Override
    public void deleteUser(String phone) {
        if (isViewAttached()) {
            // 显示加载层...
            getView().showResult(true,null);
            // 显示加载数据...
            userInfoModel.updatePhoneInfo(phone);
        }
    }

    @Override
    public void queryUser(String path) {
        if (isViewAttached()) {
            File file = new File(path);
            // The file is sent as image/png under form field "img" with file name "0", whatever
            // the path's extension. No loading layer is shown for this request.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            MultipartBody.Part iconFile = MultipartBody.Part.createFormData("img",
                    "0", requestBody);
            // 显示加载数据...
            userInfoModel.updateIconInfo(iconFile);
        }
    }

}
