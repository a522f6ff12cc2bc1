/*
 * Sends feedback text with a user id through FeedbackModel and shows the server's reply. sendText
 * opens a loading state with 加载数据, and submitResponse closes it and picks the view calls from the
 * reply's code.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ResponseContract2;
import app.rmap.com.wgwork.mvp.model.FeedbackModel;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;

public class FeedbackPresenter extends BasePresenter<ResponseContract2.View2> implements ResponseContract2.Model {
    private FeedbackModel feedbackModel = new FeedbackModel(this);
    @Override
    public void sendText(String data, String uId) {
        if (isViewAttached()) {
            getView().showMessage(true, "加载数据");
            feedbackModel.loadData(data, uId);
        }
    }

    @Override
    public void submitResponse(ResponeBean data) {
        if (isViewAttached()) {
            getView().dismissLoading();
            // The bean must not be null, because its code is read directly. Code 200 shows the
            // message and the response, and other codes show only the message.
            if (data.getCode() == 200) {
                getView().showResult(true, data.getMessage());
                getView().showResponse(data);
            } else {
                getView().showResult(true, data.getMessage());
            }
        }
    }

    @Override
    public void requestData() {
        if (isViewAttached()) {
            getView().dismissLoading();
        }
    }
}
