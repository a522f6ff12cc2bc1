/*
 * Submits a star rating. queryStars shows a loading layer and sends attachId, star, content and
 * category to the model. submitStar clears the view, then shows either the rating or the saved
 * state, followed by the response message.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.StarContract;
import app.rmap.com.wgwork.mvp.model.StarModel;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;

public class StarPresenter extends BasePresenter<StarContract.StarView>
        implements StarContract.StarPresenter {

    private StarModel starModel;

    public StarPresenter(){
        starModel = new StarModel(this);
    }

    @Override
    public void loadStars() {
        if (isViewAttached()) {
            getView().showEmpty();
        }
    }

    @Override
    public void submitStar(StarModleBean bean) {
        if (isViewAttached()) {
            // showEmpty runs before the null check, so a null bean still clears the view.
            getView().showEmpty();
            if (bean == null) return;
            // On code 200 the star is shown before the message. Other codes show the saved state
            // and then the message.
            if(bean.getCode()==200){
                getView().showStar(bean);
                getView().showProgress(true,bean.getMessage());
            }else {
                getView().showSavedStar(bean);
                getView().showProgress(true,bean.getMessage());
            }
        }
    }

    @Override
    public void queryStars(final String attachId, String star, String content, String category) {
        if (isViewAttached()) {
            // 显示加载层...
            getView().showResult(true,null);
            // 加载数据...
            starModel.loadStarData(attachId,star,content,category);
        }
    }
}
