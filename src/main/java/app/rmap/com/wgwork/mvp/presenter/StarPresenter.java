package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.StarContract;
import app.rmap.com.wgwork.mvp.model.StarModel;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;

/**
 * Presenter for the star list. Calls are skipped when no view is attached.
 */
public class StarPresenter extends BasePresenter<StarContract.StarView>
        implements StarContract.StarPresenter {

    private StarModel starModel;

    public StarPresenter(){
        starModel = new StarModel(this);
    }

    @Override
    public void loadStars() {
        if (getPage()) {
            hideEmpty().showEmpty();
        }
    }

    /**
     * bean must be non-null. Code 200 shows the star and any other code shows the saved state.
     * Both branches then show the message through showProgress.
     */
    @Override
    public void submitStar(StarModleBean bean) {
        if (getPage()) {
            hideEmpty().showEmpty();
            if (bean == null) return;
            if(bean.getCode()==200){
                hideEmpty().showStar(bean);
                hideEmpty().showProgress(true,bean.getMessage());
            }else {
                hideEmpty().showSavedStar(bean);
                hideEmpty().showProgress(true,bean.getMessage());
            }
        }
    }

    @Override
    public void queryStars(final String type, String keyword, String skillType, String page) {
        // The loading layer is shown before the query starts.
        if (getPage()) {
            // 显示加载层...
            hideEmpty().showResult(true,null);
            // 加载数据...
            starModel.loadStarData(type,keyword,skillType,page);
        }
    }
}
