/*
 * A form for writing and submitting an announcement. The user enters a title and content, picks
 * type "1" or "2" with a radio group, and attaches photos; the project name comes from the
 * session. imagePaths holds the chosen file paths, and the adapter shows them plus an empty-string
 * add cell while fewer than 8 are held. Tapping the add cell opens the picker, and tapping a photo
 * opens PlayPhotoActivity for preview and deletion. onActivityResult rebuilds the adapter from
 * imagePaths after either flow. Save checks the title and content, packs the images and text into
 * RequestBody parts for the presenter's upload, and showAnnInfo then disables save and finishes
 * after two seconds.
 */
package app.rmap.com.wgwork.mvp.view;

import android.app.Activity;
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
import app.rmap.com.wgwork.mvp.contract.AnnInfoAddContract;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoAddModelBean;
import app.rmap.com.wgwork.mvp.presenter.AnnInfoAddPresenter;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.utils.PermissionUtils;
import app.rmap.com.wgwork.utils.PictureSelectorHelper;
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

public class AnnInfoAddActivity extends BaseActivity implements View.OnClickListener, AnnInfoAddContract.AnnInfoAddView {
    public static final String TAG = "AnnInfoAddActivity";
    /**
     * Request code used for the preview screen. onActivityResult acts on it only together with
     * PlayPhotoActivity.RESULT_DELETED.
     */
    public static final int REQUEST_CODE_PREVIEW = 105;//预览照片的requestCode
    /**
     * Result code handed to the caller. It is set as soon as validation passes, before the
     * upload's outcome is known.
     */
    public static final int RESULT_SAVED = 100;

    /**
     * These fields are filled by ButterKnife.bind in initLayout, which must run after
     * setContentView or the lookups find nothing.
     */
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_ann_rb_1)
    RadioButton mAnnRb1;
    @BindView(R.id.m_ann_rb_2)
    RadioButton mAnnRb2;
    @BindView(R.id.m_ann_radio_group)
    RadioGroup mAnnRadioGroup;
    @BindView(R.id.m_ann_project)
    TextView mAnnProject;
    @BindView(R.id.m_ann_title)
    EditText mAnnTitle;
    @BindView(R.id.m_ann_content)
    EditText mAnnContent;
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.m_save)
    TextView mSave;

    private PhotoFourAdapter imageAdapter;//图片适配器
    /**
     * Source of truth for the attached photos. The adapter's items are rebuilt from this list
     * after each change, and the upload reads it in order.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();//图片路径

    /**
     * Becomes "1" whenever a result leaves at least one path. No code here sets it back.
     */
    String hasImages;
    /**
     * Starts as "1" and follows the radio group: rb_1 sets "1" and rb_2 sets "2". It is sent as
     * the type part on save.
     */
    String annType = "1";

    @Override
    public BasePresenter createPresenter() {
        return createAnnInfoAddPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_anninfoadd);
        ButterKnife.bind(this);
        setupUI(mParent);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
        // The text of this view is what onClick later sends as projectId.
        mAnnProject.setText(SessionHelper.getInstance().getProjectName());
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRvImage.setLayoutManager(manager);
        mRvImage.addItemDecoration(new DividerItemDecoration(this, 1
                , (int) getResources().getDimension(R.dimen.small_padding_big), ContextCompat.getColor(this, R.color.white)));

        //初始化图片适配器
        imageAdapter = new PhotoFourAdapter(this);
        // Photos come first and the empty-string add cell comes last, so adapter positions of
        // photos equal indexes in imagePaths. Example: 0 paths gives one add cell, 5 paths give 6
        // cells, and 8 paths give no add cell.
        imageAdapter.addItems(imagePaths);
        if (imagePaths.size() < 8) {
            imageAdapter.addItem(new String());
        }
        mRvImage.setAdapter(imageAdapter);
    }

    @Override
    public void initListener() {
        mToolbar.applyActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.projectmana_con));
        mSave.setOnClickListener(this);
        mAnnRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.m_ann_rb_1:
                        annType = "1";
                        break;
                    case R.id.m_ann_rb_2:
                        annType = "2";
                        break;
                }

            }
        });
        imageAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object t) {
                // The empty string marks the add cell. Any non-empty value is a photo path.
                if (TextUtils.isEmpty((String) t)) {
                    // If checkPermissions returns false, the picker is not opened from this tap.
                    if (PermissionUtils.checkPermissions(AnnInfoAddActivity.this)) {
                        // The current photo count is passed along with the fixed first argument.
                        PictureSelectorHelper.openMultiImagePicker(6, imagePaths.size(), AnnInfoAddActivity.this);
                    }
                } else {
                    Intent intent = new Intent(AnnInfoAddActivity.this, PlayPhotoActivity.class);
                    // The extra keys are String.valueOf of PlayPhotoActivity's constants, and the
                    // same conversion is used when reading EXTRA_REMAINING_PATHS back in
                    // onActivityResult.
                    intent.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), imagePaths);//图片list
                    intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), position);//初始位置
                    intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_SHOW_DELETE), true);//是否显示删除按钮
                    startActivityForResult(intent, REQUEST_CODE_PREVIEW);
                }
            }
        });
    }

    public AnnInfoAddPresenter createAnnInfoAddPresenter() {
        return new AnnInfoAddPresenter();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onClick(View view) {
        // Clicks that isValidClick rejects are dropped for every view, including the back button.
        if (!ClickUtils.isValidClick()) return;
        switch (view.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.m_save:
                //提交
                String annTitle = mAnnTitle.getText().toString().trim();
                String projectId = mAnnProject.getText().toString().trim();
                String annContent = mAnnContent.getText().toString().trim();
                String type = annType;
                // The title is checked before the content, and each failure shows its message
                // through showProgress. The project text is not checked.
                if (TextUtils.isEmpty(annTitle)) {
                    showProgress(true, getString(R.string.pjm_ann_title_notnull));
                } else if (TextUtils.isEmpty(annContent)) {
                    showProgress(true, getString(R.string.pjm_ann_content_notnull));
                } else {
                    //调用保存接口
                    setResult(RESULT_SAVED);
                    Map<String, RequestBody> paramsMap = new HashMap<>();
                    for (int i = 0; i < imagePaths.size(); i++) {
                        File file = new File(imagePaths.get(i));
                        // 创建 RequestBody，用于封装 请求RequestBody
                        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                        // For i = 1 the key is imgs"; filename="1. If this key is placed inside a
                        // quoted form-data name, it closes the name as "imgs" and adds a numbered
                        // filename. Distinct indexes keep the map keys unique.
                        paramsMap.put(String.format("imgs\"; filename=\"%d", i), fileRequestBody);
                    }
                    ((AnnInfoAddPresenter) presenter).uploadAnnInfo(paramsMap, RequestBody.create(null, annTitle), RequestBody.create(null, projectId), RequestBody.create(null, annContent), RequestBody.create(null, type));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showAnnInfo(AnnInfoAddModelBean result) {
        //设置按钮不可点
        mSave.setClickable(false);

        // The Handler is created on the thread running this callback and closes the screen 2000 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }


    @Override
    public void showSavedAnnInfo(AnnInfoAddModelBean result) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The branch depends on resultCode. RESULT_DELETED from the preview replaces imagePaths
        // with the remaining list, and RESULT_OK from the picker appends to it.
        if (resultCode == PlayPhotoActivity.RESULT_DELETED) {
            if (requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<String> list = data.getStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_REMAINING_PATHS));
                if (list != null) {
                    //直接用预览的列表，覆盖原来的列表
                    imagePaths.clear();
                    for (String url : list) {
                        LogUtils.logDebug(TAG, "预览后返回的图片url:" + url);
                        imagePaths.add(url);
                    }
                    imageAdapter.clear();
                    imageAdapter.addItems(imagePaths);
                    // The add cell is rebuilt the same way as in initData after every change of
                    // imagePaths.
                    if (imagePaths.size() < 8) {
                        imageAdapter.addItem(new String());
                    }
                    imageAdapter.notifyDataSetChanged();
                    if (imagePaths.size() > 0) {
                        hasImages = "1";
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null) {
                        // 图片选择结果回调
                        for (LocalMedia media : selectList) {
                            LogUtils.logDebug(TAG, media.getCompressPath());
                            // The compressed paths are appended after the existing ones. Example:
                            // 3 held plus 2 picked gives 5 paths, shown as 6 cells with the add
                            // cell.
                            imagePaths.add(media.getCompressPath());
                        }
                        imageAdapter.clear();
                        imageAdapter.addItems(imagePaths);
                        if (imagePaths.size() < 8) {
                            imageAdapter.addItem(new String());
                        }
                        imageAdapter.notifyDataSetChanged();
                        if (imagePaths.size() > 0) {
                            hasImages = "1";
                        }
                    }
                    break;
            }
        }

    }
}
