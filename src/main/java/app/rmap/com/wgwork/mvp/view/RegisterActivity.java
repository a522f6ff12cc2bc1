/*
 * Walks a user through a cascading choice of city, project, building and unit, then house number,
 * and then a two-step registration. Lists for each picker come from fields that the presenter
 * fills through showRegisterProjects and showRegisterHouses. Each choice is made in a dialog that
 * calls back into onSingleChoiceSelected or onBuildingUnitSelected, which clear deeper choices and
 * reset the form. The save button first sends project, house and owner to queryRegister. Once the
 * presenter has switched the screen into owner mode, it sends account fields to
 * submitRegisterForm.
 */
package app.rmap.com.wgwork.mvp.view;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.bean.FragmentDialogRadioTwoBean;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RegisterContract;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterProjectModelBean;
import app.rmap.com.wgwork.mvp.presenter.RegisterPresenter;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.RadioDialogFragment2;
import app.rmap.com.wgwork.widget.RadioDialogTwo;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view and as the listener for both dialog types, so presenter results
 * and dialog picks all land in this activity's fields.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, RegisterContract.View2, RadioDialogFragment2.OnDialogOneSelectListener, RadioDialogTwo.OnDialogTwoSelectListener {
    public static final String TAG = "RegisterActivity";
    @BindView(R.id.m_tv_address) TextView mTvAddress;
    @BindView(R.id.m_ll_city) LinearLayout mLlCity;
    @BindView(R.id.m_ll_project) LinearLayout mLlProject;
    @BindView(R.id.m_ll_building) LinearLayout mLlBuilding;
    @BindView(R.id.m_ll_number) LinearLayout mLlNumber;
    @BindView(R.id.m_et_owner) EditText mEtOwner;
    @BindView(R.id.m_tv_hint) TextView mTvHint;
    @BindView(R.id.m_ll_bottom) LinearLayout mLlBottom;
    @BindView(R.id.m_ll_realName) LinearLayout mLlRealName;
    @BindView(R.id.m_line_realName) View mLineRealName;
    @BindView(R.id.m_et_name) EditText mEtName;
    @BindView(R.id.m_et_username) EditText mEtUsername;
    @BindView(R.id.m_et_password) EditText mEtPassword;
    @BindView(R.id.m_et_password2) EditText mEtPassword2;
    @BindView(R.id.m_tv_save) TextView mTvSave;
    /**
     * Dialog type codes. Dialogs pass them back to onSingleChoiceSelected and onBuildingUnitSelected, and
     * resetSelection treats them as levels from outermost to innermost.
     */
    public static final int TYPE_CITY = 1;
    public static final int TYPE_PROJECT = 2;
    public static final int TYPE_BUILDING = 3;
    public static final int TYPE_HOUSE = 4;

    /**
     * Project lists keyed by district code, rebuilt on each showRegisterProjects call; the city
     * picker lists these keys, and the chosen key is stored in city.
     */
    Map<String, List<RegisterProjectModelBean.ProjectsEntity>> districtProjects;
    /**
     * Tree of buildings, then units, then numbers, where each number carries its house id; the
     * building picker, the number picker and the house lookup all read it.
     */
    List<RegisterHouseModelBean> houses;

    /**
     * Set by showRegisterOptions or showProjectPicker and then consumed by a dialog's show call,
     * so one of those helpers must run first; that transaction also removes any earlier dialog
     * with the same tag.
     */
    FragmentTransaction transaction;
    String city; //选项

    /**
     * Id of the first project whose name equals the chosen entry; it is sent with houseId to both
     * queryRegister and submitRegisterForm.
     */
    String projectId; //选项
    String project; //选项
    String building; //选项
    String unit; //选项
    String houseNumber; //选项

    /**
     * Id of the house number matched under the chosen building and unit; the verification step
     * requires it.
     */
    String houseId; //选项

    /**
     * Read from mEtOwner at verification. Afterwards that field is disabled and this stored value
     * is submitted, and it also serves as the real name when realNameRequired is false.
     */
    String owner; //输入
    String realName = null; //输入
    @BindView(R.id.toolbar) OkToolBar mToolbar;

    /**
     * False while save only verifies the owner, true once the presenter has switched to the
     * account form; resetForm sets it back to false.
     */
    boolean ownerMode;
    boolean realNameRequired;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initListener() {
        mToolbar.applyActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setLeftClickListener(this).setMiddleText(getString(R.string.register_info));
        mLlCity.setOnClickListener(this);
        mLlProject.setOnClickListener(this);
        mLlBuilding.setOnClickListener(this);
        mLlNumber.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
    }

    public RegisterPresenter newPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public void loadData() {
        ((RegisterPresenter) presenter).loadRegisterOptions();
    }

    public void onNoData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The toolbar's left button was given this activity as its click listener in
            // initListener.
            case R.id.header_layout_leftview_container: finish(); break;
            case R.id.m_ll_city:
                // Offers district codes, not names; with no project data yet, the dialog gets an
                // empty list.
                List<String> citylist = new ArrayList<>();
                if (districtProjects != null) {
                    for (String cityCode : districtProjects.keySet()) {
                        citylist.add(cityCode);
                    }
                }
                showStringChoice((ArrayList<String>) citylist, TYPE_CITY, getString(R.string.register_select_city));
                break;
            case R.id.m_ll_project:
                List<String> projectlist = new ArrayList<>();
                // Lists project names for the chosen city; before a city is chosen, the list is
                // empty.
                if (districtProjects != null && city != null) {
                    for (RegisterProjectModelBean.ProjectsEntity projectsEntity : districtProjects.get(city)) {
                        projectlist.add(projectsEntity.getName());
                    }
                }
                showStringChoice((ArrayList<String>) projectlist, TYPE_PROJECT, getString(R.string.register_select_project));
                break;
            case R.id.m_ll_building:
                // Feeds the two-level dialog with buildings as keys and each building's unit names
                // as values. A repeated building name appears twice in the key list, but the map
                // keeps only the last entry's units.
                FragmentDialogRadioTwoBean twoBean = new FragmentDialogRadioTwoBean();
                List<String> bd = new ArrayList<>();
                Map<String, List<String>> mp = new HashMap<>();
                if (houses != null) {
                    for (RegisterHouseModelBean building : houses) {
                        bd.add(building.getBuilding());
                        List<String> units = new ArrayList<>();
                        for (RegisterHouseModelBean.UnitsEntity unit : building.getUnits()) {
                            units.add(unit.getUnit());
                        }
                        mp.put(building.getBuilding(), units);
                    }
                }
                twoBean.setKey(bd);
                twoBean.setValue(mp);
                showRadioChoice(twoBean, TYPE_BUILDING, getString(R.string.register_select_build));
                break;
            case R.id.m_ll_number:
                List<String> ns = new ArrayList<>();
                // Set once the chosen unit is found, so the outer loop stops after the first
                // matching building and unit. A building whose name matches but which lacks the
                // unit lets the search go on to later buildings.
                boolean br = false;
                if (houses != null && building != null && unit != null) {
                    for (RegisterHouseModelBean houseModelBean : houses) {
                        if (houseModelBean.getBuilding().equals(building)) {
                            for (RegisterHouseModelBean.UnitsEntity unitsEntity : houseModelBean.getUnits()) {
                                if (unitsEntity.getUnit().equals(unit)) {
                                    for (RegisterHouseModelBean.UnitsEntity.NumbersEntity numbers : unitsEntity.getNumbers()) {
                                        ns.add(numbers.getNumber());
                                    }
                                    br = true;
                                    break;
                                }
                            }
                            if (br) break;
                        }
                    }
                }
                showStringChoice((ArrayList<String>) ns, TYPE_HOUSE, getString(R.string.register_select_house));
                break;
            case R.id.m_tv_save:
                // In owner mode the real name comes from mEtName when required. Otherwise the
                // owner verified earlier is reused, so it is never empty at this point.
                if (ownerMode) {
                    if (realNameRequired) {
                        realName = mEtName.getText().toString().trim();
                    } else {
                        realName = owner;
                    }
                    String userName = mEtUsername.getText().toString().trim();
                    String password = mEtPassword.getText().toString().trim();
                    String password2 = mEtPassword2.getText().toString().trim();
                    // Checks run in a fixed order and only the first failure is shown, e.g. an
                    // empty username hides a password mismatch.
                    if (userName == null || userName.isEmpty()) {
                        showToast(true, getString(R.string.username_notnull));
                    } else if (password == null || password2 == null || password.isEmpty() || password2.isEmpty()) {
                        showToast(true, getString(R.string.password_notnull));
                    } else if (realName == null || realName.isEmpty()) {
                        showToast(true, getString(R.string.realname_notnull));
                    } else if (!password.equals(password2)) {
                        showToast(true, getString(R.string.register_not_same));
                    } else {
                        ((RegisterPresenter) presenter).submitRegisterForm(owner, userName, password, projectId, houseId, realName);
                    }
                } else {
                    // Verification step, where project and house must already be chosen; the owner
                    // text is read fresh on each tap.
                    owner = mEtOwner.getText().toString().trim();
                    if (projectId == null || projectId.isEmpty()) {
                        showToast(true, getString(R.string.project_notnull));
                    } else if (houseId == null || houseId.isEmpty()) {
                        showToast(true, getString(R.string.house_notnull));
                    } else if (owner == null || owner.isEmpty()) {
                        showToast(true, getString(R.string.owner_notnull));
                    } else {
                        ((RegisterPresenter) presenter).queryRegister(projectId, houseId, owner);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showRegister(RegisterModelBean register) {

    }

    @Override
    public void showRegisterProjects(List<RegisterProjectModelBean> adapterData) {
        Log.d(TAG, adapterData.toString());
        // Replaced rather than merged, so a later district code overwrites an earlier entry with
        // the same code.
        districtProjects = new HashMap<>();
        for (RegisterProjectModelBean registerProjectModelBean : adapterData) {
            districtProjects.put(registerProjectModelBean.getDistrict_code(), registerProjectModelBean.getProjects());
        }
        Log.d(TAG, districtProjects.toString());
    }

    @Override
    public void showRegisterHouses(List<RegisterHouseModelBean> houseModelBeans) {
        this.houses = houseModelBeans;
    }

    @Override
    public void showRegisterOptions() {
        // Starts a transaction that removes any shown single-choice dialog, so showStringChoice
        // never stacks two dialogs under one tag.
        transaction = getSupportFragmentManager().beginTransaction();

        Fragment fragment = getSupportFragmentManager().findFragmentByTag("radiodialogone");
        if (fragment != null) {
            transaction.remove(fragment);
        }
    }

    @Override
    public void showStringChoice(ArrayList<String> datas, int type, String title) {
        showRegisterOptions();
        RadioDialogFragment2 radioDialogFragment2 = RadioDialogFragment2.newInstance(datas, type, title);
        radioDialogFragment2.show(transaction, "radiodialogone");
    }

    @Override
    public void showProjectPicker() {
        // Same as showRegisterOptions, but for the two-level dialog's tag.
        transaction = getSupportFragmentManager().beginTransaction();

        Fragment fragment = getSupportFragmentManager().findFragmentByTag("radiodialogtwo");
        if (fragment != null) {
            transaction.remove(fragment);
        }
    }

    @Override
    public void showHousePicker() {
        // Switches to the account form with a real-name field. Owner input is locked, so the owner
        // string kept from verification is what gets submitted.
        ownerMode = true;
        mEtOwner.setEnabled(false);
        realNameRequired = true;
        mTvSave.setText(getString(R.string.register_save));
        mTvHint.setVisibility(View.VISIBLE);
        mLlBottom.setVisibility(View.VISIBLE);
        mLlRealName.setVisibility(View.VISIBLE);
        mLineRealName.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDatePicker() {
        // Account form without the real-name row; save then uses the verified owner as the real
        // name.
        ownerMode = true;
        mEtOwner.setEnabled(false);
        realNameRequired = false;
        mTvSave.setText(getString(R.string.register_save));
        mTvHint.setVisibility(View.INVISIBLE);
        mLlBottom.setVisibility(View.VISIBLE);
        mLlRealName.setVisibility(View.GONE);
        mLineRealName.setVisibility(View.GONE);
    }

    @Override
    public void showTimePicker() {
        // After success, the form and choices are cleared and the activity closes 2000 ms later on
        // the handler's looper.
        showToast(true, getString(R.string.register_success));
        resetForm();
        resetSelection(TYPE_CITY);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void showRadioChoice(FragmentDialogRadioTwoBean adapterData, int type, String title) {
        showProjectPicker();
        RadioDialogTwo radioDialogTwo = RadioDialogTwo.newInstance(adapterData, type, title);
        radioDialogTwo.show(transaction, "radiodialogtwo");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs the tag lookup and removal for the single-choice dialog when the activity stops.
        showRegisterOptions();
    }

    @Override
    public void onSingleChoiceSelected(int type, String data) {
        Log.d(TAG, data);

        // type is the code the activity passed when it opened the dialog, so it tells which level
        // the pick belongs to.
        switch (type) {
            case TYPE_CITY:
                // Clears only project and deeper fields before city is replaced, so earlier deeper
                // picks cannot survive a new city.
                resetSelection(TYPE_CITY);
                resetForm();
                city = data;
                mTvAddress.setText(city);
                break;
            case TYPE_PROJECT:
                resetSelection(TYPE_PROJECT);
                resetForm();
                project = data;
                // Address text is a plain concatenation, e.g. city "A" and project "P" show "AP".
                mTvAddress.setText(String.format("%s%s", city, project));
                // First project with the chosen name wins. If none matches, projectId stays null
                // after the reset and null goes to the presenter.
                for (RegisterProjectModelBean.ProjectsEntity projectsEntity : districtProjects.get(city)) {
                    if (projectsEntity.getName().equals(project)) {
                        projectId = projectsEntity.getId();
                        break;
                    }
                }
                ((RegisterPresenter) presenter).loadRegisterDetail(projectId);
                break;
            case TYPE_HOUSE:
                // Changing the house only resets the form, because every other choice still holds.
                resetForm();
                houseNumber = data;
                mTvAddress.setText(String.format("%s%s%s%s%s", city, project, building, unit, houseNumber));
                // Stops all three loops at the first number equal to the choice, e.g. building
                // "3", unit "2", number "101" gives that number's id and shows "AP32101".
                boolean br = false;
                for (RegisterHouseModelBean houseModelBean : houses) {
                    if (houseModelBean.getBuilding().equals(building)) {
                        for (RegisterHouseModelBean.UnitsEntity unitsEntity : houseModelBean.getUnits()) {
                            if (unitsEntity.getUnit().equals(unit)) {
                                for (RegisterHouseModelBean.UnitsEntity.NumbersEntity numbers : unitsEntity.getNumbers()) {
                                    if (numbers.getNumber().equals(houseNumber)) {
                                        houseId = numbers.getId();
                                        br = true;
                                        break;
                                    }
                                }
                                if (br) break;
                            }
                        }
                    }
                    if (br) break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBuildingUnitSelected(int type, String building, String unit) {
        Log.d(TAG, building + ":" + unit);
        switch (type) {
            case TYPE_BUILDING:
                // Building and unit arrive together from one dialog, so both are replaced and any
                // earlier house choice is cleared first.
                resetSelection(TYPE_BUILDING);
                resetForm();
                this.building = building;
                this.unit = unit;
                mTvAddress.setText(String.format("%s%s%s%s", city, project, this.building, this.unit));
                break;
            default:
                break;
        }
    }

    /**
     * Relies on fall-through: each level clears itself and every deeper level. TYPE_CITY clears
     * project through house, TYPE_PROJECT clears building through house, and TYPE_BUILDING clears
     * the house only; city itself is never cleared here.
     */
    private void resetSelection(int level) {
        switch (level) {
            case TYPE_CITY:
                project = null;
                projectId = null;
            case TYPE_PROJECT:
                building = null;
                unit = null;
                houseNumber = null;
                houseId = null;
            case TYPE_BUILDING:
                houseNumber = null;
                houseId = null;
                default:
                    break;
        }
   }

   /**
    * Returns to the verification step. It clears all typed text, unlocks the owner field, hides
    * the account section and drops the verified owner, so a new house or owner must be checked
    * again before an account can be submitted.
    */
   private void resetForm() {
       mTvHint.setVisibility(View.INVISIBLE);
       mEtOwner.setEnabled(true);
       mEtOwner.setText(new String());
       mLlBottom.setVisibility(View.INVISIBLE);
       mEtName.setText(new String());
       mEtUsername.setText(new String());
       mEtPassword.setText(new String());
       mEtPassword2.setText(new String());
       mTvSave.setText(getString(R.string.verification_owner));
       realName = null;
       owner = null;
       ownerMode = false;
   }
}
