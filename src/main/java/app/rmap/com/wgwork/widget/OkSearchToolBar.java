/*
 * Shows a search input with a search button, plus one right-hand slot that holds either a text or
 * an image. Callers must call applyActionBar with the hosting ActionBar before any other method.
 * That call changes the bar's display flags and then looks up the child views by id. Until then
 * every view field is null, so any setter or getter that touches a view throws
 * NullPointerException. Setters return this so calls can be chained, and rightMode records which
 * right-hand view the setters are working with.
 */
package app.rmap.com.wgwork.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

/**
 * 自定义搜索标题栏
 * 右侧可以放 iv 或者 tv，中间为搜索输入框和搜索按钮
 * 使用方式：xxxxxx.setXxx(...).setXxx(...)，最后调用 applyActionBar
 */

public class OkSearchToolBar extends Toolbar {

    /**
     * These are the only values ever stored in rightMode, and the setters compare rightMode
     * against these same constants directly.
     */
    private static final String RIGHT_TEXT_VIEW = "RightTextView";
    private static final String RIGHT_IMAGE_VIEW = "RightImageView";

    /**
     * Stays null until the first right-hand setter runs, so that first call takes the branch that
     * only makes its own view visible.
     */
    private String rightMode;

    private RelativeLayout rightContainer;
    private ImageView rightImage;
    private TextView rightText;
    private EditText searchContent;
    private LinearLayout searchButton;


    public OkSearchToolBar(Context context) {
        super(context);
    }

    public OkSearchToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OkSearchToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The flags are set first and the views are found after. Each setter below depends on the
     * fields filled here.
     */
    public OkSearchToolBar applyActionBar(ActionBar actionBar) {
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
     * findViewById searches only this toolbar's own children, so these ids must come from the
     * layout inflated inside it. An id that is not found leaves its field null.
     */
    private void bindViews() {
        rightContainer = (RelativeLayout) findViewById(R.id.header_layout_rightview_container);

        rightImage = (ImageView) findViewById(R.id.iv_right);
        rightText = (TextView) findViewById(R.id.tv_right);
        searchButton = (LinearLayout) findViewById(R.id.search_button);
        searchContent = (EditText) findViewById(R.id.search_content);
    }


    /**
     * 设置右边显示的文字
     */
    public OkSearchToolBar setRightText(CharSequence text) {
        // On the first call only the text is made visible; the image keeps whatever visibility the
        // layout gave it.
        if (rightMode == null) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(text);
            rightMode = RIGHT_TEXT_VIEW;
        } else if (rightMode == RIGHT_TEXT_VIEW) {
            rightText.setText(text);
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
    public OkSearchToolBar setRightImage(int imageRes) {
        if (rightMode == null) {
            // On the first call only the image is made visible; the text keeps its layout
            // visibility.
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
     * 设置右边的 监听事件 这个流的形式开发 在外部调用
     */
    public OkSearchToolBar setRightClickListener(OnClickListener onClickListener) {
        // The listener sits on the container, so a tap anywhere in the right slot fires it,
        // whether text or image is showing.
        rightContainer.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 设置搜索的 监听事件 这个流的形式开发 在外部调用
     */
    public OkSearchToolBar setSearchClickListener(OnClickListener onClickListener) {
        searchButton.setOnClickListener(onClickListener);
        return this;
    }


    /**
     * 外部获取 右侧text的控件
     */
    public TextView getRightText() {
        return rightText;
    }

    /**
     * 获取 搜索的内容
     */
    public String getSearchText() {
        // Leading and trailing whitespace is removed, so "  abc " gives "abc" and an all-blank
        // input gives "".
        return searchContent.getText().toString().trim();
    }

    /**
     * 外部获取 右侧Image的控件
     */

    public ImageView getRightImage() {
        return rightImage;
    }

    /**
     * 设置右侧是否可以点击
     */
    public void setRightClickable(boolean Clickable) {
        // View.setOnClickListener makes a view clickable, so calling setRightClickListener after
        // setRightClickable(false) enables clicks again.
        rightContainer.setClickable(Clickable);
    }

    /**
     * 获取右侧的容器
     */
    public RelativeLayout getRightContainer() {
        return rightContainer;
    }

}
