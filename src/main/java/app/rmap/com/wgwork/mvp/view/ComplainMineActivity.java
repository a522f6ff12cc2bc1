/*
 * Shows one complaint's details, fetched by the id passed in the launching intent: loadData asks
 * the presenter to query that id, and the presenter's callback showComplainMine fills the header,
 * text, image grid, video grid, voice row and reply area. Image and video clicks open a photo
 * viewer at the tapped position or a video player with the tapped path. The voice row works
 * through shared fields: showComplainMine sets voicePath and the duration text, a tap starts
 * playback, and the player's handler messages update the time label and clear isPlaying. Status
 * "2" disables replying and reveals the service reply section.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.PhotoAdapter;
import app.rmap.com.wgwork.adapter.VideoAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ComplainMineContract;
import app.rmap.com.wgwork.mvp.model.bean.ComplainMineModelBean;
import app.rmap.com.wgwork.mvp.presenter.ComplainMinePresenter;
import app.rmap.com.wgwork.utils.ActivityCache;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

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
 * Description : 投诉详情界面
 */

public class ComplainMineActivity extends BaseActivity implements View.OnClickListener, ComplainMineContract.View2 {

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    /**
     * Intent key for the complaint id; it is read in initLayout and passed on to the reply screen
     * under the same key.
     */
    public static final String EXTRA_ID = "id";

    /**
     * Null when the launching intent lacks the extra, in which case loadData makes no query and
     * the screen stays unfilled.
     */
    String complainId;
    @BindView(R.id.m_ll_bottomm)
    LinearLayout mLlBottomm;
    @BindView(R.id.m_type_text)
    TextView mTypeText;
    @BindView(R.id.m_save)
    TextView mSave;

    @BindView(R.id.m_service_name)
    TextView mServiceName;
    @BindView(R.id.m_icon)
    ImageView mIcon;
    @BindView(R.id.m_service_text)
    TextView mServiceText;
    @BindView(R.id.m_service_project)
    TextView mServiceProject;

    @BindView(R.id.m_rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.m_image_div)
    LinearLayout mImageDiv;


    @BindView(R.id.m_video_div)
    LinearLayout mVideoDiv;
    @BindView(R.id.m_video_line)
    View mVideoLine;
    @BindView(R.id.m_app_address)
    TextView mAppAddress;

    @BindView(R.id.m_app_time)
    TextView mAppTime;
    @BindView(R.id.m_app_icon)
    ImageView mAppIcon;
    @BindView(R.id.m_app_name)
    TextView mAppName;


    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.m_content)
    TextView mContent;

    @BindView(R.id.m_voice_ll)
    RelativeLayout mVoiceLl;
    @BindView(R.id.m_voice_div)
    LinearLayout mVoiceDiv;
    @BindView(R.id.m_voice_line)
    View mVoiceLine;
    @BindView(R.id.m_voice)
    TextView mVoice;
    @BindView(R.id.m_rv_video)
    RecyclerView mRvVideo;
    @BindView(R.id.m_voice_icon)
    ImageView mVoiceIcon;
    @BindView(R.id.m_voice_time)
    TextView mVoiceTime;
    private PhotoAdapter photoAdapter;
    /**
     * The photo click handler sends this field, so it must hold the same list the adapter shows
     * for the tapped position to line up.
     */
    private ArrayList<String> images = new ArrayList<>();

    private VideoAdapter videoAdapter;
    /**
     * Each entry wraps one video path under the key "video_uri", which is the key the video click
     * handler reads back.
     */
    private List<Map<String, String>> videos = new ArrayList<>();
    @BindView(R.id.m_order_number)
    TextView mOrderNumber;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_complainmine);
        // ButterKnife.bind must run after setContentView, since it looks the annotated views up in
        // the inflated layout; every bound field is null before it.
        ButterKnife.bind(this);
        complainId = getIntent().getStringExtra(EXTRA_ID);

    }

    @Override
    public void initData() {
        // initListener calls getSupportActionBar and sets listeners on both adapters, so the
        // toolbar and adapters must be ready before it runs.
        setSupportActionBar(mToolbar);
        GridLayoutManager layout = new GridLayoutManager(this, 3);
        // Three columns, filled row by row from the top.
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        mRvImage.setLayoutManager(layout);
        // The image grid is decorated with the small_padding_big dimension and the white colour;
        // the video grid below gets no decoration.
        mRvImage.addItemDecoration(new DividerItemDecoration(this, 1,
                (int) getResources().getDimension(R.dimen.small_padding_big), ContextCompat.getColor(this, R.color.white)));
        photoAdapter = new PhotoAdapter(ComplainMineActivity.this);
        mRvImage.setAdapter(photoAdapter);
        GridLayoutManager layout1 = new GridLayoutManager(this, 3);
        layout1.setOrientation(LinearLayoutManager.VERTICAL);
        mRvVideo.setLayoutManager(layout1);
        videoAdapter = new VideoAdapter(ComplainMineActivity.this);
        mRvVideo.setAdapter(videoAdapter);
    }

    @Override
    public void initListener() {
        // The left button routes to onClick, whose header_layout_leftview_container case closes
        // the screen.
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.complain_detail));
        mVoiceLl.setOnClickListener(this);
        mSave.setOnClickListener(this);
        photoAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object item) {
                Intent intent = new Intent(ComplainMineActivity.this, PlayPhotoActivity.class);
                // The extra keys pass through String.valueOf, so the constants are sent in their
                // string form; the viewer also receives type 1.
                intent.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), images);
                intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), position);
                intent.putExtra(String.valueOf("type"), 1);
                ComplainMineActivity.this.startActivity(intent);
            }
        });
        videoAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object item) {
                // The item is one of the maps built in showComplainMine, so its path sits under
                // "video_uri".
                Map<String, String> map = (Map<String, String>) item;
                String videoPath = map.get("video_uri");
                Intent intent = new Intent(ComplainMineActivity.this, PlayVideoActivity.class);
                intent.putExtra(String.valueOf(PlayVideoActivity.EXTRA_PATH), videoPath);
                ComplainMineActivity.this.startActivity(intent);
            }
        });
    }

    public ComplainMinePresenter newPresenter() {
        return new ComplainMinePresenter();
    }

    @Override
    public void loadData() {
        // No id means no query, so none of the fields below are ever filled.
        if (complainId != null)
            ((ComplainMinePresenter) presenter).queryById(complainId);
    }


    @Override
    public void onClick(View v) {
        // Every tap goes through ClickUtils.isValidClick first, so a click it rejects does
        // nothing, including the back button.
        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.m_save:
                    // canReply stays false until showComplainMine sees a status other than "2", so
                    // a tap before data arrives does nothing.
                    if (canReply) {
                        Intent intent = new Intent(ComplainMineActivity.this, ComplainReplyActivity.class);
                        intent.putExtra(EXTRA_ID, complainId);
                        intent.putExtra("type", 1);
                        // This activity is pushed onto ActivityCache before the reply screen
                        // starts, so holders of that cache can reach it later.
                        ActivityCache.getInstance().push(this);
                        startActivity(intent);
                    }

                    break;
                case R.id.m_voice_ll:
                    // isPlaying blocks a second start while one is running; only handler message 0
                    // or -28 clears it.
                    if (!isPlaying) {
                        playVoice();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * voicePath holds the first voice URL from the bean, or "" after message -28;
     * voiceDurationText is the full length written once the duration probe in showComplainMine has
     * prepared.
     */
    String voicePath, voiceDurationText;
    //用来播放语音
    com.shuyu.waveview.AudioPlayer voicePlayer;

    @Override
    public void initView() {
        // The Handler is built on the main thread, so its messages run there and may touch views.
        // Messages 1 and 2 store playPosition or voiceDuration and redraw the label as position /
        // total; for example position 15000 with duration 75000 shows 00:15 / 01:15.
        voicePlayer = new com.shuyu.waveview.AudioPlayer(this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Message 0 puts back the full duration text and clears isPlaying (as -28
                    // does), so until one arrives, taps on the voice row are ignored.
                    case 0:
                        mVoiceTime.setText(voiceDurationText);
                        isPlaying = false;
                        break;
                    case 1:
                        // msg.obj must hold an Integer here; the cast unboxes it.
                        playPosition = (int) msg.obj;
                        mVoiceTime.setText(formatTime(playPosition) + " / " + formatTime(voiceDuration));
                        break;
                    case 2:
                        voiceDuration = (int) msg.obj;
                        mVoiceTime.setText(formatTime(playPosition) + " / " + formatTime(voiceDuration));
                        break;
                    case -28:
                        // With the path cleared, the next tap on the voice row shows the
                        // missing-file toast instead of trying playback again.
                        clearVoicePath();
                        isPlaying = false;
                        break;
                }
            }
        });
    }

    private void clearVoicePath() {
        voicePath = "";
    }

    private void playVoice() {
        // TextUtils.isEmpty covers both null, before any voice has loaded, and the "" set by
        // clearVoicePath.
        if (TextUtils.isEmpty(voicePath)) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before playUrl so that a tap arriving before the player reports back is already
        // ignored.
        isPlaying = true;
        voicePlayer.playUrl(voicePath);
    }

    @Override
    public void showComplainMine(ComplainMineModelBean bean) {
        mTitle.setText(bean.getTitle());
        // A null or empty order number leaves the field blank rather than showing the label prefix
        // alone.
        mOrderNumber.setText(TextUtils.isEmpty(bean.getOrderNumber()) ? "" : "订单号" + bean.getOrderNumber());
        mAppTime.setText(bean.getRecordDate());
        mContent.setText(bean.getContent());

        if (!TextUtils.isEmpty(bean.getApplyUserIcon())) {
            // Glide crops the avatar to the view and the custom target wraps the bitmap in a
            // circular drawable; with no icon URL the view keeps its layout image.
            Glide.with(this)
                    .asBitmap()
                    .load(bean.getApplyUserIcon())
                    .apply(new com.bumptech.glide.request.RequestOptions().centerCrop())
                    .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(mAppIcon) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            mAppIcon.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
        mAppAddress.setText(bean.getAddress());
        mAppName.setText(bean.getApplyUserName());

        if (bean.getIsHaveImg().equals("1") && bean.getImages() != null && bean.getImages().size() > 0) {
            mImageDiv.setVisibility(View.VISIBLE);
            // The field is reassigned, so the photo click handler sends exactly the list handed to
            // the adapter.
            images = (ArrayList<String>) bean.getImages();
            photoAdapter.addItems(images);
            photoAdapter.notifyDataSetChanged();
        }
        if (bean.getIsHaveVideo().equals("1") && bean.getVideo() != null && bean.getVideo().size() > 0) {
            mVideoDiv.setVisibility(View.VISIBLE);
            mVideoLine.setVisibility(View.VISIBLE);
            // Each path is wrapped in a one-entry map keyed "video_uri" and appended to videos.
            for (String s : bean.getVideo()) {
                Map<String, String> map = new HashMap<>();
                map.put("video_uri", s);
                videos.add(map);
            }
            videoAdapter.addItems(videos);
            videoAdapter.notifyDataSetChanged();
        }
        if (bean.getIsHaveVoice().equals("1") && bean.getVoices() != null && bean.getVoices().size() > 0) {
            mVoiceDiv.setVisibility(View.VISIBLE);
            mVoiceLine.setVisibility(View.VISIBLE);
            // This MediaPlayer serves only to read the clip's length: it prepares asynchronously,
            // writes the formatted duration into voiceDurationText and the label, then releases
            // itself; playback itself goes through voicePlayer.
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    voiceDurationText = DateUtils.getInstance().formatDuration(mp.getDuration());
                    mVoiceTime.setText(voiceDurationText);
                    mp.release();
                }
            });

            // Only the first voice entry is used.
            voicePath = bean.getVoices().get(0);

            try {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(voicePath);

                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                // If the source cannot be set, the probe player is released and the label keeps
                // its layout text, while voicePath stays set so taps still try playback.
                e.printStackTrace();
                mediaPlayer.release();
            }
        }

        //是否已回复
        if (bean.getStatus().equals("2")) {
            // The button turns grey and canReply goes false, so onClick ignores later taps on it.
            canReply = false;
            mSave.setText(getString(R.string.projectmana_replied));
            mSave.setBackground(ContextCompat.getDrawable(this, R.drawable.contour_rect_gray));

            //已办理
            mLlBottomm.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getServiceIcon())) {
                Glide.with(this)
                        .asBitmap()
                        .load(bean.getServiceIcon())
                        .apply(new com.bumptech.glide.request.RequestOptions().centerCrop())
                        .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(mIcon) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                mIcon.setImageDrawable(circularBitmapDrawable);
                            }
                        });

            }
            mServiceName.setText(bean.getServiceName());
            mServiceText.setText(bean.getServiceContent());
            // The project name is followed by the aoyo_kefu_center string.
            mServiceProject.setText(bean.getProjectName() + getString(R.string.aoyo_kefu_center));
            if (!TextUtils.isEmpty(bean.getClassify())) {
                mTypeText.setText(bean.getClassify());//投诉的分类名字
            }

        } else {
            // Any status other than "2" allows replying.
            mSave.setText(getString(R.string.projectmana_reply));
            mSave.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_roundrect_pink_pinkdark));
            canReply = true;
        }
    }

    /**
     * The value is taken as milliseconds and printed as minutes:seconds, so hours are dropped. For
     * example, 75000 gives 01:15, and 3675000 also gives 01:15.
     */
    private String formatTime(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(time);
    }

    /**
     * 是否能回复信息
     */
    boolean canReply = false;
    /**
     * voiceDuration and playPosition come from handler messages 2 and 1 and serve only to build
     * the position / total label.
     */
    int voiceDuration;


    int playPosition;
    boolean isPlaying = false;

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is halted when the screen is paused; the null check covers a pause before
        // initView has created the player.
        if (isPlaying && voicePlayer != null) {
            voicePlayer.pause();
            voicePlayer.stop();

        }

    }

    @Override
    public BasePresenter createPresenter() {
        // Returns a new ComplainMinePresenter, the type loadData casts presenter to, so any other
        // type here would fail that cast.
        return newPresenter();
    }

    /**
     * Part of View2; this screen takes no action on it.
     */
    @Override
    public void showUpdated(ComplainMineModelBean bean) {

    }
}
