/*
 * Shows a saved equipment inspection record without editing. The record id comes from the intent,
 * loadData asks the presenter for the detail, and showDetail fills the device, status, fault,
 * time, user and photo views. The record is kept in eqInfo so that, for an abnormal record, the
 * button can open RepairDisposeActivity for the linked repair in history mode. Tapping a photo
 * opens PlayPhotoActivity at that position.
 */
package app.rmap.com.wgwork.mvp.eq;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.PhotoAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.data.qe.EqInfoBean;
import app.rmap.com.wgwork.mvp.view.PlayPhotoActivity;
import app.rmap.com.wgwork.mvp.view.RepairDisposeActivity;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

/**
 * Process : 设备巡检记录详情
 */

public class EqDetailActivity extends BaseActivity<EqDetailPresenter> implements View.OnClickListener,EqDetailContract.View2 {
    @BindView(R.id.m_tv_address)
    TextView mTvAddress;
    @BindView(R.id.m_tv_name)
    TextView mTvName;
    @BindView(R.id.m_tv_status)
    TextView mTvStatus;
    @BindView(R.id.m_tv_save)
    TextView mTvSave;
    @BindView(R.id.ll_error)
    LinearLayout mLlError;
    private PhotoAdapter photoAdapter;
    private ArrayList<String> photoPaths = new ArrayList<>();
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_tv_type)
    TextView mTvType;
    @BindView(R.id.m_tv_type_hint)
    TextView mTvTypeHint;
    @BindView(R.id.m_tv_content_hint)
    TextView mTvContentHint;
    @BindView(R.id.m_tv_content)
    TextView mTvContent;
    @BindView(R.id.m_tv_time)
    TextView mTvTime;
    @BindView(R.id.m_tv_user)
    TextView mTvUser;
    /**
     * The intent key for the record id; start and initLayout must use the same key.
     */
    public static final String EXTRA_ID = "id";
    String eqId;
    /**
     * Null until showDetail runs; until then the handle button does nothing.
     */
    EqInfoBean eqInfo;
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, EqDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        activity.startActivity(intent);
    }
    @Override
    public EqDetailPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.eqdetail_activity);
        ButterKnife.bind(this);
        eqId=getIntent().getStringExtra(EXTRA_ID);
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
        GridLayoutManager manager = new GridLayoutManager(this,3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRvImage.setLayoutManager(manager);
        int space = (int) getResources().getDimension(R.dimen.small_padding_big);
        mRvImage.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, space, ContextCompat.getColor(this, R.color.white)));
        photoAdapter = new PhotoAdapter(this);
        // Unlike the add screen, no add-photo slot is inserted; the grid stays empty until
        // showDetail fills it.
        mRvImage.setAdapter(photoAdapter);
        SpannableStringBuilder ssb = new SpannableStringBuilder(mTvTypeHint.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_red));
        // Colors the character at index 4 red; the hint needs at least five characters.
        ssb.setSpan(colorSpan, 4, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvTypeHint.setText(ssb);

        SpannableStringBuilder ssb2 = new SpannableStringBuilder(mTvContentHint.getText().toString());
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_red));
        ssb2.setSpan(colorSpan2, 4, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvContentHint.setText(ssb2);
    }

    @Override
    public void initListener() {
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText("设备巡检");
        mTvSave.setOnClickListener(this);
        // Opened with startActivity, so nothing comes back; the list and the position travel under
        // keys 1000 and 1003.
        photoAdapter.setItemClickListener((v, position, item) -> {
            Intent intent = new Intent(EqDetailActivity.this, PlayPhotoActivity.class);
            intent.putStringArrayListExtra(String.valueOf(1000), photoPaths);
            intent.putExtra(String.valueOf(1003), position);
            intent.putExtra(String.valueOf("type"), 1);
            startActivity(intent);

        });
    }

    public EqDetailPresenter newPresenter() {
        return new EqDetailPresenter();
    }


    @Override
    public void loadData() {
        // Without an id in the intent nothing is requested and the views stay empty.
        if(eqId!=null){
            presenter.loadDetail(eqId);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        // Every click first passes ClickUtils.isValidClick; when it returns false the click is
        // dropped.
        if(ClickUtils.isValidClick()){
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.m_tv_save:
                    //进入处理
                    if(eqInfo!=null){
                        Intent intent=new Intent();
                        intent.setClass(this, RepairDisposeActivity.class);
                        // Passes the record's repair id, not the record id, together with type
                        // "history".
                        intent.putExtra("id",eqInfo.getRepairId());
                        intent.putExtra("type","history");
                        startActivity(intent);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void showDetail(EqInfoBean eqInfoBean) {
        this.eqInfo=eqInfoBean;
        // Photos appear only when the flag is "1" and the list is non-empty; otherwise the grid
        // keeps what it already had.
        if(eqInfoBean.getIsHaveImg()!=null&&eqInfoBean.getIsHaveImg().equals("1")){
            if(eqInfoBean.getImages()!=null&&eqInfoBean.getImages().size()>0){
                // photoPaths now refers to the bean's own list, which the click listener later
                // hands to the viewer.
                photoPaths= (ArrayList) (eqInfoBean.getImages());
                photoAdapter.clear();
                photoAdapter.addItems(photoPaths);
                photoAdapter.notifyDataSetChanged();
            }
        }
        // Status "1" means normal, which hides the fault section and the handle button; any other
        // value is shown as abnormal with its type, content and the button.
        if(eqInfoBean.getStatus().equals("1")){
            mLlError.setVisibility(View.GONE);
            mTvStatus.setText("正常");
            mTvSave.setVisibility(View.GONE);
        }else{
            mLlError.setVisibility(View.VISIBLE);
            mTvType.setText(eqInfoBean.getTypeName());
            mTvContent.setText(eqInfoBean.getContent());
            mTvStatus.setText("异常");
            mTvSave.setVisibility(View.VISIBLE);
        }
        mTvName.setText(eqInfoBean.getEquipmentName());
        mTvAddress.setText(eqInfoBean.getEquipmentAddress());
        mTvTime.setText(eqInfoBean.getRecordDate());
        mTvUser.setText(eqInfoBean.getRecordName());
    }
}
