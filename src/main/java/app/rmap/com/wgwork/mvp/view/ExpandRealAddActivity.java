/*
 * Presents a form for posting a property either for rent or for sale, collects up to eight photos,
 * checks the input and hands it to ExpandRealAddPresenter as multipart request bodies. The
 * rental-mode group decides which amount field can be edited and whether the unit group can be
 * used, and it keeps the shared fields rentMode and rentUnit in step with the checked buttons.
 * Photos are held in imagePaths, which the picker and preview results rewrite, and the list is
 * copied into PhotoFourAdapter with an empty string as a trailing add tile. A successful upload,
 * reported through showReal, sets the session refresh flag and closes the screen two seconds
 * later.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.PhotoFourAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ExpandRealAddContract;
import app.rmap.com.wgwork.mvp.presenter.ExpandRealAddPresenter;
import app.rmap.com.wgwork.mvp.model.bean.ExpandRealAddModelBean;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.utils.PermissionUtils;
import app.rmap.com.wgwork.utils.PictureSelectorHelper;
import app.rmap.com.wgwork.utils.RegexUtils;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the click listener for both the save button and the toolbar's left container, so onClick
 * tells them apart by view id.
 */
public class ExpandRealAddActivity extends BaseActivity implements ExpandRealAddContract.View2, View.OnClickListener {

    /**
     * Used as the log tag when picked and returned image paths are logged.
     */
    public static final String TAG = "ExpandRealAddActivity";
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_title)
    EditText mTitle;
    @BindView(R.id.m_project)
    TextView mProject;
    @BindView(R.id.m_rb_rent)
    RadioButton mRbRent;
    @BindView(R.id.m_rb_sell)
    RadioButton mRbSell;
    @BindView(R.id.m_rg_rental)
    RadioGroup mRgRental;
    @BindView(R.id.m_mode)
    TextView mMode;
    @BindView(R.id.m_rb_month)
    RadioButton mRbMonth;
    @BindView(R.id.m_rb_day)
    RadioButton mRbDay;
    @BindView(R.id.m_rb_hour)
    RadioButton mRbHour;
    @BindView(R.id.m_rg_mode)
    RadioGroup mRgMode;
    @BindView(R.id.m_rent)
    TextView mRent;
    @BindView(R.id.m_rent_edit)
    EditText mRentEdit;
    @BindView(R.id.m_rent_extra)
    TextView mRentExtra;
    @BindView(R.id.m_price)
    TextView mPrice;
    @BindView(R.id.m_price_edit)
    EditText mPriceEdit;
    @BindView(R.id.m_price_extra)
    TextView mPriceExtra;
    @BindView(R.id.m_post_number)
    EditText mPostNumber;
    @BindView(R.id.m_post_area)
    EditText mPostArea;
    @BindView(R.id.m_post_des)
    EditText mPostDes;
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.m_user_name)
    EditText mUserName;
    @BindView(R.id.m_user_phone)
    EditText mUserPhone;
    @BindView(R.id.m_save)
    TextView mSave;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;

    /**
     * Created in initData and used by initListener, so initData has to run first or the item
     * listener would be set on null.
     */
    private PhotoFourAdapter photoAdapter;


    /**
     * Local file paths of the chosen images, in display order; a path's index becomes its upload
     * filename, and the add tile is dropped once this reaches eight.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();


    /**************************
     * 相机、本地图片选择requestCode封装
     ************************/
    public static final int REQUEST_CODE_IMAGES = 105;//本地图像

    /**
     * Set to "1" whenever a picker or preview result leaves at least one image, and stays null
     * until then.
     */
    String imageFlag;


    @Override
    public BasePresenter createPresenter() {

        // Creates a fresh presenter on each call, which onClick later casts back to
        // ExpandRealAddPresenter.
        return providePresenter();
    }

    @Override
    public void initLayout() {

        setContentView(R.layout.activity_expandrealadd);
        ButterKnife.bind(this);
        setupUI(mParent);
    }


    /**
     * Read at submit time: 1 makes the rent amount required, 2 makes the price required.
     */
    int rentMode = 1; // 租赁1 出售2
    /**
     * Sent as-is in rent mode; in sale mode submit replaces it with 0.
     */
    int rentUnit = 1; // 月租1 日租2 时租3

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);

        // The project name comes from the session, and this label's text is submitted as the
        // project field.
        mProject.setText(SessionHelper.getInstance().getProjectName());

        // Four columns, so eight photos fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRvImage.setLayoutManager(layoutManager);

        mRvImage.addItemDecoration(new DividerItemDecoration(this,
                RecyclerView.VERTICAL,
                (int) this.getResources().getDimension(R.dimen.small_padding_big),
                ContextCompat.getColor(this, R.color.white)));
        // Only when fewer than eight paths exist is an empty string added as the tile that opens
        // the picker; for example, 3 paths give 4 items, while 8 paths give 8 items and no tile.
        photoAdapter = new PhotoFourAdapter(this);
        photoAdapter.addItems(imagePaths);
        if (imagePaths.size() < 8) {
            photoAdapter.addItem(new String());
        }
        mRvImage.setAdapter(photoAdapter);


        // The price side starts greyed and disabled to match rentMode's starting value of 1.
        mPrice.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        mPriceEdit.setEnabled(false);
        mPriceExtra.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
    }

    @Override
    public void initListener() {
        // The toolbar's left click goes to this activity's onClick.
        mToolbar.applyActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setLeftClickListener(this).setMiddleText(getString(R.string.pjm_ex_realadd_title));
        mSave.setOnClickListener(this);
        // Switching mode changes which amount field can be edited and clears the one being left,
        // so a stale value from the other mode is never submitted.
        mRgRental.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.m_rb_rent:
                        rentMode = 1;
                        mPrice.setTextColor(ContextCompat.getColor(ExpandRealAddActivity.this, R.color.text_gray));
                        mPriceEdit.setEnabled(false);
                        // Drops any price typed while in sale mode.
                        mPriceEdit.setText(new String());
                        mPriceExtra.setTextColor(ContextCompat.getColor(ExpandRealAddActivity.this, R.color.text_gray));

                        mRent.setTextColor(ContextCompat.getColor(ExpandRealAddActivity.this, R.color.text_black));
                        mRentEdit.setEnabled(true);
                        mRentExtra.setTextColor(ContextCompat.getColor(ExpandRealAddActivity.this, R.color.text_black));

                        mMode.setTextColor(ContextCompat.getColor(ExpandRealAddActivity.this, R.color.text_black));
                        mRbMonth.setTextColor(ContextCompat.getColor(ExpandRealAddActivity.this, R.color.text_black));
                        mRbDay.setTextColor(ContextCompat.getColor(ExpandRealAddActivity.this, R.color.text_black));
                        mRbHour.setTextColor(ContextCompat.getColor(ExpandRealAddActivity.this, R.color.text_black));
                        mRbMonth.setClickable(true);
                        mRbDay.setClickable(true);
                        mRbHour.setClickable(true);
                        break;
                    case R.id.m_rb_sell:
                        rentMode = 2;

                        mPrice.setTextColor(ContextCompat.getColor(ExpandRealAddActivity.this, R.color.text_black));
                        mPriceEdit.setEnabled(true);
                        mPriceExtra.setTextColor(ContextCompat.getColor(ExpandRealAddActivity.this, R.color.text_black));

                        mRent.setTextColor(ContextCompat.getColor(ExpandRealAddActivity.this, R.color.text_gray));
                        mRentEdit.setEnabled(false);
                        // Clears the rent amount, and the next line puts the suffix back to the
                        // monthly wording, because the unit buttons are about to be unchecked.
                        mRentEdit.setText(new String());
                        mRentExtra.setTextColor(ContextCompat.getColor(ExpandRealAddActivity.this, R.color.text_gray));
                        mRentExtra.setText(getString(R.string.pjm_ex_money_month));
                        mMode.setTextColor(ContextCompat.getColor(ExpandRealAddActivity.this, R.color.text_gray));
                        // clearCheck fires the unit listener with -1, which no case matches, so
                        // rentUnit is reset here to the default unit. In sale mode it is replaced
                        // by 0 when the form is submitted.
                        mRgMode.clearCheck();
                        rentUnit = 1;
                        mRbMonth.setTextColor(ContextCompat.getColor(ExpandRealAddActivity.this, R.color.text_gray));
                        mRbDay.setTextColor(ContextCompat.getColor(ExpandRealAddActivity.this, R.color.text_gray));
                        mRbHour.setTextColor(ContextCompat.getColor(ExpandRealAddActivity.this, R.color.text_gray));
                        // Making the unit buttons unclickable stops taps from checking them while
                        // in sale mode.
                        mRbMonth.setClickable(false);
                        mRbDay.setClickable(false);
                        mRbHour.setClickable(false);
                        break;
                }
            }
        });

        // Keeps rentUnit and the rent suffix text in step with the checked unit; any other id,
        // such as -1 from clearCheck, leaves both as they are.
        mRgMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.m_rb_month:
                        rentUnit = 1;
                        mRentExtra.setText(getString(R.string.pjm_ex_money_month));
                        break;
                    case R.id.m_rb_day:
                        rentUnit = 2;
                        mRentExtra.setText(getString(R.string.pjm_ex_money_day));
                        break;
                    case R.id.m_rb_hour:
                        rentUnit = 3;
                        mRentExtra.setText(getString(R.string.pjm_ex_money_hour));
                        break;
                }
            }
        });

        photoAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View videos, int position, Object item) {
                // The empty string is the add tile; any other item is a real image path.
                if (TextUtils.isEmpty((String) item)) {
                    // 点击"添加图片按钮"
                    if (PermissionUtils.checkPermissions(ExpandRealAddActivity.this)) {
                        // Passes the limit of 8 together with the current count; the chosen images
                        // come back in onActivityResult as PictureConfig.CHOOSE_REQUEST.
                        PictureSelectorHelper.openMultiImagePicker(8, imagePaths.size(), ExpandRealAddActivity.this);
                    }
                } else {
                    // 预览图片
                    Intent intent = new Intent(ExpandRealAddActivity.this, PlayPhotoActivity.class);
                    // The preview gets the whole path list, the tapped index and permission to
                    // delete, and it reports back with RESULT_DELETED and the remaining paths.
                    intent.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), imagePaths);
                    intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), position);
                    intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_SHOW_DELETE), true);
                    startActivityForResult(intent, REQUEST_CODE_IMAGES);
                }
            }
        });

    }

    public ExpandRealAddPresenter providePresenter() {
        return new ExpandRealAddPresenter();
    }

    @Override
    public void showLoading() {

    }


    /**
     * Builds and submits the form on save, or closes the screen on back.
     */
    @Override
    public void onClick(View v) {
        // Both save and back act only when ClickUtils.isValidClick() returns true.
        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                case R.id.m_save:

                    // Every field is trimmed, so input made only of spaces counts as empty.
                    String title = mTitle.getText().toString().trim();
                    String des = mPostDes.getText().toString().trim();
                    int mode = rentMode;
                    int unit = rentUnit;
                    String rent = mRentEdit.getText().toString().trim();
                    String price = mPriceEdit.getText().toString().trim();
                    String postnum = mPostNumber.getText().toString().trim();
                    String user = mUserName.getText().toString().trim();
                    String phone = mUserPhone.getText().toString().trim();
                    String area = mPostArea.getText().toString().trim();
                    String project = mProject.getText().toString().trim();

                    // Checks run in a fixed order, and only the first failure is shown; for
                    // example, in sale mode with an empty price and an empty title, only the price
                    // message appears.
                    if (mode == 1 && TextUtils.isEmpty(rent)) {
                        showResult(true, getString(R.string.pjm_ex_rent_notnull));
                    } else if (mode == 2 && TextUtils.isEmpty(price)) {
                        showResult(true, getString(R.string.pjm_ex_price_notnull));
                    } else if (TextUtils.isEmpty(title)) {
                        showResult(true, getString(R.string.pjm_ex_title_notnull));
                    } else if (TextUtils.isEmpty(postnum)) {
                        showResult(true, getString(R.string.pjm_ex_post_notnull));
                    } else if (TextUtils.isEmpty(area)) {
                        showResult(true, getString(R.string.pjm_ex_area_notnull));
                    } else if (TextUtils.isEmpty(des)) {
                        showResult(true, getString(R.string.pjm_ex_des_notnull));
                    } else if (TextUtils.isEmpty(user)) {
                        showResult(true, getString(R.string.pjm_ex_user_notnull));
                    } else if (TextUtils.isEmpty(phone)) {
                        showResult(true, getString(R.string.pjm_ex_phone_notnull));
                    } else if (!RegexUtils.PHONE_PATTERN.matcher(phone).matches()){
                        showResult(true, getString(R.string.phone_notright));
                    } else {
                        // The amount for the mode not chosen is sent as an empty string, and in
                        // sale mode the unit is sent as 0 instead of 1 to 3.
                        if (mode == 1) {
                            price = new String();
                        }
                        if (mode == 2) {
                            rent = new String();
                            unit = 0;
                        }

                        // Image parts go in this map, while each text field becomes its own body
                        // with no media type, passed to uploadRealForm in a fixed argument order.
                        Map<String, RequestBody> bodyMap = new HashMap<>();

                        // An empty imagePaths leaves the map empty, and the form is still
                        // submitted.
                        for (int i = 0; i < imagePaths.size(); i++) {
                            File file = new File(imagePaths.get(i));
                            // Each file is declared as image/png whatever its real format.
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                            // For i = 2 the key reads imgs"; filename="2, so when placed inside a
                            // quoted multipart part name every image shares the name imgs and is
                            // told apart by its index as the filename.
                            String key = String.format("imgs\"; filename=\"%d", i);
                            bodyMap.put(key, requestBody);
                        }

                        ((ExpandRealAddPresenter) presenter).uploadRealForm(bodyMap, RequestBody.create(null, title), RequestBody.create(null, des),
                                RequestBody.create(null, String.valueOf(mode)),
                                RequestBody.create(null, String.valueOf(unit)),
                                RequestBody.create(null, rent),
                                RequestBody.create(null, price),
                                RequestBody.create(null, postnum),
                                RequestBody.create(null, user),
                                RequestBody.create(null, phone),
                                RequestBody.create(null, area),
                                RequestBody.create(null, project));
                    }
                    // After a submit the screen stays open until showReal is called.
                    break;
                // The toolbar's left container is given this activity as its click listener in
                // initListener.
                case R.id.header_layout_leftview_container:
                    // Leaves without saving anything.
                    finish();
                    break;
            }
        }
    }



    @Override
    public void showReal(ExpandRealAddModelBean bean) {
        // Stops a second submit during the two-second wait before closing.
        mSave.setClickable(false);
        // Sets the session flag that asks for a refresh after this post.
        SessionHelper.getInstance().setIsPostRefresh(true);
        // The Handler uses the looper of the thread calling showReal, and the screen closes 2000
        // ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ExpandRealAddActivity.this.finish();
            }
        }, 2000);
    }

    @Override
    public void showRealUpdate(ExpandRealAddModelBean bean) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A deletion result from the preview screen is matched here by its result code; a plain
        // cancel from the preview changes nothing.
        if( resultCode ==PlayPhotoActivity.RESULT_DELETED) {
            // 图片预览界面返回选择的数据
            switch (requestCode) {
                case REQUEST_CODE_IMAGES: {
                    //图片。预览后返回
                    ArrayList<String> imgArrayList = data.getStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_REMAINING_PATHS));
                    if (imgArrayList != null) {
                        imagePaths.clear();
                        for (String img : imgArrayList) {
                            LogUtils.logDebug(TAG, "预览后返回的图片url:" + img);
                            imagePaths.add(img);
                        }

                        // The adapter is rebuilt from scratch so the add tile reappears once the
                        // count drops below eight.
                        photoAdapter.clear();
                        photoAdapter.addItems(imagePaths);
                        if (imagePaths.size() < 8) {
                            photoAdapter.addItem(new String());
                        }
                        photoAdapter.notifyDataSetChanged();

                        if (imagePaths.size() > 0) {
                            imageFlag = "1";
                        }
                    }
                    break;
                }
            }
        }else if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择回调
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            // A picker result with no media list leaves both the paths and the adapter unchanged.
            if (localMediaList == null) {
                return;
            }

            // The compressed copy's path is appended, not the original file's, after any images
            // already present.
            for (LocalMedia localMedia : localMediaList) {
                String path = localMedia.getCompressPath();
                LogUtils.logDebug(TAG, localMedia.getCompressPath());
                imagePaths.add(path);
            }

            // Same rebuild as the preview branch: the paths, then the add tile if fewer than
            // eight, then a full refresh.
            photoAdapter.clear();
            photoAdapter.addItems(imagePaths);
            if (imagePaths.size() < 8) {
                photoAdapter.addItem(new String());
            }
            photoAdapter.notifyDataSetChanged();

            if (imagePaths.size() > 0) {
                imageFlag = "1";
            }
        }
    }

    @Override
    public void dismissLoading() {

    }


}
