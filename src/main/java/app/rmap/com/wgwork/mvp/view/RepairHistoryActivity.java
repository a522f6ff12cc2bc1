/*
 * Shows one repair record, whose id arrives as an intent extra, as a read-only detail screen.
 * loadData asks RepairHistoryPresenter for the record, and showRepairHistory fills several views:
 * the text fields, a three-column photo grid, a video grid, the voice clip's duration and a
 * timeline of up to five stages chosen by the record's status. Tapping the voice row plays the
 * first voice file through one shared AudioPlayer. That player's Handler reports errors, progress,
 * total length and completion back to the voice label. The fields imagePaths, voicePath and
 * isPlaying link the data callback to the click handlers, and initData must create the adapters
 * before initListener registers their item listeners.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import app.rmap.com.wgwork.adapter.VideoAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairHistoryContract;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryModelBean;
import app.rmap.com.wgwork.mvp.presenter.RepairHistoryPresenter;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.TimeLineCoreView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Implements View2 so that showRepairHistory can receive the loaded record. It also serves as the
 * one click listener for both the toolbar's left button and the voice row.
 */
public class RepairHistoryActivity extends BaseActivity implements View.OnClickListener, RepairHistoryContract.View2 {
    public static final String TAG = "RepairHistoryActivity";
    /**
     * Intent extra key for the record id. When the extra is absent, loadData makes no request and
     * none of the show methods run.
     */
    public static final String EXTRA_ID = "id";

    @BindView(R.id.m_rv_image)
    RecyclerView mRvImage; // 图片列表
    @BindView(R.id.m_rv_video)
    RecyclerView mRvVideo; // 视频列表
    @BindView(R.id.m_time)
    TextView mTime; // 日期
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_voice_icon)
    ImageView mVoiceIcon; // 语音图标
    @BindView(R.id.m_voice_time)
    TextView mVoiceTime; // 语音时长与播放进度

    /**
     * Read once in initLayout; a null value means no load is attempted.
     */
    String recordId;

    @BindView(R.id.m_icon_1)
    TimeLineCoreView mIcon1;
    @BindView(R.id.m_icon_2)
    TimeLineCoreView mIcon2;
    @BindView(R.id.m_icon_3)
    TimeLineCoreView mIcon3;
    @BindView(R.id.m_icon_4)
    TimeLineCoreView mIcon4;
    @BindView(R.id.m_icon_5)
    TimeLineCoreView mIcon5;
    @BindView(R.id.m_content)
    TextView mContent;
    @BindView(R.id.m_order)
    TextView mOrder; // 编号
    @BindView(R.id.m_start_time)
    TextView mStartTime;
    @BindView(R.id.m_end_time)
    TextView mEndTime;

    @BindView(R.id.m_1_date)
    TextView m1Date; // 时间线上显示的日期
    @BindView(R.id.m_2_date)
    TextView m2Date; // 时间线上显示的日期
    @BindView(R.id.m_2_time)
    TextView m2Time;
    @BindView(R.id.m_3_date)
    TextView m3Date;
    @BindView(R.id.m_3_time)
    TextView m3Time;
    @BindView(R.id.m_4_date)
    TextView m4Date;
    @BindView(R.id.m_4_time)
    TextView m4Time;
    @BindView(R.id.m_5_date)
    TextView m5Date;
    @BindView(R.id.m_5_time)
    TextView m5Time;

    @BindView(R.id.m_ll_1)
    LinearLayout mLl1; // 一级界面
    @BindView(R.id.dispose_icon)
    ImageView disposeIcon;
    @BindView(R.id.house_2_1)
    TextView house21;
    @BindView(R.id.m_ll_2)
    LinearLayout mLl2; // 二级界面
    @BindView(R.id.m_ll_3)
    LinearLayout mLl3; // 三级界面
    @BindView(R.id.m_ll_4)
    LinearLayout mLl4; // 四级界面
    @BindView(R.id.m_ll_5)
    LinearLayout mLl5; // 五级界面

    @BindView(R.id.m_star)
    RatingBar mStar; // 质量评分
    @BindView(R.id.m_star2)
    RatingBar mStar2; // 服务评分

    @BindView(R.id.m_star_content)
    EditText mStarContent; // 质量评价
    @BindView(R.id.m_star_content2)
    EditText mStarContent2; // 服务评价

    @BindView(R.id.m_voice)
    TextView mVoice;
    @BindView(R.id.m_voice_ll)
    RelativeLayout mVoiceLl;
    @BindView(R.id.m_voice_div) // 语音
            LinearLayout mVoiceDiv;
    @BindView(R.id.m_voice_line)
    View mVoiceLine;
    @BindView(R.id.m_video_line)
    View mVideoLine;
    @BindView(R.id.m_video_div) // 视频
            LinearLayout mVideoDiv;
    @BindView(R.id.m_image_div) // 图片
            LinearLayout mImageDiv;
    @BindView(R.id.m_image_line)
    View mImageLine;
    @BindView(R.id.m_content_ll)
    LinearLayout mContentLl;
    @BindView(R.id.m_content_l)
    View mContentL;

    private PhotoAdapter imageAdapter;
    private VideoAdapter videoAdapter;
    /**
     * Replaced in showRepairHistory by the record's own image list, so the photo viewer receives
     * exactly the paths that the grid shows.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Holds one single-key map per video URI, which is the item shape VideoAdapter is given and
     * the click listener reads back.
     */
    private List<Map<String, String>> videoList = new ArrayList<>();

    /**
     * URL of the first voice file. After a playback error it is set to an empty string, so the
     * next tap shows the missing-file toast instead of retrying.
     */
    String voicePath;
    /**
     * Total length in milliseconds from the player's total-length message. It starts at 0, so a
     * progress message that arrives first shows a total of 00:00.
     */
    int voiceDuration;
    /**
     * Formatted length from the probing MediaPlayer in showRepairHistory, put back on the label
     * when playback ends.
     */
    String voiceDurationText;
    /**
     * Latest playback position in milliseconds. It is kept between messages so that a total-length
     * update can redraw the progress half as well.
     */
    int voiceProgress;
    // 语音播放器
    com.shuyu.waveview.AudioPlayer voicePlayer;
    /**
     * Blocks a second playback from starting. It is set in playVoice and cleared on error, on
     * completion and in onPause.
     */
    boolean isPlaying = false;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // voicePlayer stays null until initView runs, so both checks are needed here.
        if (isPlaying && voicePlayer != null) {
            // 暂停语音播放器
            voicePlayer.pause();
            // Because the player is stopped and not only paused, a later tap starts the clip again
            // from the beginning through playVoice and playUrl.
            voicePlayer.stop();
            isPlaying = false;
        }
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_repairhistory);
        ButterKnife.bind(this);
        // Only the id is taken from the intent; loadData fetches the record itself later.
        recordId = getIntent().getStringExtra(EXTRA_ID);
    }

    /**
     * 语音播放
     */
    @Override
    public void initView() {
        // The no-argument Handler binds to the Looper of the thread that runs initView. The label
        // updates below rely on that thread being the UI thread.
        voicePlayer = new com.shuyu.waveview.AudioPlayer(this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case -28:
                        // 播放出错
                        clearVoicePath();
                        isPlaying = false;
                        break;
                    case 0:
                        // 播放结束
                        mVoiceTime.setText(voiceDurationText);
                        // isPlaying goes back to false here, and until it does,
                        // taps on the voice row are ignored.
                        isPlaying = false;
                        break;
                    case 1:
                        // 当前播放位置
                        voiceProgress = (int) msg.obj;
                        // Example: a progress of 75000 and a duration of 200000 show "01:15 /
                        // 03:20".
                        mVoiceTime.setText(formatTime(voiceProgress) + " / " + formatTime(voiceDuration));
                        break;
                    case 2:
                        // 总时长
                        voiceDuration = (int) msg.obj;
                        mVoiceTime.setText(formatTime(voiceProgress) + " / " + formatTime(voiceDuration));
                        break;

                }
            }
        });

    }


    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
        // Uses three vertical columns. Only the photo grid gets a white divider, sized by
        // small_padding_big; the video grid has none.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRvImage.setLayoutManager(gridLayoutManager);
        mRvImage.addItemDecoration(new DividerItemDecoration(this, 1, (int) getResources().getDimension(R.dimen.small_padding_big), ContextCompat.getColor(this, R.color.white)));
        imageAdapter = new PhotoAdapter(this);
        mRvImage.setAdapter(imageAdapter);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        gridLayoutManager2.setOrientation(OrientationHelper.VERTICAL);
        mRvVideo.setLayoutManager(gridLayoutManager2);
        videoAdapter = new VideoAdapter(this);
        mRvVideo.setAdapter(videoAdapter);
    }

    @Override
    public void initListener() {
        // The toolbar's left image works as the back button. Its clicks go to onClick, which
        // finishes the activity for the header's left container id.
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.detail));
        mVoiceLl.setOnClickListener(this);
        // index is the tapped cell and becomes the start position within the full imagePaths list.
        // An extra named "type" is passed with the value 1.
        imageAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index, Object data) {
                Intent intent = new Intent(RepairHistoryActivity.this, PlayPhotoActivity.class);
                intent.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), imagePaths);
                intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), index);
                intent.putExtra(String.valueOf("type"), 1);
                startActivity(intent);
            }
        });
        videoAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // Items are the maps built in showRepairHistory, so "video_uri" is always
                // present.
                Map map = (Map) o;
                String videoUrl = (String) map.get("video_uri");
                Intent intent = new Intent(RepairHistoryActivity.this, PlayVideoActivity.class);
                intent.putExtra(String.valueOf(PlayVideoActivity.EXTRA_PATH), videoUrl);
                startActivity(intent);
            }
        });
    }

    public RepairHistoryPresenter newPresenter() {
        // 此处创建Presenter
        return new RepairHistoryPresenter();
    }

    @Override
    public void loadData() {
        // Without an id no request is made, so every optional section keeps its layout state.
        if (recordId != null) {
            ((RepairHistoryPresenter) presenter).loadRepairHistoryDetail(recordId);
        }
    }


    @Override
    public void showRepairHistoryDetail(RepairHistoryModelBean item) {

    }

    @Override
    public void showRepairHistory(RepairHistoryModelBean ret) {
        // The start field shows the raw start date followed by the formatted start time. The end
        // field shows only a formatted time.
        mStartTime.setText(String.format("%s %s", ret.getStartDate(), DateUtils.getInstance().formatTime(ret.getStartTime())));
        mEndTime.setText(DateUtils.getInstance().formatTime(ret.getEndTime()));
        mOrder.setText(String.format("%s %s", getString(R.string.order_number), ret.getOrderNumber()));
        mTime.setText(ret.getRecordDate());
        // The content divider and block are made visible only when the text is non-empty;
        // otherwise both keep their layout visibility.
        if (!TextUtils.isEmpty(ret.getContent())) {
            // 报修内容
            mContentL.setVisibility(View.VISIBLE);
            mContentLl.setVisibility(View.VISIBLE);
            mContent.setText(ret.getContent());
        }
        // The flag must be exactly "1" and the list must be non-empty. A flag of "1" with no
        // images leaves the section untouched.
        if (ret.getIsHaveImg().equals("1") && ret.getImages() != null && ret.getImages().size() > 0) {
            // 有图片
            mImageDiv.setVisibility(View.VISIBLE);
            mImageLine.setVisibility(View.VISIBLE);
            // This single list object goes both to the adapter and, through imagePaths, to the
            // photo viewer.
            imagePaths = (ArrayList)ret.getImages();
            imageAdapter.addItems(imagePaths);
            imageAdapter.notifyDataSetChanged();
        }
        if (ret.getIsHaveVideo().equals("1") && ret.getVideo() != null && ret.getVideo().size() > 0) {
            // 有视频
            mVideoDiv.setVisibility(View.VISIBLE);
            mVideoLine.setVisibility(View.VISIBLE);
            for (String uri : ret.getVideo()) {
                Map<String, String> item = new HashMap<>();
                // The "video_uri" key must match the one the click listener in initListener reads
                // back.
                item.put("video_uri", uri);
                videoList.add(item);
            }
            videoAdapter.addItems(videoList);
            videoAdapter.notifyDataSetChanged();
        }

        // Only the first voice file is used, even when the record lists several.
        if (ret.getIsHaveVoice().equals("1") && ret.getVoices() != null && ret.getVoices().size() > 0) {
            // 有语音
            mVoiceDiv.setVisibility(View.VISIBLE);
            mVoiceLine.setVisibility(View.VISIBLE);
            // This separate MediaPlayer is prepared only to read the clip's length. It is released
            // in onPrepared, or right away if setDataSource throws.
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // getDuration returns milliseconds. DateUtils.formatDuration turns them into
                    // the label that is shown again when playback ends.
                    voiceDurationText = DateUtils.getInstance().formatDuration(mp.getDuration());
                    mVoiceTime.setText(voiceDurationText);
                    mp.release();
                }
            });
            voicePath = (String) ret.getVoices().get(0);
            try {
                // 准备音频以获取时长
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(voicePath);
                // prepareAsync returns at once, so the duration label appears only when onPrepared
                // fires.
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
            }

        }

        // A status of n shows stages 1 to n; every earlier stage gets its connecting line and the
        // latest stage does not. Example: "3" calls steps 1 and 2 with true and step 3 with false,
        // leaving stages 4 and 5 as laid out. Any value other than "1" to "5" falls to default,
        // which is handled like "5".
        switch (ret.getStatus()) {
            case "1":
                // 一级状态 显示第一级时间线圆点
                showStep1(ret, false);
                break;
            case "2":
                // 二级状态 显示2级时间线圆点
                showStep1(ret, true);
                showStep2(ret, false);
                break;
            case "3":
                // 三级状态
                showStep1(ret, true);
                showStep2(ret, true);
                showStep3(ret, false);
                break;
            case "4":
                // 四级状态
                showStep1(ret, true);
                showStep2(ret, true);
                showStep3(ret, true);
                showStep4(ret, false);
                break;
            case "5":
                // 五级状态
                showStep1(ret, true);
                showStep2(ret, true);
                showStep3(ret, true);
                showStep4(ret, true);
                showStep5(ret);

                // Comments and ratings appear only for the final stage. An empty rating string
                // leaves the bar at its layout value, and setIsIndicator(true) makes both bars
                // display-only.
                mStarContent.setText(ret.getStarContent());
                if (!TextUtils.isEmpty(ret.getStarNumber())) {
                    mStar.setRating(Float.parseFloat(ret.getStarNumber()));
                }
                mStar.setIsIndicator(true);
                mStarContent2.setText(ret.getStarContentService());
                if (!TextUtils.isEmpty(ret.getStarNumberService())) {
                    mStar2.setRating(Float.parseFloat(ret.getStarNumberService()));
                }
                mStar2.setIsIndicator(true);
                break;
            default:
                // Identical to the "5" branch, so an unrecognized status displays as a finished
                // record.
                showStep1(ret, true);
                showStep2(ret, true);
                showStep3(ret, true);
                showStep4(ret, true);
                showStep5(ret);

                mStarContent.setText(ret.getStarContent());
                if (!TextUtils.isEmpty(ret.getStarNumber())) {
                    mStar.setRating(Float.parseFloat(ret.getStarNumber()));
                }
                mStar.setIsIndicator(true);
                mStarContent2.setText(ret.getStarContentService());
                if (!TextUtils.isEmpty(ret.getStarNumberService())) {
                    mStar2.setRating(Float.parseFloat(ret.getStarNumberService()));
                }
                mStar2.setIsIndicator(true);
                break;
        }

    }

    /**
     * This method never changes stage 1's row visibility, unlike stages 2 to 5. It only sets the
     * date and, when a later stage exists, the connecting line.
     */
    private void showStep1(RepairHistoryModelBean ret, boolean hasLineTop) {
        m1Date.setText(DateUtils.getInstance().formatDate(ret.getRecordDate()));
        mIcon1.setLineTop(hasLineTop);
    }

    private void showStep2(RepairHistoryModelBean ret, boolean hasLineTop) {

        mLl2.setVisibility(View.VISIBLE);
        m2Date.setText(ret.getManageDate());
        m2Time.setText(ret.getManageTime());
        mIcon2.setLineTop(hasLineTop);
        mIcon2.setLineBottom(true);
        // The avatar URL is checked with isEmpty, so an empty string skips loading and disposeIcon
        // keeps its layout image.
        if (!ret.getDisposeUserIcon().isEmpty()) {
            // 加载圆形头像
            Glide.with(this)
                    .asBitmap()
                    .load(ret.getDisposeUserIcon())
                    .apply(new com.bumptech.glide.request.RequestOptions().centerCrop())
                    .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(disposeIcon) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(RepairHistoryActivity.this.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            disposeIcon.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
        // The label, handler name and phone are joined with no separator between them.
        house21.setText(String.format("%s%s%s",
                getString(R.string.pjm_repair_mine),
                ret.getDisposeUserName(),
                ret.getDisposePhone()));

    }

    private void showStep3(RepairHistoryModelBean ret, boolean hasLineTop) {

        mLl3.setVisibility(View.VISIBLE);
        m3Date.setText(ret.getCallDate());
        m3Time.setText(ret.getCallTime());
        mIcon3.setLineTop(hasLineTop);
        mIcon3.setLineBottom(true);

    }

    private void showStep4(RepairHistoryModelBean ret, boolean hasLineTop) {

        mLl4.setVisibility(View.VISIBLE);
        m4Date.setText(ret.getWorkDate());
        m4Time.setText(ret.getWorkTime());
        mIcon4.setLineTop(hasLineTop);
        mIcon4.setLineBottom(true);

    }

    /**
     * Stage 5 is only ever shown as the last stage, so it takes no hasLineTop flag, and its bottom
     * line is always set.
     */
    private void showStep5(RepairHistoryModelBean ret) {

        mLl5.setVisibility(View.VISIBLE);
        m5Date.setText(ret.getOverDate());
        m5Time.setText(ret.getOverTime());
        mIcon5.setLineBottom(true);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.m_voice_ll:// 播放语音
                // Taps during playback are ignored; they do not pause or stop the clip.
                if (!isPlaying) {
                    playVoice();
                }
                break;
        }
    }


    /**
     * Sets an empty string rather than null, because playVoice's TextUtils.isEmpty check treats
     * both the same.
     */
    private void clearVoicePath() {
        voicePath = "";
    }

    private void playVoice() {
        if (TextUtils.isEmpty(voicePath)) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        isPlaying = true;
        // isPlaying is set before playUrl, so a second tap that arrives during startup cannot
        // begin another playback.
        voicePlayer.playUrl(voicePath);
    }


    /**
     * Formats a millisecond count as minutes and seconds; for example, 75000 gives "01:15". UTC
     * keeps the local offset from shifting the value. Lengths of an hour or more wrap, so 3661000
     * gives "01:01".
     */
    private String formatTime(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(millis);
    }

}
