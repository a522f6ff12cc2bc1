/*
 * Shows ten alert rows and opens the alert list of the row tapped. The counts come as a serialized
 * MainFourFragmentModelBean extra, read once in initLayout. initData turns them into hint dots
 * through showHint, where each of the three proxy rows adds a second, apply count to its own.
 * openAlerts hides the row's dot before starting AlertInfoListActivity with the row's type string.
 * initData is the only place that can make a dot visible.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.model.bean.MainFourFragmentModelBean;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The alerts hub: one row per kind of alert, each opening AlertInfoListActivity for that kind. A
 * row's hint dot shows while the counts passed in as "data" (MainFourFragmentModelBean) hold
 * unread alerts of its kind.
 */
public class AleartManageActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "AleartManageActivity";
    /**
     * Key of the counts extra; callers put a Serializable MainFourFragmentModelBean under it.
     */
    public static final String EXTRA_DATA = "data";

    @BindView(R.id.toolbar)
    OkToolBar toolbar;
    @BindView(R.id.aleart_ll_repair)
    LinearLayout aleartLlRepair;
    @BindView(R.id.aleart_ll_help)
    LinearLayout aleartLlHelp;
    @BindView(R.id.aleart_ll_complain)
    LinearLayout aleartLlComplain;
    @BindView(R.id.aleart_ll_household)
    LinearLayout aleartLlHousehold;
    @BindView(R.id.aleart_ll_space)
    LinearLayout aleartLlSpace;
    @BindView(R.id.aleart_ll_proxyhouse)
    LinearLayout aleartLlProxyhouse;
    @BindView(R.id.aleart_ll_proxycar)
    LinearLayout aleartLlProxycar;
    @BindView(R.id.aleart_ll_proxyshop)
    LinearLayout aleartLlProxyshop;
    @BindView(R.id.aleart_ll_user)
    LinearLayout aleartLlUser;
    @BindView(R.id.aleart_ll_dec)
    LinearLayout aleartLlDec;
    /**
     * Hint dots, one per row, in the same order as the rows above.
     */
    @BindView(R.id.repair_hint)
    View repairHint;
    @BindView(R.id.help_hint)
    View helpHint;
    @BindView(R.id.com_hint)
    View comHint;
    @BindView(R.id.household_hint)
    View householdHint;
    @BindView(R.id.space_hint)
    View spaceHint;
    @BindView(R.id.proxyhouse_hint)
    View proxyhouseHint;
    @BindView(R.id.proxycar_hint)
    View proxycarHint;
    @BindView(R.id.proxyshop_hint)
    View proxyshopHint;
    @BindView(R.id.user_hint)
    View userHint;
    @BindView(R.id.dec_hint)
    View decHint;

    /**
     * Counts from the extra; null when the screen was opened without it.
     */
    MainFourFragmentModelBean counts;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_aleartmanage);
        ButterKnife.bind(this);
        // Without the extra every hint stays hidden.
        counts = (MainFourFragmentModelBean) getIntent().getSerializableExtra(EXTRA_DATA);
    }

    @Override
    public void initData() {
        setSupportActionBar(toolbar);
        if (counts != null) {
            showHint(repairHint, counts.getRepairNum());
            showHint(helpHint, counts.getHelpNum());
            showHint(comHint, counts.getComplainNum());
            showHint(householdHint, counts.getHouseNum());
            showHint(spaceHint, counts.getSpaceNum());
            // Proxy rows count both the proxy and the proxy-apply numbers, so either one being
            // positive shows the dot.
            showHint(proxyhouseHint, counts.getProxyHouseNum(), counts.getProxyHouseApplyNum());
            showHint(proxycarHint, counts.getProxyCarNum(), counts.getProxyCarApplyNum());
            showHint(proxyshopHint, counts.getProxyShopNum(), counts.getProxyShopApplyNum());
            showHint(userHint, counts.getUserNum());
            showHint(decHint, counts.getDecNum());
        }
    }

    /**
     * The hint shows when any of the counts is a number above zero; null, empty or other text
     * counts as none.
     */
    private void showHint(View hint, String... nums) {
        // Example: the counts "2", null and "abc" give 2 plus two skipped values, so the dot
        // shows; "0" alone, or "-1" with "1", sums to 0 and hides it.
        int total = 0;
        for (String num : nums) {
            try {
                total += Integer.parseInt(num);
            } catch (NumberFormatException e) {
                // no count of this kind
            }
        }
        // GONE rather than INVISIBLE, so a hidden dot takes no space in its row.
        hint.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListener() {
        // The toolbar's left image is the back button; its clicks reach onClick through this
        // listener and close the screen.
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.alert_title));
        // Every row shares this activity as its listener, and onClick tells the rows apart by view
        // id.
        aleartLlRepair.setOnClickListener(this);
        aleartLlHelp.setOnClickListener(this);
        aleartLlComplain.setOnClickListener(this);
        aleartLlHousehold.setOnClickListener(this);
        aleartLlSpace.setOnClickListener(this);
        aleartLlProxyhouse.setOnClickListener(this);
        aleartLlProxycar.setOnClickListener(this);
        aleartLlProxyshop.setOnClickListener(this);
        aleartLlUser.setOnClickListener(this);
        aleartLlDec.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The list clears the alerts of its kind when it opens, so that row's hint is hidden.
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.aleart_ll_repair:
                openAlerts("apply_repair", repairHint);
                break;
            case R.id.aleart_ll_help:
                openAlerts("apply_help", helpHint);
                break;
            case R.id.aleart_ll_complain:
                openAlerts("apply_complain", comHint);
                break;
            case R.id.aleart_ll_household:
                openAlerts("apply_house", householdHint);
                break;
            case R.id.aleart_ll_space:
                openAlerts("apply_space", spaceHint);
                break;
            case R.id.aleart_ll_proxyhouse:
                openAlerts("proxy_house", proxyhouseHint);
                break;
            case R.id.aleart_ll_proxycar:
                openAlerts("proxy_carport", proxycarHint);
                break;
            case R.id.aleart_ll_proxyshop:
                openAlerts("proxy_shop", proxyshopHint);
                break;
            case R.id.aleart_ll_user:
                openAlerts("apply_user", userHint);
                break;
            case R.id.aleart_ll_dec:
                openAlerts("apply_dec", decHint);
                break;
        }
    }

    /**
     * The type string tells AlertInfoListActivity which kind of alert to list; each row passes its
     * own fixed value.
     */
    private void openAlerts(String type, View hint) {
        // Hidden before the list starts, so the dot is already gone when the user returns.
        hint.setVisibility(View.GONE);
        Intent intent = new Intent(this, AlertInfoListActivity.class);
        intent.putExtra(AlertInfoListActivity.EXTRA_TYPE, type);
        startActivity(intent);
    }
}
