/*
 * Lets the user pick up to three images, preview or remove them, upload them for a repair order
 * and then hand over to a worker list screen. imagePaths holds the chosen file paths and feeds the
 * grid. The grid shows the images first and, while there are fewer than three, one empty entry
 * that acts as the add button. The picker and the preview screen report back through
 * onActivityResult, which rebuilds the grid from imagePaths. The confirm button uploads every path
 * through RepairDisposePresenter; the reply arrives in showDisposeImages, which opens
 * WorkerListNewRepairActivity, and that screen's return ends this one.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.PhotoSmallAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairDisposeContract;
import app.rmap.com.wgwork.mvp.model.bean.ImagesBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeDisModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeHelpModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeScheduleModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;
import app.rmap.com.wgwork.mvp.model.bean.TypeBean;
import app.rmap.com.wgwork.mvp.presenter.RepairDisposePresenter;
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

public class ThreeImageActivity extends BaseActivity implements View.OnClickListener, RepairDisposeContract.View2 {
    public static final String TAG = "RepairDisposeExtraActivity";
    /**
     * Request code for the preview screen; onActivityResult matches it only together with
     * PlayPhotoActivity.RESULT_DELETED.
     */
    public static final int REQUEST_PLAY_PHOTO = 105;
    /**
     * Returned to the caller whenever the worker list screen returns a result code not handled here.
     */
    public static final int RESULT_IMAGES = 100;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImave;

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_DEP = "dep";

    private PhotoSmallAdapter photoAdapter;
    String id, type, dep;
    String uploadFlag;
    /**
     * Paths in the order the grid shows them, so adapter positions 0 to size-1 map straight onto
     * this list.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * 0xa is 10; when a reply with this code reaches the last branch of onActivityResult, this
     * screen finishes.
     */
    private static final int REQUEST_WORKER_LIST = 0xa;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_threeimage);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra(EXTRA_ID);
        type = getIntent().getStringExtra(EXTRA_TYPE);
        dep = getIntent().getStringExtra(EXTRA_DEP);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
        // Three columns laid out in vertical rows, so three images fill one row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRvImave.setLayoutManager(layoutManager);
        mRvImave.addItemDecoration(new DividerItemDecoration(this, 1,
                (int) (getResources().getDimension(R.dimen.small_padding_big)), ContextCompat.getColor(this, R.color.white)));
        photoAdapter = new PhotoSmallAdapter(this);
        // imagePaths is still empty here, so the grid starts with just the add slot.
        photoAdapter.addItems(imagePaths);
        // an empty entry stands for the "add image" slot
        if (imagePaths.size() < 3) {
            photoAdapter.addItem(new String());
        }
        mRvImave.setAdapter(photoAdapter);
        uploadFlag = "2";
    }

    @Override
    public void initListener() {
        mToolbar.applyActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setLeftClickListener(this).setMiddleText(getString(R.string.repair_upload_image)).setRightClickListener(this).setRightText(getString(R.string.confirm));
        photoAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object obj) {
                // An empty string marks the add slot; any other value is an image path.
                if (TextUtils.isEmpty((String) obj)) {
                    // The picker opens only when checkPermissions returns true; otherwise the tap
                    // does nothing here.
                    if (PermissionUtils.checkPermissions(ThreeImageActivity.this)) {
                        // Passes 3 and the number of images already chosen, e.g. (3, 1) with one
                        // image in the grid.
                        PictureSelectorHelper.openMultiImagePicker(3, ThreeImageActivity.this.imagePaths.size(), ThreeImageActivity.this);
                    }
                } else {
                    Intent intent = new Intent(ThreeImageActivity.this, PlayPhotoActivity.class);
                    // Because the images come before the add slot, the tapped position is also the
                    // image's index in this list.
                    intent.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), ThreeImageActivity.this.imagePaths);
                    intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), position);
                    intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_SHOW_DELETE), true);
                    // Delete is enabled in the preview; onActivityResult reads the remaining paths
                    // when the preview returns RESULT_DELETED.
                    startActivityForResult(intent, REQUEST_PLAY_PHOTO);
                }
            }
        });
    }

    public RepairDisposePresenter newPresenter() {
        return new RepairDisposePresenter();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.header_layout_rightview_container:
                // With no image chosen, only a prompt is shown and no request is made.
                if (imagePaths.size() > 0) {
                    LogUtils.logDebug(TAG, "图片上传触发");
                    Map<String, RequestBody> mapBody = new HashMap<>();
                    for (int i = 0; i < imagePaths.size(); i++) {
                        // RequestBody.create with a File reads the file only when the request body
                        // is written, so a path that no longer exists fails at upload time, not in
                        // this loop.
                        File file = new File(imagePaths.get(i));
                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);

                        // The key for i = 0 is imgs"; filename="0. Placed inside a quoted part
                        // name, it reads as name "imgs" with filename "0". The index also keeps
                        // the map keys distinct, so three images give three entries.
                        mapBody.put(String.format("imgs\"; filename=\"%d", i), fileBody);
                    }
                    ((RepairDisposePresenter) presenter).uploadDisposeImages(mapBody, RequestBody.create(null, "apply_repair_thirdparty"), RequestBody.create(null, id),
                            RequestBody.create(null, "apply_repair_thirdparty"));
                } else {
                    showResult(true, "请选择图片");
                }
                break;

        }
    }

    @Override
    public void showDisposeScheduleDetail(RepairDisposeScheduleModelBean disposeModelBean) {

    }

    @Override
    public void showDisposeTypes(List<TypeBean> typeBeen) {

    }

    @Override
    public void showDisposeResponse(ResponeBean responeBean) {

    }

    @Override
    public void showDisposeImages(ImagesBean imagesBean) {
        // Runs on the upload reply and forwards this screen's id, type and dep under the same keys
        // it was launched with.
        Intent intent=new Intent();
        intent.setClass(this,WorkerListNewRepairActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("type",type);
        intent.putExtra("dep",dep);
        // Waits for a result; onActivityResult then closes this screen.
        startActivityForResult(intent,REQUEST_WORKER_LIST);
    }

    @Override
    public void showDisposeStar(StarModleBean starModleBean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is checked before requestCode. A worker-list reply carrying RESULT_OK or
        // RESULT_DELETED therefore falls into one of the first two branches, matches no case
        // there, and does not close this screen.
        if (resultCode == PlayPhotoActivity.RESULT_DELETED) {
            switch (requestCode) {
                case REQUEST_PLAY_PHOTO:
                    // The preview returns the paths left after deletion; they replace imagePaths
                    // entirely.
                    ArrayList<String> playphotos = data.getStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_REMAINING_PATHS));
                    if (playphotos != null) {
                        imagePaths.clear();
                        for (String item : playphotos) {
                            LogUtils.logDebug(TAG, "预览后返回的图片url:" + item);
                            imagePaths.add(item);
                        }
                        // The grid is rebuilt with the images first, then the add slot if fewer
                        // than three remain; e.g. deleting one of three images leaves two images
                        // plus the slot.
                        photoAdapter.clear();
                        photoAdapter.addItems(imagePaths);
                        if (imagePaths.size() < 3) {
                            photoAdapter.addItem(new String());
                        }
                        photoAdapter.notifyDataSetChanged();
                        if (imagePaths.size() > 0) {
                            uploadFlag = "1";
                        }
                    }
                    break;
            }

        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Newly picked images are appended to the ones already chosen, each by its
                    // compressed file path.
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    if (images != null) {
                        for (LocalMedia image : images) {
                            LogUtils.logDebug(TAG, image.getCompressPath());
                            imagePaths.add(image.getCompressPath());
                        }
                        photoAdapter.clear();
                        photoAdapter.addItems(imagePaths);
                        // E.g. one image kept plus two picked makes three, so no add slot is
                        // added.
                        if (imagePaths.size() < 3) {
                            photoAdapter.addItem(new String());
                        }
                        photoAdapter.notifyDataSetChanged();
                        if (imagePaths.size() > 0) {
                            uploadFlag = "1";
                        }
                    }
                    break;
            }
        }else if (requestCode == REQUEST_WORKER_LIST) {
            setResult(RESULT_IMAGES);
            finish();
        }
    }

    @Override
    public void showDisposeDis(RepairDisposeDisModelBean disposeDisModelBean) {

    }

    @Override
    public void showDisposeHelp(RepairDisposeHelpModelBean disposeHelpModelBean) {

    }

    @Override
    public void showRepairDisposeDetail(RepairDisposeModelBean disposeModelBean) {

    }

    @Override
    public void showDisposeDisDetail(RepairDisposeDisModelBean disposeDisModelBean) {

    }

    @Override
    public void showDisposeHelpDetail(RepairDisposeHelpModelBean disposeHelpModelBean) {

    }

    @Override
    public void showRepairDispose(RepairDisposeModelBean disposeModelBean) {

    }

    @Override
    public void showDisposeSchedule(RepairDisposeScheduleModelBean disposeModelBean) {

    }

    @Override
    public void showDisposeResponseDetail(ResponeBean responeBean) {

    }

    @Override
    public void showDisposeStarDetail(StarModleBean starModleBean) {

    }

    @Override
    public void showDisposeRecalls(List<RepairRecallBean> recallBeen) {

    }

    @Override
    public void showDisposeCancel(ResponeBean responeBean) {

    }

    @Override
    public void showDisposeDelete(ResponeBean responeBean) {

    }
}
