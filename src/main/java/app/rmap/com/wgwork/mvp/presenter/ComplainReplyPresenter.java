/*
 * Handles replies to complaints and to help requests, as well as the list of reply types. sendText
 * loads the types by company id and type. sendAttachment posts a complaint reply and updateReply
 * posts a help reply, and both first open a loading state. The callbacks loadTypes,
 * submitComplainReply and submitHelpReply each dismiss the loading state before they inspect their
 * data.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ComplainReplyContract;
import app.rmap.com.wgwork.mvp.model.ComplainReplyModel;
import app.rmap.com.wgwork.mvp.model.bean.ComplainReplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.TypeBean;
import app.rmap.com.wgwork.mvp.model.bean.HelpReplyModelBean;

import java.util.List;

public class ComplainReplyPresenter extends BasePresenter<ComplainReplyContract.View2> implements ComplainReplyContract.Model {
    private ComplainReplyModel complainReplyModel = new ComplainReplyModel(this);

    @Override
    public void requestData() {
        if (isViewAttached()) {
            getView().dismissLoading();
        }
    }

    @Override
    public void loadTypes(List<TypeBean> data) {
        if (isViewAttached()) {
            getView().dismissLoading();
            // After the indicator closes, a null type list leaves the view as it is.
            if (data != null) {
                getView().showTypes(data);
            }
        }
    }

    @Override
    public void sendText(String companyId, String type) {
        if (isViewAttached()) {
            complainReplyModel.loadTypeData(companyId, type);
        }
    }

    @Override
    public void sendAttachment(String id, String content, String classify) {
        if (isViewAttached()) {
            // showMessage(true, null) opens the loading state that submitComplainReply later
            // dismisses.
            getView().showMessage(true, null);
            complainReplyModel.loadData(id, content, classify);
        }
    }

    @Override
    public void submitComplainReply(ComplainReplyModelBean modelBean) {
        if (isViewAttached()) {
            getView().dismissLoading();
            // Dismissal comes before the null check, so a null bean still clears the loading
            // state.
            if (modelBean == null) return;
            // Code 200 shows the reply. Other codes show the updated reply and then the bean's
            // message.
            if (modelBean.getCode() == 200) {
                getView().showComplainReply(modelBean);
            } else {
                getView().showComplainUpdate(modelBean);
                getView().showResult(true, modelBean.getMessage());
            }
        }
    }

    @Override
    public void updateReply(String id, String content, String classify) {
        if (isViewAttached()) {
            getView().showMessage(true, null);
            // Same flow as sendAttachment, but it goes through the model's loadHelpData instead of
            // loadData.
            complainReplyModel.loadHelpData(id, content, classify);
        }
    }

    @Override
    public void submitHelpReply(HelpReplyModelBean modelBean) {
        if (isViewAttached()) {
            getView().dismissLoading();
            if (modelBean == null) return;
            // Mirrors the complaint branch for help replies: 200 shows the reply, and anything
            // else shows the update view plus the message.
            if (modelBean.getCode() == 200) {
                getView().showHelpReply(modelBean);
            } else {
                getView().showHelpUpdate(modelBean);
                getView().showResult(true, modelBean.getMessage());
            }
        }
    }

}
