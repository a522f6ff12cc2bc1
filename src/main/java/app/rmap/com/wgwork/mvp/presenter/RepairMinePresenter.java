package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairMineContract;
import app.rmap.com.wgwork.mvp.model.RepairMineModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairAuditModleBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairMineModelBean;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;

/**
 * Loads repair detail, star data and audit data. Each result comes back through a submit method
 * that picks a view call by the bean's code.
 */
public class RepairMinePresenter extends BasePresenter<RepairMineContract.View2> implements RepairMineContract.Presenter {
    private RepairMineModel model;

    public RepairMinePresenter() {
        model = new RepairMineModel(this);
    }

    @Override
    public void loadRepairMineDetail(String code) {
        if (getPage()) {
            model.loadData(code);
        }
    }

    @Override
    public void queryRepairMine(String estateId, String cityId, String token) {
        if (getPage()) {
            // showError(true, null) is made before the request starts. updateRepairMine does the
            // same.
            hideEmpty().showError(true, null);
            // The last argument is a fixed literal sent with every star request.
            model.loadStarData(estateId, cityId, token, "apply_repair");
        }
    }

    @Override
    public void updateRepairMine(String rId, String token) {
        if (getPage()) {
            hideEmpty().showError(true, null);
            model.loadAuditData(rId, token);
        }
    }

    @Override
    public void loadRepairMine() {
        if (getPage()) {
            hideEmpty().dismissLoading();
        }
    }

    @Override
    public void submitRepairMine(RepairMineModelBean volley) {
        if (volley == null) { loadRepairMine(); return; }
        if (getPage()) {
            // Only code 0 takes the first path here. Every other code, including 200, goes to
            // showRepairMineDetail with the message.
            if (volley.getCode() == 0) {
                hideEmpty().showRepairMine(volley);
            } else {
                hideEmpty().showRepairMineDetail(volley);
                hideEmpty().showResult(true, volley.getMessage());
            }
        }
    }

    @Override
    public void submitRepairStar(StarModleBean valley) {
        if (getPage()) {
            // dismissLoading runs before the branch, so the indicator is cleared on both outcomes.
            // Both branches also show the message.
            hideEmpty().dismissLoading();
            if (valley == null) return;
            if (valley.getCode() == 200) {
                hideEmpty().showRepairStar(valley);
                hideEmpty().showResult(true, valley.getMessage());
            } else {
                hideEmpty().showRepairStarDetail(valley);
                hideEmpty().showResult(true, valley.getMessage());
            }
        }
    }

    @Override
    public void submitRepairAudit(RepairAuditModleBean valley) {
        if (getPage()) {
            hideEmpty().dismissLoading();
            if (valley == null) return;
            // Unlike submitRepairMine, the audit result treats code 200 as the success value.
            if (valley.getCode() == 200) {
                hideEmpty().showRepairAudit(valley);
                hideEmpty().showResult(true, valley.getMessage());
            } else {
                hideEmpty().showRepairAuditDetail(valley);
                hideEmpty().showResult(true, valley.getMessage());
            }
        }
    }
}
