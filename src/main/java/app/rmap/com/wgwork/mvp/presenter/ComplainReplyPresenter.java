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
        if (getPage()) {
            hideEmpty().dismissLoading();
        }
    }

    @Override
    public void loadTypes(List<TypeBean> data) {
        if (getPage()) {
            hideEmpty().dismissLoading();
            if (data != null) {
                hideEmpty().showTypes(data);
            }
        }
    }

    @Override
    public void sendText(String data, String uId) {
        if (getPage()) {
            complainReplyModel.loadTypeData(data, uId);
        }
    }

    @Override
    public void sendAttachment(String imageName, String userId, String textContent) {
        if (getPage()) {
            hideEmpty().showMessage(true, null);
            complainReplyModel.loadData(imageName, userId, textContent);
        }
    }

    @Override
    public void submitComplainReply(ComplainReplyModelBean modelBean) {
        if (getPage()) {
            hideEmpty().dismissLoading();
            if (modelBean == null) return;
            if (modelBean.getCode() == 200) {
                hideEmpty().showComplainReply(modelBean);
            } else {
                hideEmpty().showComplainUpdate(modelBean);
                hideEmpty().showResult(true, modelBean.getMessage());
            }
        }
    }

    @Override
    public void updateReply(String type, String helpType, String textContent) {
        if (getPage()) {
            hideEmpty().showMessage(true, null);
            complainReplyModel.loadHelpData(type, helpType, textContent);
        }
    }

    @Override
    public void submitHelpReply(HelpReplyModelBean modelBean) {
        if (getPage()) {
            hideEmpty().dismissLoading();
            if (modelBean == null) return;
            if (modelBean.getCode() == 200) {
                hideEmpty().showHelpReply(modelBean);
            } else {
                hideEmpty().showHelpUpdate(modelBean);
                hideEmpty().showResult(true, modelBean.getMessage());
            }
        }
    }

}
