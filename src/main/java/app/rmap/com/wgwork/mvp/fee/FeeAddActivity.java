/*
 * Records one fee for a house picked from the current project's house list. loadData and the radio
 * group ask the presenter for houses of type "1" or "5", and showHouses caches the reply in
 * houseList. Tapping the address opens a building/unit dialog, then a house-number dialog. The
 * step codes passed to each dialog route the picks back through onBuildingUnitSelected and
 * onSingleChoiceSelected, which fill the name, id and house-code fields. Save checks that a fee
 * was entered and hands those fields to the presenter's submitMeter. The result comes back through
 * showFeeInfo.
 */
package app.rmap.com.wgwork.mvp.fee;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.bean.FragmentDialogRadioTwoBean;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.data.fee.FeeInfoBean;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.RadioDialogFragment2;
import app.rmap.com.wgwork.widget.RadioDialogTwo;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeeAddActivity extends BaseActivity implements View.OnClickListener, FeeHouseContract.FeeHouseContractView, RadioDialogFragment2.OnDialogOneSelectListener, RadioDialogTwo.OnDialogTwoSelectListener {
    public static final String LOG_TAG = "EqAddActivity";
    /**
     * Step codes go into each dialog and return with the user's pick. Only STEP_NUMBER and
     * STEP_FEE are acted on by the dialog callbacks here, while resetFields handles every step
     * except STEP_FEE.
     */
    public static final int STEP_BUILDING = 1;
    public static final int STEP_UNIT = 2;
    public static final int STEP_NUMBER = 3;
    public static final int STEP_FEE = 4;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_tv_address)
    TextView mTvAddress;
    @BindView(R.id.m_tv_save)
    TextView mTvSave;
    @BindView(R.id.m_et_fee)
    EditText mEtFee;
    @BindView(R.id.rb_one)
    RadioButton mRbOne;
    @BindView(R.id.rb_two)
    RadioButton mRbTwo;
    @BindView(R.id.rg_group)
    RadioGroup mRgGroup;
    /**
     * showContent and showNoMoreData replace this before each dialog, and the dialog's show call
     * takes it, so one transaction serves one dialog.
     */
    FragmentTransaction fragmentTransaction;
    String buildingId;
    String buildingName;
    String unitName;
    String numberName;
    /**
     * numberId and houseCode are set only when a house number is matched in the STEP_FEE callback;
     * until then they stay null and are still sent on save.
     */
    String numberId;
    /**
     * Holds the last list passed to showHouses. It is null until the first reply, and then the
     * address dialog opens with no entries.
     */
    List<RegisterHouseModelBean> houseList;
    /**
     * Tracks the checked radio button: "1" on load and for rb_one, "5" for rb_two. The same value
     * goes to the house request and to the submit.
     */
    String feeType;
    String houseCode;

    public FeeHouseListPresenter newPresenter() {
        return new FeeHouseListPresenter();
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.feeadd_activity);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initListener() {
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.fee_title_add));
        mTvAddress.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        // Each change requests the house list again for the current project with the matching
        // type; the reply replaces houseList when showHouses runs.
        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_one:
                        ((FeeHouseListPresenter) presenter).requestHouses(SessionHelper.getInstance().getProjectId(), "1");
                        feeType = "1";
                        break;
                    case R.id.rb_two:
                        ((FeeHouseListPresenter) presenter).requestHouses(SessionHelper.getInstance().getProjectId(), "5");
                        feeType = "5";
                        break;
                }
            }
        });
    }

    @Override
    public void loadData() {
        ((FeeHouseListPresenter) presenter).requestHouses(SessionHelper.getInstance().getProjectId(), "1");
        feeType="1";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_layout_leftview_container:
                this.finish();
                break;
            // Only an empty fee is rejected here. The address text, building id, number id and
            // house code go to the presenter with whatever they currently hold, which may be null
            // if no house was picked.
            case R.id.m_tv_save:
                String address = mTvAddress.getText().toString().trim();
                String fee = mEtFee.getText().toString().trim();
                if (fee == null || fee.isEmpty()) {
                    showMessage(true, getString(R.string.fee_feenumber_notnull));
                } else {
                    ((FeeHouseListPresenter) presenter).submitMeter(buildingId, numberId, feeType,fee,address,houseCode);
                }

                break;
            case R.id.m_tv_address:
                // Builds a two-level pick list with building names as keys and each building's
                // unit names as values. If two houses share a building name, the key list repeats
                // it while the map keeps only the later unit list.
                FragmentDialogRadioTwoBean bean = new FragmentDialogRadioTwoBean();
                List<String> key = new ArrayList<String>();
                Map<String, List<String>> value = new HashMap<String, List<String>>();
                if (houseList != null) {
                    for (RegisterHouseModelBean houseBean :
                            houseList) {
                        key.add(houseBean.getBuilding());
                        List<String> values = new ArrayList<>();
                        for (RegisterHouseModelBean.UnitsEntity unit :
                                houseBean.getUnits()) {
                            values.add(unit.getUnit());
                        }
                        value.put(houseBean.getBuilding(), values);
                    }
                }
                bean.setKey(key);
                bean.setValue(value);
                // STEP_NUMBER tags the dialog, so the chosen building and unit come back through
                // the STEP_NUMBER case of onBuildingUnitSelected.
                showSelectDialog(bean, STEP_NUMBER, getString(R.string.register_select_build));
                break;
        }
    }

    @Override
    public void showHouses(List<RegisterHouseModelBean> houses) {
        this.houseList = houses;
    }

    @Override
    public void showFeeInfo(FeeInfoBean feeInfoBean) {
        // Code 0 counts as success and clears only the fee box, so the chosen house stays selected
        // for the next entry. Any other code shows the message from the response.
        if(feeInfoBean.getCode()==0){
            showMessage(true,"提交成功");
            clearFeeInput();
        }else{
            showMessage(true,feeInfoBean.getMessage());
        }
    }

    @Override
    public void showContent() {
        // Used here to prepare the single-choice dialog. It starts a fresh transaction and queues
        // removal of any earlier fragment tagged radiodialogone, so showOptions does not stack two
        // of them.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("radiodialogone");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
    }

    @Override
    public void showOptions(ArrayList<String> options, int step, String title) {
        showContent();
        RadioDialogFragment2 dialogFragment = RadioDialogFragment2.newInstance(options, step, title);
        dialogFragment.show(fragmentTransaction, "radiodialogone");
    }

    @Override
    public void showNoMoreData() {
        // Same preparation for the building/unit dialog: a fresh transaction that drops any
        // earlier fragment tagged radiodialogtwo before showSelectDialog adds a new one.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("radiodialogtwo");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
    }

    @Override
    public void showSelectDialog(FragmentDialogRadioTwoBean data, int step, String title) {
        showNoMoreData();
        RadioDialogTwo dialogFragment = RadioDialogTwo.newInstance(data, step, title);
        dialogFragment.show(fragmentTransaction, "radiodialogtwo");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Replaces fragmentTransaction with a fresh one built by showContent.
        showContent();
    }

    @Override
    public void onSingleChoiceSelected(int status, String data) {
        Log.d(LOG_TAG, data);
        switch (status) {
            case STEP_FEE:
                numberName = data;
                // The address text is the three names joined with no separator; for example,
                // building "A", unit "2" and number "101" show as "A2101".
                mTvAddress.setText(String.format("%s%s%s", buildingName, unitName, numberName));
                // Finds the picked number by matching building, unit and number names in turn. The
                // first match supplies numberId and houseCode, and isBreak exits all three loops.
                // With no match, both keep the null left by resetFields.
                boolean isBreak = false;
                for (RegisterHouseModelBean house :
                        houseList) {
                    if (!house.getBuilding().equals(buildingName)) {
                        continue;
                    }
                    for (RegisterHouseModelBean.UnitsEntity unit :
                            house.getUnits()) {
                        if (!unit.getUnit().equals(unitName)) {
                            continue;
                        }
                        for (RegisterHouseModelBean.UnitsEntity.NumbersEntity number :
                                unit.getNumbers()) {
                            if (!number.getNumber().equals(numberName)) {
                                continue;
                            }
                            numberId = number.getId();
                            houseCode=number.getHouseCode();
                            isBreak = true;
                            break;
                        }
                        if (isBreak) break;
                    }
                    if (isBreak) break;
                }
        }
    }

    @Override
    public void onBuildingUnitSelected(int status, String building, String unit) {
        Log.d(LOG_TAG, building + ":" + unit);
        switch (status) {
            case STEP_NUMBER:
                // Clears the previous number, id and house code, so a new building or unit cannot
                // carry over a number from the old one.
                resetFields(STEP_NUMBER);
                buildingName = building;
                unitName = unit;
                mTvAddress.setText(String.format("%s%s", buildingName, unitName));
                ArrayList<String> numbers = new ArrayList<>();
                // Collects the number names of the first house whose building and unit names both
                // match. The list stays empty if houseList is null or nothing matches, and the
                // dialog still opens.
                if (houseList != null && buildingName != null && unitName != null) {
                    boolean isBreak = false;
                    for (RegisterHouseModelBean houseBean :
                            houseList) {
                        if (!houseBean.getBuilding().equals(buildingName)) {
                            continue;
                        }
                        for (RegisterHouseModelBean.UnitsEntity unitsEntity :
                                houseBean.getUnits()) {
                            if (!unitsEntity.getUnit().equals(unitName)) {
                                continue;
                            }
                            for (RegisterHouseModelBean.UnitsEntity.NumbersEntity number :
                                    unitsEntity.getNumbers()) {
                                numbers.add(number.getNumber());
                            }
                            isBreak = true;
                            break;
                        }
                        if (isBreak) {
                            break;
                        }
                    }
                }
                // STEP_FEE routes the pick back through the STEP_FEE case of onSingleChoiceSelected.
                showOptions(numbers, STEP_FEE, getString(R.string.register_select_project));
                break;
        }
    }

    /**
     * Each step clears the fields chosen at that step and at later steps; earlier choices stay.
     * For STEP_NUMBER only the number name, id and house code go, because building and unit are set right
     * after.
     */
    private void resetFields(int status) {
        switch (status) {
            case STEP_BUILDING:
                buildingId = null;
                buildingName = null;
                unitName = null;
                numberName = null;
                numberId = null;
                break;
            case STEP_UNIT:
                buildingName = null;
                unitName = null;
                numberName = null;
                numberId = null;
                break;
            case STEP_NUMBER:
                numberName = null;
                numberId = null;
                houseCode = null;
                break;
        }
    }

    private void clearFeeInput(){
        mEtFee.setText(new String());
    }

    @Override
    public void initView() {
    }
}
