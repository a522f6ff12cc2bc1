/*
 * Walks the user down a house tree, from project to building and unit to house number, and sends
 * the owner's name with the chosen project and house ids. Project names come through
 * showRegisterProjects after loadAddressOptions is requested. The building tree of one project
 * comes through showRegisterHouses after loadAddressDetail is asked for that project. The picker
 * dialogs answer through onSingleChoiceSelected and onBuildingUnitSelected, which set the shared
 * fields project, projectId, building, unit and houseId. Each level depends on the one above it,
 * so choosing a project clears everything below it, and choosing a building and unit clears the
 * house.
 */
package app.rmap.com.wgwork.mvp.view;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.bean.FragmentDialogRadioTwoBean;
import app.rmap.com.wgwork.mvp.contract.AddAddressContract;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.model.bean.AddAddressModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterProjectModelBean;
import app.rmap.com.wgwork.mvp.presenter.AddAddressPresenter;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.RadioDialogFragment2;
import app.rmap.com.wgwork.widget.RadioDialogTwo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds a house to the logged-in user: pick project, building and unit, and house number, enter
 * the owner's name, and the server checks the owner against that house before adding it.
 */
public class AddAddressActivity extends BaseActivity implements View.OnClickListener, AddAddressContract.View2,
        RadioDialogFragment2.OnDialogOneSelectListener, RadioDialogTwo.OnDialogTwoSelectListener {
    public static final String TAG = "AddAddressActivity";
    /**
     * Picker types are handed to the dialogs and returned in their callbacks, so one callback can
     * tell which picker answered.
     */
    public static final int TYPE_PROJECT = 2;
    public static final int TYPE_BUILDING = 3;
    public static final int TYPE_HOUSE = 4;

    OkToolBar mToolbar;
    TextView mTvAddress;
    EditText mEtOwner;

    /**
     * Flattened projects of every district; the names shown in the picker are matched back against
     * this list to find the id.
     */
    List<RegisterProjectModelBean.ProjectsEntity> projects = new ArrayList<>();
    /**
     * Building tree of the chosen project; it is null until it arrives and again right after a new
     * project is picked, which leaves the building and number pickers empty.
     */
    List<RegisterHouseModelBean> houses;
    /**
     * Transaction of the dialog being shown, rebuilt by newTransaction before each dialog.
     */
    FragmentTransaction transaction;

    /**
     * Names of the current choice, used for the address line; only projectId and houseId are sent
     * on save.
     */
    String project;
    String projectId;
    String building;
    String unit;
    String houseId;

    @Override
    public BasePresenter createPresenter() {
        return new AddAddressPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_addaddress);
    }

    @Override
    public void initView() {
        mToolbar = (OkToolBar) findViewById(R.id.toolbar);
        mTvAddress = (TextView) findViewById(R.id.m_tv_address);
        mEtOwner = (EditText) findViewById(R.id.m_et_owner);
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
                .setMiddleText("添加房屋");
        findViewById(R.id.m_ll_project).setOnClickListener(this);
        findViewById(R.id.m_ll_building).setOnClickListener(this);
        findViewById(R.id.m_ll_number).setOnClickListener(this);
        findViewById(R.id.m_tv_save).setOnClickListener(this);
    }

    @Override
    public void loadData() {
        ((AddAddressPresenter) presenter).loadAddressOptions();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.m_ll_project:
                showProjectPicker();
                break;
            case R.id.m_ll_building: {
                // Buildings on the left, the units of the tapped building on the right.
                FragmentDialogRadioTwoBean twoBean = new FragmentDialogRadioTwoBean();
                List<String> buildings = new ArrayList<>();
                Map<String, List<String>> units = new HashMap<>();
                // Before the tree arrives, the dialog opens with empty columns.
                if (houses != null) {
                    for (RegisterHouseModelBean house : houses) {
                        buildings.add(house.getBuilding());
                        List<String> names = new ArrayList<>();
                        for (RegisterHouseModelBean.UnitsEntity unitsEntity : house.getUnits()) {
                            names.add(unitsEntity.getUnit());
                        }
                        // Units are keyed by building name, so if two buildings share a name the
                        // left column lists it twice while the map keeps only the last one's
                        // units.
                        units.put(house.getBuilding(), names);
                    }
                }
                twoBean.setKey(buildings);
                twoBean.setValue(units);
                showRadioChoice(twoBean, TYPE_BUILDING, getString(R.string.register_select_build));
                break;
            }
            case R.id.m_ll_number:
                showHousePicker();
                break;
            case R.id.m_tv_save: {
                String owner = mEtOwner.getText().toString().trim();
                // Checks run project, then house, then owner, and stop at the first gap; a project
                // chosen without a number still fails on the house check.
                if (TextUtils.isEmpty(projectId)) {
                    showResult(true, getString(R.string.project_notnull));
                } else if (TextUtils.isEmpty(houseId)) {
                    showResult(true, getString(R.string.house_notnull));
                } else if (TextUtils.isEmpty(owner)) {
                    showResult(true, getString(R.string.owner_notnull));
                } else {
                    // Sent as owner, project and house, the order the server's fields take.
                    ((AddAddressPresenter) presenter).queryAddress(owner, projectId, houseId);
                }
                break;
            }
        }
    }

    @Override
    public void showProjectPicker() {
        ArrayList<String> names = new ArrayList<>();
        for (RegisterProjectModelBean.ProjectsEntity entity : projects) {
            names.add(entity.getName());
        }
        showStringChoice(names, TYPE_PROJECT, getString(R.string.register_select_project));
    }

    /**
     * Lists the numbers of the chosen building and unit; the list is empty until both are chosen.
     */
    @Override
    public void showHousePicker() {
        ArrayList<String> numbers = new ArrayList<>();
        for (RegisterHouseModelBean.UnitsEntity.NumbersEntity entity : numbersOfUnit()) {
            numbers.add(entity.getNumber());
        }
        showStringChoice(numbers, TYPE_HOUSE, getString(R.string.register_select_house));
    }

    /**
     * Finds the numbers of the unit named unit inside the first building named building; any
     * missing piece or no match gives a new empty list instead of null.
     */
    private List<RegisterHouseModelBean.UnitsEntity.NumbersEntity> numbersOfUnit() {
        if (houses != null && building != null && unit != null) {
            for (RegisterHouseModelBean house : houses) {
                if (house.getBuilding().equals(building)) {
                    for (RegisterHouseModelBean.UnitsEntity unitsEntity : house.getUnits()) {
                        if (unitsEntity.getUnit().equals(unit)) {
                            return unitsEntity.getNumbers();
                        }
                    }
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * Removes a dialog left from an earlier choice, so one transaction shows the new one.
     */
    private void newTransaction(String tag) {
        // DialogFragment.show with a transaction adds the dialog and commits it, so the removal
        // queued here happens in the same commit.
        transaction = getSupportFragmentManager().beginTransaction();
        Fragment old = getSupportFragmentManager().findFragmentByTag(tag);
        if (old != null) {
            transaction.remove(old);
        }
    }

    @Override
    public void showStringChoice(ArrayList<String> items, int type, String title) {
        // Both single-list pickers share one tag, so a project picker still showing is replaced by
        // the number picker, and the other way round.
        newTransaction("radiodialogone");
        RadioDialogFragment2.newInstance(items, type, title).show(transaction, "radiodialogone");
    }

    @Override
    public void showRadioChoice(FragmentDialogRadioTwoBean bean, int type, String title) {
        newTransaction("radiodialogtwo");
        RadioDialogTwo.newInstance(bean, type, title).show(transaction, "radiodialogtwo");
    }

    @Override
    public void onSingleChoiceSelected(int type, String value) {
        if (type == TYPE_PROJECT) {
            // A new project drops the building, unit and house chosen in the old one.
            project = value;
            projectId = null;
            building = null;
            unit = null;
            houseId = null;
            // houses is dropped so the building picker can't show the old project's tree before
            // the new one arrives.
            houses = null;
            // Matches by name and takes the first project with that name; if none matches,
            // projectId stays null and no building tree is requested.
            for (RegisterProjectModelBean.ProjectsEntity entity : projects) {
                if (entity.getName().equals(value)) {
                    projectId = entity.getId();
                    break;
                }
            }
            mTvAddress.setText(project);
            if (projectId != null) {
                ((AddAddressPresenter) presenter).loadAddressDetail(projectId);
            }
        } else if (type == TYPE_HOUSE) {
            // Cleared first, so a number not found in the current unit leaves no stale id from an
            // earlier pick.
            houseId = null;
            for (RegisterHouseModelBean.UnitsEntity.NumbersEntity entity : numbersOfUnit()) {
                if (entity.getNumber().equals(value)) {
                    houseId = entity.getId();
                    break;
                }
            }
            // Example: project P, building B1, unit U2 and number 301 give the line PB1U2301, with
            // no separators.
            mTvAddress.setText(String.format("%s%s%s%s", project, building, unit, value));
        }
    }

    @Override
    public void onBuildingUnitSelected(int type, String building, String unit) {
        if (type == TYPE_BUILDING) {
            this.building = building;
            this.unit = unit;
            // The old number belongs to another unit, so it is dropped and the user must pick a
            // number again.
            houseId = null;
            mTvAddress.setText(String.format("%s%s%s", project, building, unit));
        }
    }

    /**
     * The project lists of all districts are offered together.
     */
    @Override
    public void showRegisterProjects(List<RegisterProjectModelBean> list) {
        // Replaced rather than appended, so a second delivery does not duplicate projects; a null
        // list, or a district with no projects, adds nothing.
        projects.clear();
        if (list != null) {
            for (RegisterProjectModelBean bean : list) {
                if (bean.getProjects() != null) {
                    projects.addAll(bean.getProjects());
                }
            }
        }
    }

    @Override
    public void showRegisterHouses(List<RegisterHouseModelBean> list) {
        // Kept by reference; the building picker and numbersOfUnit both read this list.
        houses = list;
    }

    /**
     * The house was added: the message shows, and the screen closes after 2000 ms.
     */
    @Override
    public void updateAddAddress(AddAddressModelBean bean) {
        showResult(true, bean.getMessage());
        // Posted with a delay so the message stays visible before the screen closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void submitAddAddress(AddAddressModelBean bean) {
    }
}
