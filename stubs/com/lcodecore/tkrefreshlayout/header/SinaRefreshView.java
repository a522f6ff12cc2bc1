// Stand-in for the SinaRefreshView header of the tkrefreshlayout library (com.lcodecore.tkrefreshlayout),
// which no registry here serves; written from this app's callers.
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The header that a TwinklingRefreshLayout shows above its content while it is pulled down: an
 * arrow and a text telling whether letting go refreshes.
 */
public class SinaRefreshView extends LinearLayout {
    private static final String TEXT_PULL = "下拉刷新";
    private static final String TEXT_RELEASE = "释放刷新";
    private static final String TEXT_REFRESHING = "正在刷新...";

    private final ImageView arrow;
    private final TextView text;

    public SinaRefreshView(Context context) {
        this(context, null);
    }

    public SinaRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        arrow = new ImageView(context);
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setPadding(padding, 0, 0, 0);
        text.setText(TEXT_PULL);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setArrowResource(int resId) {
        arrow.setImageResource(resId);
    }

    public void setTextColor(int color) {
        text.setTextColor(color);
    }

    /** Called by the layout while pulled; fraction 1 and above means letting go refreshes. */
    public void onPullingDown(float fraction) {
        arrow.setVisibility(VISIBLE);
        arrow.setRotation(fraction >= 1f ? 180f : 0f);
        text.setText(fraction >= 1f ? TEXT_RELEASE : TEXT_PULL);
    }

    /** Called by the layout once the refresh has started. */
    public void startAnim() {
        arrow.setVisibility(GONE);
        text.setText(TEXT_REFRESHING);
    }

    /** Called by the layout when the refresh is over or the pull was let go too early. */
    public void reset() {
        arrow.setVisibility(VISIBLE);
        arrow.setRotation(0f);
        text.setText(TEXT_PULL);
    }
}
