/*
 * Paged QR code list contract built on two bean types. List pages hold QRCodeListApplyModelBean
 * items, while the single-item show, update and remove callbacks use QRCodeListModelBean. The view
 * reports its page through getPageIndex and can end a pull-to-refresh through finishRefresh.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.QRCodeListApplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeListModelBean;

import java.util.List;

public interface QRCodeListContract
{
    interface View2
    {
        void showQRCodeList(List<QRCodeListApplyModelBean> qrCodeListApplyModelBeen);
        
        void appendQRCodeList(List<QRCodeListApplyModelBean> qrCodeListApplyModelBeen);
        
        void refreshQRCodeList(List<QRCodeListApplyModelBean> qrCodeListApplyModelBeen);
        
        void showEmptyQRCodeList();

        /**
         * The single-item callbacks take only the bean with no position, so the implementer must
         * locate the row itself.
         */
        void showQRCodeListItem(QRCodeListModelBean qrCodeListModelBean);

        void updateQRCodeListItem(QRCodeListModelBean qrCodeListModelBean);

        void removeQRCodeListItem(QRCodeListModelBean qrCodeListModelBean);

        void showError(boolean isNetError, String msg);

        void finishRefresh();
        
        void dismissLoading();
        
        int getPageIndex();
    }
    
    interface Presenter
    {
        void loadQRCodeList();
        
        void loadQRCodeListPage(int page, List<QRCodeListApplyModelBean> qrCodeListApplyModelBeen);
        
        /**
         * Pairs an int position with the item bean, whereas the view's item callbacks receive the
         * bean alone.
         */
        void loadQRCodeListItem(int position, QRCodeListModelBean qrCodeListModelBean);
        
        /**
         * queryQRCodeList and searchQRCodeList have the same parameter shape, a page and two
         * strings, and differ only by name.
         */
        void queryQRCodeList(int page, String keywords, String keywordsOne);
        
        void searchQRCodeList(int page, String keyword, String keywordOne);
    }
}
