/*
 * Lets the user write a text update for one repair order and attach photos, then sends both. The
 * content goes to updateDisposeOrder with updateFlag telling whether images are attached. When
 * showDisposeSchedule answers, the photos are uploaded as multipart parts tied to the returned id,
 * and the screen closes with RESULT_DISPOSED 2000 ms later. imagePaths is the one list of chosen
 * photos: the picker appends to it, the preview screen replaces it, and the grid adapter is
 * rebuilt from it each time, with an empty string as the add tile.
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

public class RepairDisposeExtraActivity extends BaseActivity implements View.OnClickListener, RepairDisposeContract.View2 {

    public static final String TAG = "RepairDisposeExtraActivity";
    public static final int REQUEST_CODE_PREVIEW = 105;
    public static final String EXTRA_ID = "id";

    @BindView(R.id.m_content)
    EditText mContent;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImave;

    //报修单ID
    private String recordId;

    /**
     * Local file paths of the chosen photos. It is sent to the preview screen and is the only
     * source the grid is rebuilt from.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private PhotoSmallAdapter photoAdapter;


    //是否附带图片 1:有图片 2:无图片
    String updateFlag;


    @Override
    public BasePresenter createPresenter() {
        return createExtraPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_repairdisposeextra);
        ButterKnife.bind(this);

        recordId = getIntent().getStringExtra(EXTRA_ID);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        setSupportActionBar(mToolbar);
        //配置图片列表
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRvImave.setLayoutManager(manager);
        //设置子项间的间距
        mRvImave.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL,
                (int)getResources().getDimension(R.dimen.small_padding_big), ContextCompat.getColor(this, R.color.white)));
        photoAdapter = new PhotoSmallAdapter(this);
        photoAdapter.addItems(imagePaths);
        // While fewer than three photos are present, an empty string is appended as the add tile;
        // with none chosen yet the grid shows only that tile.
        if (imagePaths.size() < 3) {
            photoAdapter.addItem(new String());
        }
        mRvImave.setAdapter(photoAdapter);

        // Updates are sent as text only until the picker or the preview result changes this to
        // "1".
        updateFlag = "2";

    }

    @Override
    public void initListener() {
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.repairdis_update))
                .setRightClickListener(this)
                .setRightText(getString(R.string.repairdis_send));

        photoAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // An empty item is the add tile: after the permission check it opens the picker
                // with 3 and the current photo count. Any other item opens PlayPhotoActivity on
                // the whole list at that position, with deletion enabled.
                String url = (String) item;
                if (TextUtils.isEmpty(url)) {
                    if (PermissionUtils.checkPermissions(RepairDisposeExtraActivity.this)) {

                        PictureSelectorHelper.openMultiImagePicker(3, imagePaths.size(), RepairDisposeExtraActivity.this);
                    }
                } else {
                    Intent intent = new Intent(RepairDisposeExtraActivity.this, PlayPhotoActivity.class);
                    // The extra keys are the String form of PlayPhotoActivity's constants;
                    // onActivityResult reads the remaining paths back with the same conversion.
                    intent.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), imagePaths);
                    intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), position);
                    intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_SHOW_DELETE), true);
                    startActivityForResult(intent, REQUEST_CODE_PREVIEW);
                }
            }
        });
    }

    public RepairDisposePresenter createExtraPresenter() {
        return new RepairDisposePresenter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.header_layout_rightview_container:
                // The trimmed text must not be empty; otherwise a hint is shown and nothing is
                // sent. updateFlag "1" sends "1" and any other value sends "2".
                String content = mContent.getText().toString().trim();
                if (content != null && !content.isEmpty()) {
                    ((RepairDisposePresenter) presenter).updateDisposeOrder(recordId, content,
                            updateFlag.equals("1") ? "1" : "2");
                } else {
                    showResult(true, getString(R.string.hint_dialog_content_notnull));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A deletion in the preview replaces imagePaths with the remaining paths and recomputes
        // updateFlag from the count. For example, deleting both of two photos leaves only the add
        // tile and sets the flag back to "2".
        if(resultCode==PlayPhotoActivity.RESULT_DELETED){
            if(requestCode==REQUEST_CODE_PREVIEW){
                //从预览页面返回回来的 进行删除图片操作
                List<String> urls = data.getStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_REMAINING_PATHS));
                if (urls != null) {
                    imagePaths.clear();

                    for (String path : urls) {
                        LogUtils.logDebug(TAG, "预览后返回的图片url:" + path);
                        imagePaths.add(path);
                    }

                    // The adapter is rebuilt from imagePaths and the add tile is re-added under 3
                    // images, matching initData.
                    photoAdapter.clear();
                    photoAdapter.addItems(imagePaths);
                    if (imagePaths.size() < 3) {
                        photoAdapter.addItem(new String());
                    }
                    photoAdapter.notifyDataSetChanged();
                    if (imagePaths.size() > 0) {
                        updateFlag = "1";
                    } else {
                        updateFlag = "2";
                    }
                }
            }
        }else if(resultCode==RESULT_OK){
            // Picked photos are appended by their compressed path, and this branch only ever sets
            // the flag to "1". For example, two photos plus one picked gives three photos and
            // hides the add tile.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null) {


                    for (LocalMedia media : selectList) {
                        LogUtils.logDebug(TAG, media.getCompressPath());
                        imagePaths.add(media.getCompressPath());
                    }

                    photoAdapter.clear();
                    photoAdapter.addItems(imagePaths);
                    if (imagePaths.size() < 3) {
                        photoAdapter.addItem(new String());
                    }
                    photoAdapter.notifyDataSetChanged();
                    if (imagePaths.size() > 0) {
                        updateFlag = "1";
                    }
                }
            }
        }
    }

    @Override
    public void showDisposeSchedule(RepairDisposeScheduleModelBean bean) {
        //避免重复点击
        mToolbar.getRightContainer().setClickable(false);
        // The close is scheduled before any upload starts, so the screen finishes 2000 ms later
        // whether or not the upload has been answered.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RepairDisposeActivity.RESULT_DISPOSED);
                finish();
            }
        }, 2000);
        // The upload runs only when photos exist, and it uses the id from this update response.
        if (imagePaths.size() > 0) {
            LogUtils.logDebug(TAG, "图片上传触发");
            Map<String, RequestBody> params = new HashMap<>();

            for (int i = 0; i < imagePaths.size(); i++) {
                File file = new File(imagePaths.get(i));
                // Every file is sent as image/png, whatever its actual format.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);

                // The key puts a quoted filename after imgs, so each photo goes out under the imgs
                // name with its index (0, 1, 2) as filename. The index also keeps the map keys
                // distinct.
                String avatar = String.format("imgs\"; filename=\"%d", i);
                params.put(avatar, requestFile);
            }
            ((RepairDisposePresenter) presenter).uploadDisposeImages(params, RequestBody.create(null, "apply_repair_update"), RequestBody.create(null, bean.getId()),
                    RequestBody.create(null, "apply_repair_update"));
        }
    }

    @Override
    public void showDisposeImages(ImagesBean bean) {

    }

    @Override
    public void showDisposeDis(RepairDisposeDisModelBean bean) {
    }


    @Override
    public void showDisposeResponse(ResponeBean bean) {

    }

    @Override
    public void showDisposeStar(StarModleBean bean) {

    }

    @Override
    public void showDisposeTypes(List<TypeBean> beans) {

    }

    @Override
    public void showDisposeCancel(ResponeBean bean) {

    }

    @Override
    public void showRepairDispose(RepairDisposeModelBean bean) {
    }

    @Override
    public void showDisposeRecalls(List<RepairRecallBean> recallBeans) {

    }

    @Override
    public void showDisposeHelp(RepairDisposeHelpModelBean bean) {

    }

    @Override
    public void showDisposeDisDetail(RepairDisposeDisModelBean bean) {

    }

    @Override
    public void showDisposeHelpDetail(RepairDisposeHelpModelBean bean) {

    }

    @Override
    public void showDisposeScheduleDetail(RepairDisposeScheduleModelBean bean) {

    }

    @Override
    public void showDisposeResponseDetail(ResponeBean bean) {

    }


    @Override
    public void showDisposeStarDetail(StarModleBean bean) {

    }

    @Override
    public void showRepairDisposeDetail(RepairDisposeModelBean bean) {

    }

    @Override
    public void showDisposeDelete(ResponeBean bean) {

    }

    /**
     * Nothing is loaded on open; the screen works only from the order id in the Intent.
     */
    @Override
    public void loadData() {

    }
}
