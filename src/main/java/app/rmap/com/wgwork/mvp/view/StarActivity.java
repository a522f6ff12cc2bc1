/*
 * Collects a rating of zero to five stars and a written comment, then submits them through
 * StarPresenter.queryStars with the id and type taken from the launching intent. All five star
 * check boxes share onCheckedChanged, which fills the stars from the first one up to the tapped
 * one and keeps the count in starLevel. The toolbar's right button submits and its left button
 * closes. When the presenter reports success, showStar blocks further submits, sets result code
 * 102 and closes the screen two seconds later.
 */
package app.rmap.com.wgwork.mvp.view;

import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.StarContract;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;
import app.rmap.com.wgwork.mvp.presenter.StarPresenter;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

public class StarActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, StarContract.StarView {
    public static final String TAG = "StarActivity";
    /**
     * Intent extra keys read in initLayout; a caller supplies the target id and, optionally, the
     * rating type.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TYPE = "type";
    /**
     * Copied from the intent in initLayout; type falls back to a default in initData when it is
     * missing.
     */
    String id, type;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.m_star1)
    CheckBox mStar1;
    @BindView(R.id.m_star2)
    CheckBox mStar2;
    @BindView(R.id.m_star3)
    CheckBox mStar3;
    @BindView(R.id.m_star4)
    CheckBox mStar4;
    @BindView(R.id.m_star5)
    CheckBox mStar5;
    @BindView(R.id.m_text)
    EditText mText;
    /**
     * Current rating: 0 while no star is checked, otherwise 1 to 5 as set by onCheckedChanged; it
     * is sent as its decimal string, e.g. 4 becomes "4".
     */
    int starLevel = 0;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_star);
        ButterKnife.bind(this);
        setupUI(mParent);
        // Read right after binding; either value is null if the caller did not put that extra.
        id = getIntent().getStringExtra(EXTRA_ID);
        type = getIntent().getStringExtra(EXTRA_TYPE);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
        // TextUtils.isEmpty is true for both null and "", so a missing or blank type becomes
        // "apply_repair_service".
        if(TextUtils.isEmpty(type)){
            type="apply_repair_service";
        }
    }

    @Override
    public void initListener() {
        mToolbar.applyActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setLeftClickListener(this).setMiddleText(getString(R.string.pjm_star_title)).setRightClickListener(this).setRightText(getString(R.string.pjm_star_yes));
        mStar1.setOnCheckedChangeListener(this);
        mStar2.setOnCheckedChangeListener(this);
        mStar3.setOnCheckedChangeListener(this);
        mStar4.setOnCheckedChangeListener(this);
        mStar5.setOnCheckedChangeListener(this);
    }


    public StarPresenter newPresenter() {
        return new StarPresenter();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        // Clicks are acted on only when ClickUtils.isValidClick() returns true; a rejected tap
        // does nothing, not even on the back button.
        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.header_layout_rightview_container:
                    // Trimmed, so a comment made only of spaces counts as empty.
                    String desc = mText.getText().toString().trim();
                    // a comment is required unless the full five stars are given
                    if (starLevel < 5 && TextUtils.isEmpty(desc)) {
                        // Reached for e.g. 3 stars with blank text: nothing is sent and the screen
                        // stays open. With 5 stars and blank text this is skipped and an empty
                        // desc is submitted.
                        showResult(true, "请输入您对本次维修服务的意见");
                    } else {
                        ((StarPresenter) presenter).queryStars(id, "" + starLevel, desc, type);
                    }
                    break;
            }
        }

    }

    @Override
    public void showStar(StarModleBean baseEntityBean) {
        // Disables the submit button first, so no second submission can be made during the two
        // seconds before closing.
        mToolbar.setRightClickable(false);
        // Result code 102 is set only here, after a successful submit, and before finish so that
        // the caller receives it.
        setResult(102);
        // new Handler() binds to the looper of the thread calling showStar, and finish runs 2000
        // ms later on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void showSavedStar(StarModleBean starModleBean) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // For a checked star k (1 to 5), the outer call sets stars 1 through k checked and the
        // rest unchecked, then sets starLevel to k; e.g. tapping the third star leaves starLevel
        // at 3. Each setChecked that changes a box calls this listener again for that box, so the
        // branches run nested, and the starLevel assignment comes after the five calls.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.m_star1:
                    mStar1.setChecked(isChecked);
                    mStar2.setChecked(!isChecked);
                    mStar3.setChecked(!isChecked);
                    mStar4.setChecked(!isChecked);
                    mStar5.setChecked(!isChecked);
                    starLevel = 1;
                    break;
                case R.id.m_star2:
                    mStar1.setChecked(isChecked);
                    mStar2.setChecked(isChecked);
                    mStar3.setChecked(!isChecked);
                    mStar4.setChecked(!isChecked);
                    mStar5.setChecked(!isChecked);
                    starLevel = 2;
                    break;
                case R.id.m_star3:
                    mStar1.setChecked(isChecked);
                    mStar2.setChecked(isChecked);
                    mStar3.setChecked(isChecked);
                    mStar4.setChecked(!isChecked);
                    mStar5.setChecked(!isChecked);
                    starLevel = 3;
                    break;
                case R.id.m_star4:
                    mStar1.setChecked(isChecked);
                    mStar2.setChecked(isChecked);
                    mStar3.setChecked(isChecked);
                    mStar4.setChecked(isChecked);
                    mStar5.setChecked(!isChecked);
                    starLevel = 4;
                    break;
                case R.id.m_star5:
                    mStar1.setChecked(isChecked);
                    mStar2.setChecked(isChecked);
                    mStar3.setChecked(isChecked);
                    mStar4.setChecked(isChecked);
                    mStar5.setChecked(isChecked);
                    starLevel = 5;
                    break;
            }
        } else {
            // Unchecking any star, the highest one included, clears all five and resets starLevel
            // to 0.
            mStar1.setChecked(isChecked);
            mStar2.setChecked(isChecked);
            mStar3.setChecked(isChecked);
            mStar4.setChecked(isChecked);
            mStar5.setChecked(isChecked);
            starLevel = 0;
        }
    }
}
