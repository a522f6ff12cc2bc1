/*
 * Pairs a star bean view, loaded or saved, with a presenter that loads, submits, and queries by
 * keywords, device type, unit and batch.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;

public interface StarContract {
    interface StarView{
        void showStar(StarModleBean mStarModleBean);
        void showProgress(boolean show,String msg);
        void showSavedStar(StarModleBean mStarModleBean);
        void showResult(boolean show,String msg);
        void showEmpty();
    }
    interface StarPresenter{
        void loadStars();
        void submitStar(StarModleBean mStarModleBean);
        /**
         * All four filters are plain Strings.
         */
        void queryStars(String keyWords,String deviceType,String unit,String batch);
    }
}
