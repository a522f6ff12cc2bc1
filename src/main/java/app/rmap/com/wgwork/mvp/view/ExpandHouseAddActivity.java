/*
 * Collects a house listing for rent or for sale from a form and sends it as multipart request
 * bodies through ExpandHouseAddPresenter. initLayout binds the views, initData builds the
 * four-column photo grid and starts the form in rent mode, and initListener wires the mode switch,
 * the photo cells and the two choice dialogs. Layout and orientation choices come back through
 * onSingleChoiceSelected and photo paths through onActivityResult, and both are kept in fields
 * that the save branch of onClick checks and packs. imagePaths is the list the adapter is rebuilt
 * from, with one extra empty entry as an add cell while fewer than 8 photos are held. After the
 * presenter calls showHouse, saving is blocked, a refresh flag is set in SessionHelper and the
 * screen closes two seconds later.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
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
import app.rmap.com.wgwork.mvp.contract.ExpandHouseAddContract;
import app.rmap.com.wgwork.mvp.model.bean.ExpandHouseAddModelBean;
import app.rmap.com.wgwork.mvp.presenter.ExpandHouseAddPresenter;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.utils.PermissionUtils;
import app.rmap.com.wgwork.utils.PictureSelectorHelper;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.RadioDialogFragment2;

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

public class ExpandHouseAddActivity extends BaseActivity implements View.OnClickListener, ExpandHouseAddContract.View2,RadioDialogFragment2.OnDialogOneSelectListener {

    public static final String TAG = "ExpandHouseAddActivity";

    /**
     * REQUEST_PLAY_PHOTO is matched in onActivityResult. REQUEST_LAYOUT and REQUEST_ORIENTATION
     * are handed to the dialog and come back in onSingleChoiceSelected, where they pick which
     * field the chosen string fills.
     */
    public static final int REQUEST_PLAY_PHOTO = 105;
    public static final int REQUEST_LAYOUT = 100;
    public static final int REQUEST_ORIENTATION = 101;

    /**
     * Becomes "1" after a photo result that leaves at least one path in imagePaths.
     */
    String hasPhotos;

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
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
    TextView mPostNumber;
    @BindView(R.id.m_post_area)
    EditText mPostArea;
    @BindView(R.id.m_post_orien)
    TextView mPostOrien;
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

    private PhotoFourAdapter photoAdapter;
    /**
     * 1 means rent and 2 means sell, as set by the radio listener. It starts at 1 to match the
     * disabled price field that initData sets up, and it is sent as the type part.
     */
    int rentalType=1;

    /**
     * Both stay null until a dialog choice arrives, and save refuses to send while either is
     * empty.
     */
    String orientation=null;
    String layout=null;

    /**
     * Paths of the chosen images, in display order. The upload, the preview screen and the adapter
     * contents are all taken from this list.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_expandhouseadd);
        ButterKnife.bind(this);
        setupUI(mParent);
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
        mProject.setText(SessionHelper.getInstance().getProjectName());
        // Four cells per row, so the 8 photos plus the add cell take at most three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRvImage.setLayoutManager(layoutManager);
        mRvImage.addItemDecoration(new DividerItemDecoration(this, 1,
                (int) getResources().getDimension(R.dimen.small_padding_big), ContextCompat.getColor(this, R.color.white)));
        photoAdapter = new PhotoFourAdapter(this);
        photoAdapter.addItems(imagePaths);
        // an empty entry is the cell that opens the picker
        if (imagePaths.size() < 8) {
            photoAdapter.addItem(new String());
        }
        mRvImage.setAdapter(photoAdapter);

        // These three lines put the price fields into the same state the rent branch of the radio
        // listener would, because setting up the form does not fire that listener.
        mPrice.setTextColor(ContextCompat.getColor(this,R.color.text_gray));
        mPriceEdit.setEnabled(false);
        mPriceExtra.setTextColor(ContextCompat.getColor(this,R.color.text_gray));
    }

    @Override
    public void initListener() {
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.pjm_ex_houseadd_title));
        mSave.setOnClickListener(this);
        mPostOrien.setOnClickListener(this);
        mPostNumber.setOnClickListener(this);
        mRgRental.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch enables one amount field and clears and greys the other. This way
                // only the amount for the current mode can hold text when save reads both fields.
                switch (checkedId) {
                    case R.id.m_rb_rent:
                        rentalType=1;

                        mPrice.setTextColor(ContextCompat.getColor(ExpandHouseAddActivity.this,R.color.text_gray));
                        mPriceEdit.setEnabled(false);
                        mPriceEdit.setText(new String());
                        mPriceExtra.setTextColor(ContextCompat.getColor(ExpandHouseAddActivity.this,R.color.text_gray));

                        mRent.setTextColor(ContextCompat.getColor(ExpandHouseAddActivity.this,R.color.text_black));
                        mRentEdit.setEnabled(true);
                        mRentExtra.setTextColor(ContextCompat.getColor(ExpandHouseAddActivity.this,R.color.text_black));
                        break;
                    case R.id.m_rb_sell:
                        rentalType = 2;

                        mPrice.setTextColor(ContextCompat.getColor(ExpandHouseAddActivity.this,R.color.text_black));
                        mPriceEdit.setEnabled(true);
                        mPriceExtra.setTextColor(ContextCompat.getColor(ExpandHouseAddActivity.this,R.color.text_black));

                        mRent.setTextColor(ContextCompat.getColor(ExpandHouseAddActivity.this,R.color.text_gray));
                        mRentEdit.setEnabled(false);
                        mRentEdit.setText(new String());
                        mRentExtra.setTextColor(ContextCompat.getColor(ExpandHouseAddActivity.this,R.color.text_gray));
                        mRentExtra.setText(getString(R.string.pjm_ex_money_month));
                        break;
                    default:
                        break;
                }
            }
        });
        photoAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // An empty item can only be the add cell, because real entries are file paths.
                if (TextUtils.isEmpty((String) item)) {
                    if (PermissionUtils.checkPermissions(ExpandHouseAddActivity.this)) {
                        // Passes the cap of 8 and the number of photos already held. The picker
                        // opens only if PermissionUtils.checkPermissions passes, so a failed check
                        // just leaves the tap without effect.
                        PictureSelectorHelper.openMultiImagePicker(8, imagePaths.size(), ExpandHouseAddActivity.this);
                    }
                } else {
                    // A tapped photo opens the preview with the whole list and the tapped
                    // position, and deleting is allowed there. Its result comes back as
                    // RESULT_DELETED with the paths that are left.
                    Intent startPlayPhoto = new Intent(ExpandHouseAddActivity.this, PlayPhotoActivity.class);
                    startPlayPhoto.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), imagePaths);
                    startPlayPhoto.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), position);
                    startPlayPhoto.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_SHOW_DELETE), true);
                    startActivityForResult(startPlayPhoto, REQUEST_PLAY_PHOTO);
                }

            }
        });
    }

    public ExpandHouseAddPresenter createPresenter() {
        return new ExpandHouseAddPresenter();
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickUtils.isValidClick rejects are dropped entirely, including back and
        // save.
        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                // The id of the toolbar's left container, which initListener registered through
                // setLeftClickListener.
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.m_post_orien:
                    ArrayList<String> list = new ArrayList<>();
                    list.add("东"); list.add("西"); list.add("南"); list.add("北");
                    list.add("东南"); list.add("东北");list.add("西南");list.add("西北");
                    showRadioDialog(list, REQUEST_ORIENTATION,getString(R.string.pjm_select_orien));
                    break;
                case R.id.m_post_number:
                    ArrayList<String> list2 = new ArrayList<>();
                    list2.add("一室一厅");list2.add("二室一厅");list2.add("三室一厅");list2.add("三室二厅");list2.add("其他");
                    showRadioDialog(list2, REQUEST_LAYOUT,getString(R.string.pjm_select_number));
                    break;
                case R.id.m_save:
                    String title=mTitle.getText().toString().trim();
                    String content=mPostDes.getText().toString().trim();
                    int type=rentalType;
                    String rent=mRentEdit.getText().toString().trim();
                    String price=mPriceEdit.getText().toString().trim();
                    String post2=layout;
                    String user=mUserName.getText().toString().trim();
                    String phone=mUserPhone.getText().toString().trim();
                    String post1=mPostArea.getText().toString().trim();
                    String building=mProject.getText().toString().trim();
                    String post4=orientation;
                    // Fields are checked in a fixed order: the amount for the current mode, then
                    // title, layout, area, description, contact name, phone and orientation. The
                    // first empty one shows its message and returns, so nothing is sent. For
                    // example, in rent mode with both rent and title empty, only the rent message
                    // appears.
                    if(type==1){
                        if(TextUtils.isEmpty(rent)){
                            showResult(true,getString(R.string.pjm_ex_rent_notnull));
                            return;
                        }
                    }
                    if(type==2){
                        if(TextUtils.isEmpty(price)){
                            showResult(true,getString(R.string.pjm_ex_price_notnull));
                            return;
                        }
                    }
                    if(TextUtils.isEmpty(title)){
                        showResult(true,getString(R.string.pjm_ex_title_notnull));
                        return;
                    }
                    if(TextUtils.isEmpty(post2)){
                        showResult(true,getString(R.string.pjm_ex_post2_notnull));
                        return;
                    }
                    if(TextUtils.isEmpty(post1)){
                        showResult(true,getString(R.string.pjm_ex_area_notnull));
                        return;
                    }
                    if(TextUtils.isEmpty(content)){
                        showResult(true,getString(R.string.pjm_ex_des_notnull));
                        return;
                    }
                    if(TextUtils.isEmpty(user)){
                        showResult(true,getString(R.string.pjm_ex_user_notnull));
                        return;
                    }
                    if(TextUtils.isEmpty(phone)){
                        showResult(true,getString(R.string.pjm_ex_phone_notnull));
                        return;
                    }
                    if(TextUtils.isEmpty(post4)){
                        showResult(true,getString(R.string.pjm_ex_face_notnull));
                        return;
                    }
                    // The amount for the inactive mode is blanked so it is sent as an empty part,
                    // whatever the field held.
                    if(type==1){
                       price=new String();
                    }
                    if(type==2){
                        rent=new String();
                    }
                    Map<String, RequestBody> photoMap=new HashMap<>();
                    // Adds one image part per path, sent as image/png with its index as the
                    // filename. For example, i = 2 gives the key imgs"; filename="2. With no
                    // photos the map is empty and the form is still sent.
                    for(int i=0;i<imagePaths.size();i++){
                        File file=new File(imagePaths.get(i));
                        RequestBody fileBody=RequestBody.create(MediaType.parse("image/png"),file);
                        // the key carries the multipart filename for each image
                        photoMap.put(String.format("imgs\"; filename=\"%d",i),fileBody);
                    }
                    // Every text value becomes a part with no media type. The eleven parts go to
                    // uploadHouseForm in a fixed order that must match its parameter order.
                    RequestBody title2 = RequestBody.create(null, title);
                    RequestBody postarea2 = RequestBody.create(null, content);
                    RequestBody type2 = RequestBody.create(null, String.valueOf(type));
                    RequestBody rent2This = RequestBody.create(null, rent);
                    RequestBody price2 = RequestBody.create(null, price);
                    RequestBody academicdistrict2 = RequestBody.create(null, post2);
                    RequestBody contactlink2 = RequestBody.create(null, user);
                    RequestBody contactphone2 = RequestBody.create(null, phone);
                    RequestBody coverage2 = RequestBody.create(null, post1);
                    RequestBody projectname2 = RequestBody.create(null, building);
                    RequestBody SELLFACE2 = RequestBody.create(null, post4);
                    ((ExpandHouseAddPresenter) presenter).uploadHouseForm(photoMap,title2, postarea2, type2,rent2This , price2,academicdistrict2 , contactlink2 , contactphone2 , coverage2 , projectname2 , SELLFACE2);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showHouseUpdate(ExpandHouseAddModelBean modelBean) {

    }

    @Override
    public void showHouse(ExpandHouseAddModelBean modelBean) {
        // Disabling the save view stops a second upload during the two-second wait. The refresh
        // flag is stored in SessionHelper before the screen closes.
        mSave.setClickable(false);
        SessionHelper.getInstance().setIsHouseRefresh(true);
        // The Handler is created on the UI thread here, so finish runs on that thread after 2000
        // ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a preview with deletions, the list is replaced by the remaining paths and the
        // adapter is rebuilt with the add cell when fewer than 8 remain. If no path list comes
        // back, nothing changes.
        if (resultCode == PlayPhotoActivity.RESULT_DELETED) {
            if (requestCode == REQUEST_PLAY_PHOTO) {
                ArrayList<String> setImages = data.getStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_REMAINING_PATHS));
                if (setImages != null) {
                    imagePaths.clear();
                    for (String str : setImages) {
                        LogUtils.logDebug(TAG, "预览后返回的图片url:" + str);
                        imagePaths.add(str);
                    }
                    photoAdapter.clear();
                    photoAdapter.addItems(imagePaths);
                    if (imagePaths.size() < 8) {
                        photoAdapter.addItem(new String());
                    }
                    photoAdapter.notifyDataSetChanged();
                    if (imagePaths.size() > 0) hasPhotos = "1";
                }
            }
        } else if (resultCode == RESULT_OK) {
            // A picker result appends the compressed paths after the existing ones and rebuilds
            // the adapter the same way. For example, 3 held plus 4 picked gives 7 photos and an
            // add cell.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null) {
                    for (LocalMedia media : selectList) {
                        LogUtils.logDebug(TAG, media.getCompressPath());
                        imagePaths.add(media.getCompressPath());
                    }
                    photoAdapter.clear();
                    photoAdapter.addItems(imagePaths);
                    if (imagePaths.size() < 8) {
                        photoAdapter.addItem(new String());
                    }
                    photoAdapter.notifyDataSetChanged();
                    if (imagePaths.size() > 0) hasPhotos = "1";
                }
            }
        }
    }

    /**
     * This is shared by removeRadioDialog and showRadioDialog. It is begun in the first and
     * committed by show in the second, so the two must run in that order.
     */
    FragmentTransaction transaction;

    /**
     * Starts a fresh transaction and queues the removal of any dialog still tagged
     * "radiodialogone". It does not commit; the removal takes effect when showRadioDialog commits
     * the same transaction.
     */
    public void removeRadioDialog(){
        transaction=getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("radiodialogone");
        if (prev != null) {
            transaction.remove(prev);
        }
    }

    /**
     * Removing the old dialog first keeps a single "radiodialogone" fragment on screen. The
     * request code travels with the dialog so its answer can be routed back.
     */
    public void showRadioDialog(ArrayList<String> list, int request, String title) {
        removeRadioDialog();
        RadioDialogFragment2 dialogFragment = RadioDialogFragment2.newInstance(list, request, title);
        dialogFragment.show(transaction, "radiodialogone");
    }

    @Override
    public void onSingleChoiceSelected(int request, String string) {
        switch (request) {
            case REQUEST_LAYOUT:
                layout = string;
                mPostNumber.setText(string);
                break;
            case REQUEST_ORIENTATION:
                orientation = string;
                mPostOrien.setText(string);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
