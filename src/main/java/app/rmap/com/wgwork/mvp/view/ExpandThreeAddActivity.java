/*
 * Lets the user add one image and a link for one of five slots, chosen by the integer extra read
 * in initLayout. initData uses that slot number to size the placeholder and preview and to set the
 * hint and title. Tapping the placeholder opens the picker once permissions pass, and
 * onActivityResult stores the picked path and swaps in the preview. Save checks the URL and the
 * path, then passes a multipart map plus the type and URL parts to the presenter. showThree
 * handles the presenter's success call by disabling save and closing the screen two seconds later.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ExpandThreeAddContract;
import app.rmap.com.wgwork.mvp.model.bean.ExpandThreeAddModelBean;
import app.rmap.com.wgwork.mvp.presenter.ExpandThreeAddPresenter;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.utils.PermissionUtils;
import app.rmap.com.wgwork.utils.PictureSelectorHelper;
import app.rmap.com.wgwork.utils.RegexUtils;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExpandThreeAddActivity extends BaseActivity implements View.OnClickListener, ExpandThreeAddContract.View2 {

    public static final String TAG = "ExpandThreeAddActivity";

    /**
     * Intent extra key; values 1 to 5 select a slot, and any other value matches no case in
     * initData or onClick.
     */
    public static final String EXTRA_TYPE = "type";
    public static final int TYPE_1=1;
    public static final int TYPE_2=2;
    public static final int TYPE_3=3;
    public static final int TYPE_4=4;
    public static final int TYPE_5=5;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_size_hint)
    TextView mSizeHint;
    @BindView(R.id.m_ll_size_hint)
    LinearLayout mLlSizeHint;
    @BindView(R.id.m_image)
    ImageView mImage;
    @BindView(R.id.m_url)
    EditText mUrl;
    @BindView(R.id.m_save)
    TextView mSave;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;

    /**
     * Passed to setResult just before the upload call, so the caller sees this code even though
     * the activity closes later.
     */
    public static final int RESULT_CODE_SUCCESS=100;
    /**
     * Set once in initLayout; initData and onClick both branch on it, so initLayout must run
     * first.
     */
    int type;

    public ExpandThreeAddActivity() {

    }

    @Override
    public BasePresenter createPresenter() {
        return providePresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_expandthreeadd);
        ButterKnife.bind(this);
        setupUI(mParent);

        // A missing extra gives 0, which falls to default in initData: height stays 0 and the hint
        // and title stay null.
        type=getIntent().getIntExtra(EXTRA_TYPE, 0);
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
        String title = null;
        String hint=null;
        int height=0;
        // Each case picks the matching height dimension, hint string and title; for type 3 the
        // placeholder and image both get minecenter_3_h pixels.
        switch (type) {
            case 1:
                height=getResources().getDimensionPixelSize(R.dimen.minecenter_1_h);
                hint=getString(R.string.pjm_ex_add_image1_size);
                title=getString(R.string.pjm_ex_title1);
                break;
            case 2:
                height=getResources().getDimensionPixelSize(R.dimen.minecenter_2_h);
                hint=getString(R.string.pjm_ex_add_image2_size);
                title=getString(R.string.pjm_ex_title2);
                break;
            case 3:
                height=getResources().getDimensionPixelSize(R.dimen.minecenter_3_h);
                hint=getString(R.string.pjm_ex_add_image3_size);
                title=getString(R.string.pjm_ex_title3);
                break;
            case 4:
                height=getResources().getDimensionPixelSize(R.dimen.minecenter_4_h);
                hint=getString(R.string.pjm_ex_add_image4_size);
                title=getString(R.string.pjm_ex_title4);
                break;
            case 5:
                height=getResources().getDimensionPixelSize(R.dimen.minecenter_5_h);
                hint=getString(R.string.pjm_ex_add_image5_size);
                title=getString(R.string.pjm_ex_title5);
                break;
            default:
                break;
        }

        // The cast requires mLlSizeHint's parent to be a LinearLayout, or it throws
        // ClassCastException. Both views get the same height so the preview fills the space the
        // placeholder leaves after a pick.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) mLlSizeHint.getLayoutParams();
        layoutParams.height=height;
        mLlSizeHint.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1=mImage.getLayoutParams();
        layoutParams1.height=height;
        mImage.setLayoutParams(layoutParams1);

        mSizeHint.setText(hint);

        // The activity is the left-click listener, and onClick finishes when the clicked id is
        // header_layout_leftview_container.
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(title);
    }

    @Override
    public void initListener() {
        // Only save and the placeholder are wired here; the back action is wired through the
        // toolbar in initData.
        mSave.setOnClickListener(this);
        mLlSizeHint.setOnClickListener(this);
    }

    /**
     * createPresenter returns this, and onClick casts the base presenter field back to
     * ExpandThreeAddPresenter to upload.
     */
    public ExpandThreeAddPresenter providePresenter() {
        return new ExpandThreeAddPresenter();
    }


    @Override
    public void onClick(View view) {
        // Every click, including the back button, is handled only when ClickUtils.isValidClick()
        // returns true.
        if (ClickUtils.isValidClick()) {
            switch (view.getId()){
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.m_ll_size_hint:
                    int width=0;
                    int hight=0;
                    switch (type) {
                        case 1:
                            width=getResources().getDimensionPixelSize(R.dimen.minecenter_1_w);
                            hight=getResources().getDimensionPixelSize(R.dimen.minecenter_1_h);
                            break;
                        case 2:
                            width=getResources().getDimensionPixelSize(R.dimen.minecenter_2_w);
                            hight=getResources().getDimensionPixelSize(R.dimen.minecenter_2_h);
                            break;
                        case 3:
                            width=getResources().getDimensionPixelSize(R.dimen.minecenter_3_w);
                            hight=getResources().getDimensionPixelSize(R.dimen.minecenter_3_h);
                            break;
                        case 4:
                            width=getResources().getDimensionPixelSize(R.dimen.minecenter_4_w);
                            hight=getResources().getDimensionPixelSize(R.dimen.minecenter_4_h);
                            break;
                        case 5:
                            width=getResources().getDimensionPixelSize(R.dimen.minecenter_5_w);
                            hight=getResources().getDimensionPixelSize(R.dimen.minecenter_5_h);
                            break;
                        default:
                            break;
                    }

                    // The picker opens only when checkPermissions returns true; otherwise this
                    // click does nothing more.
                    if(PermissionUtils.checkPermissions(this)){
                        PictureSelectorHelper.openImagePicker(this);
                    }
                    break;
                case R.id.m_save:
                    // Checks run in order and only the first failure is shown: empty URL, then a
                    // URL not matching RegexUtils.urlPattern, then no image. Input of only spaces
                    // trims to empty and shows the not-null message.
                    String url=mUrl.getText().toString().trim();
                    // Null until onActivityResult receives exactly one picked item, so saving
                    // before a pick stops at the image check.
                    String path=imagePath;
                    int type1=type;
                    if (TextUtils.isEmpty(url)) {
                        showResult(true,getString(R.string.pjm_ex_url_notnull));
                    }else if (!RegexUtils.urlPattern.matcher(url).matches()) {
                        showResult(true,getString(R.string.pjm_ex_url_notsucce));
                    }else if (TextUtils.isEmpty(path)) {
                        showResult(true,getString(R.string.pjm_ex_image_notnull));
                    }else {
                        setResult(RESULT_CODE_SUCCESS);
                        Map<String, RequestBody> map=new HashMap<>();
                        File file=new File(path);
                        // The file is declared as image/png whatever format was picked.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"),
                                file);
                        // With index 0 the key reads imgs"; filename="0, so a part header written
                        // as name="<key>" carries name imgs and filename 0.
                        map.put(String.format("imgs\"; filename=\"%d", 0), requestBody);
                        ((ExpandThreeAddPresenter)presenter).uploadThreeForm(map, RequestBody.create(null, String.valueOf(type1)), RequestBody.create(null, url));
                    }
                    break;
            }
        }
    }
    /**
     * Disabling save blocks a second submit during the 2000 ms wait before finish.
     */
    @Override
    public void showThree(ExpandThreeAddModelBean expandThreeAddModelBean) {
        mSave.setClickable(false);
        //返回上一页
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }


    @Override
    public void showThreeUpdate(ExpandThreeAddModelBean expandThreeAddModelBean) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Written only by onActivityResult and read by the save branch of onClick.
     */
    private String imagePath;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> media;
        // No request or result code is checked; any result goes to obtainMultipleResult, and only
        // a list of exactly one item updates the path.
        media = PictureSelector.obtainMultipleResult(data);
        if (media != null && media.size() == 1) {
            imagePath = media.get(0).getPath();
            if (imagePath != null) {
                Glide.with(this).load(imagePath).into(mImage);
                // The preview is shown and the placeholder hidden only when the path is non-null,
                // so a failed pick leaves the placeholder tappable.
                mImage.setVisibility(View.VISIBLE);
                mLlSizeHint.setVisibility(View.GONE);
            }
        }
    }
}
