// Stand-in for the LoadingView footer of the tkrefreshlayout library (com.lcodecore.tkrefreshlayout),
// which no registry here serves; written from this app's callers.
package com.lcodecore.tkrefreshlayout.Footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The footer that a TwinklingRefreshLayout shows below its content while it is pulled up and
 * while more content loads.
 */
public class LoadingView extends LinearLayout {
    private static final String TEXT_PULL = "上拉加载更多";
    private static final String TEXT_RELEASE = "释放加载";
    private static final String TEXT_LOADING = "正在加载...";

    private final ProgressBar progress;
    private final TextView text;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setTextColor(0xFF999999);
        text.setPadding(padding, 0, 0, 0);
        text.setText(TEXT_PULL);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Called by the layout while pulled; fraction 1 and above means letting go loads more. */
    public void onPullingUp(float fraction) {
        progress.setVisibility(GONE);
        text.setText(fraction >= 1f ? TEXT_RELEASE : TEXT_PULL);
    }

    /** Called by the layout once loading has started. */
    public void startAnim() {
        progress.setVisibility(VISIBLE);
        text.setText(TEXT_LOADING);
    }

    /** Called by the layout when loading is over or the pull was let go too early. */
    public void reset() {
        progress.setVisibility(GONE);
        text.setText(TEXT_PULL);
    }
}
