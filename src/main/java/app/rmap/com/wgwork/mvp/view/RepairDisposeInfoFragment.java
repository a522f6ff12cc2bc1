/*
 * Shows one repair order: customer, address, order number, dates, category and plan buttons, the
 * main content with its images, videos and voice clip, an optional supplement section with its own
 * media, and a recall list. Views are bound in onCreateView, initView creates the grid and list
 * adapters, and initListener wires clicks, so showRepairInfo and showRecallList depend on both
 * having run. Category and plan clicks are forwarded to the host, a RepairThreeActivity or
 * RepairDisposeActivity, with the current order. Both voice clips share one AudioPlayer, and
 * isMainVoice decides which time label its handler messages update.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.PhotoAdapter;
import app.rmap.com.wgwork.adapter.RepairRecallAdapter;
import app.rmap.com.wgwork.adapter.VideoAdapter;
import app.rmap.com.wgwork.base.BaseFragment2;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.SingleEditDialog;
import app.rmap.com.wgwork.widget.StarDialog;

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
 * A simple {@link Fragment} subclass.
 * Use the {@link RepairDisposeInfoFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RepairDisposeInfoFragment extends BaseFragment2 implements View.OnClickListener, SingleEditDialog.Callback2, StarDialog.Callback2
{
    private static final String TAG = "RepairDisposeInfoFragment";

    /**
     * Bundle keys that newInstance writes and onCreate reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.m_username)
    TextView mUsername;
    @BindView(R.id.m_userphone)
    TextView mUserphone;
    @BindView(R.id.m_address)
    TextView mAddress;
    @BindView(R.id.m_order)
    TextView mOrder;
    @BindView(R.id.m_date)
    TextView mDate;
    @BindView(R.id.m_start_time) TextView mStartTime;
    @BindView(R.id.m_end_time) TextView mEndTime;
    @BindView(R.id.m_category)
    TextView mCategory;
    @BindView(R.id.m_plan)
    TextView mPlan;
    @BindView(R.id.m_content)
    TextView mContent;
    @BindView(R.id.m_ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.m_ll_content_add)
    LinearLayout mLlContentAdd;
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.m_voice_ll)
    RelativeLayout mVoiceLl;
    @BindView(R.id.m_voice_time)
    TextView mVoiceTime;
    @BindView(R.id.m_recall_parent)
    LinearLayout mRecallParent;
    @BindView(R.id.m_button_parent)
    LinearLayout mButtonParent;

    /**
     * Set to "3" or "5" by onClick for the m_save1 and m_save3 ids.
     */
    String saveType;
    String unusedText;

    @BindView(R.id.parent) LinearLayout mParent;
    @BindView(R.id.m_voice_icon)
    ImageView mVoiceIcon;
    @BindView(R.id.m_rv_video)
    RecyclerView mRvVideo;
    @BindView(R.id.m_rv_video_add)
    RecyclerView mRvVideoAdd;
    @BindView(R.id.m_video_div)
    LinearLayout mVideoDiv;
    @BindView(R.id.m_rv_image_add)
    RecyclerView mRvImageAdd;
    @BindView(R.id.m_image_div)
    LinearLayout mImageDiv;
    @BindView(R.id.m_content_add)
    TextView mContentAdd;
    @BindView(R.id.m_add_time)
    TextView mAddTime;

    @BindView(R.id.m_repair_add_parent)
    LinearLayout mRepairAddParent;
    @BindView(R.id.m_image_div_add)
    LinearLayout mImageDivAdd;
    @BindView(R.id.m_video_div_add)
    LinearLayout mVideoDivAdd;
    @BindView(R.id.m_voice_div_add)
    LinearLayout mVoiceDivAdd;
    @BindView(R.id.m_voice_ll_add)
    RelativeLayout mVoiceLlAdd;

    @BindView(R.id.m_rv_recall)
    RecyclerView mRvRecall;
    private RepairRecallAdapter recallAdapter;

    private String mParam1;
    private String mParam2;

    /**
     * The order last passed to showRepairInfo; onClick dereferences it for the plan button, so it
     * must be set before that button is clicked.
     */
    RepairDisposeModelBean repairData;

    // 音频播放
    com.shuyu.waveview.AudioPlayer voicePlayer;
    /**
     * Chosen by onClick before playVoice: true updates mVoiceTime, false updates mVoiceTimeAdd.
     */
    boolean isMainVoice;
    /**
     * First URL of the order's voice list, set in showRepairInfo.
     */
    String mainVoicePath;
    /**
     * First URL of the supplement's voice list, set in showRepairInfo.
     */
    String addVoicePath;
    /**
     * Path handed to the player by playVoice; onClick copies mainVoicePath or addVoicePath into it
     * before each start.
     */
    String currentVoicePath;
    /**
     * Filled from handler message 1 and passed to formatTime, which reads it as milliseconds.
     */
    int currentVoicePosition;
    int voiceDuration;
    /**
     * Full length of the main clip, formatted when its MediaPlayer is prepared and put back on the
     * label when playback ends.
     */
    String mVoiceDurationText;
    @BindView(R.id.m_voice_div)
    LinearLayout mVoiceDiv;
    @BindView(R.id.m_voice_icon_add)
    ImageView mVoiceIconAdd;
    @BindView(R.id.m_voice_time_add)
    TextView mVoiceTimeAdd;
    /**
     * Same as mVoiceDurationText, for the supplement clip.
     */
    String mVoiceDurationAddText;

    private PhotoAdapter photoAdapter;
    /**
     * The "Add" adapters and lists below serve the supplement section, and the others serve the
     * main order.
     */
    private PhotoAdapter photoAdapterAdd;

    private VideoAdapter videoAdapter;
    private VideoAdapter videoAdapterAdd;

    /**
     * Hidden when the order already has a classify value and shown otherwise, in showRepairInfo.
     */
    @BindView(R.id.m_kefu_button_parent)
    LinearLayout mCategoryParent;


    int playState = 0;
    @Override
    public void onSingleEditConfirm(int result, String val) {

    }

    @Override
    public void onStarConfirmed(int result, String val, int id) {

    }

    public RepairDisposeInfoFragment() {

    }

    /**
     * Playback only stops here when isPlaying is true, so the clip does not keep sounding after
     * the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isPlaying) {
            if (voicePlayer != null) {
                voicePlayer.pause();
                voicePlayer.stop();
            }
        }
    }

    /**
     * Storing the strings in the arguments Bundle lets them survive re-creation of the fragment,
     * and onCreate reads them back.
     */
    public static RepairDisposeInfoFragment newInstance(String param1, String param2) {
        RepairDisposeInfoFragment fragment = new RepairDisposeInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private View rootView;
    /**
     * Replaced by showRepairInfo with the bean's list; the click listeners read the field at click
     * time, so they always open the latest list.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private ArrayList<String> imagePathsAdd = new ArrayList<>();

    /**
     * One map per video under the key "video_uri", which the video click listeners read back.
     */
    private List<Map<String, String>> videoItems = new ArrayList<>();
    private List<Map<String, String>> videoItemsAdd = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the bare constructor has no arguments, and both params then stay
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_repairdispose_info, container, false);
        // Binding must come before setupUI, because mParent is itself a bound field and would
        // otherwise be null.
        ButterKnife.bind(this, rootView);
        setupUI(mParent);
        return rootView;
    }

    @Override
    public void initData() {
        // A Handler made with no Looper uses the calling thread's looper, so its label updates run
        // on that thread; initData must be called on the main thread.
        voicePlayer = new com.shuyu.waveview.AudioPlayer(getActivity(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0: {
                        // playback finished, show the full length again
                        if (isMainVoice) {
                            mVoiceTime.setText(mVoiceDurationText);
                        } else {
                            mVoiceTimeAdd.setText(mVoiceDurationAddText);
                        }
                        // Clearing isPlaying lets the voice buttons start a clip again.
                        isPlaying = false;
                        break;
                    }
                    case 1: {
                        // current playback position
                        currentVoicePosition = (int) msg.obj;
                        if (isMainVoice) {
                            // For example, position 75000 and duration 150000 show "01:15 /
                            // 02:30".
                            mVoiceTime.setText(formatTime(currentVoicePosition) + " / " + formatTime(voiceDuration));
                        } else {
                            mVoiceTimeAdd.setText(formatTime(currentVoicePosition) + " / " + formatTime(voiceDuration));
                        }
                        break;
                    }
                    case 2: {
                        // total duration
                        // The duration arrives in msg.obj and must also be an Integer.
                        voiceDuration = (int) msg.obj;
                        if (isMainVoice) {
                            mVoiceTime.setText(formatTime(currentVoicePosition) + " / " + formatTime(voiceDuration));
                        } else {
                            mVoiceTimeAdd.setText(formatTime(currentVoicePosition) + " / " + formatTime(voiceDuration));
                        }
                        break;
                    }
                    // On this code the path is cleared and isPlaying reset, so either voice button
                    // can be tapped again.
                    case -28: {
                        resetVoicePath();
                        isPlaying = false;
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {
        // Images appear in a three-column vertical grid, and the supplement and video lists below
        // use the same layout.
        GridLayoutManager photoManager = new GridLayoutManager(getActivity(), 3);
        photoManager.setOrientation(GridLayoutManager.VERTICAL);
        mRvImage.setLayoutManager(photoManager);
        // The divider spacing comes from the small_padding_big dimension, drawn in white.
        mRvImage.addItemDecoration(new DividerItemDecoration(getActivity(), 1, (int) getResources().getDimension(R.dimen.small_padding_big),
                ContextCompat.getColor(getActivity(), R.color.white)));
        photoAdapter = new PhotoAdapter(getActivity()); mRvImage.setAdapter(photoAdapter);

        GridLayoutManager photoManagerAdd = new GridLayoutManager(getActivity(),3 );
        photoManagerAdd.setOrientation(GridLayoutManager.VERTICAL);
        mRvImageAdd.setLayoutManager(photoManagerAdd);
        mRvImageAdd.addItemDecoration(new DividerItemDecoration(getActivity(), 1, (int) getResources().getDimension(R.dimen.small_padding_big),
                ContextCompat.getColor(getActivity(), R.color.white)));
        photoAdapterAdd = new PhotoAdapter(getActivity()); mRvImageAdd.setAdapter(photoAdapterAdd);

        GridLayoutManager videoManager = new GridLayoutManager(getActivity(), 3); videoManager.setOrientation(GridLayoutManager.VERTICAL);
        mRvVideo.setLayoutManager(videoManager);
        videoAdapter = new VideoAdapter(getActivity()); mRvVideo.setAdapter(videoAdapter);

        GridLayoutManager videoManagerAdd = new GridLayoutManager(getActivity(), 3); videoManagerAdd.setOrientation(GridLayoutManager.VERTICAL);
        mRvVideoAdd.setLayoutManager(videoManagerAdd);
        videoAdapterAdd = new VideoAdapter(getActivity()); mRvVideoAdd.setAdapter(videoAdapterAdd);

        // Recall entries are stacked in a single vertical list.
        LinearLayoutManager recallManager = new LinearLayoutManager(getContext());
        mRvRecall.setLayoutManager(recallManager);
        recallAdapter = new RepairRecallAdapter(getActivity());
        mRvRecall.setAdapter(recallAdapter);

    }


    @Override
    public void initListener() {
        // Both voice containers share onClick, where the view id chooses which clip plays.
        mVoiceLl.setOnClickListener(this); mVoiceLlAdd.setOnClickListener(this);

        // Opens the viewer with the whole image list and the tapped index, so it can start at that
        // image.
        photoAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, Object item) {
                Intent intent = new Intent(getActivity(), PlayPhotoActivity.class);
                intent.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), imagePaths);
                intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), pos);
                intent.putExtra(String.valueOf("type"), 1);
                startActivity(intent);
            }
        });
        photoAdapterAdd.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, Object item) {
                Intent intent = new Intent(getActivity(), PlayPhotoActivity.class);
                intent.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), imagePathsAdd);
                intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), pos);
                intent.putExtra(String.valueOf("type"), 1);
                startActivity(intent);
            }
        });

        // The item is one of the maps built in showRepairInfo, so the cast and the "video_uri" key
        // must match that code.
        videoAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, Object item) {
                String val = (String) ((Map<String, Object>) item).get("video_uri");
                Intent intent = new Intent(getActivity(), PlayVideoActivity.class);
                intent.putExtra(String.valueOf(PlayVideoActivity.EXTRA_PATH), val);
                startActivity(intent);
            }
        });
        videoAdapterAdd.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, Object item) {
                String val = (String) ((Map<String, Object>) item).get("video_uri");
                Intent intent = new Intent(getActivity(), PlayVideoActivity.class);
                intent.putExtra(String.valueOf(PlayVideoActivity.EXTRA_PATH), val);
                startActivity(intent);
            }
        });

        // Category and plan get click listeners only in "dispose" mode under these two hosts;
        // otherwise onClick never receives their ids.
        if (getActivity() instanceof RepairThreeActivity && ((RepairThreeActivity) getActivity()).type.equals("dispose")) {
            // 如果是处理
            mButtonParent.setVisibility(View.VISIBLE);
            mCategory.setOnClickListener(this); mPlan.setOnClickListener(this);
        }

        if (getActivity() instanceof RepairDisposeActivity && ((RepairDisposeActivity) getActivity()).type.equals("dispose")) {
            // 如果是处理
            mButtonParent.setVisibility(View.VISIBLE);
            mCategory.setOnClickListener(this); mPlan.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickUtils.isValidClick rejects are dropped before any id is checked.
        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                case R.id.m_category:
                    // Both hosts show these buttons in "dispose" mode, and each handles them.
                    if (getActivity() instanceof RepairThreeActivity) {
                        ((RepairThreeActivity) getActivity()).onCategoryClick(repairData);
                        break;
                    }
                    ((RepairDisposeActivity) getActivity()).handleAction("100");
                    break;
                case R.id.m_plan:
                    // At status "2" only a hint is shown: a repair plan can be added after the
                    // on-site visit.
                    if (!repairData.getStatus().equals("2")) {
                        // 有维修方案且可编辑
                        boolean editable = repairData.getIsHavePlan().equals("1") && repairData.getRepairPlan().getIsEditable().equals("1");
                        if (getActivity() instanceof RepairThreeActivity) {
                            // The plan screen as RepairDisposeActivity opens it; its result reloads the order.
                            Intent plan = new Intent(getActivity(), RepairPlanActivity.class).putExtra("id", repairData.getId());
                            if (editable) {
                                plan.putExtra("type", "edit");
                            }
                            // Started from the activity rather than the fragment, so the result
                            // arrives in the activity's onActivityResult under RESULT_DISPOSE.
                            getActivity().startActivityForResult(plan, RepairThreeActivity.RESULT_DISPOSE);
                            break;
                        }
                        // The editable flag picks which action code the host receives.
                        if (editable) {
                            ((RepairDisposeActivity) getActivity()).handleAction("103");
                        } else {
                            ((RepairDisposeActivity) getActivity()).handleAction("101");
                        }
                    } else {
                        showMessage(true, "上门后可添加维修方案");
                    }
                    break;
                case R.id.m_voice_ll:
                    // While a clip plays, taps on either voice button are ignored, so only one
                    // clip plays at a time.
                    if (!isPlaying) {
                        isMainVoice = true;
                        currentVoicePath = mainVoicePath;
                        playVoice();
                    }

                    break;
                case R.id.m_save1:
                    saveType = "3";
                    break;
                case R.id.m_save3:
                    saveType = "5";
                    break;
                case R.id.m_voice_ll_add:
                    if (!isPlaying) {
                        isMainVoice = false;
                        currentVoicePath = addVoicePath;
                        playVoice();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void resetVoicePath() {
        currentVoicePath = "";
    }

    /**
     * An empty path shows a "file does not exist" toast and leaves isPlaying false. Otherwise
     * isPlaying is set before playUrl, so repeated taps are blocked at once.
     */
    private void playVoice() {
        if (!TextUtils.isEmpty(currentVoicePath)) {
            isPlaying = true;
            voicePlayer.playUrl(currentVoicePath);
        } else {
            Toast.makeText(getActivity(), "文件不存在", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Set by playVoice and cleared by handler messages 0 and -28.
     */
    boolean isPlaying = false;
    /**
     * Call only after the views are bound and initView has created the adapters. Every
     * getIsHave* flag and getStatus value is compared with equals, so none may be null.
     */
    public void showRepairInfo(RepairDisposeModelBean data) {
        repairData = data;
        // With a non-empty classify value the category button is dimmed and made unclickable and
        // its parent is hidden; an empty value gets the clickable style. Both branches show the
        // same text.
        if (!TextUtils.isEmpty(repairData.getClassify())) {
            // 如果有分类，不能查看
            mCategory.setText(getString(R.string.repair_category));
            mCategory.setClickable(false);
            mCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_background));
            mCategory.setBackgroundResource(R.drawable.repair_unsurivey);

            mCategoryParent.setVisibility(View.GONE);
        } else {
            // 无分类，可以查看
            mCategory.setText(getString(R.string.repair_category));
            mCategory.setClickable(true);
            mCategory.setBackgroundResource(R.drawable.selector_repair_close);
            mCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.black));

            mCategoryParent.setVisibility(View.VISIBLE);
        }

        // With a plan and status neither "5" nor "6", the button is dimmed unless the plan is
        // editable, and then it becomes clickable with the repair_plan3 text. For example, status
        // "3" with isEditable "0" stays dimmed, while status "5" takes the clickable else branch.
        // setOnClickListener makes a view clickable, so this call must follow initListener to keep
        // the button disabled.
        if (repairData.getIsHavePlan().equals("1") && !repairData.getStatus().equals("5") && !repairData.getStatus().equals("6")) {
            mPlan.setClickable(false);
            mPlan.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_background));
            mPlan.setBackgroundResource(R.drawable.repair_unsurivey);
            mPlan.setText(getString(R.string.repair_plan));
            if (data.getRepairPlan().getIsEditable().equals("1")) {
                // 如果是可以编辑,编辑维修方案
                mPlan.setClickable(true);
                mPlan.setBackgroundResource(R.drawable.selector_repair_close);
                mPlan.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                mPlan.setText(getString(R.string.repair_plan3));
            }
        } else {
            // 没有，添加维修方案
            mPlan.setClickable(true);
            mPlan.setBackgroundResource(R.drawable.selector_repair_close);
            mPlan.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            mPlan.setText(getString(R.string.repair_plan));
        }
        mContent.setText(data.getContent());
        // The start shows the date and the formatted time separated by two spaces, and the end
        // shows only the time.
        mStartTime.setText(String.format("%s  %s", repairData.getStartDate(), DateUtils.getInstance().formatTime(repairData.getStartTime())));
        mEndTime.setText(String.format("%s", DateUtils.getInstance().formatTime(repairData.getEndTime())));
        mUsername.setText(data.getUserName());
        mUserphone.setText(data.getUserPhone());
        mAddress.setText(data.getHouse_address());
        mOrder.setText(String.format("%s %s", getString(R.string.order_number), data.getOrderNumber()));
        mDate.setText(data.getRecordDate());

        // The content container is only made visible here and never hidden, so it keeps its layout
        // default when the content is empty.
        if (!TextUtils.isEmpty(data.getContent())) {
            mLlContent.setVisibility(View.VISIBLE);
            mContent.setText(data.getContent());
        }

        // Needs the "1" flag and a non-empty list; otherwise the image section keeps its previous
        // visibility. The cast requires the bean to return an ArrayList.
        if (data.getIsHaveImg().equals("1") && data.getImages() != null && data.getImages().size() > 0) {
            mImageDiv.setVisibility(View.VISIBLE);
            imagePaths = (ArrayList<String>) data.getImages();
            photoAdapter.clear(); photoAdapter.addItems(imagePaths); photoAdapter.notifyDataSetChanged();
        }

        if (data.getIsHaveVideo().equals("1") && data.getVideo() != null && data.getVideo().size() > 0) {
            mVideoDiv.setVisibility(View.VISIBLE);
            if (videoItems != null) videoItems.clear();
            // Each video path is wrapped in its own map under "video_uri" for the adapter and
            // click listener.
            for (String path : data.getVideo()) {
                Map<String, String> map = new HashMap<>();
                map.put("video_uri", path);
                videoItems.add(map);
            }
            videoAdapter.clear(); videoAdapter.addItems(videoItems); videoAdapter.notifyDataSetChanged();
        }

        // Only the first voice URL is used. A throwaway MediaPlayer prepares it asynchronously
        // just to read its duration in milliseconds, then releases itself in onPrepared.
        if (data.getIsHaveVoice().equals("1") && data.getVoices() != null && data.getVoices().size() > 0) {
            mVoiceDiv.setVisibility(View.VISIBLE);
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mVoiceDurationText = DateUtils.getInstance().formatDuration(mp.getDuration());
                    mp.release();
                    mVoiceTime.setText(mVoiceDurationText);
                }
            });
            // Stored before preparation, so the path is kept and can be played even if reading the
            // duration fails.
            mainVoicePath = data.getVoices().get(0);
            try {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(mainVoicePath);
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
            }
        }

        // With the flag at "1", getSupplement must not return null, because every branch below
        // dereferences it.
        if (data.getIsHaveSupplement().equals("1")) {
            // 显示补录内容
            mRepairAddParent.setVisibility(View.VISIBLE);
            mAddTime.setText(DateUtils.formatDate((repairData.getSupplement().getRecordDateX())));
            if (!TextUtils.isEmpty(data.getSupplement().getContentX())) {
                mContentAdd.setVisibility(View.VISIBLE);
                mContentAdd.setText(data.getSupplement().getContentX());
            }

            // Same rules as the main images, feeding imagePathsAdd and its adapter instead.
            if (data.getSupplement().getIsHaveImage().equals("1") && data.getSupplement().getImagesX() != null && data.getSupplement().getImagesX().size() > 0) {
                mImageDivAdd.setVisibility(View.VISIBLE);
                imagePathsAdd = (ArrayList<String>) data.getSupplement().getImagesX();
                photoAdapterAdd.clear(); photoAdapterAdd.addItems(imagePathsAdd); photoAdapterAdd.notifyDataSetChanged();
            }

            // Same rules as the main videos, feeding videoItemsAdd and the supplement adapter.
            if (data.getSupplement().getIsHaveVedio().equals("1") && data.getSupplement().getVedios() != null && data.getSupplement().getVedios().size() > 0) {
                mVideoDivAdd.setVisibility(View.VISIBLE);
                if (videoItemsAdd != null) videoItemsAdd.clear();
                for (String path : data.getSupplement().getVedios()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("video_uri", path);
                    videoItemsAdd.add(map);
                }
                videoAdapterAdd.clear(); videoAdapterAdd.addItems(videoItemsAdd); videoAdapterAdd.notifyDataSetChanged();
            }

            // Same duration lookup as the main clip, writing mVoiceDurationAddText and
            // mVoiceTimeAdd.
            if (data.getSupplement().getIsHaveVoiceX().equals("1") && data.getSupplement().getVoicesX() != null && data.getSupplement().getVoicesX().size() > 0) {
                mVoiceDivAdd.setVisibility(View.VISIBLE);
                MediaPlayer mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mVoiceDurationAddText = DateUtils.getInstance().formatDuration(mp.getDuration());
                        mp.release();
                        mVoiceTimeAdd.setText(mVoiceDurationAddText);
                    }
                });
                addVoicePath = data.getSupplement().getVoicesX().get(0);
                try {
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setDataSource(addVoicePath);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    mediaPlayer.release();
                }
            }
        }
    }

    /**
     * A null or empty list changes nothing and skips resetState. Otherwise the adapter's contents
     * are replaced and a RepairThreeActivity host refreshes its state.
     */
    public void showRecallList(List<RepairRecallBean> list) {
        if (list != null && list.size() > 0) {
            mRecallParent.setVisibility(View.VISIBLE);
            recallAdapter.clear(); recallAdapter.addData(list); recallAdapter.notifyDataSetChanged();
            if (getActivity() instanceof RepairThreeActivity) {
                // 刷新状态
                ((RepairThreeActivity) getActivity()).resetState();
            }
        }
    }

    /**
     * The value is read as milliseconds in UTC, and only minutes and seconds are kept. Hours are
     * dropped: 75000 gives "01:15".
     */
    private String formatTime(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        // UTC keeps the local offset out of the result; a zone offset by half an hour would
        // otherwise add 30 minutes to every time shown.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(time);
    }
}
