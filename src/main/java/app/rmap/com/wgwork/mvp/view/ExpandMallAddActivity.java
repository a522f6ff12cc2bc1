/*
 * Screen for creating a new entry: a form with title, description, contact name and phone, the
 * current project name read from the session, and a four-column grid of picked images. initData
 * builds the grid and initListener wires the taps. initData must run first, because the item
 * listener is set on the adapter it creates. imagePaths is the single source for the grid: after
 * every picker or preview result, the adapter is rebuilt from it plus one empty-string tile that
 * acts as the add button while fewer than eight paths are held. Saving validates the fields, turns
 * each image into a multipart body and hands everything to the presenter; showMall then flags a
 * list refresh and closes the screen.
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
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.PhotoFourAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ExpandMallAddContract;
import app.rmap.com.wgwork.mvp.model.bean.ExpandMallAddModelBean;
import app.rmap.com.wgwork.mvp.presenter.ExpandMallAddPresenter;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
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

public class ExpandMallAddActivity extends BaseActivity implements View.OnClickListener, ExpandMallAddContract.View2 {
    /**
     * Tag passed to LogUtils for the debug lines that print returned image paths.
     */
    public static final String TAG = "ExpandMallAddActivity";
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.m_title)
    EditText mTitle;
    @BindView(R.id.m_project)
    TextView mProject;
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

    private PhotoFourAdapter imageAdapter;

    /**
     * Local file paths of the chosen images, in display order. Preview results replace the whole
     * list, and picker results append to it.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Assigned "1" whenever a result leaves at least one path; no other value is assigned here.
     */
    String imageFlag;//1表示已选择图片
    int pageIndex = 1;
    int maxImageCount = 1;
    /**
     * Request code for the preview screen; onActivityResult accepts the deleted result only under
     * this code.
     */
    public static final int REQUEST_CODE_PHOTO = 105;

    @Override
    public BasePresenter getPresenter() {
        // Each call builds a new presenter rather than returning a stored one.
        return this.createPresenter();
    }

    public ExpandMallAddPresenter createPresenter() {
        return new ExpandMallAddPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_expandmalladd);
        // Binding has to come before setupUI, since mParent is null until ButterKnife fills it.
        ButterKnife.bind(this);
        setupUI(mParent);
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
        // The project shown here is also sent as the project field when saving.
        mProject.setText(SessionHelper.getInstance().getProjectName());

        //创建四列的网格LayoutManager
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRvImage.setLayoutManager(manager);
        // Row spacing comes from the small_padding_big dimension, drawn in white.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1,
                (int) getResources().getDimension(R.dimen.small_padding_big), ContextCompat.getColor(this, R.color.white));
        mRvImage.addItemDecoration(dividerItemDecoration);
        imageAdapter = new PhotoFourAdapter(this);
        imageAdapter.addItems(imagePaths);
        // imagePaths is empty on first entry, so the grid starts with just the empty add tile;
        // eight or more paths leave no add tile.
        if (imagePaths.size() < 8) {
            imageAdapter.addItem(new String());
        }
        mRvImage.setAdapter(imageAdapter);
    }

    @Override
    public void initListener() {
        mToolbar
                .applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(this.getString(R.string.pjm_ex_mall_title));
        mSave.setOnClickListener(this);
        imageAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // An empty item is the add tile. For example, with three images the adapter holds
                // four items, and tapping the fourth opens the picker with 8 and 3. If
                // checkPermissions returns false, nothing opens.
                if (TextUtils.isEmpty((String) item)) {
                    if (PermissionUtils.checkPermissions(ExpandMallAddActivity.this)) {
                        PictureSelectorHelper.openMultiImagePicker(8, imagePaths.size(), ExpandMallAddActivity.this);
                    }
                } else {
                    //预览图片
                    Intent intent = new Intent(ExpandMallAddActivity.this, PlayPhotoActivity.class);
                    // The whole path list and the tapped index go to the preview with deletion
                    // enabled; edits come back through onActivityResult under REQUEST_CODE_PHOTO.
                    intent.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), imagePaths);
                    intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), position);
                    intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_SHOW_DELETE), true);
                    startActivityForResult(intent, REQUEST_CODE_PHOTO);
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMall(ExpandMallAddModelBean bean) {
        // Disabling the button keeps a second tap from submitting again during the 2000 ms before
        // finish runs.
        mSave.setClickable(false);
        //标记列表需要刷新
        SessionHelper.getInstance().setIsMallRefresh(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void showMallUpdate(ExpandMallAddModelBean bean) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils rejects are dropped before any validation or upload.
        if (!ClickUtils.isValidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.m_save:
                //发布
                String title = mTitle.getText().toString().trim();
                String postDes = mPostDes.getText().toString().trim();
                String userName = mUserName.getText().toString().trim();
                String userPhone = mUserPhone.getText().toString().trim();
                String project = mProject.getText().toString().trim();

                // Checks run in this order and only the first failing one is shown: title,
                // description, name, phone empty, then phone against PHONE_PATTERN. The project
                // text is sent unchecked, and no image is required.
                if (TextUtils.isEmpty(title)) {
                    showResult(true, getString(R.string.pjm_ex_title_notnull));
                } else if (TextUtils.isEmpty(postDes)) {
                    showResult(true, getString(R.string.pjm_ex_des_notnull));
                } else if (TextUtils.isEmpty(userName)) {
                    showResult(true, getString(R.string.pjm_ex_user_notnull));
                } else if (TextUtils.isEmpty(userPhone)) {
                    showResult(true, getString(R.string.pjm_ex_phone_notnull));
                } else if (!RegexUtils.PHONE_PATTERN.matcher(userPhone).matches()) {
                    showResult(true, getString(R.string.phone_notright));
                } else {
                    // Images are keyed by index in this map, while the five text values are sent
                    // as separate bodies created with no media type.
                    Map<String, RequestBody> map = new HashMap<>();
                    for (int i = 0; i < imagePaths.size(); i++) {
                        File file = new File(imagePaths.get(i));
                        // Every file is labelled image/png whatever its real format, and each path
                        // must still exist when the body is written.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                        // The key carries its own quote marks. For i = 0 it is imgs"; filename="0,
                        // so placed inside a name="..." form-data header it yields the part name
                        // imgs with file name 0.
                        map.put(String.format("imgs\"; filename=\"%d", i), requestBody);
                    }
                    ((ExpandMallAddPresenter) presenter).uploadMallForm(
                            map,
                            RequestBody.create(null, title),
                            RequestBody.create(null, postDes),
                            RequestBody.create(null, userName),
                            RequestBody.create(null, userPhone),
                            RequestBody.create(null, project)
                    );
                }
                break;
            case R.id.header_layout_leftview_container:
                // Leaving this way discards the typed fields and picked images.
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The deleted result is checked first whatever the request code, and inside it only
        // REQUEST_CODE_PHOTO is handled. A null remaining list changes nothing.
        if (resultCode == PlayPhotoActivity.RESULT_DELETED) {
            switch (requestCode) {
                case REQUEST_CODE_PHOTO:
                    //已经编辑过了
                    ArrayList<String> list = data.getStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_REMAINING_PATHS));
                    if (list != null) {
                        // The remaining list replaces imagePaths wholesale, so both the removals
                        // and the order come from the preview.
                        imagePaths.clear();
                        for (String s : list) {
                            LogUtils.logDebug(TAG, "预览后返回的图片url:" + s);
                            imagePaths.add(s);
                        }
                        // The adapter is rebuilt from imagePaths the same way initData builds it,
                        // add tile included below eight.
                        imageAdapter.clear();
                        imageAdapter.addItems(imagePaths);
                        if (imagePaths.size() < 8) {
                            imageAdapter.addItem(new String());
                        }
                        imageAdapter.notifyDataSetChanged();
                        if (imagePaths.size() > 0) {
                            imageFlag = "1";
                        }
                    }
                    break;
            }
        } else if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Picked images are appended to those already chosen, each by its compressed path. For
            // example, 3 existing plus 2 picked gives 5 paths and a sixth, empty add tile.
            if (selectList != null) {
                for (LocalMedia localMedia : selectList) {
                    LogUtils.logDebug(TAG, localMedia.getCompressPath());
                    imagePaths.add(localMedia.getCompressPath());
                }
                imageAdapter.clear();
                imageAdapter.addItems(imagePaths);
                if (imagePaths.size() < 8) {
                    imageAdapter.addItem(new String());
                }
                imageAdapter.notifyDataSetChanged();
                if (imagePaths.size() > 0) {
                    imageFlag = "1";
                }
            }
        }
    }

}
