/*
 * Shows the detail of one help record, fetched by the id passed in the intent, and lets the user
 * view its images and videos, play its first voice clip and, while the record's status is not "2",
 * open the reply screen. loadData asks HelpMinePresenter.queryById, and the presenter answers
 * through showHelpMine, which fills the text fields, chooses the status style, fills the photo and
 * video adapters and sets voicePath. Playback goes through a waveview AudioPlayer whose Handler
 * messages update voicePosition, voiceDuration and the time label. voicePlaying blocks a second
 * play and is cleared on finish, on pause and on message -28.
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
import app.rmap.com.wgwork.mvp.contract.HelpMineContract;
import app.rmap.com.wgwork.mvp.presenter.HelpMinePresenter;
import app.rmap.com.wgwork.mvp.model.bean.HelpMineModelBean;
import app.rmap.com.wgwork.utils.ActivityCache;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.utils.ClickUtils;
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

public class HelpMineActivity extends BaseActivity implements View.OnClickListener, HelpMineContract.View2 {
  //----------------- 数据相关-------------//
  public static final String EXTRA_ID = "id";
  /**
   * Read from EXTRA_ID in initLayout; when it is absent loadData sends no query and the screen
   * stays empty.
   */
  String recordId; // 详情id
  /**
   * Holds the first URL from the record's voice list; message -28 empties it, so the next tap
   * shows the missing-file toast instead of playing.
   */
  String voicePath; // 语音路径
  int voicePosition, // 播放位置
      voiceDuration; // 语音时长
  /**
   * Filled once the probe MediaPlayer in showHelpMine is prepared, and put back on the label when
   * playback finishes.
   */
  String voiceDurationText; // 语音时长文本
  /**
   * Created in initView; until then it is null, which onPause checks before using it.
   */
  com.shuyu.waveview.AudioPlayer voicePlayer;
  //-------------- 界面相关 ---------------//
  @BindView(R.id.toolbar)
  OkToolBar mToolbar;
  @BindView(R.id.m_icon)
  ImageView mIcon;
  @BindView(R.id.m_status)
  TextView mStatus;
  @BindView(R.id.m_order_number)
  TextView mOrderNumber;
  @BindView(R.id.m_service_text)
  TextView mServiceText;
  @BindView(R.id.m_service_project)
  TextView mServiceProject;

  @BindView(R.id.m_title)
  TextView mTitle;
  @BindView(R.id.m_app_name)
  TextView mAppName;
  @BindView(R.id.m_app_address)
  TextView mAppAddress;
  @BindView(R.id.m_app_time)
  TextView mAppTime;
  @BindView(R.id.m_content)
  TextView mContent;
  @BindView(R.id.m_content_ll)
  LinearLayout mContentLl;

  @BindView(R.id.m_image_div)
  LinearLayout mImageDiv;
  @BindView(R.id.m_rv_image)
  RecyclerView mRvImage;
  @BindView(R.id.m_video_div)
  LinearLayout mVideoDiv;
  @BindView(R.id.m_rv_video)
  RecyclerView mRvVideo;
  @BindView(R.id.m_voice_ll)
  RelativeLayout mVoiceLl;
  @BindView(R.id.m_voice_icon)
  ImageView mVoiceIcon;
  @BindView(R.id.m_voice_time)
  TextView mVoiceTime;
  @BindView(R.id.m_voice)
  TextView mVoice;
  @BindView(R.id.textView2)
  TextView mTextView2;
  @BindView(R.id.m_voice_div)
  LinearLayout mVoiceDiv;
  @BindView(R.id.m_type_text)
  TextView mTypeText;

  @BindView(R.id.m_app_icon)
  ImageView mAppIcon;
  @BindView(R.id.m_service_name)
  TextView mServiceName;
  @BindView(R.id.m_ll_bottom)
  LinearLayout mLlBottom;
  @BindView(R.id.m_save)
  TextView mSave;
  @BindView(R.id.m_close_time)
  TextView mCloseTime;
  // 图片适配
  private PhotoAdapter photoAdapter;
  // 当前页面显示的图片集合
  private ArrayList<String> imagePaths = new ArrayList<>();
  // 视频适配
  private VideoAdapter videoAdapter;
  /**
   * Each map holds one video URL under "video_uri", the key the video click listener reads back.
   */
  private List<Map<String, String>> videoItems = new ArrayList<>();
  // 是否可以回复
  private boolean canReply;
  // 是否正在播放语音
  boolean voicePlaying = false;

  @Override
  public BasePresenter createPresenter() {
    return newPresenter();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Playback is stopped when the screen leaves the foreground, and the flag is cleared so the
    // next tap on the voice row can start again.
    if (voicePlaying && null != voicePlayer) {
      voicePlayer.pause();
      voicePlayer.stop();
      voicePlaying = false;
    }
  }

  @Override
  public void initLayout() {
    setContentView(R.layout.activity_helpmine);
    ButterKnife.bind(this);
    recordId = getIntent().getStringExtra(EXTRA_ID);
  }

  @Override
  public void initView() {
    // 语音播放控制器
    voicePlayer = new com.shuyu.waveview.AudioPlayer(this, new Handler() {
      @Override
      public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The player posts these codes to this Handler, and all of them run on the UI thread, so
        // the label can be changed here directly.
        switch (msg.what) {
          case 0:    // 播放完成
            mVoiceTime.setText(voiceDurationText);
            voicePlaying = false;
            break;
          case 1:   // 更新播放位置
            voicePosition = (Integer) msg.obj;
            // Both values go through formatDuration, so a position of 75000 and a duration of
            // 180000 show as "1:15 / 3:00".
            mVoiceTime.setText(formatDuration(voicePosition) + " / " + formatDuration(voiceDuration));
            break;
          case 2:   // 获取总时长
            voiceDuration = (Integer) msg.obj;
            mVoiceTime.setText(formatDuration(voicePosition) + " / " + formatDuration(voiceDuration));
            break;
          case -28:
            // Clearing the path makes playVoice show the missing-file toast on the next tap rather
            // than retrying the URL.
            resetVoicePath();
            voicePlaying = false;
            break;
        }
      }
    });
  }

  @Override
  public void initData() {
    setSupportActionBar(mToolbar);
    //图片适配
    GridLayoutManager tagsList = new GridLayoutManager(this, 3);
    tagsList.setOrientation(GridLayoutManager.VERTICAL);
    mRvImage.setLayoutManager(tagsList);
    // The decoration takes the small_padding_big dimension and white, giving a white gap between
    // the three image columns.
    mRvImage.addItemDecoration(new DividerItemDecoration(this, 1,
        (int) getResources().getDimension(R.dimen.small_padding_big),
        ContextCompat.getColor(this, R.color.white)));
    photoAdapter = new PhotoAdapter(this);
    mRvImage.setAdapter(photoAdapter);
    //视频适配
    GridLayoutManager tagsList2 = new GridLayoutManager(this, 3);
    tagsList2.setOrientation(GridLayoutManager.VERTICAL);
    mRvVideo.setLayoutManager(tagsList2);
    videoAdapter = new VideoAdapter(this);
    mRvVideo.setAdapter(videoAdapter);
  }

  @Override
  public void initListener() {
    mToolbar.applyActionBar(getSupportActionBar())
        .setLeftImage(R.drawable.btn_return_nor)
        .setLeftClickListener(this)
        .setMiddleText(getString(R.string.help_detail));
    mSave.setOnClickListener(this);
    mVoiceLl.setOnClickListener(this);
    // 点击图片查看
    photoAdapter.setItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position, Object o) {
        Intent intent = new Intent(HelpMineActivity.this, PlayPhotoActivity.class);
        // imagePaths is replaced in showHelpMine, so the viewer receives the list that is loaded
        // when the tap happens, opened at the tapped position.
        intent.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), imagePaths);
        intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), position);
        intent.putExtra(String.valueOf("type"), 1);
        startActivity(intent);
      }
    });
    // 视频观看点击
    videoAdapter.setListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position, Object o) {
        // The item object is one of the maps built in showHelpMine, so the cast and the
        // "video_uri" key match what was stored there.
        String path = ((Map<String, String>) o).get("video_uri");
        Intent intent = new Intent(HelpMineActivity.this, PlayVideoActivity.class);
        intent.putExtra(String.valueOf(PlayVideoActivity.EXTRA_PATH), path);
        startActivity(intent);
      }
    });
  }

  public HelpMinePresenter newPresenter() {
    return new HelpMinePresenter();
  }

  @Override
  public void loadData() {
    if (recordId != null) {
      ((HelpMinePresenter) presenter).queryById(recordId);
    }
  }

  @Override
  public void onClick(View view ) {
    // Taps that ClickUtils.isValidClick rejects are dropped before any branch runs.
    if (!ClickUtils.isValidClick()) return;
    // The back arrow, the voice row and the save button share this listener, and each is told
    // apart by its view id.
    switch (view.getId()) {
      case R.id.header_layout_leftview_container:
        finish();
        break;
      case R.id.m_voice_ll:     // 语音播放
        // A tap while a clip is playing does nothing, so the same clip never starts twice.
        if (!voicePlaying) {
          playVoice();
        }
        break;
      case R.id.m_save:        // 回复
        // canReply is false until showHelpMine runs and stays false for status "2", so before data
        // arrives or after a reply this tap does nothing.
        if (canReply) {
          Intent intent = new Intent(this, ComplainReplyActivity.class);
          intent.putExtra("id", recordId);
          intent.putExtra("type", 2);
          // The activity is registered in ActivityCache before the reply screen opens, which
          // receives this record's id and type 2.
          ActivityCache.getInstance().push(this);
          startActivity(intent);
        }
        break;
    }
  }


  @Override
  public void showHelpMine(HelpMineModelBean bean) {
    mCloseTime.setText(DateUtils.formatDate(bean.getDisposeDate()));
    // An empty or missing order number clears the label instead of showing the prefix alone.
    mOrderNumber.setText(TextUtils.isEmpty(bean.getOrderNumber()) ? "" :
        "订单号" + bean.getOrderNumber());

    mTitle.setText(bean.getTitle());
    mAppTime.setText(bean.getRecordDate());
    mAppAddress.setText(getString(R.string.phs_address_hint) + bean.getAddress());
    mAppName.setText(bean.getApplyUserName());
    // Only status "1" gets the apply text, colour and background; any other value, "2" included,
    // gets the finished style.
    switch (bean.getStatus()) {
      case "1":
        mStatus.setText(getString(R.string.status_apply));
        mStatus.setTextColor(ContextCompat.getColor(this, R.color.status_apply));
        mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatuspink);
        break;
      default:
        mStatus.setText(getString(R.string.begin_over));
        mStatus.setTextColor(ContextCompat.getColor(this, R.color.status_over));
        mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatusuover);
        break;
    }
    // 申请人头像
    if (!TextUtils.isEmpty(bean.getApplyUserIcon())) {
      Glide.with(this).asBitmap()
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
    // 客服回复
    if (bean.getStatus().equals("2")) {
      canReply = false;
      mSave.setText(getString(R.string.projectmana_replied));
      mSave.setVisibility(View.GONE);
      mLlBottom.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(bean.getServiceIcon())) {
        Glide.with(this).asBitmap()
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
      mServiceProject.setText(bean.getProjectName() + getString(R.string.aoyo_kefu_center));
      // The type label keeps its layout text when the record has no classify value.
      if (!TextUtils.isEmpty(bean.getClassify())) {
        mTypeText.setText(bean.getClassify());
      }
    } else {
      mSave.setText(getString(R.string.projectmana_reply));
      canReply = true;
    }
    // 申请内容
    if (!TextUtils.isEmpty(bean.getContent())) {
      mContentLl.setVisibility(View.VISIBLE);
      mContent.setText(bean.getContent());
    }
    // Images appear only when the flag is "1" and the list has at least one entry; otherwise the
    // image section keeps its layout visibility.
    if (bean.getIsHaveImage() != null && bean.getIsHaveImage().equals("1")) {
      if (bean.getImages() != null && bean.getImages().size() > 0) {
        mImageDiv.setVisibility(View.VISIBLE);
        // The cast needs the bean to return an ArrayList, because this list is later passed whole
        // through putStringArrayListExtra.
        imagePaths = (ArrayList<String>) bean.getImages();
        photoAdapter.clear();
        photoAdapter.addItems(imagePaths);
        photoAdapter.notifyDataSetChanged();
      }
    }

    if (bean.getIsHaveVedio() != null && bean.getIsHaveVedio().equals("1")) {
      if (bean.getVedios() != null && bean.getVedios().size() > 0) {
        mVideoDiv.setVisibility(View.VISIBLE);
        // Each URL is wrapped in its own map under "video_uri", so three URLs give three grid
        // items.
        for (String model : bean.getVedios()) {
          HashMap<String, String> vmap = new HashMap<>();
          vmap.put("video_uri", model);
          videoItems.add(vmap);
        }
        videoAdapter.clear();
        videoAdapter.addItems(videoItems);
        videoAdapter.notifyDataSetChanged();
      }
    }


    if (bean.getIsHaveVoice() != null && bean.getIsHaveVoice().equals("1")) {
      if (bean.getVoices() != null && bean.getVoices().size() > 0) {
        mVoiceDiv.setVisibility(View.VISIBLE);
        // This player is used only to read the clip's duration: onPrepared formats it, releases
        // the player and shows it, and playback itself goes through voicePlayer.
        final MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
          @Override
          public void onPrepared(MediaPlayer mp) {
            voiceDurationText = DateUtils.getInstance().formatDuration(mp.getDuration());
            mp.release();
            mVoiceTime.setText(voiceDurationText);
          }
        });
        try {
          // Only the first voice in the list is probed and later played.
          voicePath = bean.getVoices().get(0);
          player.setAudioStreamType(AudioManager.STREAM_MUSIC);
          player.setDataSource(voicePath);
          player.prepareAsync();
        } catch (IOException e) {
          // On IOException the probe player is released and the duration label is left unset, but
          // voicePath already holds the URL, so a tap still tries to play it.
          player.release();
          e.printStackTrace();
        }
      }
    }

  }

  @Override
  public void showHelpMineUpdate(HelpMineModelBean bean) {

  }

  /**
   * 播放音频文件
   */
  private void playVoice() {
    // An empty path, whether never set or cleared by message -28, gives a toast instead of a play
    // call.
    if (TextUtils.isEmpty(voicePath)) {
      Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
    } else {
      // The flag is set before playUrl, so taps that arrive while the clip loads are ignored.
      voicePlaying = true;
      voicePlayer.playUrl(voicePath);
    }
  }

  private void resetVoicePath() {
    voicePath = "";
  }

  /*
   * 格式化时间
   */
  private String formatDuration(long duration) {
    // The value is formatted as a time of day in UTC with minutes and two-digit seconds, so 75000
    // gives "1:15" and 600000 gives "10:00"; the hour is not part of the pattern.
    SimpleDateFormat sdf = new SimpleDateFormat("m:ss");
    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    return sdf.format(duration);
  }

}
