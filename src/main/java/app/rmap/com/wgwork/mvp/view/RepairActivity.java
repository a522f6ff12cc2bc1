/*
 * Collects a repair request on one screen: a date with start and end times, a private or public
 * type, an address, a text description, up to six photos, up to three videos and one voice clip.
 * Pickers, dialogs, touch handling and activity results all write into shared fields: the photo
 * and video lists, voicePath, the "1"/"2" media flags and the chosen building, unit and number.
 * Save reads those fields, validates them and hands a text-only form to RepairPresenter. When the
 * presenter reports success through showRepair, the media files are uploaded against the returned
 * form id and the screen closes.
 */
package app.rmap.com.wgwork.mvp.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.PhotoAdapter;
import app.rmap.com.wgwork.adapter.VideoAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.bean.FragmentDialogRadioTwoBean;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairContract;
import app.rmap.com.wgwork.mvp.presenter.RepairPresenter;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairModelBean;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.utils.PermissionUtils;
import app.rmap.com.wgwork.utils.PictureSelectorHelper;
import app.rmap.com.wgwork.utils.SmallVideoHelper;
import app.rmap.com.wgwork.widget.DateDialog;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.RadioDialogFragment;
import app.rmap.com.wgwork.widget.RadioDialogFragment2;
import app.rmap.com.wgwork.widget.RadioDialogTwo;
import app.rmap.com.wgwork.widget.TimeDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mabeijianxi.smallvideorecord2.MediaRecorderActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.RequestBody;

/**
 * @describe 报修界面
 */
public class RepairActivity extends BaseActivity implements View.OnClickListener,
        View.OnTouchListener,
        RepairContract.View2,
        RadioDialogFragment.MultiChoiceListener,
        RadioDialogFragment2.OnDialogOneSelectListener,
        RadioDialogTwo.OnDialogTwoSelectListener {
    /**
     * 日志头
     */
    public static final String TAG = "RepairActivity";

    /**
     * 请求码
     */
    private static final int REQUEST_CODE_BASE = 10001;

    /**
     * 音频窗口请求码
     */
    public static final int REQUEST_VOICE_MENU = 100;
    /**
     * These two values travel as the option values of the voice menu dialog. onMultiChoiceConfirm
     * compares the returned message with "101" to choose playback; any other message deletes the
     * clip.
     */
    public static final int OPTION_PLAY_VOICE = 101;
    public static final int OPTION_DELETE_VOICE = 102;

    /**
     * 回播视频
     */
    public static final int REQUEST_VIDEO_PLAY = 103;
    /**
     * This is compared against resultCode, not requestCode. When the video player returns it for
     * REQUEST_VIDEO_PLAY, the path it sends back is removed from videoItems.
     */
    public static final int RESULT_VIDEO_DELETE = 104;

    /**
     * 回播照片
     */
    public static final int REQUEST_PHOTO_PREVIEW = 105;

    /**
     * 选择框类型
     */
    public static final int DIALOG_TYPE_BUILDING = 1;
    /**
     * These are passed as the dialog type so the selection callbacks can tell the pickers apart.
     * clearSelection also switches on them: BUILDING clears every selection field, UNIT keeps only
     * the building name, and NUMBER_BUILDING clears just the number and its id.
     */
    public static final int DIALOG_TYPE_UNIT = 2;
    public static final int DIALOG_TYPE_NUMBER_BUILDING = 3;
    public static final int DIALOG_TYPE_NUMBER = 4;

    /**
     * ButterKnife fills these in initLayout, so none of them may be touched before that call has
     * run.
     */
    @BindView(R.id.parent) CoordinatorLayout mParent;
    @BindView(R.id.toolbar) OkToolBar mToolbar;
    @BindView(R.id.m_date) TextView mDate;
    @BindView(R.id.m_start_time) TextView mStartTime;
    @BindView(R.id.m_end_time) TextView mEndTime;
    @BindView(R.id.m_radiogroup) RadioGroup mRadiogroup;
    @BindView(R.id.m_ll_building) LinearLayout mLlBuilding;
    @BindView(R.id.m_ll_number) LinearLayout mLlNumber;
    @BindView(R.id.m_address) EditText mAddress;
    @BindView(R.id.m_private_ll) LinearLayout mPrivateLl;
    @BindView(R.id.m_public_ll) LinearLayout mPublicLl;
    /**
     * Shows photoPaths in a three-column grid. While fewer than six photos exist, an extra
     * empty-string item sits at the end as the add tile.
     */
    @BindView(R.id.m_rv_image) RecyclerView mRvImave;
    @BindView(R.id.m_rv_video) RecyclerView mRvVideo;
    @BindView(R.id.m_voice_ll) RelativeLayout mVoiceLl;
    @BindView(R.id.m_content) EditText mContent;
    @BindView(R.id.m_save) TextView mSave;
    @BindView(R.id.m_voice_icon) ImageView mVoiceIcon;
    @BindView(R.id.m_voice_time) TextView mVoiceTime;
    @BindView(R.id.m_voice) TextView mVoice;
    @BindView(R.id.radioButton2) RadioButton mRadioButton2;
    @BindView(R.id.radioButton) RadioButton mRadioButton;

    /**
     * 适配器
     */
    private PhotoAdapter photoAdapter;
    private VideoAdapter videoAdapter;
    /**
     * Holds the chosen photo paths in display order. Every change is followed by rebuilding
     * photoAdapter from this list, and showRepair uploads each entry as its own file.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Each entry holds the "video_uri" and "video_screenshot" strings from the recorder. An empty
     * map is appended to the adapter as the add tile while fewer than three videos exist.
     */
    private List<Map<String, String>> videoItems = new ArrayList<>();

    /**
     * 有无照片
     * <p>
     * 1 有 2 没有
     */
    String photoFlag;

    /**
     * 语音、视频有无
     * 1有 2没有
     */
    String voiceFlag;
    /**
     * All three flags start at "2" and become "1" only when media of that kind is present. Save
     * refuses a form whose trimmed content is empty while all three flags are still "2".
     */
    String videoFlag;

    /**
     * 日期选择器回调
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog
            .OnDateSetListener() {
        // DatePicker reports the month zero-based, so one is added before padding. For example, i1
        // = 2 and i2 = 7 give the suffix "-03-07". The raw year, month and day are kept so the
        // next DateDialog opens on the chosen day.
        @Override public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
            year = i;
            month = i1;
            day = i2;
            dateText = String.format("%d-%s-%s", year,
                    (month + 1 < 10) ? "0" + (month + 1) : String.valueOf(month + 1),
                    (day < 10) ? "0" + day : String.valueOf(day));
            mDate.setText(dateText);
        }
    };

    /**
     * 开始时间选择器的回调
     */
    private TimePickerDialog.OnTimeSetListener startTimeSetListener = new TimePickerDialog
            .OnTimeSetListener() {
        // Choosing a start time also resets the end time and end fields to the same value. The end
        // time therefore has to be picked again after every new start.
        @Override public void onTimeSet(TimePicker timePicker, int i, int i1) {
            startHour = i;
            startMinute = i1;
            // Each ternary yields either a String or an Integer, and %s prints both. Only values
            // below ten get a leading zero, so hour 9 and minute 5 become "09:05".
            startTime = String.format("%s:%s", (startHour < 10) ? "0" + startHour : startHour,
                    (startMinute < 10) ? "0" + startMinute : startMinute);
            endTime = startTime;
            mEndTime.setText(endTime);
            endHour = startHour;
            endMinute = startMinute;
            mStartTime.setText(startTime);
        }
    };

    private TimePickerDialog.OnTimeSetListener endTimeSetListener = new TimePickerDialog
            .OnTimeSetListener() {
        @Override public void onTimeSet(TimePicker timePicker, int i, int i1) {
            endHour = i;
            endMinute = i1;
            endTime = String.format("%s:%s", (endHour < 10) ? "0" + endHour : endHour,
                    (endMinute < 10) ? "0" + endMinute : endMinute);

            // The order check compares the two formatted strings. When DateUtils reports them as
            // not in order, a message is shown and the end time snaps back to the start time, both
            // as text and as hour and minute.
            boolean isAfter = DateUtils.getInstance().isTimeInOrder(startTime, endTime);
            if (!isAfter) {
                showResult(true, "开始时间大于结束时间");
                endTime = startTime;
                endHour = startHour;
                endMinute = startMinute;
            }
            mEndTime.setText(endTime);
        }
    };

    /**
     * 时间相关数据
     */
    int year, month, day;
    /**
     * The save handler joins only dateText, startTime and endTime. The int fields just seed the
     * next picker dialog.
     */
    int startHour, startMinute;
    int endHour, endMinute;
    String dateText;
    String startTime;
    String endTime;

    /**
     * 报修单的类型
     * <p>
     * -----1私人报修 -----2公共报修
     */
    String repairType;

    /**
     * 选择楼牌，单元，楼号使用到的数据集
     */
    List<RegisterHouseModelBean> houses;

    /**
     * 楼牌，单元，楼号数据集单位
     */
    String selectedBuilding;
    /**
     * selectedBuilding and selectedUnit come from the building/unit dialog and gate the
     * house-number list. selectedNumberId is found by searching houses after a number is picked.
     */
    String selectedBuildingName;
    String selectedUnit;
    String selectedNumber;
    String selectedNumberId;

    /**
     * 对话框事务、录音器及录音文件路径
     */
    FragmentTransaction fragmentTransaction;
    /**
     * A new recorder is built for each recording. voicePath names its output file and is empty
     * whenever no usable clip exists; onTouch, playVoice and showRepair all read that empty value
     * as "no clip".
     */
    com.czt.mp3recorder.MP3Recorder recorder;
    String voicePath;

    /**
     * 播放音频
     */
    com.shuyu.waveview.AudioPlayer waveView;
    /**
     * recording is true only after recorder.start succeeds, until the next stop or error. onTouch
     * and onPause read it to decide whether a stop is needed.
     */
    boolean recording = false;
    boolean playingVoice = false;
    /**
     * voicePosition and voiceDuration come from the player's handler messages and are shown as
     * "position / duration". voiceTimeText holds the recorded length and is put back on the label
     * when playback ends.
     */
    int voicePosition;
    int voiceDuration;
    String voiceTimeText;

    /**
     * 设置语音时间使用到的2个long型变量
     */
    private long voiceStartMillis = 0L;
    /**
     * voiceStartMillis marks the press that began a recording. lastTouchMillis is set only when a
     * recording is discarded as too short; after that, every touch on the voice area is ignored
     * for one second.
     */
    private long lastTouchMillis = 0L;

    /**
     * The casts to RepairPresenter throughout this class depend on newPresenter returning that
     * type.
     */
    @Override public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override public void initLayout() {
        setContentView(R.layout.activity_repair);
        // Views must be bound before setupUI receives the root layout and before any bound view is
        // used.
        ButterKnife.bind(this);
        setupUI(mParent);
    }

    /**
     * 生命周期
     * 当录音时无论是停留在该界面还是回退都进行一次录音停止；当播放音频时无论是停留在还是回退至上
     * 一级界面，都停止音频的播放
     */
    @Override protected void onPause() {
        super.onPause();
        // Stops a recording that is still running when the screen leaves the foreground. The file
        // written so far stays at voicePath, so it can still be played or uploaded.
        if (recording) {
            stopVoiceRecord();
        }

        if (playingVoice) {
            if (null != waveView) {
                waveView.pause();
                waveView.stop();
            }
        }
    }

    /**
     * 初始化音频播放器
     */
    @Override public void initView() {
        // The player reports through message codes on this handler. Codes 1 and 2 carry an int
        // position and an int duration, 0 restores the recorded length on the label, and -28
        // clears voicePath.
        waveView = new com.shuyu.waveview.AudioPlayer(this, new Handler() {
            @Override public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    //播放进度
                    case 1:
                        // formatTime treats both numbers as milliseconds. A position of 65000 with
                        // a duration of 90000 is shown as "01:05 / 01:30".
                        voicePosition = (int) msg.obj;
                        mVoiceTime.setText(
                                formatTime((long) voicePosition) + " / " + formatTime(
                                        (long) voiceDuration));
                        break;
                    //音频时长
                    case 2:
                        voiceDuration = (int) msg.obj;
                        mVoiceTime.setText(
                                formatTime((long) voicePosition) + " / " + formatTime(
                                        (long) voiceDuration));
                        break;
                    //播放终止
                    case 0:
                        // When playback ends, playingVoice is cleared so that onPause no longer
                        // tries to stop the player.
                        mVoiceTime.setText(voiceTimeText);
                        playingVoice = false;
                        break;
                    case -28:
                        clearVoicePath();
                        break;
                }
            }
        });
    }

    /**
     * format时间
     */
    private String formatTime(long mss) {
        // Formats through SimpleDateFormat with the pattern mm:ss, treating the value as an
        // instant in UTC. Hours never appear.
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        // SimpleDateFormat.format takes a Number as epoch milliseconds. For example, 3665000
        // prints as "01:05" because the hour part is dropped.
        return formatter.format(mss);
    }

    /**
     * 初始化数据
     */
    @Override public void initData() {
        setSupportActionBar(mToolbar);

        // Every form starts with no attachments. Each flag only changes as media of its kind is
        // added or removed.
        photoFlag = "2";
        voiceFlag = "2";
        videoFlag = "2";

        /**
         * 设置当前日期和时间
         * */
        year = DateUtils.getInstance().getYear();
        month = DateUtils.getInstance().getMonth();
        day = DateUtils.getInstance().getDay();
        startHour = DateUtils.getInstance().getHour();
        startMinute = DateUtils.getInstance().getMinute();
        endHour = DateUtils.getInstance().getHour();
        endMinute = DateUtils.getInstance().getMinute();
        // All six time fields start from the current moment, so the start and end times begin
        // equal. The padding rules match the picker callbacks.
        dateText = String.format("%d-%s-%s", year,
                (month + 1 < 10) ? "0" + (month + 1) : String.valueOf((month + 1)),
                (day < 10) ? "0" + day : String.valueOf(day));
        startTime = String.format("%s:%s", (startHour < 10) ? "0" + startHour : startHour,
                (startMinute < 10) ? "0" + startMinute : startMinute);
        endTime = String.format("%s:%s", (endHour < 10) ? "0" + endHour : endHour,
                (endMinute < 10) ? "0" + endMinute : endMinute);
        mDate.setText(dateText);
        mStartTime.setText(startTime);
        mEndTime.setText(endTime);

        /**
         * 设置图片adapter
         */
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRvImave.setLayoutManager(gridLayoutManager);
        mRvImave.addItemDecoration(
                new DividerItemDecoration(this, 1,
                        (int) getResources().getDimension(
                                R.dimen.small_padding_big),
                        ContextCompat.getColor(this, R.color.white)));
        photoAdapter = new PhotoAdapter(this);
        photoAdapter.addItems(photoPaths);
        // An item counts as the add tile whenever its path is empty. With no photos, the grid
        // shows only this tile.
        if (photoPaths.size() < 6)
            photoAdapter.addItem(new String());
        mRvImave.setAdapter(photoAdapter);

        /**
         * 设置视频adapter
         */
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3);
        gridLayoutManager1.setOrientation(GridLayoutManager.VERTICAL);
        mRvVideo.setLayoutManager(gridLayoutManager1);
        videoAdapter = new VideoAdapter(this);
        videoAdapter.addItems(videoItems);
        // Videos follow the same pattern with a cap of three, using an empty map as the add tile.
        if (videoItems.size() < 3)
            videoAdapter.addItem(new HashMap<String, String>());
        mRvVideo.setAdapter(videoAdapter);

        // repairType starts as "2", the value the radioButton branch sets. It changes only when
        // the radio listener fires.
        repairType = "2";


    }

    /**
     * 初始化监听器
     */
    @Override public void initListener() {
        // The left toolbar image sends its click to onClick, whose
        // header_layout_leftview_container case finishes the activity.
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.repair_apply));

        /**
         * 设置图片监听器
         */
        photoAdapter.setItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(View view, int position, Object record) {
                // Photo records are path strings. An empty string means the add tile and opens the
                // picker; a real path opens the previewer at that position.
                String record1 = (String) record;
                if (TextUtils.isEmpty(record1)) {
                    /**
                     * 检查权限后
                     * 打开图片选择器
                     */
                    if (PermissionUtils.checkPermissions(RepairActivity.this)) {
                        // The picker is passed the cap of six and the number already held, for
                        // example 6 and 4. Its results come back in onActivityResult under
                        // PictureConfig.CHOOSE_REQUEST.
                        PictureSelectorHelper.openMultiImagePicker(
                                (6),
                                photoPaths.size(),
                                RepairActivity.this);
                    }
                } else {
                    //预览
                    Intent intent = new Intent(RepairActivity.this, PlayPhotoActivity.class);
                    // Each extra key goes through String.valueOf on a PlayPhotoActivity constant.
                    // The preview can come back with RESULT_DELETED and the remaining paths.
                    intent.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), photoPaths);
                    intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), position);
                    intent.putExtra(
                            String.valueOf(PlayPhotoActivity.EXTRA_SHOW_DELETE),
                            true);
                    startActivityForResult(intent, REQUEST_PHOTO_PREVIEW);
                }
            }
        });

        /**
         * 设置视频监听器
         */
        videoAdapter.setListener(new OnItemClickListener() {
            @Override public void onItemClick(View view, int position, Object record) {
                // For the add tile (an empty map) the lookup returns null, and TextUtils.isEmpty
                // treats null as empty.
                String model = ((Map<String, String>) record).get("video_uri");
                if (TextUtils.isEmpty(model)) {
                    // The recorder receives this activity's class name. The finished recording is
                    // read in onNewIntent from the video_uri and video_screenshot extras.
                    MediaRecorderActivity.goSmallVideoRecorder(RepairActivity.this,
                            RepairActivity.class.getName(),
                            SmallVideoHelper.createRecorderConfig());
                } else {
                    Intent intent = new Intent(RepairActivity.this, PlayVideoActivity.class);
                    intent.putExtra(String.valueOf(PlayVideoActivity.EXTRA_PATH), model);
                    intent.putExtra(
                            String.valueOf(PlayVideoActivity.EXTRA_DELETABLE),
                            true);
                    // The player can come back with RESULT_VIDEO_DELETE and the played path under
                    // EXTRA_PATH.
                    startActivityForResult(intent, REQUEST_VIDEO_PLAY);
                }
            }
        });

        /**
         * 设置按钮控价
         */
        mDate.setOnClickListener(this);
        mStartTime.setOnClickListener(this);
        mEndTime.setOnClickListener(this);
        mSave.setOnClickListener(this);


        /**
         * 设置音频按钮控价
         * */
        mVoiceLl.setOnTouchListener(this);

        /**
         * 设置报修栏目切换
         * */
        mRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // radioButton is the public case: the private picker rows are hidden and the address
            // is typed freely, with repairType "2". radioButton2 is the private case: typing is
            // disabled so the address comes from the building/unit and number dialogs, with
            // repairType "1".
            @Override public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.radioButton:
                        mPrivateLl.setVisibility(View.GONE);
                        mAddress.setEnabled(true);
                        repairType = "2";
                        break;
                    case R.id.radioButton2:
                        mPrivateLl.setVisibility(View.VISIBLE);
                        mAddress.setEnabled(false);
                        repairType = "1";
                        break;
                    default:
                        break;
                }
            }
        });

        /**
         * 设置报修地址点击事件
         * */
        mLlBuilding.setOnClickListener(this);
        // Both address rows go to onClick. The building row builds a building-to-units map, and
        // the number row lists the numbers for the chosen building and unit.
        mLlNumber.setOnClickListener(this);
    }

    public RepairPresenter newPresenter() {
        return new RepairPresenter();
    }

    /**
     * 加载报修详情信息
     */
    @Override public void loadData() {
        ((RepairPresenter) presenter).loadRepairDetail(
                SessionHelper.getInstance().getProjectId());
    }

    /**
     * 相关按钮的点击事件
     */
    @Override public void onClick(View view) {
        // Each case runs only when ClickUtils.isValidClick returns true; otherwise the click does
        // nothing.
        if (ClickUtils.isValidClick()) {
            switch (view.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.m_save:
                    /**
                     * 提交报修单
                     */
                    String startDate = String.format("%s %s%s", dateText, startTime, ":00");
                    // Each time is joined to the chosen date with ":00" seconds added. A date text
                    // ending in "-03-07" with start time "09:05" gives "...-03-07 09:05:00".
                    String endDate = String.format("%s %s%s", dateText, endTime, ":00");
                    // Contact name and phone come from the session, not from the form. Only text
                    // fields and the three flags are submitted here; media files go up later in
                    // showRepair, once a form id exists.
                    String contact = SessionHelper.getInstance().getEmpName();
                    String phone = SessionHelper.getInstance().getEmpPhone();
                    String address = mAddress.getText().toString();
                    String projectId = SessionHelper.getInstance().getProjectId();
                    String content = mContent.getText().toString().trim();
                    // The address is checked without trimming, while the content below is trimmed
                    // before its check.
                    if (address == null || address.isEmpty()) {
                        showResult(true,
                                getString(R.string.contact_address_notnull));
                        return;
                    }
                    // Content may be left blank only if at least one photo, voice clip or video is
                    // attached, as the three flags record.
                    if (TextUtils.isEmpty(content) &&
                            photoFlag.equals("2") &&
                            voiceFlag.equals("2") &&
                            videoFlag.equals("2")) {
                        showResult(true, getString(R.string.content_notnull));
                        return;
                    }
                    ((RepairPresenter) presenter).submitRepairForm(startDate, endDate,
                            contact,
                            phone, address, projectId, content, photoFlag, voiceFlag, videoFlag,
                            repairType);
                    break;
                case R.id.m_date:
                    // Each dialog opens at the last chosen values, so reopening it shows the
                    // current selection.
                    DateDialog dateDialog = new DateDialog(this, dateSetListener, year, month, day);
                    dateDialog.show();
                    break;
                case R.id.m_start_time:
                    TimeDialog startTimeDialog = new TimeDialog(this, startTimeSetListener,
                            startHour, startMinute, true);
                    startTimeDialog.show();
                    break;
                case R.id.m_end_time:
                    TimeDialog endTimeDialog = new TimeDialog(this, endTimeSetListener, endHour,
                            endMinute, true);
                    endTimeDialog.show();
                    break;
                case R.id.m_ll_building:
                    FragmentDialogRadioTwoBean bean = new FragmentDialogRadioTwoBean();

                    List<String> buildings = new ArrayList<>();
                    Map<String, List<String>> units = new HashMap<>();

                    // Until showRepairHouses delivers data, houses is null and the dialog gets
                    // empty lists. Buildings keep the order of houses. If a building name appears
                    // twice, its later unit list replaces the earlier one in the map.
                    if (null != houses) {
                        for (RegisterHouseModelBean model : houses) {
                            //楼号
                            buildings.add(model.getBuilding());
                            List<String> unit = new ArrayList<>();
                            //单元
                            for (RegisterHouseModelBean.UnitsEntity entity : model.getUnits()) {
                                unit.add(entity.getUnit());
                            }
                            units.put(model.getBuilding(), unit);
                        }
                    }

                    //赋值
                    bean.setKey(buildings);
                    // The two-level dialog returns its choice through onBuildingUnitSelected with
                    // DIALOG_TYPE_NUMBER_BUILDING.
                    bean.setValue(units);

                    //展示
                    showRadioChoice(bean, DIALOG_TYPE_NUMBER_BUILDING,
                            getString(R.string.register_select_build));
                    break;
                case R.id.m_ll_number:

                    //定义
                    ArrayList<String> numbers = new ArrayList<>();

                    // Numbers are listed only when a building and a unit have both been chosen;
                    // otherwise the dialog opens empty. The search stops at the first building and
                    // unit pair that matches.
                    if (null != houses &&
                            selectedBuilding != null &&
                            selectedUnit != null) {

                        boolean complete = false;
                        for (RegisterHouseModelBean model : houses) {
                            if (model.getBuilding().equals(selectedBuilding)) {
                                for (RegisterHouseModelBean.UnitsEntity entity : model
                                        .getUnits()) {
                                    if (entity.getUnit().equals(selectedUnit)) {
                                        for (RegisterHouseModelBean.UnitsEntity.NumbersEntity number : entity
                                                .getNumbers()) {
                                            numbers.add(number.getNumber());
                                        }
                                        complete = true;
                                        break;
                                    }
                                }
                            }
                            if (complete) {
                                break;
                            }
                        }
                    }
                    // The chosen number comes back through onSingleChoiceSelected with
                    // DIALOG_TYPE_NUMBER.
                    showStringChoice(numbers, DIALOG_TYPE_NUMBER,
                            getString(R.string.register_select_house));

                    break;
            }
        }
    }

    /**
     * 展示提示选择框
     */
    @Override
    public void showRadioChoice(FragmentDialogRadioTwoBean bean, int type, String tips) {
        // This must run first. It creates the fragmentTransaction the dialog is shown with and
        // removes any earlier "radiodialogtwo" dialog inside that same transaction.
        showHousePicker();
        RadioDialogTwo radioDialogTwo = RadioDialogTwo.newInstance(
                bean,
                type,
                tips);
        radioDialogTwo.show(fragmentTransaction, "radiodialogtwo");

    }

    /**
     * 准备单选对话框的事务，移除已有的对话框
     */
    @Override public void showRepairOptions() {
        // Every prepare method starts a new transaction and stores it in the shared field,
        // replacing whatever was there. The show call that follows must use this one.
        FragmentManager fm = getSupportFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("radiodialogone");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
    }

    @Override
    public void showStringChoice(ArrayList<String> strings, int type, String tips) {

        // Uses the same "radiodialogone" tag as the removal in showRepairOptions, so opening the
        // number picker again replaces the previous one.
        showRepairOptions();
        RadioDialogFragment2 fragment2 = RadioDialogFragment2.newInstance(
                strings,
                type,
                tips);
        fragment2.show(fragmentTransaction, "radiodialogone");
    }

    /**
     * 准备楼号选择对话框的事务，移除已有的对话框
     */
    @Override
    public void showHousePicker() {
        FragmentManager fm = getSupportFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("radiodialogtwo");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }

    }

    /**
     * 成功提交报修单
     */
    @Override public void showRepair(RepairModelBean model) {
        // Save is made unclickable so a form that succeeded cannot be sent again before the screen
        // closes.
        mSave.setClickable(false);
        mContent.setText(new String());

        /**
         * 上传图片、视频、语音
         */
        LogUtils.logDebug(TAG, "---------------------");
        LogUtils.logDebug(TAG, "图片上传判断");
        // Uploads depend on the list contents and voicePath, not on the flag strings. Each upload
        // also sends three text parts: "apply_repair", the new form id from model.getId(), and
        // "apply_repair" again.
        if (photoPaths.size() > 0) {
            LogUtils.logDebug(TAG, "图片上传触发");
            Map<String, RequestBody> photoMap = new HashMap<>();
            for (int index = 0; index < photoPaths.size(); index++) {
                File file = new File(photoPaths.get(index));
                RequestBody body = RequestBody.create(
                        okhttp3.MediaType.parse("image/png"),
                        file);
                // The index is placed after a quoted filename marker in the key; index 2 gives
                // imgs"; filename="2. Because indices differ, map entries never overwrite each
                // other.
                photoMap.put(String.format("imgs\"; filename=\"%d", index), body);
            }

            ((RepairPresenter) presenter).uploadRepairImages(photoMap,
                    RequestBody.create(null, "apply_repair"),
                    RequestBody.create(null, model.getId()),
                    RequestBody.create(null, "apply_repair"));
        }

        if (videoItems.size() > 0) {
            LogUtils.logDebug(TAG, "视频上传触发");
            Map<String, RequestBody> videoMap = new HashMap<>();
            for (int index = 0; index < videoItems.size(); index++) {
                // Only the video_uri file is uploaded, sent as video/mp4. Screenshots are not
                // sent.
                File file = new File(videoItems.get(index).get("video_uri"));
                RequestBody body = RequestBody.create(
                        okhttp3.MediaType.parse("video/mp4"),
                        file);
                videoMap.put(String.format("imgs\"; filename=\"%d", index), body);
            }

            ((RepairPresenter) presenter).uploadRepairVideo(videoMap,
                    RequestBody.create(null, "apply_repair"),
                    RequestBody.create(null, model.getId()),
                    RequestBody.create(null, "apply_repair"));
        }

        if (!TextUtils.isEmpty(voicePath)) {
            LogUtils.logDebug(TAG, "语音上传触发");
            Map<String, RequestBody> voiceMap = new HashMap<>();
            File file = new File(voicePath);
            RequestBody body = RequestBody.create(
                    okhttp3.MediaType.parse("audio/mpeg"),
                    file);
            // There is at most one voice clip, so it always takes index 0 and is sent as
            // audio/mpeg.
            voiceMap.put(String.format("imgs\"; filename=\"%d", 0), body);

            ((RepairPresenter) presenter).uploadRepairAudio(voiceMap,
                    RequestBody.create(null, "apply_repair"),
                    RequestBody.create(null, model.getId()),
                    RequestBody.create(null, "apply_repair"));
        }

        /**
         * 2秒后退出界面
         */
        new Handler().postDelayed(new Runnable() {
            // Closing is scheduled after a fixed 2000 ms and is not tied to any upload result in
            // this code.
            @Override public void run() {
                RepairActivity.this.finish();
            }
        }, 2000);

    }

    /**
     * 视频录制完成后的回调，添加视频
     */
    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.logError(TAG, "onNewINtent执行了");
        // setIntent makes later getIntent calls return the recorder's result. Each call appends
        // exactly one video map built from these extras.
        setIntent(intent);
        String fileDirectory = intent.getStringExtra("output_directory");
        String videoString = intent.getStringExtra("video_uri");
        String cover = intent.getStringExtra("video_screenshot");
        LogUtils.logError(TAG, "文件夹地址：" + fileDirectory);
        LogUtils.logError(TAG, "视频地址：" + videoString);
        LogUtils.logError(TAG, "视频截图地址：" + cover);
        Map<String, String> map = new HashMap<>();
        map.put("video_uri", videoString);
        map.put("video_screenshot", cover);
        videoItems.add(map);
        // The adapter is rebuilt with clear, re-add, add tile if under the cap, then notify. Every
        // list change repeats this order so the add tile always stays last.
        videoAdapter.clear();
        videoAdapter.addItems(videoItems);
        if (videoItems.size() < 3)
            videoAdapter.addItem(new HashMap<String, String>());
        videoAdapter.notifyDataSetChanged();
        if (videoItems.size() > 0) {
            videoFlag = "1";
        }
    }

    /**
     * 获取报修单信息回调
     */
    @Override public void showRepairDetail(RepairModelBean model) {
        // The save button is enabled only after the repair detail has loaded; the model itself is
        // not read.
        mSave.setEnabled(true);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is checked before requestCode. containsValue matches either the video uri or
        // its screenshot path, and the first map that matches is removed.
        if (resultCode == RESULT_VIDEO_DELETE) {
            if (requestCode == REQUEST_VIDEO_PLAY) {
                String url = data.getStringExtra(String.valueOf(PlayVideoActivity.EXTRA_PATH));
                int index = -1;
                for (int position = 0; position < videoItems.size(); position++) {
                    if (videoItems.get(position).containsValue(url)) {
                        index = position;
                        break;
                    }
                }
                videoItems.remove(index);
                videoAdapter.clear();
                videoAdapter.addItems(videoItems);
                if (videoItems.size() < 3)
                    videoAdapter.addItem(new HashMap<String, String>());
                videoAdapter.notifyDataSetChanged();
                if (videoItems.size() > 0) {
                    videoFlag = "1";
                } else {
                    videoFlag = "2";
                }
            }
        } else if (resultCode == PlayPhotoActivity.RESULT_DELETED) {
            if (requestCode == REQUEST_PHOTO_PREVIEW) {
                // The previewer sends back the whole remaining list, which replaces photoPaths. If
                // that list is null, the photos and flag stay unchanged.
                ArrayList<String> photos = data.getStringArrayListExtra(
                        String.valueOf(PlayPhotoActivity.EXTRA_REMAINING_PATHS));
                if (null != photos) {
                    photoPaths.clear();
                    for (String url : photos) {
                        LogUtils.logDebug(TAG, "预览后返回的图片url:" + url);
                        photoPaths.add(url);
                    }
                    photoAdapter.clear();
                    photoAdapter.addItems(photoPaths);
                    if (photoPaths.size() < 6)
                        photoAdapter.addItem(new String());
                    photoAdapter.notifyDataSetChanged();
                    if (photoPaths.size() > 0) {
                        photoFlag = "1";
                    } else {
                        photoFlag = "2";
                    }
                }
            }
        } else if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // The compressed path of each picked item is appended. The flag only becomes "1"
                // here, because adding photos can never empty the list.
                if (null != selectList) {
                    for (LocalMedia media : selectList) {
                        LogUtils.logDebug(TAG, media.getCompressPath());
                        photoPaths.add(media.getCompressPath());
                    }
                    photoAdapter.clear();
                    photoAdapter.addItems(photoPaths);
                    if (photoPaths.size() < 6)
                        photoAdapter.addItem(new String());
                    photoAdapter.notifyDataSetChanged();
                    if (photoPaths.size() > 0) {
                        photoFlag = "1";
                    }
                }
            }
        }
    }

    /**
     * 开始录音，创建新的录音文件
     */
    private void startVoiceRecord() {
        LogUtils.logDebug(TAG, "开始录音1");
        // voicePath first holds the folder to create. If the folder cannot be made, the path is
        // cleared and no recorder starts. Otherwise it becomes a random-UUID .mp3 file in that
        // folder.
        voicePath = com.shuyu.waveview.FileUtils.getAppPath();
        File file = new File(voicePath);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Toast.makeText(this, "创建文件失败", Toast.LENGTH_SHORT).show();
                clearVoicePath();
                return;
            }
        }
        voicePath =
                com.shuyu.waveview.FileUtils.getAppPath() + UUID.randomUUID().toString() + ".mp3";
        recorder = new com.czt.mp3recorder.MP3Recorder(new File(voicePath));
        // On error code 22, a toast is shown, cancelVoiceRecord deletes the file and clears the
        // path, recording resets, and the label returns to its long-press prompt.
        recorder.setErrorHandler(new Handler() {
            @Override public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 22) {
                    Toast.makeText(RepairActivity.this, "没有麦克风权限", Toast.LENGTH_SHORT)
                            .show();
                    cancelVoiceRecord();
                    recording = false;
                    mVoice.setText(getString(R.string.post_voice_longclick));
                    mVoice.setTextColor(ContextCompat.getColor(RepairActivity.this, R.color.text_gray_dark));
                }
            }
        });
        // If start throws, the file is removed, the path is cleared and recording stays false, so
        // the release that follows does nothing.
        try {
            recorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "录音出现异常", Toast.LENGTH_SHORT).show();
            cancelVoiceRecord();
            return;
        }
        LogUtils.logDebug(TAG, "开始录音2");
        recording = true;
    }

    /**
     * 停止录音
     */
    private void stopVoiceRecord() {
        LogUtils.logDebug(TAG, "停止录音");
        if (recorder != null && recorder.isRecording()) {
            // Stops only a recorder that reports it is recording. recording is cleared in every
            // case.
            recorder.setPause(false);
            recorder.stop();
            LogUtils.logDebug(TAG, "参数1：" + recorder.getRealVolume());
            LogUtils.logDebug(TAG, "参数2：" + recorder.getVolume());
            LogUtils.logDebug(TAG, "参数3：" + recorder.getMaxVolume());
        }
        recording = false;
    }

    /**
     * 录音出现错误，删除文件
     */
    private void cancelVoiceRecord() {
        LogUtils.logDebug(TAG, "录音异常");
        // The file is deleted before voicePath is emptied, because the deletion needs the path.
        com.shuyu.waveview.FileUtils.deleteFile(voicePath);
        voicePath = "";
        if (recorder != null && recorder.isRecording()) {
            recorder.stop();
        }
    }

    /**
     * 清空路径
     */
    private void clearVoicePath() {
        // An empty voicePath is the "no clip" marker checked by onTouch, playVoice and showRepair.
        voicePath = "";
    }

    /**
     * 播放音频文件
     */
    private void playVoice() {
        // Plays only when a path is set and the file exists. Otherwise a toast is shown and
        // playingVoice stays false.
        if (!TextUtils.isEmpty(voicePath)) {
            if (new File(voicePath).exists()) {
                playingVoice = true;
                waveView.playUrl(voicePath);
                return;
            }
        }
        Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
    }

    /**
     * 音频事件监听
     */
    @Override public boolean onTouch(View view, MotionEvent event) {
        //防止手抖
        if (System.currentTimeMillis() - lastTouchMillis < 1000L) {
            // Touches within one second of a discarded recording are ignored. For example, after a
            // discard at 5000 ms, touches up to 5999 ms do nothing. They are still consumed,
            // because the method returns true.
            LogUtils.logDebug(TAG, "不响应任何事件");
        } else {
            if (view.getId() == R.id.m_voice_ll) {
                /**
                 * 录音
                 */
                //开启
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A press with no clip starts recording. A press when a clip exists does
                    // nothing here; the release then opens the play/delete menu.
                    LogUtils.logDebug(TAG, "按钮已经按下");
                    if (TextUtils.isEmpty(voicePath)) {
                        LogUtils.logDebug(TAG, "按钮已经按下——无文件");
                        mVoice.setText(getString(R.string.post_voice_tape));
                        mVoice.setTextColor(ContextCompat.getColor(this, R.color.theme));
                        startVoiceRecord();
                        // The start time is taken after startVoiceRecord returns, whether or not
                        // the recorder actually started.
                        voiceStartMillis = System.currentTimeMillis();
                    } else {
                        LogUtils.logDebug(TAG, "按钮已经按下——有文件");
                    }
                }
                //停止
                if (event.getAction() == MotionEvent.ACTION_UP ||
                        event.getAction() == MotionEvent.ACTION_CANCEL) {
                    LogUtils.logDebug(TAG, "按钮已经弹起");
                    if (recording) {
                        mVoice.setText(getString(R.string.post_voice_longclick));
                        mVoice.setTextColor(
                                ContextCompat.getColor(this, R.color.text_gray_dark));
                        stopVoiceRecord();
                        long currentMillis = System.currentTimeMillis();
                        // For example, a press at 10000 ms released at 10800 ms gives 800 ms: the
                        // file is deleted, a message is shown and touches are blocked until 11800
                        // ms. A release at 12500 ms gives 2500 ms, which DateUtils formats as the
                        // clip length, and voiceFlag becomes "1".
                        if (currentMillis - voiceStartMillis < 1000) {
                            LogUtils.logDebug(TAG, "时间太短");
                            com.shuyu.waveview.FileUtils.deleteFile(voicePath);
                            clearVoicePath();
                            showMessage(true, getString(R.string.time_short));
                            lastTouchMillis = System.currentTimeMillis();
                        } else {
                            LogUtils.logDebug(TAG, "时间合格");
                            mVoiceIcon.setVisibility(View.VISIBLE);
                            mVoiceTime.setVisibility(View.VISIBLE);
                            mVoice.setVisibility(View.INVISIBLE);
                            voiceTimeText =
                                    (DateUtils.getInstance().formatDuration(currentMillis - voiceStartMillis));
                            LogUtils.logDebug(TAG,
                                    "time:" + (currentMillis - voiceStartMillis));
                            mVoiceTime.setText(voiceTimeText);
                            voiceStartMillis = currentMillis;
                            voiceFlag = "1";
                        }
                    } else if (!TextUtils.isEmpty(voicePath)) {
                        // Labels and values are paired by position: "play" goes with 101 and
                        // "delete" with 102.
                        ArrayList<String> options = new ArrayList<>();
                        options.add(getString(R.string.player_voice));
                        options.add(getString(R.string.delete_voice));
                        ArrayList<String> values = new ArrayList<>();
                        values.add(String.valueOf(OPTION_PLAY_VOICE));
                        values.add(String.valueOf(OPTION_DELETE_VOICE));
                        // A single-choice menu with no title or button texts. Its reply reaches
                        // onMultiChoiceConfirm tagged with REQUEST_VOICE_MENU.
                        showRadioDialog(options,
                                REQUEST_VOICE_MENU, values, null, false, null, null);
                    }
                }
            }
        }
        // Returning true consumes every touch, including the ignored ones, so the voice area gets
        // no separate click handling.
        return true;
    }

    @Override public void showRadioDialog(ArrayList options, int requestCode,
                                          ArrayList extra, String title,
                                          boolean isMulti,
                                          String pText, String nText) {
        // Creates the transaction and removes any earlier "radiodialog" dialog; the show call then
        // commits it.
        hideRadioDialog();
        RadioDialogFragment fragment = RadioDialogFragment.newInstance(options, requestCode,
                extra, title, isMulti, pText, nText);
        fragment.show(fragmentTransaction, "radiodialog");
    }

    @Override public void hideRadioDialog() {
        FragmentManager fm = getSupportFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("radiodialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
    }

    /**
     * Cancelling only logs; the clip and its state are left as they were.
     */
    @Override public void onMultiChoiceCancel(int requestCode, String message) {
        LogUtils.logDebug(TAG, "取消按钮触发");
    }

    @Override public void onMultiChoiceConfirm(int requestCode, String message) {
        LogUtils.logDebug(TAG, "确定按钮触发");
        if (requestCode == REQUEST_VOICE_MENU) {
            // The message is compared with the literal "101", which equals OPTION_PLAY_VOICE. Any
            // other message deletes the file, brings the record prompt back and resets voiceFlag
            // to "2".
            if (message.equals(String.valueOf(101))) {
                LogUtils.logDebug(TAG, "播放语音");
                playVoice();
            } else {
                LogUtils.logDebug(TAG, "删除文件");
                com.shuyu.waveview.FileUtils.deleteFile(voicePath);
                clearVoicePath();
                mVoiceIcon.setVisibility(View.INVISIBLE);
                mVoiceTime.setVisibility(View.INVISIBLE);
                mVoice.setVisibility(View.VISIBLE);
                voiceFlag = "2";
            }
        }
    }

    @Override public void showRepairHouses(List<RegisterHouseModelBean> houses) {
        // Only the reference is stored. Address dialogs opened before this call show empty lists.
        this.houses = houses;
    }

    @Override
    public void onSingleChoiceSelected(int type, String sc) {
        Log.d(TAG, sc);
        if (type == DIALOG_TYPE_NUMBER) {
            selectedNumber = sc;
            // Building, unit and number are joined with no separator; for example "5", "2" and
            // "301" become "52301".
            mAddress.setText(String.format("%s%s%s",
                    selectedBuilding, selectedUnit, selectedNumber));

            //获取房屋Id
            boolean complete = false;
            // The nested search stops at the first building, unit and number that all match; the
            // complete flag breaks out of each loop level. With no match, selectedNumberId stays
            // unchanged.
            for (RegisterHouseModelBean model : houses) {
                if (model.getBuilding().equals(selectedBuilding)) {
                    for (RegisterHouseModelBean.UnitsEntity entity : model
                            .getUnits()) {
                        if (entity.getUnit().equals(selectedUnit)) {
                            for (RegisterHouseModelBean.UnitsEntity.NumbersEntity number : entity
                                    .getNumbers()) {
                                if (number.getNumber().equals(selectedNumber)) {
                                    selectedNumberId = number.getId();
                                    complete = true;
                                    break;
                                }
                            }
                            if (complete) {
                                break;
                            }
                        }
                    }
                }
                if (complete) {
                    break;
                }
            }
        }
    }

    @Override
    public void onBuildingUnitSelected(int type, String s, String s1) {
        Log.d(TAG, s + ":" + s1);

        if (type == DIALOG_TYPE_NUMBER_BUILDING) {
            // A new building and unit choice clears the previous house number and its id, so an id
            // from another unit cannot remain.
            clearSelection(DIALOG_TYPE_NUMBER_BUILDING);
            selectedBuilding = s;
            selectedUnit = s1;
            // Until a number is picked, the address shows only building and unit.
            mAddress.setText(String.format("%s%s",
                    selectedBuilding, selectedUnit));
        }
    }

    /**
     * Each type clears its own level and the levels below it, so the deeper selections never
     * outlive a change above them.
     */
    private void clearSelection(int type) {
        switch (type) {
            case DIALOG_TYPE_BUILDING:
                selectedBuildingName = null;
                selectedBuilding = null;
                selectedUnit = null;
                selectedNumber = null;
                selectedNumberId = null;
                break;
            case DIALOG_TYPE_UNIT:
                selectedBuilding = null;
                selectedUnit = null;
                selectedNumber = null;
                selectedNumberId = null;
                break;
            case DIALOG_TYPE_NUMBER_BUILDING:
                selectedNumber = null;
                selectedNumberId = null;
                break;
        }
    }
}
