/*
 * Provides a toolbar with three slots: left (text or image), middle (title text or a radio group
 * of two or three options) and right (text or image). applyActionBar must run first, because it
 * sets the ActionBar display flags and fills every view field by id. Before that the fields are
 * null. Each slot keeps its own mode string, which is null until that slot's first setter runs. A
 * setter that switches a slot to the other kind hides the view that was shown before. All setters
 * return this so that calls can be chained.
 */
package app.rmap.com.wgwork.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

/**
 * 自定义标题栏
 * @ 左侧内容显示的视图（ imageView ，textView ）   可以随意设置 setLeftImage(左侧图片) setLeftText(左侧文字)
 * @ 中间内容显示的视图（ textView ，二组 radioButton 的 RadioGroup，三组 radioButton 的 RadioGroup） 可以随意设置，setMiddleText,setMiddleCheckListener, setTwoRadioTexts，setThreeRadioTexts
 * @ 右侧内容显示的视图（ imageView ，textView ）   可以随意设置 setRightImage(右侧图片) setRightText(右侧文字)
 * @ OkToolBar
 *
 * 使用方式：xxxxxx.setXxx(...).setXxx(...)，最后调用 applyActionBar
 *
 */

public class OkToolBar extends Toolbar {

    /**
     * Each mode field is only ever given one of these constants, and the setters compare against
     * these same objects.
     */
    private static final String LEFT_TEXT_VIEW = "LeftTextView";
    private static final String LEFT_IMAGE_VIEW = "LeftImageView";
    private static final String MIDDLE_TEXT_VIEW = "MiddleTextView";
    private static final String MIDDLE_GROUP_VIEW = "MiddleGroupView";
    private static final String RIGHT_TEXT_VIEW = "RightTextView";
    private static final String RIGHT_IMAGE_VIEW = "RightImageView";

    /**
     * Each mode is null until the first setter for its slot runs. After that, the setters branch
     * on the current value.
     */
    private String leftMode;
    private String middleMode;
    private String rightMode;

    private RelativeLayout leftContainer;
    private RelativeLayout rightContainer;
    private LinearLayout middleContainer;
    private ImageView leftImage;
    private ImageView rightImage;
    private TextView leftText;
    private TextView rightText;
    private TextView middleText;
    private RadioGroup radioGroup;
    private RadioButton radioButtonOne;
    private RadioButton radioButtonTwo;
    private RadioButton radioButtonThree;

    public OkToolBar(Context context) {
        super(context);
    }

    public OkToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OkToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Flags are configured first and the views are bound second. No setter or getter works before
     * this returns.
     */
    public OkToolBar applyActionBar(ActionBar actionBar) {
        configureActionBar(actionBar);
        bindViews();
        return this;
    }

    /**
     * 定义自定义 ToolBar
     */
    private void configureActionBar(ActionBar actionBar) {
        // 定义自定义显示
        actionBar.setDisplayShowCustomEnabled(true);
        // 不显示标题Title
        actionBar.setDisplayShowTitleEnabled(false);
        // 不显示home的返回键
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /**
     * The containers take the click listeners, while the inner views carry the text, images and
     * radio options. All ids must exist inside this toolbar's own layout.
     */
    private void bindViews() {
        leftContainer = (RelativeLayout) findViewById(R.id.header_layout_leftview_container);
        rightContainer = (RelativeLayout) findViewById(R.id.header_layout_rightview_container);
        middleContainer = (LinearLayout) findViewById(R.id.header_layout_middleview_container);

        leftImage = (ImageView) findViewById(R.id.iv_left);
        leftText = (TextView) findViewById(R.id.tv_left);
        middleText = (TextView) findViewById(R.id.tv_middle);
        rightImage = (ImageView) findViewById(R.id.iv_right);
        rightText = (TextView) findViewById(R.id.tv_right);
        radioGroup = (RadioGroup) findViewById(R.id.rg_middle);
        radioButtonOne = (RadioButton) findViewById(R.id.rb_middle_one);
        radioButtonTwo = (RadioButton) findViewById(R.id.rb_middle_two);
        radioButtonThree = (RadioButton) findViewById(R.id.rb_middle_three);

    }

    /**
     * 中间文字显示
     */
    public OkToolBar setMiddleText(CharSequence text) {
        // On the first call the radio group's visibility is not touched, so it keeps what the
        // layout gave it.
        if (middleMode == null) {
            middleText.setVisibility(View.VISIBLE);
            middleText.setText(text);
            middleMode = MIDDLE_TEXT_VIEW;
        } else if (middleMode == MIDDLE_TEXT_VIEW) {
            middleText.setText(text);
        } else if (middleMode == MIDDLE_GROUP_VIEW) {
            // Switching from options to a title hides the whole radio group, not single buttons.
            radioGroup.setVisibility(View.GONE);
            middleText.setVisibility(View.VISIBLE);
            middleText.setText(text);
            middleMode = MIDDLE_TEXT_VIEW;
        }
        return this;
    }

    /**
     * 中间双选项显示
     */
    public OkToolBar setTwoRadioTexts(String textOne, String textTwo) {
        // Only the first two buttons get text here. The third button's visibility is not changed,
        // so if setThreeRadioTexts ran earlier, the third button stays shown with its old text.
        if (middleMode == null) {
            radioGroup.setVisibility(View.VISIBLE);
            middleMode = MIDDLE_GROUP_VIEW;
            radioButtonOne.setText(textOne);
            radioButtonTwo.setText(textTwo);
        } else if (middleMode == MIDDLE_GROUP_VIEW) {
            radioButtonOne.setText(textOne);
            radioButtonTwo.setText(textTwo);
        } else if (middleMode == MIDDLE_TEXT_VIEW) {
            radioGroup.setVisibility(View.VISIBLE);
            middleText.setVisibility(View.GONE);
            radioButtonOne.setText(textOne);
            radioButtonTwo.setText(textTwo);
            middleMode = MIDDLE_GROUP_VIEW;
        }
        return this;
    }

    /**
     * 中间三项显示
     * 注意：textTwo 显示在第三个按钮上，textThree 显示在第二个按钮上
     */
    public OkToolBar setThreeRadioTexts(String textOne, String textTwo,
                                        String textThree) {

        // The third button is made visible before the branch, so it shows whatever the mode. For
        // example, ("A", "B", "C") puts A, C, B on buttons one, two, three.
        radioButtonThree.setVisibility(View.VISIBLE);
        if (middleMode == null) {
            radioGroup.setVisibility(View.VISIBLE);
            middleMode = MIDDLE_GROUP_VIEW;
            radioButtonOne.setText(textOne);
            radioButtonTwo.setText(textThree);
            radioButtonThree.setText(textTwo);
        } else if (middleMode == MIDDLE_GROUP_VIEW) {
            radioButtonOne.setText(textOne);
            radioButtonTwo.setText(textThree);
            radioButtonThree.setText(textTwo);
        } else if (middleMode == MIDDLE_TEXT_VIEW) {
            radioGroup.setVisibility(View.VISIBLE);
            middleText.setVisibility(View.GONE);
            radioButtonOne.setText(textOne);
            radioButtonTwo.setText(textThree);
            radioButtonThree.setText(textTwo);
            middleMode = MIDDLE_GROUP_VIEW;
        }
        return this;
    }


    /**
     * 设置左边显示的文字
     */
    public OkToolBar setLeftText(CharSequence text) {
        leftText = (TextView) findViewById(R.id.tv_left);
        // When leftMode is null, only the text is shown; the image keeps its layout visibility.
        if (leftMode == null) {
            leftText.setVisibility(View.VISIBLE);
            leftText.setText(text);
            leftMode = LEFT_TEXT_VIEW;
        } else if (leftMode == LEFT_TEXT_VIEW) {
            leftText.setText(text);
        } else if (leftMode == LEFT_IMAGE_VIEW) {
            leftImage.setVisibility(View.GONE);
            leftText.setVisibility(View.VISIBLE);
            leftText.setText(text);
            leftMode = LEFT_TEXT_VIEW;
        }
        return this;
    }

    /**
     * 这个是设置 左边的显示的是iv
     */
    public OkToolBar setLeftImage(int imageRes) {
        // Switching from text hides the left text, so only one left view shows at a time.
        if (leftMode == null) {
            leftImage.setVisibility(View.VISIBLE);
            leftImage.setImageResource(imageRes);
            leftMode = LEFT_IMAGE_VIEW;
        } else if (leftMode == LEFT_IMAGE_VIEW) {
            leftImage.setImageResource(imageRes);
        } else if (leftMode == LEFT_TEXT_VIEW) {
            leftText.setVisibility(View.GONE);
            leftImage.setVisibility(View.VISIBLE);
            leftImage.setImageResource(imageRes);
            leftMode = LEFT_IMAGE_VIEW;
        }
        return this;
    }

    /**
     * 设置右边显示的文字
     */
    public OkToolBar setRightText(CharSequence text) {
        // On the first call only the text is made visible; the image keeps its layout visibility.
        if (rightMode == null) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(text);
            rightMode = RIGHT_TEXT_VIEW;
        } else if (rightMode == RIGHT_TEXT_VIEW) {
            rightText.setText(text);
            // While in text mode, every call hides the image again and shows the text.
            rightImage.setVisibility(View.GONE);
            rightText.setVisibility(View.VISIBLE);
        } else if (rightMode == RIGHT_IMAGE_VIEW) {
            rightImage.setVisibility(View.GONE);
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(text);
            rightMode = RIGHT_IMAGE_VIEW;
        }
        return this;
    }

    /**
     * 这个是设置 右边的显示的是iv
     */
    public OkToolBar setRightImage(int imageRes) {
        // On the first call only the image is made visible; the text keeps its layout visibility.
        if (rightMode == null) {
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setImageResource(imageRes);
            rightMode = RIGHT_IMAGE_VIEW;
        } else if (rightMode == RIGHT_IMAGE_VIEW) {
            rightText.setVisibility(View.GONE);
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setImageResource(imageRes);
        } else if (rightMode == RIGHT_TEXT_VIEW) {
            rightText.setVisibility(View.GONE);
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setImageResource(imageRes);
            rightMode = RIGHT_TEXT_VIEW;
        }
        return this;
    }

    /**
     * 设置左边的 监听事件 这个流的形式开发 在外部调用
     */
    public OkToolBar setLeftClickListener(OnClickListener onClickListener) {
        // The listener covers the whole left container, so a tap fires it whether text or image is
        // showing. Setting it also makes the container clickable.
        leftContainer.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 设置右边的 监听事件 这个流的形式开发 在外部调用
     */
    public OkToolBar setRightClickListener(OnClickListener onClickListener) {
        rightContainer.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 设置中间栏目的 选择事件改变监听器  这个流的形式开发 在外部调用
     */
    public OkToolBar setMiddleCheckListener(RadioGroup.OnCheckedChangeListener onCheckedChangeListener) {
        // The two-option and three-option layouts share this one group, so a single listener
        // receives the checked button id in both cases.
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        return this;
    }

    /**
     * 外部获取 左侧text的控件
     */
    public TextView getLeftText() {
        // Returns the field as it stands, and it is null before applyActionBar.
        return leftText;
    }

    /**
     * 外部获取 右侧text的控件
     */
    public TextView getRightText() {
        return rightText;
    }

    /**
     * 外部获取 右侧Image的控件
     */
    public ImageView getRightImage() {
        return rightImage;
    }

    /**
     * 设置左侧是否可以点击
     */
    public void setLeftClickable(boolean Clickable) {
        // A later setLeftClickListener call makes the container clickable again, because
        // setOnClickListener enables clicks.
        leftContainer.setClickable(Clickable);
    }

    /**
     * 获取左侧的容器
     */
    public RelativeLayout getLeftContainer() {
        return leftContainer;
    }

    /**
     * 设置右侧是否可以点击
     */
    public void setRightClickable(boolean Clickable) {
        // Works the same as the left side: setRightClickListener enables clicks again after this
        // is called with false.
        rightContainer.setClickable(Clickable);
    }

    /**
     * 获取右侧的容器
     */
    public RelativeLayout getRightContainer() {
        return rightContainer;
    }

}
