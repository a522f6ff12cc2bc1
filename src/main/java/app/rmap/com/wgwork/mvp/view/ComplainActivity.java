/*
 * Lets the user write a complaint with a title, content and up to six photos, then submit it
 * through the presenter. Photo paths live in photoPaths. The grid adapter is rebuilt from that
 * list each time, with an empty-string item as the add-photo slot while fewer than six are chosen.
 * Tapping the slot opens the picker, and tapping a photo opens a preview that can delete photos.
 * Save checks the text and sends it. When showComplain gets the created complaint, it starts
 * uploading the photos under that complaint's id and closes the screen two seconds later.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.PhotoSmallAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ComplainContract;
import app.rmap.com.wgwork.mvp.model.bean.ComplainModelBean;
import app.rmap.com.wgwork.mvp.presenter.ComplainPresenter;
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

public class ComplainActivity extends BaseActivity implements View.OnClickListener,
        ComplainContract.ComplainView {

    public static final String TAG = "ComplainActivity";
    /**
     * Matched in onActivityResult together with PlayPhotoActivity.RESULT_DELETED to take back the
     * photos left after a preview.
     */
    public static final int REQUEST_CODE_PREVIEW = 105;        // 请求预览照片

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_title)
    EditText mTitle;
    @BindView(R.id.m_content)
    EditText mContent;
    @BindView(R.id.m_save)
    TextView mSave;
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImave;

    private PhotoSmallAdapter photoAdapter;
    /**
     * Holds only real photo paths. The empty add slot exists only in the adapter.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Null while no photo is chosen, and "1" while at least one is.
     */
    String imageFlag; // 上传照片需要的部分参数

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_complain);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
        // A three-column grid, so six photos fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvImave.setLayoutManager(gridLayoutManager);
        mRvImave.addItemDecoration(new DividerItemDecoration(this,
                LinearLayoutManager.VERTICAL, (int) getResources().getDimension(R.dimen.small_padding_big),
                ContextCompat.getColor(this, R.color.white)));
        photoAdapter = new PhotoSmallAdapter(this);
        // photoPaths is empty here, so the grid starts with just the add slot.
        photoAdapter.addItems(photoPaths);
        // The add slot appears only while fewer than six photos are held. For example, 4 photos
        // give 5 cells, and 6 give 6 cells with no slot.
        if (photoPaths.size() < 6) {
            photoAdapter.addItem(new String());
        }
        mRvImave.setAdapter(photoAdapter);
    }

    @Override
    public void initListener() {
        mToolbar.applyActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setLeftClickListener(this)
                .setMiddleText(getString(R.string.complain_apply));
        mSave.setOnClickListener(this);
        photoAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // An empty item is the add slot. The picker opens only if the permission check
                // passes, and it is told the maximum of 6 and the current count.
                if (TextUtils.isEmpty((String)item)) {
                    if (PermissionUtils.checkPermissions(ComplainActivity.this)) {
                        PictureSelectorHelper.openMultiImagePicker(6, photoPaths.size(), ComplainActivity.this);
                    }
                } else {
                    Intent intent = new Intent(ComplainActivity.this, PlayPhotoActivity.class);
                    // Passes all paths, the tapped index and a show-delete flag. The request code
                    // routes the result back to the deletion branch of onActivityResult.
                    intent.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), photoPaths);
                    intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), position);
                    intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_SHOW_DELETE), true);
                    startActivityForResult(intent, REQUEST_CODE_PREVIEW);
                }
            }
        });
    }

    public ComplainPresenter newPresenter() {
        return new ComplainPresenter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.header_layout_leftview_container) {
            if (id == R.id.m_save) {
                String title = mTitle.getText().toString().trim();
                String content = mContent.getText().toString().trim();
                // The title is checked first, so with both fields empty only the title message
                // shows.
                if (title == null || title.isEmpty()) {
                    showMessage(true, getString(R.string.hint_dialog_title_notnull));
                } else if (content == null || content.isEmpty()) {
                    showMessage(true, getString(R.string.hint_dialog_content_notnull));
                } else {
                    // Save is disabled until showComplain or showSavedComplain turns it back on,
                    // which blocks a second submit while one is running.
                    mSave.setClickable(false);
                    ((ComplainPresenter) presenter).queryComplains(title, content, imageFlag);
                }
            }
        } else {
            finish();
        }
    }

    @Override
    public void showComplain(ComplainModelBean complainModelBean) {
        mSave.setClickable(true);
        // Closing is posted with a 2000 ms delay on a Handler for the calling thread's looper. The
        // upload below is started right away and does not wait for it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);

        // Files are sent only when photos exist, and they are tied to the id returned in
        // complainModelBean.
        if (photoPaths.size() > 0) {
            LogUtils.logDebug(TAG, "图片上传触发");
            Map<String, RequestBody> fileMap = new HashMap<>();
            for (int i = 0; i < photoPaths.size(); i++) {
                File file = new File(photoPaths.get(i));
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
                // Each key embeds quote characters. For i = 0 it reads imgs"; filename="0, so
                // inside a quoted form-data part name it yields the name imgs with filename 0.
                fileMap.put(String.format("imgs\"; filename=\"%d", i), requestFile);
            }
            ((ComplainPresenter) presenter).uploadComplainFiles(fileMap,
                    RequestBody.create(null, "apply_complain"), RequestBody.create(null, complainModelBean.getId()),
                    RequestBody.create(null, "apply_repair"));
        }
    }

    @Override
    public void showSavedComplain(ComplainModelBean complainModelBean) {
        mSave.setClickable(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A deletion result replaces photoPaths with the remaining list. A picker result adds to
        // the existing paths. Results of any other kind are ignored.
        if (resultCode == PlayPhotoActivity.RESULT_DELETED) {
            if (requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<String> remainingPaths = data.getStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_REMAINING_PATHS));
                if (remainingPaths != null) {
                    photoPaths.clear();
                    for (String path : remainingPaths) {
                        LogUtils.logDebug(TAG, "预览后返回的图片url:" + path);
                        photoPaths.add(path);
                    }

                    // The adapter is rebuilt from photoPaths and the add slot is appended again if
                    // fewer than six photos remain, so the grid always matches the list.
                    photoAdapter.clear();
                    photoAdapter.addItems(photoPaths);
                    if (photoPaths.size() < 6) {
                        photoAdapter.addItem(new String());
                    }
                    photoAdapter.notifyDataSetChanged();

                    // After deletions the flag follows the count: "1" if any photo is left, null
                    // if none.
                    if (photoPaths.size() > 0) {
                        imageFlag = "1";
                    } else {
                        imageFlag = null;
                    }
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null) {
                for (LocalMedia media : selectList) {
                    LogUtils.logDebug(TAG, media.getCompressPath());
                    // Stores each picked item's compressed path, not its original path.
                    photoPaths.add(media.getCompressPath());
                }

                photoAdapter.clear();
                photoAdapter.addItems(photoPaths);
                if (photoPaths.size() < 6) {
                    photoAdapter.addItem(new String());
                }
                photoAdapter.notifyDataSetChanged();

                // The flag is only set here. This branch never clears it.
                if (photoPaths.size() > 0) {
                    imageFlag = "1";
                }
            }
        }
    }

    /**
     * Views are bound in initLayout and nothing is loaded up front, so these hooks are empty.
     */
    @Override
    public void initView() {

    }

    @Override
    public void loadData() {

    }
}
