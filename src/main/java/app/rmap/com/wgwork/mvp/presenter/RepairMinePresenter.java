/*
 * Loads one repair record and sends two actions on it: a star rating with a comment, and an audit
 * status change. Each action calls showError(true, null) on the view before asking the model. The
 * matching submit method later reports the outcome. Star and audit results count as successful on
 * code 200, while the detail result counts as successful on code 0. loadRepairMine only dismisses
 * loading, and submitRepairMine reuses it for a null result.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairMineContract;
import app.rmap.com.wgwork.mvp.model.RepairMineModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairAuditModleBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairMineModelBean;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;

public class RepairMinePresenter extends BasePresenter<RepairMineContract.View2> implements RepairMineContract.Presenter {
    /**
     * Created with this presenter in the constructor and kept for the presenter's life.
     */
    private RepairMineModel model;

    public RepairMinePresenter() {
        model = new RepairMineModel(this);
    }

    @Override
    public void loadRepairMineDetail(String id) {
        if (isViewAttached()) {
            model.loadData(id);
        }
    }

    @Override
    public void queryRepairMine(String attachId, String star, String content) {
        if (isViewAttached()) {
            getView().showError(true, null);
            // The rating is always sent with the fixed category string "apply_repair" as the
            // fourth argument.
            model.loadStarData(attachId, star, content, "apply_repair");
        }
    }

    @Override
    public void updateRepairMine(String rId, String status) {
        if (isViewAttached()) {
            getView().showError(true, null);
            model.loadAuditData(rId, status);
        }
    }

    @Override
    public void loadRepairMine() {
        if (isViewAttached()) {
            getView().dismissLoading();
        }
    }

    @Override
    public void submitRepairMine(RepairMineModelBean volley) {
        // The null check runs before the view check. loadRepairMine then checks the view itself,
        // so a null bean with no view attached does nothing.
        if (volley == null) { loadRepairMine(); return; }
        if (isViewAttached()) {
            // Code 0 shows the record. Any other code shows the detail view and the server
            // message, and dismissLoading is not called on either branch.
            if (volley.getCode() == 0) {
                getView().showRepairMine(volley);
            } else {
                getView().showRepairMineDetail(volley);
                getView().showResult(true, volley.getMessage());
            }
        }
    }

    @Override
    public void submitRepairStar(StarModleBean valley) {
        if (isViewAttached()) {
            // Loading is dismissed before the null check, so a null result still clears the
            // progress started by queryRepairMine.
            getView().dismissLoading();
            if (valley == null) return;
            // On both branches the server message reaches showResult. On success it follows
            // showRepairStar, and on failure it follows showRepairStarDetail.
            if (valley.getCode() == 200) {
                getView().showRepairStar(valley);
                getView().showResult(true, valley.getMessage());
            } else {
                getView().showRepairStarDetail(valley);
                getView().showResult(true, valley.getMessage());
            }
        }
    }

    @Override
    public void submitRepairAudit(RepairAuditModleBean valley) {
        if (isViewAttached()) {
            // Mirrors submitRepairStar for the audit started by updateRepairMine: dismiss first,
            // return on null, and treat 200 as success.
            getView().dismissLoading();
            if (valley == null) return;
            if (valley.getCode() == 200) {
                getView().showRepairAudit(valley);
                getView().showResult(true, valley.getMessage());
            } else {
                getView().showRepairAuditDetail(valley);
                getView().showResult(true, valley.getMessage());
            }
        }
    }
}
