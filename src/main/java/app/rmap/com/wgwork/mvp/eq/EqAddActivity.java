/*
 * Lets the user record an equipment inspection. It loads the device's name and address and the
 * list of fault types, then takes a status of normal or abnormal, a fault type and description
 * when abnormal, and up to three camera photos. The pickers answer through onRadioSelected, which
 * fills status and typeId. The camera and the photo preview answer through onActivityResult, which
 * rebuilds photoPaths and hasImage. Saving checks these fields in order, and on a code 200 reply
 * showApplyResult uploads the photos and closes the screen two seconds later.
 */
package app.rmap.com.wgwork.mvp.eq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.PhotoAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.data.BaseIdBean;
import app.rmap.com.wgwork.data.qe.EqDeviceInfoBean;
import app.rmap.com.wgwork.data.qe.EqTypeBean;
import app.rmap.com.wgwork.mvp.view.PlayPhotoActivity;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.utils.PermissionUtils;
import app.rmap.com.wgwork.utils.PhotoFileUtils;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.RadioDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Process : 设备巡检提交
 */

public class EqAddActivity extends BaseActivity<EqEditPresenter> implements View.OnClickListener, EqEditContract.View2, RadioDialogFragment.RadioDialogListener {
    /**
     * Device id read from the intent; it is passed to loadDeviceInfo and later to applyEqInfo.
     */
    String eqId;
    /**
     * Id of the chosen fault type, split out of the picker value in onRadioSelected; save requires
     * it only when status is "2".
     */
    String typeId;
    /**
     * Selected status id, "1" for normal or "2" for abnormal; it stays null until the status
     * picker is used, and while null save is refused.
     */
    String status;
    /**
     * Trimmed text of mEtContent, read only when save is pressed.
     */
    String content;
    /**
     * Photo flag sent with the submission: "2" while no photo is attached, which makes save
     * refuse, and "1" once photoPaths has at least one entry.
     */
    String hasImage;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_tv_address)
    TextView mTvAddress;
    @BindView(R.id.m_tv_name)
    TextView mTvName;
    @BindView(R.id.m_ll_status_parent)
    LinearLayout mLlStatusParent;
    @BindView(R.id.m_tv_status)
    TextView mTvStatus;
    @BindView(R.id.m_iv_status_icon)
    ImageView mIvStatusIcon;
    @BindView(R.id.m_tv_save)
    TextView mTvSave;
    @BindView(R.id.ll_error)
    LinearLayout mLlError;
    private PhotoAdapter photoAdapter;
    /**
     * Paths of the attached photos, kept apart from the adapter items, because the adapter also
     * holds an empty string as the add-photo slot.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImave;
    @BindView(R.id.m_tv_type)
    TextView mTvType;
    @BindView(R.id.m_iv_type_icon)
    ImageView mIvTypeIcon;
    @BindView(R.id.m_ll_type_parent)
    LinearLayout mLlTypeParent;
    @BindView(R.id.m_et_content)
    EditText mEtContent;
    @BindView(R.id.m_tv_type_hint)
    TextView mTvTypeHint;
    @BindView(R.id.m_tv_content_hint)
    TextView mTvContentHint;
    public static final int STATUS_PICKER = 1;
    public static final int TYPE_PICKER = 2;
    public static final int REQUEST_CAMERA = 102;
    public static final String ACTIVITY_TAG = "EqAddActivity";
    public static final int REQUEST_PREVIEW = 105;

    /**
     * File the camera capture in progress writes to; onActivityResult reads the image from this
     * path rather than from the result intent.
     */
    String photoPath;
    /**
     * Fault types delivered by showTypeList; null until they arrive.
     */
    List<EqTypeBean> typeList;

    /**
     * The device id travels under the ACTIVITY_TAG key; initLayout reads it back from the same key.
     */
    public static void start(Context context,String id) {
        Intent intent = new Intent(context, EqAddActivity.class);
        intent.putExtra(ACTIVITY_TAG,id);
        context.startActivity(intent);
    }
    @Override
    public EqEditPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.eqadd_activity);
        ButterKnife.bind(this);
        // Null when the activity is started without that extra, and loadData then passes null to
        // loadDeviceInfo.
        eqId=getIntent().getStringExtra(ACTIVITY_TAG);
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
        // Starts with no photo, so save stays blocked until one is added.
        hasImage="2";
        GridLayoutManager manager = new GridLayoutManager(this,3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRvImave.setLayoutManager(manager);
        int space = (int) getResources().getDimension(R.dimen.small_padding_big);
        mRvImave.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, space, ContextCompat.getColor(this, R.color.white)));
        photoAdapter = new PhotoAdapter(this);
        // photoPaths is empty at this point, so the adapter ends up holding only the empty
        // add-photo slot; onActivityResult repeats the same rebuild after each change.
        photoAdapter.addItems(photoPaths);
        if (photoPaths.size() < 3) {
            //添加图片
            photoAdapter.addItem(new String());
        }
        mRvImave.setAdapter(photoAdapter);
        SpannableStringBuilder ssb = new SpannableStringBuilder(mTvTypeHint.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_red));
        // Colors the character at index 4, the fifth character of the hint, red; the hint text
        // needs at least five characters or setSpan throws.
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
        mLlStatusParent.setOnClickListener(this);
        mLlTypeParent.setOnClickListener(this);
        // This listener uses photoAdapter, so initListener has to run after initData has created
        // it.
        photoAdapter.setItemClickListener((v, position, item) -> {
            // An empty item is the add-photo slot and launches the camera once the permission
            // check passes; any other item opens the preview at its position.
            if (TextUtils.isEmpty((String) item)) {
                if (PermissionUtils.checkPermissions(EqAddActivity.this)) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Names the file after the current time in milliseconds, with no extension,
                    // under the external storage root; a capture at 123456 ms writes
                    // <root>/123456.
                    photoPath = Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis();
                    File file = new File(photoPath);
                    Uri imageUri = Uri.fromFile(file);
                    // 将拍照结果保存至该Uri
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, REQUEST_CAMERA);
                }
            } else {
                Intent intent = new Intent(EqAddActivity.this, PlayPhotoActivity.class);
                intent.putStringArrayListExtra(String.valueOf(1000), photoPaths);
                intent.putExtra(String.valueOf(1003), position);
                intent.putExtra(String.valueOf(1004), true);
                // Started for a result so that the preview can send back an edited list, which
                // onActivityResult reads under key 1002.
                startActivityForResult(intent, REQUEST_PREVIEW);
            }
        });
    }

    public EqEditPresenter newPresenter() {
        return new EqEditPresenter();
    }

    @Override
    public void loadData() {
        presenter.loadDeviceInfo(eqId);
        // Types arrive asynchronously through showTypeList. Until then the type picker opens with
        // empty lists.
        presenter.loadTypeList(SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.m_ll_status_parent:
                // nameList and idList are paired by index: "正常" maps to "1" and "异常" to "2".
                // onRadioSelected tests for "1".
                ArrayList<String> nameList=new ArrayList<>();
                nameList.add("正常");
                nameList.add("异常");
                ArrayList<String> idList=new ArrayList<>();
                idList.add("1");
                idList.add("2");
                showRadioDialog(nameList,
                        STATUS_PICKER,
                        idList, "请选择状态",true,getString(R.string.save),null);
                break;
            case R.id.m_ll_type_parent:
                // Rebuilt from typeList each time the picker opens, so a list that arrives after
                // an earlier opening shows up on the next one.
                ArrayList<String> nameList2=new ArrayList<>();
                ArrayList<String> idList2=new ArrayList<>();
                if(typeList!=null){
                    for(EqTypeBean eqTypeBean:typeList){
                        nameList2.add(eqTypeBean.getName());
                        // The value is encoded as "name,id" so onRadioSelected can recover both
                        // the label and the id. A name containing a comma would shift the split.
                        idList2.add(eqTypeBean.getName()+","+eqTypeBean.getId());
                    }
                }
                showRadioDialog(nameList2,
                        TYPE_PICKER,
                        idList2, "请选择类型",true,getString(R.string.save),null);
                break;
            case R.id.m_tv_save:
                // The checks run in this order and stop at the first failure: a status is chosen,
                // then content and typeId are both set when the status is "2", then at least one
                // photo is attached.
                content=mEtContent.getText().toString().trim();
                if(TextUtils.isEmpty(status)){
                    showToast(true,"请选择状态");
                    break;
                }
                if(status.equals("2")&&(TextUtils.isEmpty(content)||TextUtils.isEmpty(typeId))){
                    showToast(true,"请填写故障信息");
                    break;
                }
                if(hasImage.equals("2")){
                    showToast(true,"请添加图片");
                    break;
                }
                // Photos are not part of this request; showApplyResult uploads them after the
                // server returns the new ids.
                presenter.applyEqInfo(eqId,status,typeId,content,hasImage);
                break;
            default:
                break;
        }
    }




    @Override
    public void showApplyResult(BaseIdBean baseIdBean) {
        // Only code 200 counts as success; any other code shows the server message and leaves the
        // screen open for another try.
        if(baseIdBean.getCode()==200){
            showToast(true,"提交成功");
            if (photoPaths.size() > 0) {
                //开始上传
                LogUtils.logDebug(ACTIVITY_TAG, "图片上传触发");
                Map<String, RequestBody> requestFileMap = new HashMap<>();
                for (int i = 0; i < photoPaths.size(); i++) {
                    File file = new File(photoPaths.get(i));
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
                    // For i = 0 the key is imgs"; filename="0, so as a multipart part name it
                    // gives a part named imgs with file name 0; the index also keeps the map keys
                    // distinct.
                    requestFileMap.put(String.format("imgs\"; filename=\"%d",i), fileBody);
                }
                // The same file map is sent twice: once tagged apply_eq with the record id, and
                // once tagged apply_repair with the repair id.
                presenter.uploadImages(requestFileMap,RequestBody.create(null,"apply_eq"),RequestBody.create(null,baseIdBean.getId()),RequestBody.create(null,"apply_eq"));
                presenter.uploadImages(requestFileMap,RequestBody.create(null,"apply_repair"),RequestBody.create(null,baseIdBean.getRepairId()),RequestBody.create(null,"apply_repair"));
            }
            // The screen closes two seconds later whether or not the uploads have finished; the
            // Handler posts to the looper of the thread that calls this method.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000);
        }else{
            showToast(true,baseIdBean.getMessage());
        }
    }

    @Override
    public void showDeviceInfo(EqDeviceInfoBean deviceInfoBean) {
        // Here code 0 means the device info loaded.
        if(deviceInfoBean.getCode()==0){
            mTvName.setText(deviceInfoBean.getName());
            mTvAddress.setText(deviceInfoBean.getAddress());
        }else{
            showToast(true,deviceInfoBean.getMessage());
        }
    }

    @Override
    public void showTypeList(List<EqTypeBean> eqTypeBeans) {
        // Only stored; the type picker reads it the next time it opens.
        typeList=eqTypeBeans;
    }




    @Override
    public void onRadioSelected(int id, String result) {
        switch (id){
            case STATUS_PICKER:
                // Hides the placeholder icon once a value is chosen; any result other than "1" is
                // treated as abnormal and shows the fault section.
                mIvStatusIcon.setVisibility(View.GONE);
                if(result.equals("1")){
                    mTvStatus.setText("正常");
                    mLlError.setVisibility(View.GONE);
                }else{
                    mTvStatus.setText("异常");
                    mLlError.setVisibility(View.VISIBLE);
                }
                status=result;
                break;
            case TYPE_PICKER:
                mIvTypeIcon.setVisibility(View.GONE);
                // A value such as "Leak,12" puts "Leak" on the label and "12" in typeId.
                String[] data = result.split(",");
                mTvType.setText(data[0]);
                typeId=data[1];
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            // Compresses the captured file and keeps the path that is returned, so photoPaths
            // holds the compressed files.
            String path = photoPath;
            //处理压缩图片
            String showPhotoPath = PhotoFileUtils.compressImage(path);
            photoPaths.add(showPhotoPath);
            photoAdapter.clear();
            photoAdapter.addItems(photoPaths);
            // With 2 photos the grid shows those 2 plus the add slot; with 3 it shows only the
            // photos, so the grid allows no more than three.
            if (photoPaths.size() < 3) {
                photoAdapter.addItem(new String());
            }
            photoAdapter.notifyDataSetChanged();
            if(photoPaths.size()>0){
                hasImage="1";
            }
        } else if (requestCode == REQUEST_PREVIEW) {
            // This branch does not check resultCode. A returned list replaces photoPaths
            // completely, so removals made in the preview take effect here, and an empty list sets
            // hasImage back to "2".
            ArrayList<String> resultPhotos = data.getStringArrayListExtra(String.valueOf(1002));
            if (resultPhotos != null) {
                photoPaths.clear();
                for (String url : resultPhotos) {
                    LogUtils.logDebug(ACTIVITY_TAG, "预览后返回的图片url:" + url);
                    photoPaths.add(url);
                }
                photoAdapter.clear();
                photoAdapter.addItems(photoPaths);
                if (photoPaths.size() < 3) {
                    photoAdapter.addItem(new String());
                }
                photoAdapter.notifyDataSetChanged();
                if(photoPaths.size()>0){
                    hasImage="1";
                }else{
                    hasImage="2";
                }
            }
        }
    }

}
