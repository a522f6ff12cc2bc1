/*
 * Shows the detail page of an assistance repair order whose id arrives as an intent extra.
 * initLayout binds the views and reads the id, and initView builds the voice player with a handler
 * for its playback events. initData and initListener set up the toolbar, three lists and click
 * handling, and loadData asks the presenter to load the record. showRepairAss renders such a
 * record: it fills text, media grids and the progress list, prepares the first voice clip, and
 * lights up a four-step timeline by status. The playing flag is shared by the voice click, the
 * player handler and onPause.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.PhotoAdapter;
import app.rmap.com.wgwork.adapter.RepairAssAdapter;
import app.rmap.com.wgwork.adapter.VideoAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairAssContract;
import app.rmap.com.wgwork.mvp.model.bean.RepairAssModelBean;
import app.rmap.com.wgwork.mvp.presenter.RepairAssPresenter;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.TimeLineCoreView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * 协助单详情
 */
public class RepairAssActivity extends BaseActivity implements View.OnClickListener, RepairAssContract.View2 {

    public static final String TAG = "RepairAssActivity";

    /**
     * Intent extra key read in initLayout. If the extra is missing, activityId stays null and
     * loadData requests nothing.
     */
    public static final String EXTRA_ID = "id";

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;

    @BindView(R.id.m_username)
    TextView mUsername;
    @BindView(R.id.m_userphone)
    TextView mUserphone;
    @BindView(R.id.m_address)
    TextView mAddress;

    @BindView(R.id.m_ass)
    TextView mAss;

    @BindView(R.id.m_content)
    TextView mContent;
    @BindView(R.id.m_voice_ll)
    RelativeLayout mVoiceLl;
    @BindView(R.id.m_voice_icon)
    ImageView mVoiceIcon;
    @BindView(R.id.m_voice_time)
    TextView mVoiceTime;

    /**
     * mStar and mStarContent show the final rating for statuses past "5". mStar2 and mStarContent2
     * show the service rating for status "5". Both are made read-only when filled.
     */
    @BindView(R.id.ratingBar)
    RatingBar mStar;
    @BindView(R.id.m_star_content)
    EditText mStarContent;
    @BindView(R.id.ratingBar2)
    RatingBar mStar2;
    @BindView(R.id.m_star_content2)
    EditText mStarContent2;

    @BindView(R.id.m_start_time)
    TextView mStartTime;
    @BindView(R.id.m_end_time)
    TextView mEndTime;

    @BindView(R.id.m_rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.m_rv_video)
    RecyclerView mRvVideo;
    @BindView(R.id.m_rv_schedule)
    RecyclerView mRvSchedule;

    /**
     * Step 2 of the timeline (manage), filled and coloured by showManageStep.
     */
    @BindView(R.id.m_2_date)
    TextView m2Date;
    @BindView(R.id.m_hint_2)
    TextView mHint2;
    @BindView(R.id.m_2_time)
    TextView m2Time;
    @BindView(R.id.m_icon_2)
    TimeLineCoreView mIcon2;
    @BindView(R.id.m_ll_2)
    LinearLayout mLl2;

    /**
     * Step 3 (call), filled by showCallStep.
     */
    @BindView(R.id.m_3_date)
    TextView m3Date;
    @BindView(R.id.m_hint_3)
    TextView mHint3;
    @BindView(R.id.m_3_time)
    TextView m3Time;
    @BindView(R.id.m_icon_3)
    TimeLineCoreView mIcon3;
    @BindView(R.id.m_ll_3)
    LinearLayout mLl3;
    /**
     * Step 4 (work), filled by showWorkStep.
     */
    @BindView(R.id.m_4_date)
    TextView m4Date;
    @BindView(R.id.m_hint_4)
    TextView mHint4;
    @BindView(R.id.m_4_time)
    TextView m4Time;
    @BindView(R.id.m_icon_4)
    TimeLineCoreView mIcon4;
    @BindView(R.id.m_ll_4)
    LinearLayout mLl4;
    /**
     * Step 5 (over), filled by showOverStep.
     */
    @BindView(R.id.m_5_date)
    TextView m5Date;
    @BindView(R.id.m_hint_5)
    TextView mHint5;
    @BindView(R.id.m_5_time)
    TextView m5Time;
    @BindView(R.id.m_icon_5)
    TimeLineCoreView mIcon5;
    @BindView(R.id.m_ll_5)
    LinearLayout mLl5;

    /**
     * These containers stay at their layout visibility until showRepairAss or a step method
     * switches them. mLlSchedule is toggled by every step method.
     */
    @BindView(R.id.m_ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.m_ll_schedule)
    LinearLayout mLlSchedule;
    @BindView(R.id.m_image_div)
    LinearLayout mImageDiv;
    @BindView(R.id.m_video_div)
    LinearLayout mVideoDiv;
    @BindView(R.id.m_ll_score)
    LinearLayout mLlScore;
    @BindView(R.id.m_voice_div)
    LinearLayout mVoiceDiv;
    @BindView(R.id.m_ll_score2)
    LinearLayout mLlScore2;
    @BindView(R.id.m_star_score)
    LinearLayout mStarScore;
    @BindView(R.id.m_star_score2)
    LinearLayout mStarScore2;
    @BindView(R.id.m_star_hint_score2)
    LinearLayout mStarHintScore2;
    @BindView(R.id.m_star_hint_score)
    LinearLayout mStarHintScore;

    /**
     * Both are milliseconds from the handler in initView, shown through formatTime.
     */
    int voiceDuration;
    int currentPosition;
    /**
     * Set when the probing MediaPlayer in showRepairAss is prepared, and shown again when playback
     * ends. It stays null if preparation never completes.
     */
    String voiceDurationText;

    /**
     * Replaced by the record's own list in showRepairAss and sent to PlayPhotoActivity. The viewer
     * gets the same paths, in the same order, as the grid.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Each entry is a map with the single key "video_uri". The video click listener reads that key
     * back.
     */
    private List<Map<String, String>> videoItems = new ArrayList<>();
    private RepairAssAdapter scheduleAdapter;
    private PhotoAdapter photoAdapter;
    private VideoAdapter videoAdapter;
    String activityId;

    /**
     * URL of the first voice clip. It is emptied after a playback error, so the next tap shows the
     * missing-file toast instead of retrying.
     */
    String voicePath;
    /**
     * Built in initView. It is used only after that method has run.
     */
    com.shuyu.waveview.AudioPlayer voiceWave;


    @Override
    public BasePresenter createPresenter() {
        return providePresenter();
    }

    /**
     * Stops audio when the page leaves the foreground. The player is touched only if a playback
     * was started.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (playing) {
            voiceWave.pause();
            voiceWave.stop();
        }
    }

    /**
     * Must run before any other setup, since it binds every view field and reads the id that
     * loadData needs.
     */
    @Override
    public void initLayout() {
        setContentView(R.layout.activity_repairass);
        ButterKnife.bind(this);
        activityId = getIntent().getStringExtra(EXTRA_ID);
    }

    @Override
    public void initView() {
                // The no-argument Handler delivers messages on the looper of the thread running
                // initView. So the cases below can update mVoiceTime directly.
                voiceWave = new com.shuyu.waveview.AudioPlayer(this, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                            //播放完成
                            case 0:
                                // Returns the label to the plain total length and clears playing,
                                // so the next tap can replay.
                                mVoiceTime.setText(voiceDurationText);
                                playing = false;
                                break;
                            //播放进度
                            case 1:
                                // msg.obj must be a boxed Integer of milliseconds. With 65000 here
                                // and voiceDuration 125000, the label reads "01:05 / 02:05".
                                currentPosition = (int) msg.obj;
                                mVoiceTime.setText(formatTime(currentPosition) + " / " + formatTime(voiceDuration));
                                break;
                            //音频时长
                            case 2:
                                voiceDuration = (int) msg.obj;
                                mVoiceTime.setText(formatTime(currentPosition) + " / " + formatTime(voiceDuration));
                                break;
                            //播放出错
                            case -28:
                                // An error empties the path and clears playing, so the page does
                                // not keep trying to play a clip that failed.
                                clearVoicePath();
                                playing = false;
                                break;
                            default:
                                break;
                        }
                    }

                });
    }

    @Override
    public void initData() {
        // The toolbar becomes the action bar here. initListener reads getSupportActionBar, so this
        // method must run before it.
        setSupportActionBar(mToolbar);

        //图片
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvImage.setLayoutManager(layoutManager);
        mRvImage.addItemDecoration(new DividerItemDecoration(this, GridLayoutManager.VERTICAL, (int) getResources()
                .getDimension(R.dimen.small_padding_big), ContextCompat.getColor(this, R.color.theme_background)));
        photoAdapter = new PhotoAdapter(this);
        mRvImage.setAdapter(photoAdapter);

        //视频
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRvVideo.setLayoutManager(layoutManager1);

        videoAdapter = new VideoAdapter(this);
        mRvVideo.setAdapter(videoAdapter);

        //进度
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mRvSchedule.setLayoutManager(layoutManager2);

        scheduleAdapter = new RepairAssAdapter(this);
        mRvSchedule.setAdapter(scheduleAdapter);
    }

    @Override
    public void initListener() {
        // The toolbar's left button reports to onClick, which finishes the page for the
        // header_layout_leftview_container id.
        mToolbar.applyActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setLeftClickListener(this)
                .setMiddleText(getString(R.string.detail));
        mVoiceLl.setOnClickListener(this);

        // Opens the photo viewer with the whole image list and the tapped position, so it can
        // start at that photo. The keys are passed through String.valueOf, with an extra "type" of
        // 1.
        photoAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                Intent intent = new Intent(RepairAssActivity.this, PlayPhotoActivity.class);
                intent.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), imagePaths);
                intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), position);
                intent.putExtra(String.valueOf("type"), 1);
                startActivity(intent);
            }
        });

        videoAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The item is the map built in showRepairAss, so "video_uri" holds the clip's URL.
                Map<String, String> itemMap = (Map<String, String>) item;
                String path = itemMap.get("video_uri");

                Intent intent = new Intent(RepairAssActivity.this, PlayVideoActivity.class);
                intent.putExtra(String.valueOf(PlayVideoActivity.EXTRA_PATH), path);
                startActivity(intent);
            }
        });

    }

    public RepairAssPresenter providePresenter() {
        return new RepairAssPresenter();
    }

    @Override
    public void loadData() {
        // With no id, no request is made and the page keeps its empty layout.
        if (activityId != null) {
            ((RepairAssPresenter) presenter).loadRepairAssDetail(activityId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_voice_ll:
                // Taps are ignored while playing is true, so a second playback never starts on top
                // of the first.
                if (!playing)
                    playVoice();
                break;
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }

    private void clearVoicePath() {
        voicePath = "";
    }

    boolean playing = false;

    /**
     * An empty or null path only shows a toast. Otherwise playing is set before playUrl, and it is
     * cleared again by handler message 0 or -28.
     */
    private void playVoice() {
        if (TextUtils.isEmpty(voicePath)) {
            Toast.makeText(RepairAssActivity.this, "文件不存在", Toast.LENGTH_SHORT).show();
        } else {
            playing = true;
            voiceWave.playUrl(voicePath);
        }
    }

    @Override
    public void showRepairAssDetail(RepairAssModelBean detailRepairBean) {

    }

    /**
     * Every optional section is shown only when its flag and data say so. The status flag,
     * getExtras and the "has" flags are compared or read directly, so they must be non-null.
     */
    @Override
    public void showRepairAss(RepairAssModelBean bean) {
        // The assist line is prefixed with a label and switched visible only when text exists.
        if (!TextUtils.isEmpty(bean.getAssistsContent())) {
            mAss.setVisibility(View.VISIBLE);
            mAss.setText(String.format("%s %s", getString(R.string.pjm_repair_help_content), bean
                    .getAssistsContent()));
        }
        mContent.setText(bean.getContent());
        // The start shows the date plus a formatted time, while the end shows only its formatted
        // time.
        mStartTime.setText(String.format("%s %s", bean.getStartDate(), DateUtils.getInstance().formatTime(bean
                .getStartTime())));
        mEndTime.setText(String.format("%s", DateUtils.getInstance().formatTime(bean.getEndTime())));
        mUsername.setText(bean.getUserName());
        mUserphone.setText(bean.getUserPhone());
        mAddress.setText(bean.getHouse_address());
        if (!TextUtils.isEmpty(bean.getContent())) {
            mLlContent.setVisibility(View.VISIBLE);
            mContent.setText(bean.getContent());
        }
        // "1" marks that images exist, and the list must also be non-empty before the grid is
        // shown.
        if (bean.getIsHaveImg().equals("1")) {
            if (bean.getImages() != null && bean.getImages().size() > 0) {
                mImageDiv.setVisibility(View.VISIBLE);
                // The record's list must be an ArrayList for this cast. The same reference is then
                // shared by the adapter and the viewer intent.
                imagePaths = (ArrayList<String>) bean.getImages();
                photoAdapter.addItems(imagePaths);
                photoAdapter.notifyDataSetChanged();
            }
        }
        if (bean.getIsHaveVideo().equals("1")) {
            if (bean.getVideo() != null && bean.getVideo().size() > 0) {
                mVideoDiv.setVisibility(View.VISIBLE);
                // Each video URL is wrapped in a one-entry map under "video_uri", the shape the
                // adapter and click listener use.
                for (String path : bean.getVideo()) {
                    Map<String, String> item = new HashMap<String, String>();
                    item.put("video_uri", path);
                    videoItems.add(item);
                }
                videoAdapter.addItems(videoItems);
                videoAdapter.notifyDataSetChanged();
            }
        }
        // Clearing before adding makes a repeated call replace the progress list rather than
        // append to it.
        if (bean.getExtras().size() > 0) {
            scheduleAdapter.clearItems();
            scheduleAdapter.addItems(bean.getExtras());
            scheduleAdapter.notifyDataSetChanged();
        }
        if (bean.getIsHaveVoice().equals("1")) {
            if (bean.getVoices() != null && bean.getVoices().size() > 0) {
                mVoiceDiv.setVisibility(View.VISIBLE);
                // A separate MediaPlayer is used only to learn the clip length. prepareAsync keeps
                // the UI thread free, and the player is released once the duration is read.
                MediaPlayer mp = new MediaPlayer();
                mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        voiceDurationText = DateUtils.getInstance().formatDuration(mp.getDuration());
                        mVoiceTime.setText(voiceDurationText);
                        mp.release();
                    }
                });
                // Only the first voice clip is used, and it is also the one later played by
                // voiceWave.
                voicePath = bean.getVoices().get(0);
                try {
                    mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mp.setDataSource(voicePath);
                    mp.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    mp.release();
                }
            }
        }
        // Status picks how far the timeline goes: "2" shows step 2 only, "3" adds step 3, "4" adds
        // step 4 and "5" adds step 5. Each earlier step gets its right connector. For example, "4"
        // draws manage and call with connectors and leaves work without one, so the line ends at
        // work. Any other value shows all four steps with connectors plus the final rating.
        if (bean.getStatus().equals("2")) {
            showManageStep(bean, false);
        } else if (bean.getStatus().equals("3")) {
            showManageStep(bean, true);
            showCallStep(bean, false);
        } else if (bean.getStatus().equals("4")) {
            showManageStep(bean, true);
            showCallStep(bean, true);
            showWorkStep(bean, false);
        } else if (bean.getStatus().equals("5")) {
            showManageStep(bean, true);
            showCallStep(bean, true);
            showWorkStep(bean, true);
            showOverStep(bean, false);
            // The service rating is shown read-only. Float.parseFloat needs a numeric string, so
            // "4" gives four stars and a non-numeric value throws.
            if (!TextUtils.isEmpty(bean.getStarContentService())) {
                mLlScore2.setVisibility(View.VISIBLE);
                mStarContent2.setEnabled(false);
                mStarContent2.setText(bean.getStarContentService());
                mStar2.setRating(Float.parseFloat(bean.getStarNumberService()));
                mStar2.setIsIndicator(true);
            }
        } else {
            showManageStep(bean, true);
            showCallStep(bean, true);
            showWorkStep(bean, true);
            showOverStep(bean, true);
            // The final rating follows the same rule as the service rating but uses the other pair
            // of views.
            if (!TextUtils.isEmpty(bean.getStarContent())) {
                mLlScore.setVisibility(View.VISIBLE);
                mStarContent.setEnabled(false);
                mStarContent.setText(bean.getStarContent());
                mStar.setRating(Float.parseFloat(bean.getStarNumber()));
                mStar.setIsIndicator(true);
            }
        }
    }

    /**
     * Marks step 2 as reached by colouring its circles and hint. haveRight also draws the
     * connector toward step 3. The step methods run in timeline order and each one sets
     * mLlSchedule, so the last one wins: the list is hidden for "2", shown for "3" and "4", and
     * hidden again once step 5 runs.
     */
    private void showManageStep(RepairAssModelBean downBean, boolean haveRight) {
        mLl2.setVisibility(View.VISIBLE);
        m2Date.setText(downBean.getManageDate());
        m2Time.setText(downBean.getManageTime());
        mIcon2.setMidRoundColor(ContextCompat.getColor(RepairAssActivity.this, R.color.circle_middle));
        mIcon2.setSmallRoundColor(ContextCompat.getColor(RepairAssActivity.this, R.color.circle_small));
        if (haveRight) {
            mIcon2.setRightLineColor(ContextCompat.getColor(RepairAssActivity.this, R.color.circle_small));
        }
        mHint2.setTextColor(ContextCompat.getColor(RepairAssActivity.this, R.color.text_black));
        mLlSchedule.setVisibility(View.GONE);
    }

    private void showCallStep(RepairAssModelBean downBean, boolean haveRight) {
        mLl3.setVisibility(View.VISIBLE);
        m3Date.setText(downBean.getCallDate());
        m3Time.setText(downBean.getCallTime());
        // The left line links this step to the already reached step before it.
        mIcon3.setLeftLineColor(ContextCompat.getColor(RepairAssActivity.this, R.color.circle_small));
        mIcon3.setMidRoundColor(ContextCompat.getColor(RepairAssActivity.this, R.color.circle_middle));
        mIcon3.setSmallRoundColor(ContextCompat.getColor(RepairAssActivity.this, R.color.circle_small));
        if (haveRight) {
            mIcon3.setRightLineColor(ContextCompat.getColor(RepairAssActivity.this, R.color.circle_small));
        }
        mHint3.setTextColor(ContextCompat.getColor(RepairAssActivity.this, R.color.text_black));

        mLlSchedule.setVisibility(View.VISIBLE);
    }


    private void showWorkStep(RepairAssModelBean downBean, boolean haveRight) {
        mLl4.setVisibility(View.VISIBLE);
        m4Date.setText(downBean.getWorkDate());
        m4Time.setText(downBean.getWorkTime());
        mIcon4.setLeftLineColor(ContextCompat.getColor(RepairAssActivity.this, R.color.circle_small));
        mIcon4.setMidRoundColor(ContextCompat.getColor(RepairAssActivity.this, R.color.circle_middle));
        mIcon4.setSmallRoundColor(ContextCompat.getColor(RepairAssActivity.this, R.color.circle_small));
        if (haveRight) {
            mIcon4.setRightLineColor(ContextCompat.getColor(RepairAssActivity.this, R.color.circle_small));
        }
        mHint4.setTextColor(ContextCompat.getColor(RepairAssActivity.this, R.color.text_black));
        mLlSchedule.setVisibility(View.VISIBLE);
    }

    private void showOverStep(RepairAssModelBean downBean, boolean haveRight) {
        mLl5.setVisibility(View.VISIBLE);
        m5Date.setText(downBean.getOverDate());
        m5Time.setText(downBean.getOverTime());
        mIcon5.setLeftLineColor(ContextCompat.getColor(RepairAssActivity.this, R.color.circle_small));
        mIcon5.setMidRoundColor(ContextCompat.getColor(RepairAssActivity.this, R.color.circle_middle));
        mIcon5.setSmallRoundColor(ContextCompat.getColor(RepairAssActivity.this, R.color.circle_small));
        if (haveRight) {
            mIcon5.setRightLineColor(ContextCompat.getColor(RepairAssActivity.this, R.color.circle_small));
        }
        mHint5.setTextColor(ContextCompat.getColor(RepairAssActivity.this, R.color.text_black));

        mLlSchedule.setVisibility(View.GONE);
    }

    /**
     * The format runs in UTC so the millisecond count is read as a plain duration, not shifted by
     * the local offset. "mm:ss" drops hours: 3,725,000 ms (62 min 5 s) prints as "02:05".
     */
    private String formatTime(long millisSeconds) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(millisSeconds);
    }
}
