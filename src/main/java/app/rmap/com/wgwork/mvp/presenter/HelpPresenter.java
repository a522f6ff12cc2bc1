/*
 * Sends a title and content with the session's project id through HelpModel, which replies through
 * submitHelp. Code 200 reaches showResult and then showHelp. Any other code reaches showHelpUpdate
 * and then showResult. Both branches pass true and the reply's message to showResult.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HelpContract;
import app.rmap.com.wgwork.mvp.model.HelpModel;
import app.rmap.com.wgwork.mvp.model.bean.HelpModelBean;

public class HelpPresenter extends BasePresenter<HelpContract.View2>
        implements HelpContract.Model {
    private HelpModel helpModel=new HelpModel(this);

    @Override
    public void submitHelp(HelpModelBean bean) {
        // A null reply returns before any view call.
        if (bean == null) { requestData(); return; }
        if (isViewAttached()) {
            if(bean.getCode()==200){
                getView().showResult(true,bean.getMessage());

                getView().showHelp(bean);

            }else{
                getView().showHelpUpdate(bean);

                getView().showResult(true,bean.getMessage());

            }

        }
    }

    @Override
    public void requestData() {
        isViewAttached();
    }

    @Override
    public void sendText(String title, String content) {
        if (isViewAttached()) {
            // The project id comes from the SessionHelper singleton at send time, and the fourth
            // argument is always passed as null.
            helpModel.loadData(title, content, SessionHelper.getInstance().getProjectId(), null);
        }
    }
}
